/*
 * Binds Record items into list rows for a BaseQuickAdapter, each row built from
 * ItemBHotNewsBinding. onCreateViewHolder makes a VH per row, inflating its binding against the
 * parent. onBindViewHolder then fills the time, title and image from the Record at that position.
 */
package com.lordalor.beirongassistant.bui.wealth.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.bui.wealth.mv.model.Record
import com.lordalor.beirongassistant.databinding.ItemBHotNewsBinding
import com.lordalor.beirongassistant.network.URL

class BWealthCollegeAdapter : BaseQuickAdapter<Record, BWealthCollegeAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: Record?) {
        // A null item leaves the row's views as they are, so a recycled holder keeps what an
        // earlier bind put there.
        item?.let {
            // createTime holds epoch milliseconds as text
            if (!item.createTime.isNullOrEmpty()) {
                // toLong throws NumberFormatException when createTime is not plain digits; a value
                // such as "0" formats as the epoch start in the device time zone.
                holder.binding.time.text =
                    TimeUtils.millis2String(item.createTime.toLong(), "yyyy-MM-dd HH:mm:ss")
            }
            holder.binding.contextText.text = it.noticeTitle
            // The image address is URL.imageUrl with img appended as it stands, with no separator
            // added between them.
            Glide.with(holder.binding.image).load(URL.imageUrl + it.img)
                .into(holder.binding.image)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding defaults to inflating against the parent with attachToRoot false, so layout
     * params come from the parent while RecyclerView attaches the root itself.
     */
    class VH(
        params: ViewGroup,
        val binding: ItemBHotNewsBinding =
            ItemBHotNewsBinding.inflate(LayoutInflater.from(params.context), params, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
