package com.lordalor.beirongassistant.ui.web

import android.view.LayoutInflater
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogWebBinding

/**
 * Bottom share dialog of a page's share request. The picked way goes to the listener: 2 WeChat
 * chat, 3 WeChat moments, 4 copy link, 5 QQ; a share with an image (base64) goes as 7 chat or
 * 8 moments instead of 2 or 3.
 */
class PromotionDialog(private val share: ShareModel) : BaseDialog<DialogWebBinding>() {

    private var listener: ((Int) -> Unit)? = null

    fun setOnSharTypeListen(listener: (Int) -> Unit): PromotionDialog {
        this.listener = listener
        return this
    }

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogWebBinding =
        DialogWebBinding.inflate(layoutInflater)

    override fun setLayoutData() {
        setDialogBottom()
    }

    override fun clickListener() {
        val isImage = !share.base64.isNullOrEmpty()
        binding.tvWechat.setOnClickListener { pick(if (isImage) 7 else 2) }
        binding.tvFriend.setOnClickListener { pick(if (isImage) 8 else 3) }
        binding.tvLink.setOnClickListener { pick(4) }
        binding.tvQq.setOnClickListener { pick(5) }
        binding.tvCancel.setOnClickListener { dismiss() }
    }

    private fun pick(type: Int) {
        dismiss()
        listener?.invoke(type)
    }
}
