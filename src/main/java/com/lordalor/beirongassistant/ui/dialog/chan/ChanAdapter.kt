/*
 * Shows ChanModel rows, each with a checked or unchecked circle icon and the model's value as its
 * label. The view holder inflates its own binding from the parent, so onCreateViewHolder only has
 * to construct it.
 */
package com.lordalor.beirongassistant.ui.dialog.chan

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.databinding.ItemChanBinding

class ChanAdapter(items: List<ChanModel>) : BaseQuickAdapter<ChanModel, ChanAdapter.VH>(items) {

    class VH(parent: ViewGroup, val binding: ItemChanBinding = ItemChanBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ChanAdapter.VH = VH(parent)

    override fun onBindViewHolder(holder: ChanAdapter.VH, position: Int, item: ChanModel?) {
        /**
         * The icon follows only the select flag. ChanDialog changes that flag on the models and
         * then rebinds the rows.
         */
        if (item!!.select) {
            holder.binding.ivCheck.setImageResource(R.mipmap.icon_checked_circle)
        } else {
            holder.binding.ivCheck.setImageResource(R.mipmap.icon_unchecked_circle)
        }
        holder.binding.tvChan.text = item.value
    }
}
