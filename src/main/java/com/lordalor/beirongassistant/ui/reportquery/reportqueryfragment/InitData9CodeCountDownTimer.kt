/*
 * Drives the code button's countdown: for 60 seconds it shows the seconds left once per second,
 * then restores the retry label and clears isRequestCode.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import android.os.CountDownTimer
import com.lordalor.beirongassistant.R

class InitData9CodeCountDownTimer(val fragment: ReportQueryFragment) : CountDownTimer(60000, 1000){
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 59400 ms left shows 59.
        fragment.binding.tvGetCode.text = String.format("%d%s", millisUntilFinished / 1000, "S后可再获取")
    }

    override fun onFinish() {
        fragment.binding.tvGetCode.text = "重新获取"
        fragment.binding.tvGetCode.setTextColor(fragment.resources.getColor(R.color.login_code_text))
        fragment.isRequestCode = false
    }
}
