/*
 * Binds home entrance items. Each row loads an image from the server image base joined with the
 * item's image path, and shows an unread-message badge only when the count is positive.
 */
package com.lordalor.beirongassistant.bui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.bui.home.mv.model.Advertisement
import com.lordalor.beirongassistant.databinding.ItemHomeEntranceBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.utils.ensureCircularBadge
import com.lordalor.beirongassistant.utils.GlideUtil

class EntranceAdapter(private val mContext: Context) :
    BaseQuickAdapter<Advertisement, EntranceAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: Advertisement?) {
        val data = item ?: return
        val count = data.msgUnreadCount
        // A zero or negative count hides the badge with GONE, so it takes no space. A count of 5
        // shows "5", and ensureCircularBadge then shapes the badge.
        if (data.msgUnreadCount > 0) {
            holder.binding.entranceMsg.visibility = View.VISIBLE
            holder.binding.entranceMsg.text = data.msgUnreadCount.toString()
            holder.binding.entranceMsg.ensureCircularBadge()
        } else {
            holder.binding.entranceMsg.visibility = View.GONE
        }
        // The address is built by plain string joining, so data.image is only the part that
        // follows URL.imageUrl.
        GlideUtil.loadImg(mContext, URL.imageUrl + data.image, holder.binding.entranceImage)
    }

    class VH(parent: ViewGroup, val binding: ItemHomeEntranceBinding =
        ItemHomeEntranceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
