/*
 * Wraps a Kotlin function as an androidx lifecycle Observer, so onChanged passes each new value
 * straight to that function. Through FunctionAdapter, getFunctionDelegate exposes the wrapped
 * function.
 */
package com.lordalor.beirongassistant.bui.s.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter : Observer<Any?>, FunctionAdapter {

    private val function: (Any?) -> Unit

    constructor(function: (Any?) -> Unit) {
        this@ObserverFunctionAdapter.function = function
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * Equality and hashCode both go by the wrapped function, so any Observer that is also a
     * FunctionAdapter with an equal delegate counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }
}
