/*
 * Shows a list of sales records in a RecyclerView, one row per record. onCreateViewHolder inflates
 * a row binding inside a VH, and onBindViewHolder fills that row's three text views from the
 * record at its position.
 */
package com.lordalor.beirongassistant.ui.performancestatistics

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemPerformanceStatisticsBinding

class PerformanceStatisticsAdapter(items: List<PerformanceStatisticsDetailModel.Record>) :
    BaseQuickAdapter<PerformanceStatisticsDetailModel.Record, PerformanceStatisticsAdapter.VH>(
        items,
    ) {
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: PerformanceStatisticsDetailModel.Record?,
    ) {
        // For a null item the name is blank, but the two labels below print the word "null" in
        // place of the values.
        holder.binding.tvName.text = item?.name
        holder.binding.tvSellNum.text = "销售数量(份)：${item?.num}"
        holder.binding.tvSellMoney.text = "销售金额(元)：${item?.money}"
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): VH {
        return VH(parent)
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches rows itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemPerformanceStatisticsBinding = ItemPerformanceStatisticsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
    ) : RecyclerView.ViewHolder(binding.root)

}
