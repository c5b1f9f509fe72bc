package com.lordalor.beirongassistant.ui.reportpush

import android.os.CountDownTimer
import android.widget.TextView

/**
 * The SMS code countdown: the button is disabled and shows the seconds left, then reads
 * "获取验证码" again and can be clicked.
 */
class MyTimerTask(private val seconds: Int, private val view: TextView) : Runnable {
    override fun run() {
        view.isEnabled = false
        object : CountDownTimer(seconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                view.text = "${millisUntilFinished / 1000}s后重发"
            }

            override fun onFinish() {
                view.isEnabled = true
                view.text = "获取验证码"
            }
        }.start()
    }
}
