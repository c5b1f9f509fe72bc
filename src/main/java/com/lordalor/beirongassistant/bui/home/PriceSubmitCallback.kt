package com.lordalor.beirongassistant.bui.home

/**
 * Adapts a no-argument callback to one that takes a price string.
 */
class PriceSubmitCallback(private val onSuccess: () -> Unit) : (String) -> Unit {
    override fun invoke(price: String) {
        onSuccess.invoke()
    }
}

/** Runs [success] when AmendPriceDialog reports a saved price. */
fun amendPriceDialogResult(success: () -> Unit) = PriceSubmitCallback(success)
