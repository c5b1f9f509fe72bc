package com.lordalor.beirongassistant.bui.home

class ClearCompanyListAndReload(private val activity: CompanyAmendPriceActivity) : () -> Unit {
    override fun invoke() {
        // The list is cleared before getData, so the reload starts empty.
        activity.recordClick(500049)
        activity.companyList.clear()
        activity.getData()
    }
}
