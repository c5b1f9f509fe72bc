/*
 * Sets a QuickAdapterHelper's trailing load state and an empty view's visibility from a list's
 * paging results.
 */
package com.lordalor.beirongassistant.ui.common.paging

import android.view.View

import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState

/**
 * 分页UI状态统一绑定
 * - Trailing LoadState与EmptyView的设置
 */
object PagingUiBinder {
    /**
     * 重置尾部加载状态
     */
    fun resetTrailing(helper: QuickAdapterHelper) {
        helper.trailingLoadState = LoadState.None
    }

    /**
     * 设置错误状态
     */
    fun errorTrailing(helper: QuickAdapterHelper, throwable: Throwable) {
        helper.trailingLoadState = LoadState.Error(throwable)
    }

    /**
     * 按总数计算是否还有更多，并设置到UI
     */
    fun updateTrailingByTotal(helper: QuickAdapterHelper, currentSize: Int, total: Int) {
        // NotLoading(true) marks the end: 40 of 40 items ends loading, 20 of 40 lets it continue.
        helper.trailingLoadState = if (currentSize < total) LoadState.NotLoading(false) else LoadState.NotLoading(true)
    }

    /**
     * 简化版：按当前页大小与pageSize比较是否还有更多
     */
    fun updateTrailingByPageSize(helper: QuickAdapterHelper, currentPageSize: Int, pageSize: Int) {
        // A short page ends loading: with pageSize 20, 7 items end it, while a full 20 allows
        // another request even if nothing follows.
        helper.trailingLoadState = if (currentPageSize < pageSize) LoadState.NotLoading(true) else LoadState.NotLoading(false)
    }

    /**
     * 空布局展示逻辑
     * hasData 为真则隐藏空布局，反之显示
     */
    fun updateEmptyView(view: View, hasData: Boolean) {
        view.visibility = if (hasData) View.GONE else View.VISIBLE
    }
}
