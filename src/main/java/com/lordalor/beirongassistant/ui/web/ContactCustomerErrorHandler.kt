/*
 * Error callback that only hides the activity's loading indicator, logging nothing.
 */
package com.lordalor.beirongassistant.ui.web

internal class ContactCustomerErrorHandler(private val activity: WebActivity) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        activity.dismissLoading()
    }
}
