/*
 * Binds earnings detail records into rows showing a report name, user, date, amount, a type label
 * and a status label. The status text comes from statusName while its color comes from the numeric
 * status, so the two are read from separate fields.
 */
package com.lordalor.beirongassistant.bui.s.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.bui.s.mv.model.SubordinateEarningsDetailsRecord
import com.lordalor.beirongassistant.databinding.ItemSubordinateEarningsDetailsBinding

class SubordinateEarningsDetailsAdapter : BaseQuickAdapter<SubordinateEarningsDetailsRecord, SubordinateEarningsDetailsAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: SubordinateEarningsDetailsRecord?) {
        val binding = holder.binding
        if (item != null) {
            binding.name.text = item.reportName
            binding.userName.text = item.username
            binding.time.text = item.registerDate
            // amount is turned into text with toString, so it is shown as its type prints it, with
            // no currency sign or rounding added here.
            binding.meongy.text = item.amount.toString()
            binding.type.text = item.typeName
            binding.bottomType.text = item.statusName
            // Status 0, 1 and 2 each pick a color resource through the adapter's context; any
            // other status leaves the label's current color.
            when(item.status){
                0 ->{
                    holder.binding.bottomType.setTextColor(
                        context.getColor(R.color.text_656E7D))
                }
                1 ->{
                    holder.binding.bottomType.setTextColor(
                        context.getColor(R.color.text_FF8C32))

                }
                2 ->{
                    holder.binding.bottomType.setTextColor(
                        context.getColor(R.color.text_FF4D4F))
                }

            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    /**
     * The default argument inflates the row binding against the parent without attaching it, so
     * callers pass only the parent.
     */
    class VH(pr: ViewGroup, val binding: ItemSubordinateEarningsDetailsBinding = ItemSubordinateEarningsDetailsBinding.inflate(
        LayoutInflater.from(pr.context), pr, false
    )) : RecyclerView.ViewHolder(
        binding.root
    )
}
