/*
 * Error callback that hides the fragment's loading indicator, then logs the failed invitation-code
 * check's message, which may be null.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.blankj.utilcode.util.LogUtils

class InitData1EffectiveCodeError(val fragment: ReportQueryFragment) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        fragment.dismissLoading()
        LogUtils.e("getEffectiveInvitationCodeActivityCheck", it.message)
    }
}
