/*
 * Binds each HuoDongPingDanVo to a row showing its template name, description, discount,
 * discounted price, struck-through sale price, and a button label chosen by pdLoading. No state is
 * kept between binds; every field is written on each call.
 */
package com.lordalor.beirongassistant.ui.event

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemSplicingReportBinding

class SplicingReportAdapter : BaseQuickAdapter<EventModel.HuoDongPingDanVo, SplicingReportAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemSplicingReportBinding = ItemSplicingReportBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: EventModel.HuoDongPingDanVo?) {
        // item must be non-null, or the !! throws.
        holder.binding.tvName.text = item!!.templateName
        holder.binding.tvDescription.text = item.description
        // Two-line label: creatorDiscount 8.5 shows 限时 above 8.5折.
        holder.binding.tvDiscount.text = "限时\n${item.creatorDiscount}折"
        holder.binding.tvPrice.text = "¥" + item.creatorDiscountPrice.toString()
        holder.binding.tvOriginalPrice.text = "¥" + item.salePrice.toString()
        // Adds strike-through while keeping the other paint flags.
        holder.binding.tvOriginalPrice.paintFlags =
            holder.binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Both branches set the label so a recycled row never keeps the previous item's text.
        if (item.pdLoading) {
            holder.binding.tvSplicingNow.text = "拼单中"
        } else {
            holder.binding.tvSplicingNow.text = "立即拼单"
        }

    }

}
