/*
 * Wraps a Kotlin function as a lifecycle Observer, so onChanged passes each value straight to that
 * function. Through FunctionAdapter it exposes the wrapped function, and equality and hashing
 * follow that function rather than the adapter instance.
 */
package com.lordalor.beirongassistant.ui.becomeagent

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class BecomeAgentActivitySamAndroidxLifecycleObserver0(private val function: (Any?) -> Unit):
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Both interfaces are required, so a plain Observer or another FunctionAdapter type never
        // counts as equal.
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
