/*
 * Binds earnings records into RecyclerView rows. Each row joins the user's name to a fixed suffix,
 * joins the createDate text to a fixed suffix, and puts the money value after a currency sign. All
 * three use plain string concatenation, with no formatting of the date or amount.
 */
package com.lordalor.beirongassistant.bui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.bui.home.mv.model.DistributionList
import com.lordalor.beirongassistant.databinding.ItemBTurnoverReportBinding

class TurnoverListReportAdapter : BaseQuickAdapter<DistributionList, TurnoverListReportAdapter.VH>() {
    

    override fun onBindViewHolder(holder: VH, position: Int, item: DistributionList?) {
        // A null item leaves the recycled row's old texts in place.
        item?.let {
            holder.binding.apply {
                name.text=it.userName+"获得了收益"
                time.text=it.createDate+"前"
                money.text="¥"+it.money
            }
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
    
    class VH(pa: ViewGroup, val binding: ItemBTurnoverReportBinding = ItemBTurnoverReportBinding.inflate(LayoutInflater.from(pa.context), pa, false)): RecyclerView.ViewHolder(binding.root)
}
