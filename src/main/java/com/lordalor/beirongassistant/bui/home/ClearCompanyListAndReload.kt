package com.lordalor.beirongassistant.bui.home

class ClearCompanyListAndReload(private val activity: CompanyAmendPriceActivity) : () -> Unit {
    override fun invoke() {
        // The list is cleared before getData, so the reload starts empty.
        activity.recordClick(500049)
        activity.companyList.clear()
        activity.getData()
    }
}

/** Runs once the main report's sale price is saved. */
fun amendPriceSuccess(activity: CompanyAmendPriceActivity) = ClearCompanyListAndReload(activity)
