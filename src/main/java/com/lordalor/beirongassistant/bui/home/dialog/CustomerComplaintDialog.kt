/*
 * Shows a full-screen, non-cancelable notice with a single next button. The button stores true
 * under "customerComplaint" in SPStaticUtils preferences, dismisses, and then runs the optional
 * onNext callback.
 */
package com.lordalor.beirongassistant.bui.home.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.blankj.utilcode.util.SPStaticUtils
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogCustomerComplaintBinding
import com.lordalor.beirongassistant.utils.Click

class CustomerComplaintDialog(private val onNext: () -> Unit = {}) :
    BaseDialog<DialogCustomerComplaintBinding>() {

    // The window is resized after super.onStart on every start, so each time the dialog becomes
    // visible its window is set to fill the screen.
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.apply {
            // 铺满整个屏幕
            setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
            // 设置Gravity可以影响对话框的位置
            setGravity(Gravity.FILL)
        }
    }

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogCustomerComplaintBinding {
        return DialogCustomerComplaintBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        dialog?.setCancelable(false)
    }

    override fun clickListener() {
        Click.viewClick(binding.next).subscribe {
            // The flag is written before onNext runs, so code started from onNext already reads it
            // as true.
            SPStaticUtils.put("customerComplaint", true)
            dismiss()
            onNext()
        }
    }
}
