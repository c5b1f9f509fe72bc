/*
 * Binds each report type to a row. A tick icon follows isSelect and the name is always shown. An
 * introduction line appears only when the entry has one and its name is not the fixed opt-out
 * literal.
 */
package com.lordalor.beirongassistant.ui.reportpush.selectreporttype

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemSelectReportTypeBinding
import com.lordalor.beirongassistant.ui.reportpush.ReportPushModel

/**
 * 报告类型的Adapter
 */
class SelectReportTypeAdapter(items: List<ReportPushModel>) : BaseQuickAdapter<ReportPushModel, SelectReportTypeAdapter.VH>(items) {
    /**
     * When no binding is passed, VH inflates its own from the parent's context without attaching
     * it, leaving attachment to RecyclerView.
     */
    class VH(parent: ViewGroup, val binding: ItemSelectReportTypeBinding = ItemSelectReportTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ReportPushModel?) {
        // Both branches set visibility explicitly because RecyclerView reuses holders, so a
        // recycled row would otherwise keep the previous item's state.
        if (item!!.isSelect) {
            holder.binding.ivSelect.visibility = View.VISIBLE
        } else {
            holder.binding.ivSelect.visibility = View.GONE
        }
        holder.binding.tvName.text = item.name
        // The fixed name literal and an empty introduction both hide elseText; the other branch
        // must restore it to VISIBLE for reused rows.
        if (item.name == "不推荐其他报告" || item.introduce.isNullOrEmpty()) {
            holder.binding.elseText.visibility = View.GONE
        } else {
            holder.binding.elseText.visibility = View.VISIBLE
            holder.binding.elseText.text =item.introduce
        }
    }
}
