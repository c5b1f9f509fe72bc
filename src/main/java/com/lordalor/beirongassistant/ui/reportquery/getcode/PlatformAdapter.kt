/*
 * Shows platform entries in a RecyclerView. Each holder inflates its row binding once. Binding a
 * row loads the icon with Glide and sets the name text.
 */
package com.lordalor.beirongassistant.ui.reportquery.getcode

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemPlatformBinding
import com.lordalor.beirongassistant.ui.login.YumingUtils

class PlatformAdapter: BaseQuickAdapter<PlatformModel, PlatformAdapter.VH>() {
    /**
     * The binding is built as a default argument, so every new holder inflates its own row, with
     * attach set to false because RecyclerView attaches it.
     */
    class VH(parent: ViewGroup, val binding: ItemPlatformBinding = ItemPlatformBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: PlatformModel?) {
        // The icon field is a relative path, so it is appended to the prefix from YumingUtils to
        // form the load URL.
        Glide.with(context).load(YumingUtils.getYumingImage() + item!!.icon).into(holder.binding.ivHead)
        holder.binding.tvName.text = item.name
    }
}
