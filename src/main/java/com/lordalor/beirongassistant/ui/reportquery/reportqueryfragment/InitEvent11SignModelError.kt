/*
 * Logs a failed sign-model request, using the throwable's string form when its message is null,
 * then hides loading.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.blankj.utilcode.util.LogUtils

class InitEvent11SignModelError(val fragment: ReportQueryFragment) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        LogUtils.e("getSignModel", throwable.message ?: throwable.toString())
        fragment.dismissLoading()
    }
}
