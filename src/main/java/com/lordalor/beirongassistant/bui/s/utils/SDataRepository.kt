/*
 * Keeps the latest user equity response in memory and passes each update to the registered
 * listener functions. A new listener is called at once with any cached value, so it does not wait
 * for the next updateData.
 */
package com.lordalor.beirongassistant.bui.s.utils

import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.bui.s.mv.model.UserEquityModel

object SDataRepository {
    private var _cachedData: BaseModel<UserEquityModel>? = null

    val currentData: BaseModel<UserEquityModel>?
        get() {
            LogUtils.e("本地缓存数据")
            return _cachedData
        }

    private val observers = mutableListOf<(BaseModel<UserEquityModel>) -> Unit>()

    fun addObserver(observer: (BaseModel<UserEquityModel>) -> Unit) {
        observers.add(observer)
        // 如果数据已经在内存中，立即通知新观察者
        _cachedData?.let { observer(it) }
    }

    fun removeObserver(observer: (BaseModel<UserEquityModel>) -> Unit) {
        // Removal matches the lambda by reference, so pass the same instance that was added.
        observers.remove(observer)
    }

    fun updateData(newData: BaseModel<UserEquityModel>) {
        LogUtils.e("更新本地缓存数据")
        _cachedData = newData
        observers.forEach { it(newData) }
    }
}
