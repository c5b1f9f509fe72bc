/*
 * Removes one stored report record, matched by both masked mobile and id, and writes the remaining
 * list back through SpUtils.
 */
package com.lordalor.beirongassistant.ui.reportquery.utils

import android.content.Context

import com.lordalor.beirongassistant.ui.report.ReportModel
import com.lordalor.beirongassistant.utils.SpUtils

object ReportDataUtils {

    /**
     * 删除上报记录
     */
    fun deleteReport(context: Context, maskedMobile: String, id: String) {
        try {
            val mRecordLists = SpUtils.getReportList(context)
            // The index found while scanning the first read is removed from this second read; the
            // loop removes at most one record, so the two lists stay aligned.
            val mRecordListsCopy = SpUtils.getReportList(context)

            if (mRecordLists.isNullOrEmpty()) return

            for (i in mRecordLists.indices) {
                val record = mRecordLists[i]
                if (record.maskedMobile == maskedMobile && record.id == id) {
                    mRecordListsCopy.removeAt(i)
                    break
                }
            }
            // When nothing is left, the stored list is cleared instead of saving an empty one.
            if (mRecordListsCopy.isNullOrEmpty()) {
                SpUtils.reportListClear(context)
            } else {
                SpUtils.putReportList(context, mRecordListsCopy)
            }
        } catch (e: Exception) {

        }
    }
}
