package com.lordalor.beirongassistant.ui.report

import com.lordalor.beirongassistant.ui.report.mv.model.MyReportPage
import com.lordalor.beirongassistant.ui.report.mv.model.UnfinishedReportPage

/**
 * Starting page state with the same values as the unfinished-report list.
 */
private fun emptyMyReportPage(): MyReportPage = MyReportPage(1, 0, 0, 0)

private fun emptyUnfinishedReportPage(): UnfinishedReportPage = UnfinishedReportPage(1, 0, 0, 0)
