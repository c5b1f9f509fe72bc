/*
 * Binds instruction entries into rows whose background and icon are picked by each entry's type,
 * with the entry text shown as the label.
 */
package com.lordalor.beirongassistant.ui.reportquery

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.databinding.ItemReportInstructionBinding

class ReportInstructionAdapter:BaseQuickAdapter<ReportInstructionModel,ReportInstructionAdapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ReportInstructionModel?) {
        val binding = holder.binding
        // Only type 0 gets the first background and icon; any other type, and a null item, fall to
        // the second style.
        if(item?.type == 0 ){
            binding.llInstruction.setBackgroundResource(R.drawable.back_wedding_report_query_example_type_1)
            binding.ivIcon.setImageResource(R.mipmap.icon_report_type_1)
        }else{
            binding.llInstruction.setBackgroundResource(R.drawable.back_wedding_report_query_example_type_2)
            binding.ivIcon.setImageResource(R.mipmap.icon_report_type_2)
        }
        // The label is set after the style is picked; a null item clears it.
        binding.tvName.text = item?.text
    }



    class VH(parent: ViewGroup, val binding: ItemReportInstructionBinding = ItemReportInstructionBinding.inflate(
    LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)

}
