/*
 * Shows a notice page after a report query finds no linked company, worded by the
 * "isHaveRecommendReport" extra. Without a recommendation, confirming just closes the page. With
 * one, confirming closes any open ReportQueryActivity, reopens it with the carried record and a
 * "type" of "1", then closes this page.
 */
package com.lordalor.beirongassistant.ui.reportquery

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityReportQueryResultBinding
import com.lordalor.beirongassistant.ui.report.ReportModel
import com.lordalor.beirongassistant.utils.Click

class ReportQueryResultActivity : BaseActivity<ActivityReportQueryResultBinding>() {
    /**
     * Defaults to false when the extra is absent. It decides both the wording in initData and what
     * the confirm click does.
     */
    private val isHaveRecommendReport by lazy { intent.getBooleanExtra("isHaveRecommendReport", false) }

    /**
     * Stays null unless the recommend branch runs. It is forwarded unchanged to the new query
     * page.
     */
    private var record: ReportModel.Record? = null
    override fun initBinding(): ActivityReportQueryResultBinding {
        return ActivityReportQueryResultBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "温馨提示"
    }

    override fun initData() {
        if (isHaveRecommendReport){
            binding.tvContent.text = "查询到您没有关联企业，不支持查询此报告，我们为您提供了其他报告，您可以立即去查询。"
            binding.tvConfirm.text = "立即查询"
            record = intent.getSerializableExtra("record") as ReportModel.Record
        }

        else {
            binding.tvContent.text = "查询到您没有关联企业，不支持查询此报告。"
            binding.tvConfirm.text = "知道了"
        }

    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }
        Click.viewClick(binding.tvConfirm).subscribe {
            // Closes the existing query page before any new one starts, so no stale query page is
            // left under it.
            ActivityUtils.finishActivity(ReportQueryActivity::class.java)
            if (isHaveRecommendReport){
                val intent = Intent(this, ReportQueryActivity::class.java)
                intent.putExtra("record",record)
                intent.putExtra("type","1")
                startActivity(intent)
            }
            finish()

        }

    }
}
