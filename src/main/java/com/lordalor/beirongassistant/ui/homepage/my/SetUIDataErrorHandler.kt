/*
 * Error callback that swallows any throwable it receives without logging it.
 */
package com.lordalor.beirongassistant.ui.homepage.my

internal object SetUIDataErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Errors are ignored.
    }
}
