/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, passing each onChanged value to
 * it; equality and hash code follow the wrapped function.
 */
package com.lordalor.beirongassistant.bui.home.fragment

import kotlin.Function

private class ObserverFunctionAdapter :
    androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
  private val function: Function1<Any?, Unit>

  constructor(function: Function1<Any?,Unit>) {
    this.function = function
  }

  /**
   * Any other object that is both an Observer and a FunctionAdapter equals this one when both wrap
   * the same function, so separately created adapters match.
   */
  override fun equals(other: Any?): Boolean {
    return if (other == null || !(other is androidx.lifecycle.Observer<*> &&
                other is kotlin.jvm.internal.FunctionAdapter)) {
                        false
                    } else {
                        functionDelegate == other.functionDelegate
                    }
  }

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }

  override fun onChanged(t: Any?) {
    function.invoke(t)
  }
}
