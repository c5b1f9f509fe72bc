/*
 * Binds String items to rows built from ItemTransactionReportBinding, with each holder creating
 * its own binding from the parent.
 */
package com.lordalor.beirongassistant.bui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemTransactionReportBinding

class TransactionReportAdapter : BaseQuickAdapter<String,TransactionReportAdapter.VH>() {

    //创建 Item 布局视图
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    //绑定数据到 Item
    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {

    }

    /**
     * The binding is inflated with the parent's context but not attached (false), because
     * RecyclerView attaches the row itself.
     */
    class VH(pa: ViewGroup, val binding: ItemTransactionReportBinding=ItemTransactionReportBinding.inflate(
        LayoutInflater.from(pa.context),pa,false)) : RecyclerView.ViewHolder(binding.root)
}
