/*
 * Handles the send-code response by always dismissing the loading indicator; only a 200 code
 * starts a 60-second countdown on the get-code button, kept in activity.timer.
 */
package com.lordalor.beirongassistant.ui.reportpush

import android.graphics.Color
import android.os.CountDownTimer

import com.lordalor.beirongassistant.base.BaseModel

//发送验证码
private class CodeSentHandler(private val activity: ReportPushActivity) :
    (BaseModel<String>) -> Unit {
    override fun invoke(model: BaseModel<String>) {
        activity.dismissLoading()
        // Any other code only closes the loading indicator, and the button keeps its current
        // state.
        if (model.code == 200) {
            activity.binding.phoneLayout.getCode.setTextColor(
                Color.parseColor("#B0B7C4")
            )
            // Runs for 60000 ms with one tick per 1000 ms, and the new timer replaces whatever
            // activity.timer held before.
            activity.timer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division rounds down, so 59999 ms left shows as 59 followed by the
                    // suffix.
                    activity.binding.phoneLayout.getCode.text = String.format(
                        "%d%s",
                        millisUntilFinished / 1000,
                        "S后可再获取"
                    )
                    activity.binding.phoneLayout.getCode.isEnabled = false
                }

                // Restores the button's colour, text and enabled state after the last tick.
                override fun onFinish() {
                    activity.binding.phoneLayout.getCode.setTextColor(
                        Color.parseColor("#F38424")
                    )
                    activity.binding.phoneLayout.getCode.text = "重新获取"
                    activity.binding.phoneLayout.getCode.isEnabled = true
                }
            }.start()
        }
    }
}
