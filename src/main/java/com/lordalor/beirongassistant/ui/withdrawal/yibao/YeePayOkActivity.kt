/*
 * Success page shown after a Yeepay withdrawal, titled for earnings withdrawal. The back arrow and
 * the confirm button both close this page together with YBWithdrawActivity and
 * WithdrawResolutionActivity. onDestroy runs the same closing path.
 */
package com.lordalor.beirongassistant.ui.withdrawal.yibao

import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityYeepayokBinding
import com.lordalor.beirongassistant.ui.withdrawal.WithdrawResolutionActivity
import com.lordalor.beirongassistant.utils.Click

class YeePayOkActivity : BaseActivity<ActivityYeepayokBinding>() {

    override fun initBinding(): ActivityYeepayokBinding {
        return ActivityYeepayokBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "收益提现"
    }

    override fun initEvent() {
        // A single subscription covers both views, so either click takes the same closing path.
        Click.viewClicks(arrayOf<View>(binding.clTitle.tvLeft, binding.tvConfirm)).subscribe {
            closeActivity()
        }
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        closeActivity()
    }

    /**
     * ActivityUtils finishes the two earlier withdrawal activities before this page finishes
     * itself, so leaving does not return to the withdrawal forms.
     */
    fun closeActivity(){
        ActivityUtils.finishActivity(YBWithdrawActivity::class.java)
        ActivityUtils.finishActivity(WithdrawResolutionActivity::class.java)
        finish()
    }
}
