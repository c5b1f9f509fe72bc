/*
 * Failure callback that logs the throwable's message and then dismisses the fragment's loading
 * indicator.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.blankj.utilcode.util.LogUtils

class PreCreateReportErrorHandler(private val fragment: ReportQueryFragment) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        LogUtils.e("preCrateReport", throwable.message)
        fragment.dismissLoading()
    }
}
