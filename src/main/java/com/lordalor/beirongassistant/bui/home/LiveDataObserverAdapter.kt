/*
 * Wraps a function as a LiveData Observer that passes each changed value to it. Through
 * FunctionAdapter, equality and hash follow the wrapped function, so two adapters around one
 * function compare equal.
 */
package com.lordalor.beirongassistant.bui.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // A plain Observer that does not implement FunctionAdapter is never equal to this adapter.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
