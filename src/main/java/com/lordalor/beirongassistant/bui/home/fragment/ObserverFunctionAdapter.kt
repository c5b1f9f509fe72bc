package com.lordalor.beirongassistant.bui.home.fragment

import kotlin.Function

/**
 * Lets a lambda act as a LiveData Observer; equality and hash follow the wrapped function.
 */
private class ObserverFunctionAdapter :
    androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
  private val function: Function1<Any?, Unit>

  constructor(function: Function1<Any?,Unit>) {
    this.function = function
  }

  override fun equals(other: Any?): Boolean {
    val a = other
    
    // Only something that is both an Observer and a FunctionAdapter can compare equal.
    return if (a == null || !(a is androidx.lifecycle.Observer<*> &&
                a is kotlin.jvm.internal.FunctionAdapter)) {
                        false
                    } else {
                        functionDelegate == a.functionDelegate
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
