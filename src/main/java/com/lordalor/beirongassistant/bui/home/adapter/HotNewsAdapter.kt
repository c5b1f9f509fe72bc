/*
 * Binds Article items into list rows: onCreateViewHolder inflates one ItemBHotNewsBinding per
 * holder, and onBindViewHolder fills its time, text and image from the current item. Holders are
 * reused, so each bind writes these views again.
 */
package com.lordalor.beirongassistant.bui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.bui.home.mv.model.Article
import com.lordalor.beirongassistant.databinding.ItemBHotNewsBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.utils.GlideUtil

class HotNewsAdapter : BaseQuickAdapter<Article, HotNewsAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: Article?) {
        item?.let { item ->
            item.createTime?.let {
                if (it.isNotEmpty()) {
                    // createTime holds epoch milliseconds as text. It is parsed to Long and
                    // formatted with the pattern. When it is null or empty, the time view is not
                    // written.
                    val sd = TimeUtils.millis2String(it.toLong(), "yyyy-MM-dd HH:mm:ss")
                    holder.binding.time.text = sd
                }
            }
            // noticeTitle is used whenever it has text, and title is the fallback only when
            // noticeTitle is null or empty.
            if (item.noticeTitle.isNullOrEmpty()) {
                holder.binding.contextText.text = item.title
            } else {
                holder.binding.contextText.text = item.noticeTitle
            }
            // The path prefers img and falls back to imgUrls only when img is null or empty.
            // Either one is appended to URL.imageUrl as is.
            if (item.img.isNullOrEmpty()) {
                GlideUtil.loadImg(
                    holder.binding.image,
                    URL.imageUrl + item.imgUrls,
                    holder.binding.image
                )
            } else {
                GlideUtil.loadImg(
                    holder.binding.image,
                    URL.imageUrl + item.img,
                    holder.binding.image
                )
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(params: ViewGroup, val binding: ItemBHotNewsBinding = ItemBHotNewsBinding.inflate(LayoutInflater.from(params.context), params, false)) : RecyclerView.ViewHolder(binding.root)
}
