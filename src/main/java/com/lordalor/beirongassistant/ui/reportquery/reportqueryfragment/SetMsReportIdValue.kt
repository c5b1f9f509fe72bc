/*
 * Called on Main by fetchMsReportId; stores the whole response, unchecked, in msReportId.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.lordalor.beirongassistant.base.BaseModel

fun ReportQueryViewModel.setMsReportIdValue(baseModel: BaseModel<String>)
{
    msReportId.value = baseModel
}
