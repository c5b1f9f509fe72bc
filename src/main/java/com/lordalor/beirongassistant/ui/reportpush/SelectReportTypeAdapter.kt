/*
 * Binds each ReportPushModel to an inflated row, showing its name and showing the check icon only
 * when its isSelect flag is true. VH inflates the row binding from the parent's context without
 * attaching it, and onBindViewHolder reads that binding directly.
 */
package com.lordalor.beirongassistant.ui.reportpush

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemSelectReportTypeBinding

class SelectReportTypeAdapter(items:List<ReportPushModel>) :BaseQuickAdapter<ReportPushModel,SelectReportTypeAdapter.VH>(items) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): SelectReportTypeAdapter.VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: SelectReportTypeAdapter.VH, position: Int, item: ReportPushModel?) {
        // Hidden icons use GONE, so unselected rows reserve no space for them.
        if(item?.isSelect!!) {
            holder.binding.ivSelect.visibility = View.VISIBLE
        }else {
            holder.binding.ivSelect.visibility = View.GONE
        }
        holder.binding.tvName.text = item.name
    }

    class VH(parent: ViewGroup, val binding: ItemSelectReportTypeBinding = ItemSelectReportTypeBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)):RecyclerView.ViewHolder(binding.root)

}
