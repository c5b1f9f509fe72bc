/*
 * Shows the message-permission dialog from DialogMessagePermissionBinding, with no data to bind.
 * Either button stores false under the messagePermission key in SpUtils and then closes the
 * dialog. The allow button also runs the caller's allow callback before closing.
 */
package com.lordalor.beirongassistant.bui.main

import android.view.LayoutInflater

import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogMessagePermissionBinding
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils

/**
 * 申请消息权限对话框
 */
class MessagePermissionDialog(val allow: () -> Unit) :
    BaseDialog<DialogMessagePermissionBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogMessagePermissionBinding {
        return DialogMessagePermissionBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {

    }

    override fun clickListener() {
        // 点击拒绝
        Click.viewClick(binding.refuseBtn).subscribe {
            SpUtils.putBoolean(requireContext(), "messagePermission", false)
            dismiss()
        }
        // 点击允许
        Click.viewClick(binding.allowBtn).subscribe {
            SpUtils.putBoolean(requireContext(), "messagePermission", false)
            // Runs before dismiss, while the dialog is still showing.
            allow.invoke()
            dismiss()
        }
    }
}
