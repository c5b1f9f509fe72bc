/*
 * Shows birthday gift details as label and value rows in a RecyclerView. Each holder inflates its
 * own row binding from the parent's context, and binding fills both texts and shows the dashed
 * divider under every row except the last one.
 */
package com.lordalor.beirongassistant.bui.my.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.bui.my.mv.model.BirthdayGiftDetailItem
import com.lordalor.beirongassistant.databinding.ItemBirthdayGiftDetailBinding

class BirthdayGiftDetailAdapter : BaseQuickAdapter<BirthdayGiftDetailItem, BirthdayGiftDetailAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemBirthdayGiftDetailBinding = ItemBirthdayGiftDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: BirthdayGiftDetailItem?) {
        /**
         * A null item returns before touching the views, so they keep whatever the previous bind
         * set.
         */
        item ?: return
        holder.binding.tvGiftLabel.text = item.label
        holder.binding.tvGiftValue.text = item.value
        /**
         * With three items, lastIndex is 2, so only the row at position 2 hides its dash.
         */
        holder.binding.viewDash.visibility =
            if (position == items.lastIndex) View.GONE else View.VISIBLE
    }
}
