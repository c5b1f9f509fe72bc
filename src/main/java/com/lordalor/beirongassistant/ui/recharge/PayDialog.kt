/*
 * Bottom-anchored dialog with two payment choices. Tapping the WeChat or Alipay row runs the
 * matching callback given by the caller, then dismisses. Cancel only dismisses.
 */
package com.lordalor.beirongassistant.ui.recharge

import android.view.LayoutInflater
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogPayBinding
import com.lordalor.beirongassistant.utils.Click

class PayDialog(
    val alipay: () -> Unit,
    val wechat: () -> Unit
) : BaseDialog<DialogPayBinding>() {

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogPayBinding {
        return DialogPayBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        setDialogBottom()
    }

    /**
     * Each choice runs its callback first and closes the dialog afterwards, and cancel runs
     * neither callback.
     */
    override fun clickListener() {
        Click.viewClick(binding.tvWxpay).subscribe {
            wechat.invoke()
            dismiss()
        }
        Click.viewClick(binding.tvAlipay).subscribe {
            alipay.invoke()
            dismiss()
        }
        Click.viewClick(binding.tvCancel).subscribe {
            dismiss()
        }
    }
}
