/*
 * Shows a screen with a fixed payment-failure title, a back button that closes it and a recharge
 * button that opens RechargeActivity.
 */
package com.lordalor.beirongassistant.ui.report.reportgenerate

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityReportGeneratePayBinding
import com.lordalor.beirongassistant.ui.recharge.RechargeActivity
import com.lordalor.beirongassistant.utils.Click

class ReportGeneratePayActivity :
    BaseActivity<ActivityReportGeneratePayBinding>() {
    override fun initBinding(): ActivityReportGeneratePayBinding {
        return ActivityReportGeneratePayBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "支付失败"
    }

    override fun initData() {

    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }
        Click.viewClick(binding.tvRecharge).subscribe {
            // Starts RechargeActivity without finishing this screen, so leaving recharge returns
            // here.
            ActivityUtils.startActivity(Intent(this, RechargeActivity::class.java))
        }

    }

}
