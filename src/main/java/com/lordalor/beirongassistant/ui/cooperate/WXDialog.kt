/*
 * Shows a confirm dialog whose wording depends on type, and runs the caller's check callback only
 * when the confirm button is pressed. Closing the dialog dismisses it without calling check.
 */
package com.lordalor.beirongassistant.ui.cooperate

import android.view.LayoutInflater
import android.view.View
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogWxBinding
import com.lordalor.beirongassistant.utils.Click

class WXDialog(val check: () -> Unit, val type: Int = 0) : BaseDialog<DialogWxBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogWxBinding {
        return DialogWxBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        // Type 0 shows a single message and hides text2. Any other value shows text2 and uses the
        // alternate texts.
        if (type == 0) {
            binding.text1.text = "即将为您跳转至官方客服服务通道。\n点击“立即咨询”即可开始对话"
            binding.text2.visibility = View.GONE
            binding.confirmBtn.text = "立即咨询>"
        } else {
            binding.text1.text =
                "1 对 1 商务咨询直达，合作方案 / 资源对接 / 政策解读，即时响应。"
            binding.text2.visibility = View.VISIBLE
            binding.text2.text = "点击跳转，高效推进合作"
            binding.confirmBtn.text = "确定跳转"
        }
    }

    override fun clickListener() {
        // check runs before dismiss, so the callback still executes while the dialog is showing.
        Click.viewClick(binding.confirmBtn).subscribe {
            check()
            dismiss()
        }
        Click.viewClick(binding.closeBtn).subscribe {
            dismiss()
        }
    }
}
