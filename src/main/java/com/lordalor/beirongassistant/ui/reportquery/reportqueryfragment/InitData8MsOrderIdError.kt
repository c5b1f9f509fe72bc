/*
 * Error callback that hides the fragment's loading indicator, then logs the failed getMsOrderId
 * call's message, possibly null.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.blankj.utilcode.util.LogUtils

class InitData8MsOrderIdError (val fragment: ReportQueryFragment) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        fragment.dismissLoading()
        LogUtils.e("getMsOrderId", it.message)
    }
}
