/*
 * Binds Record items into expandable RecyclerView rows. Each row shows the title, and shows the
 * abstract under an up arrow only while the record's unfold flag is set; otherwise the abstract is
 * GONE and the arrow points down. The expanded state is kept on the Record rather than on the
 * view, so a recycled holder takes it from the item on every bind.
 */
package com.lordalor.beirongassistant.bui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.bui.home.mv.model.Record
import com.lordalor.beirongassistant.databinding.ItemBReportUnscrambleBinding

class ReportUnscrambleAdapter() :
  BaseQuickAdapter<Record, ReportUnscrambleAdapter.VH>() {
    class VH(params: ViewGroup, val binding: ItemBReportUnscrambleBinding = ItemBReportUnscrambleBinding.inflate(
      LayoutInflater.from(params.context), params, false
    )) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ReportUnscrambleAdapter.VH {
      return ReportUnscrambleAdapter.VH(parent)
    }

    override fun onBindViewHolder(holder: ReportUnscrambleAdapter.VH,
                                  position: Int, item: Record?) {

      // A null item leaves the recycled row showing whatever it held before.
      item?.let {
        holder.binding.name.text=item.title
        holder.binding.chileName.text=item.conAbstract
        if (item.unfold){
          holder.binding.ivArrow.setImageResource(R.mipmap.icon_b_bgjd_up)
          holder.binding.chileName.visibility=View.VISIBLE
        }else{
          holder.binding.ivArrow.setImageResource(R.mipmap.icon_b_bgjd_down)
          holder.binding.chileName.visibility=View.GONE
        }
      }

    }
}
