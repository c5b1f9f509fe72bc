package com.lordalor.beirongassistant.bui.home

/**
 * Adapts a no-argument callback to one that takes a price string.
 */
class PriceSubmitCallback(private val onSuccess: () -> Unit) : (String) -> Unit {
    override fun invoke(price: String) {
        onSuccess.invoke()
    }
}
