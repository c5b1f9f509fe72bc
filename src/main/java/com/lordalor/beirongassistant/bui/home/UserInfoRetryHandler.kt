package com.lordalor.beirongassistant.bui.home

class UserInfoRetryHandler(private val activity: CompanyAmendPriceActivity) :
    (Throwable) -> Unit {
    /**
     * Any failure passed here starts a new getPromoUrlDetail request.
     */
    override fun invoke(it: Throwable) {
        activity.getPromoUrlDetail()
    }
}

/** The error callback of the default-config request started from initUserInfo. */
fun initUserInfoDefaultConfig(activity: CompanyAmendPriceActivity) = UserInfoRetryHandler(activity)
