/*
 * Bottom dialog that offers share targets for a report link. Each share button passes a fixed code
 * through the type callback, together with the auth model, and then closes the dialog: 0 for wx, 1
 * for wxCircle and 2 for qq. Copy puts authModel.url on the clipboard and shows a toast. Cancel
 * only closes the dialog.
 */
package com.lordalor.beirongassistant.ui.report.reportgenerate

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogTaxShareBinding
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.ToastUtil

class TaxShareDialog(
    val activity: Activity,
    val authModel: ShareAuthModel,
    val type: (Int, ShareAuthModel) -> Unit
) : BaseDialog<DialogTaxShareBinding>() {

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogTaxShareBinding {
        return DialogTaxShareBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        setDialogBottom()
    }

    override fun clickListener() {
        Click.viewClick(binding.wx).subscribe {
            type.invoke(0, authModel)
            dismiss()
        }
        Click.viewClick(binding.wxCircle).subscribe {
            type.invoke(1, authModel)
            dismiss()
        }
        Click.viewClick(binding.qq).subscribe {
            type.invoke(2, authModel)
            dismiss()
        }
        Click.viewClick(binding.copy).subscribe {
            // requireActivity and requireContext throw IllegalStateException once the dialog is
            // detached, so dismiss runs only after both calls.
            val clipboard =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", authModel.url)
            clipboard.setPrimaryClip(clip)
            ToastUtil.showToast(requireContext(), "报告链接已复制到剪贴板")
            dismiss()
        }
        Click.viewClick(binding.cancel).subscribe {
            dismiss()
        }
    }


}
