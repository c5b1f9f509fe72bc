/*
 * Renders template tabs from the list passed in. Each row styles its label and indicator from the
 * item's isSelect flag, so changing a selection takes a rebind.
 */
package com.lordalor.beirongassistant.ui.reportquery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.databinding.ItemQueryTabBinding
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.model.TemplateModel

class QueryTabAdapter(list: List<TemplateModel>): BaseQuickAdapter<TemplateModel, QueryTabAdapter.VH>(list) {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: TemplateModel?) {
        // A null item or null flag makes the non-null assertion throw; once it passes, item is
        // known to be non-null, so the label line needs no safe call.
        if (item?.isSelect!!){
            holder.binding.tvTab.setTextColor(context.resources.getColor(R.color.common_text))
            holder.binding.tvTab.textSize = 18f
            // The selected tab gets the darker common colour at 18sp and shows the indicator.
            holder.binding.ivIndicator.visibility = View.VISIBLE
        }else{
            holder.binding.tvTab.setTextColor(context.resources.getColor(R.color.text_656E7D))
            holder.binding.tvTab.textSize = 16f
            // INVISIBLE rather than GONE keeps the indicator's space, so a tab keeps its height
            // whether selected or not.
            holder.binding.ivIndicator.visibility = View.INVISIBLE
        }
        holder.binding.tvTab.text = item.name
    }


    class VH(parent: ViewGroup,val binding: ItemQueryTabBinding = ItemQueryTabBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)
}
