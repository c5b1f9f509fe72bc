/*
 * Fills RecyclerView rows from IncomeTypeModel items through BaseQuickAdapter. Each holder
 * inflates its own ItemIncomeBinding, and binding sets the arrow's visibility and the row label
 * from the item.
 */
package com.lordalor.beirongassistant.ui.income

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemIncomeBinding

class IncomeTypeAdapter(items: List<IncomeTypeModel>) :
    BaseQuickAdapter<IncomeTypeModel, IncomeTypeAdapter.VH>(items) {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: IncomeTypeModel?) {
        // The item is force-unwrapped, so a null item throws NullPointerException here.
        if (item!!.isShowArrow) {
            holder.binding.ivUp.visibility = View.VISIBLE
        } else {
            // GONE instead of INVISIBLE also frees the space the arrow would take.
            holder.binding.ivUp.visibility = View.GONE
        }
        // With name "Refund" and data 3, the label reads "Refund(3笔)".
        holder.binding.tvType.text = item.name+"("+item.data+"笔)"


    }

    class VH(parent: ViewGroup, val binding: ItemIncomeBinding = ItemIncomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
