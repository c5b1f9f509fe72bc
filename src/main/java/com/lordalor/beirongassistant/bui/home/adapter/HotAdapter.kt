/*
 * Lists search results by showing each item's name in a single text view.
 */
package com.lordalor.beirongassistant.bui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.bui.home.mv.model.ArticleSearchListModel
import com.lordalor.beirongassistant.databinding.ItemHotBinding

class HotAdapter : BaseQuickAdapter<ArticleSearchListModel, HotAdapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: ArticleSearchListModel?) {
        // A null item leaves the row untouched, so a recycled view keeps whatever text it last
        // showed.
        item?.let {
            holder.binding.hotText.text = it.name
        }
    }

    /**
     * The binding is inflated through the default argument, so onCreateViewHolder only has to pass
     * the parent.
     */
    class VH(parent: ViewGroup, val binding: ItemHotBinding =
        ItemHotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
