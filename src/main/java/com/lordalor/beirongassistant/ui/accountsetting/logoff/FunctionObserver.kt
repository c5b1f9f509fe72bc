/*
 * Adapts a plain (T) -> Unit lambda to the Observer interface, so each emitted value is passed
 * straight to that lambda.
 */
package com.lordalor.beirongassistant.ui.accountsetting.logoff

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin function as a LiveData Observer; equality follows the wrapped function.
internal class FunctionObserver<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override val functionDelegate: Function<*> get() = function

    override fun equals(other: Any?): Boolean {
        // Two wrappers around the same lambda compare equal, and hashCode agrees by hashing that
        // same delegate.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
