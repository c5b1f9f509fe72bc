/*
 * Wraps a Kotlin function as a LiveData Observer and forwards every change to it.
 */
package com.lordalor.beirongassistant.bui.my

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer适配器 */
class BMyFragmentObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode follow the wrapped function, so a new wrapper around the same function
     * matches an observer that is already registered.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) {
        function(t)
    }
}
