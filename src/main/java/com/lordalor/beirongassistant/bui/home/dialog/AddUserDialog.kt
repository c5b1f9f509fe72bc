/*
 * Collects a phone number and hands it to the phoneText callback only once it passes all checks.
 * The add button rejects the input with a toast if it is empty, is not 11 characters long or fails
 * RegexUtils.isMobileSimple. Otherwise it calls the callback and dismisses. The close controls
 * only dismiss.
 */
package com.lordalor.beirongassistant.bui.home.dialog

import android.view.LayoutInflater
import com.blankj.utilcode.util.RegexUtils
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogAddUserBinding
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.ToastUtil

class AddUserDialog(
    val phoneText: (String) -> Unit,
) : BaseDialog<DialogAddUserBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogAddUserBinding {
        return DialogAddUserBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
    }

    override fun clickListener() {
        Click.viewClicks(binding.closeBtn, binding.closeImage).subscribe {
            dismiss()
        }
        Click.viewClick(binding.addBtn).subscribe {
            // The trimmed text is what gets checked and passed on, so spaces around the number
            // never reach the callback.
            val money = binding.moneyEdit.text.toString().trim()
            if (money.isEmpty()) {
                ToastUtil.showToast(requireContext(), "请输入手机号")
                return@subscribe
            }
            if (money.length != 11) {
                ToastUtil.showToast(requireContext(), "请输入正确的手机号")
                return@subscribe
            }
            if (!RegexUtils.isMobileSimple(money)) {
                ToastUtil.showToast(requireContext(), "请输入正确的手机号")
                return@subscribe
            }

            phoneText(money)
            dismiss()
        }
    }
}
