package com.lordalor.beirongassistant.bui.home

import com.lordalor.beirongassistant.ui.reportpush.ReportPushModel

class ReportPushSelectionHandler(private val activity: CompanyAmendPriceActivity) :
    (ReportPushModel) -> Unit {
    /**
     * The id reset must come before getRecommend, so that call receives "0".
     */
    override fun invoke(selectedReport: ReportPushModel) {
        activity.recordClick(500050)
        // The "no other report recommended" option clears the id and hides the recommended price
        if (selectedReport.name == "不推荐其他报告") {
            // In this branch minorId is reset along with the id, and the name field is set.
            activity.binding.companyReportName.setText(selectedReport.name)
            selectedReport.id = 0
            activity.minorId = selectedReport.id.toString()
            activity.hideRecommendPriceLayout()
        } else {
            activity.binding.companyReportName.setText(selectedReport.name)
            activity.minorId = selectedReport.id.toString()
            activity.showRecommendPriceLayout()
        }
        activity.getRecommend(selectedReport.companyId, selectedReport.id.toString())
    }
}

/** Runs when a recommended report is chosen in ReportSelectDialog. */
fun reportSelectCallback(activity: CompanyAmendPriceActivity) = ReportPushSelectionHandler(activity)
