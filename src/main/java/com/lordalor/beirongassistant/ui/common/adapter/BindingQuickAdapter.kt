/*
 * Adapts BaseQuickAdapter to ViewBinding: onCreateViewHolder inflates a binding through the
 * constructor's inflater function and wraps it in a BindingViewHolder, and onBindViewHolder hands
 * each non-null item, its binding and position to the subclass's bind.
 */
package com.lordalor.beirongassistant.ui.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 通用 QuickAdapter 模板（ViewBinding）
 * - 只需实现 bind 方法完成渲染
 */
abstract class BindingQuickAdapter<T, VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> VB
) : BaseQuickAdapter<T, BindingViewHolder<VB>>() {

    final override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BindingViewHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching the row to the RecyclerView, which adds item views
        // itself.
        val binding = bindingInflater(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    final override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int, item: T?) {
        if (item == null) return
        bind(holder.binding, position, item)
    }

    protected abstract fun bind(binding: VB, position: Int, item: T)
}
