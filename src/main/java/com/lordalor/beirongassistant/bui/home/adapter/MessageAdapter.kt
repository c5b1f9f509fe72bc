/*
 * Fills MessageRecords rows: each bind sets the delete checkbox, the unread badge, the title, the
 * body and the send time from the item. The checkbox state comes only from the item's isDel and
 * check flags, so code that changes them must rebind the row for the change to show.
 */
package com.lordalor.beirongassistant.bui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.bui.home.mv.model.MessageRecords
import com.lordalor.beirongassistant.databinding.ItemMessageBinding

class MessageAdapter : BaseQuickAdapter<MessageRecords, MessageAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: MessageRecords?) {
        item?.let { item ->
            if (item.isDel) {
                holder.binding.delChecked.visibility = View.VISIBLE
            } else {
                holder.binding.delChecked.visibility = View.GONE
            }
             if(item.check){
                 holder.binding.delChecked.setImageResource(R.mipmap.icon_checked)
             } else {
                 holder.binding.delChecked.setImageResource(R.mipmap.icon_unchecked)
             }
            // Only the exact string "Y" hides the new badge. Any other value, null included, shows
            // it.
            if (item.readStatus == "Y") {
                holder.binding.newImage.visibility = View.GONE
            } else {
                holder.binding.newImage.visibility = View.VISIBLE
            }
            holder.binding.title.text = item.title
            holder.binding.context.text = item.content
            // sendTime goes into the label as is. A null value appears as the text null, following
            // Kotlin string templates.
            holder.binding.time.text = "发布时间：${item.sendTime}"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(params: ViewGroup, val binding: ItemMessageBinding = ItemMessageBinding.inflate(
        LayoutInflater.from(
            params.context
        ), params, false)) :
        RecyclerView.ViewHolder(binding.root)
}
