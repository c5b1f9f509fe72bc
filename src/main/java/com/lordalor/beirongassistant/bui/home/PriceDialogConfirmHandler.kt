package com.lordalor.beirongassistant.bui.home

class PriceDialogConfirmHandler(private val activity: CompanyAmendPriceActivity) : (String) -> Unit {
    override fun invoke(price: String) {
        // The list is cleared before reloading; the click is recorded after the request starts.
        activity.companyList.clear()
        activity.getData()
        activity.recordClick(500051)
    }
}

/** Runs when the recommended report's sale price is saved in AmendPriceDialog. */
fun amendPriceDialogCallback(activity: CompanyAmendPriceActivity) = PriceDialogConfirmHandler(activity)
