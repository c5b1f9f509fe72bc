/*
 * Logs a failed enterprise-owner check, then hides loading; a null message is logged as the text
 * "null" through toString().
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import com.blankj.utilcode.util.LogUtils

class InitView2CheckOwnerError (val fragment: ReportQueryFragment) : Function1<Throwable, Unit>{
    override fun invoke(throwable: Throwable) {
        LogUtils.e("checkEnterpriseOwner", throwable.message.toString())
        fragment.dismissLoading()
    }
}
