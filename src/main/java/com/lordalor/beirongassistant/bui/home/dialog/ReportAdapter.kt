/*
 * Binds each GroupByReportModel to an inflated ItemReportSelectBinding row and shows its template
 * name followed by its count in parentheses. ReportDialog uses it as its list adapter and handles
 * the item clicks.
 */
package com.lordalor.beirongassistant.bui.home.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemReportSelectBinding
import com.lordalor.beirongassistant.ui.report.reportgenerate.GroupByReportModel

class ReportAdapter : BaseQuickAdapter<GroupByReportModel, ReportAdapter.VH>(){
    override fun onBindViewHolder(holder: VH, position: Int, item: GroupByReportModel?) {
        // The name comes from string interpolation, so templateName "Daily" with num 3 shows
        // "Daily(3)", and a null item shows "null(null)".
        holder.binding.name.text = "${item?.templateName}(${item?.num})"

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    /**
     * The binding is inflated from the parent's context with attachToRoot false, because
     * RecyclerView attaches the row itself.
     */
    class VH(pa: ViewGroup,
             val binding: ItemReportSelectBinding =
                 ItemReportSelectBinding.inflate(LayoutInflater.from(pa.context),pa,false)
    ): RecyclerView.ViewHolder(binding.root)
}
