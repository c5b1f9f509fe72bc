/*
 * Shows each YumingUrl's netUrl as a row of text and marks in blue the row whose address matches
 * YumingUtils.getYuming(). BaseQuickAdapter supplies the items, onCreateViewHolder inflates one
 * ItemYumingBinding per row, and onBindViewHolder fills it.
 */
package com.lordalor.beirongassistant.ui.login

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemYumingBinding

class ListAdapter : BaseQuickAdapter<YumingUrl, ListAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: YumingUrl?) {
        item?.run {
            // The row whose netUrl equals the current YumingUtils.getYuming() is shown in blue, and
            // every other row in black.
            if (item.netUrl == YumingUtils.getYuming()) {
                holder.binding.text.setTextColor(Color.parseColor("#498AFE"))
            } else {
                // Both branches set a colour so that a recycled row that was once highlighted goes
                // back to black.
                holder.binding.text.setTextColor(Color.parseColor("#000000"))
            }
            holder.binding.text.text = netUrl
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The default argument inflates the row with attachToRoot false, because RecyclerView attaches
     * the view itself.
     */
    class VH(
        params: ViewGroup,
        val binding: ItemYumingBinding = ItemYumingBinding
            .inflate(LayoutInflater.from(params.context), params, false)
    ) : RecyclerView.ViewHolder(binding.root)

}
