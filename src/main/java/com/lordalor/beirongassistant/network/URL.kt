package com.lordalor.beirongassistant.network

import com.lordalor.beirongassistant.ui.login.YumingUtils

/**
 * The API bases and H5 page addresses, read from the domain setting on every use
 * (YumingUtils: "yuming" API host, "yumingh5" H5 pages, "yumingimage" images), so a switched host takes effect at once.
 * Bases end with "/" (Retrofit); a page address ends where its query parameters begin.
 */
object URL {
    private fun api(path: String) = YumingUtils.getYuming() + "api/" + path
    private fun h5(path: String) = YumingUtils.getYumingH5() + path

    // API bases
    val userUrl: String @JvmName("userUrl") get() = api("user/")
    val coreUrl: String @JvmName("coreUrl") get() = api("core/")
    val serviceUrl: String @JvmName("serviceUrl") get() = api("service/")
    val reportServerUrl: String get() = api("reportserver/")
    val report: String get() = api("report/")
    val trackUrl: String get() = YumingUtils.getYuming()
    /** The image host; image paths the server hands out are relative to it. */
    val imageUrl: String get() = YumingUtils.getYumingImage()

    fun getUserUrl() = userUrl
    fun getCoreUrl() = coreUrl
    fun getServiceUrl() = serviceUrl

    // H5 pages; reportUrl is relative to the H5 top domain the server hands out ("htmlTop")
    const val reportUrl = "report/detail?"
    val reportLoadingUrl: String get() = h5("report/loading?")
    val protocolUrl: String get() = h5("protocol?")
    val noticeUrl: String get() = h5("notice?terminal=app")
    val inviteUrl: String get() = h5("invite?")
    val levelUrl: String get() = h5("level?")
    val earnUrl: String get() = h5("earn")
    val queryUrl: String get() = h5("query?")
    val dynamic: String get() = h5("dynamic?id=")

    // S-member pages
    val S_MEMBER: String get() = h5("s/member")
    val TOTALREVENUE: String get() = h5("s/totalRevenue")
    val INVITE_REWARD: String get() = h5("s/inviteReward")
    val PAYOUT_REWARD: String get() = h5("s/payoutReward")
    val ADDBONUS: String get() = h5("s/addBonus")
    val ACTIVEREWARD: String get() = h5("s/activeReward")
    val REPORT_INCOME: String get() = h5("s/reportIncome")
    val REPORT_COST: String get() = h5("s/reportCost")
    val REVENUESET: String get() = h5("s/revenueSet")
    val SXIEYI: String get() = h5("s/agreement")
    val MONTHLYINCOME: String get() = h5("s/monthlyIncome")
}
