/*
 * Shows a screen inflated from the company report layout binding, with the base activity's data,
 * event and view setup hooks left empty.
 */
package com.lordalor.beirongassistant.ui.reportquery

import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityCompanyReportBinding

class CompanyReportActivity:BaseActivity<ActivityCompanyReportBinding>() {
    override fun initBinding(): ActivityCompanyReportBinding {
        return ActivityCompanyReportBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initEvent() {
    }

    override fun initView() {
    }
}
