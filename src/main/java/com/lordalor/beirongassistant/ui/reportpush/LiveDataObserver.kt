/*
 * Adapts a function to a LiveData Observer that forwards every value to it unchanged.
 */
package com.lordalor.beirongassistant.ui.reportpush

import androidx.lifecycle.Observer

//创建一个适配器类，将 Lambda 表达式转换为 Observer 对象
private class LiveDataObserver(private val function: (Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    //以包装的函数判断相等
    override fun equals(other: Any?): Boolean {
        return other is LiveDataObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
