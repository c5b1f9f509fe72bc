/*
 * Binds Report items into simple rows that show the name and one of six bundled icons, chosen by
 * position.
 */
package com.lordalor.beirongassistant.bui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.bui.home.mv.model.Report
import com.lordalor.beirongassistant.databinding.ItemBReport2Binding

class ReportAdapter2 : BaseQuickAdapter<Report, ReportAdapter2.VH>() {

    /**
     * The icons repeat down the list in the order of this array.
     */
    val loopImageResIds: Array<Int> = arrayOf(
        R.mipmap.icon_report_1,R.mipmap.icon_report_2,
        R.mipmap.icon_report_3,R.mipmap.icon_report_4,
        R.mipmap.icon_report_5,R.mipmap.icon_report_6)

    override fun onBindViewHolder(holder: VH, position: Int, item: Report?) {
        val binding = holder.binding
        item?.let { item ->
            binding.name.text = item.name
            // rem wraps the index around the array. For example, position 7 gives index 1, which
            // is icon_report_2. The icon depends only on the row's position, not on the item.
            binding.image.setImageResource(loopImageResIds[position.rem(loopImageResIds.size)])
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(pr: ViewGroup, val binding: ItemBReport2Binding = ItemBReport2Binding.inflate(LayoutInflater.from(pr.context), pr, false)) : RecyclerView.ViewHolder(binding.root)

}
