/*
 * A dialog that cannot be cancelled and only lets the user dismiss it after a four-second
 * countdown. setLayoutData disables cancelling and starts the CountDownTimer. Each tick shows the
 * remaining seconds on a grey button, and the ready state shows the plain label on a blue button.
 * The click handler dismisses only when the label is the ready text, and onDismiss cancels the
 * timer.
 */
package com.lordalor.beirongassistant.ui.reportquery.dialog

import android.content.DialogInterface
import android.os.CountDownTimer
import android.view.LayoutInflater

import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogEnterpriseBinding
import com.lordalor.beirongassistant.utils.Click

class EnterpriseDialog : BaseDialog<DialogEnterpriseBinding>() {
    private var countDownTimer: CountDownTimer? = null
    /**
     * The countdown lasts 4000 ms, with a tick requested every 1000 ms.
     */
    private val totalMillis = 4000L
    private val intervalMillis = 1000L

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogEnterpriseBinding {
        return DialogEnterpriseBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        dialog?.setCancelable(false)
        startCountDownWithCountDownTimer()
    }

    // 使用 CountDownTimer 倒计时
    private fun startCountDownWithCountDownTimer() {
        countDownTimer = object : CountDownTimer(totalMillis, intervalMillis) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, e.g. 2950 ms left gives 2, and anything under 1000
                // ms gives 0, which switches the button to the ready state before onFinish.
                val seconds = (millisUntilFinished / 1000).toInt()
                when (seconds) {
                    0->{
                        binding.text.text = "我准备好了"
                        binding.text.setBackgroundResource(R.drawable.shape_498afe_21dp)
                    }
                    else->{
                        binding.text.setBackgroundResource(R.drawable.shape_d0d3d9_21dp)
                        binding.text.text = "我准备好了($seconds"+"s)"
                    }
                }

            }

            override fun onFinish() {
                // This repeats the ready state in case no tick reported 0 seconds.
                binding.text.setBackgroundResource(R.drawable.shape_498afe_21dp)
                binding.text.text = "我准备好了"
            }
        }.start()
    }

    override fun clickListener() {
        Click.viewClick(binding.text).subscribe {
            // Dismissal is gated on the exact ready text, so a label that still carries the
            // seconds suffix does nothing.
            if (binding.text.text.toString() == "我准备好了"){
                dismiss()
            }
        }
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelling stops ticks from writing to the binding after the dialog is gone.
        countDownTimer?.cancel()
    }

}
