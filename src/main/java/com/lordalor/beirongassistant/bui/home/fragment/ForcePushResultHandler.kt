/*
 * Handles a force-push check result: code 200 records a click and opens one of two report-push
 * screens, and any other code toasts the server message.
 */
package com.lordalor.beirongassistant.bui.home.fragment

import com.blankj.utilcode.util.ActivityUtils
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.ui.reportpush.ReportPushActivity
import com.lordalor.beirongassistant.ui.reportpush.companyreportpush.CompanyReportPushActivity

internal class ForcePushResultHandler(private val fragment: BHomeFragment) : (BaseModel<Boolean>) -> Unit {
  override fun invoke(p1: BaseModel<Boolean>) {
    if (p1.code == 200) {
      // On code 200, data must be non-null or !! throws; true leads to the company screen, false
      // to the regular one.
      if (p1.data!!) {
        fragment.recordClick(500003, "", "", "Page_0001", "function_0004", "Page_0027")
        ActivityUtils.startActivity(CompanyReportPushActivity::class.java)
      } else {
        fragment.recordClick(500003, "", "", "Page_0001", "function_0004", "Page_0020")
        ActivityUtils.startActivity(ReportPushActivity::class.java)
      }
    } else {
      fragment.showToast(p1.msg)
    }
  }
}
