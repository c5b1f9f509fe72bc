package com.lordalor.beirongassistant.bui.home

/**
 * Shared stateless handler; any failure passed here produces no log or visible change.
 */
object PromoUrlDetailIgnoredError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Errors are ignored here.
    }
}
