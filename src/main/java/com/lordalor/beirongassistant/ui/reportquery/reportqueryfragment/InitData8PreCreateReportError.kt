/*
 * Logs a failed report pre-creation, using the throwable's string form when its message is null,
 * then hides the fragment's loading indicator.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.blankj.utilcode.util.LogUtils

class InitData8PreCreateReportError (val fragment: ReportQueryFragment) : Function1<Throwable, Unit>{
    override fun invoke(throwable: Throwable) {
        LogUtils.e("preCrateReport", throwable.message ?: throwable.toString())
        fragment.dismissLoading()
    }
}
