/*
 * Shows a full-screen dialog with a transparent background and two choices, each backed by a
 * callback. The zq button runs zq. The close and chabg buttons, and the back key, run cbg. The
 * buttons dismiss the dialog after their callback, while the back key only runs cbg.
 */
package com.lordalor.beirongassistant.bui.home.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogSelectBinding
import com.lordalor.beirongassistant.utils.Click

class SelectDialog(
    var zq: (() -> Unit),
    var cbg: (() -> Unit),
) : BaseDialog<DialogSelectBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogSelectBinding {
        return DialogSelectBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window is made transparent and stretched to MATCH_PARENT in both directions, so the
        // layout alone decides what is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        // Returning true for back consumes the key, so the default cancel never happens. cbg fires
        // only on ACTION_UP, once per press, and not on ACTION_DOWN as well.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) cbg.invoke()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }
    override fun clickListener() {
        // Both views share one handler, so each of them runs cbg before the dialog closes.
        Click.viewClicks(binding.closeBtn,binding.chabgBtn).subscribe {
            cbg.invoke()
            dialog?.dismiss()
        }
        // zq runs before dismiss, so the callback fires while the dialog is still showing.
        Click.viewClick(binding.zqBtn).subscribe {
            zq.invoke()
            dialog?.dismiss()
        }
    }
}
