/*
 * Shows plain strings in a RecyclerView through BaseQuickAdapter, one ItemRefundOptionBinding row
 * per item with the text in tvOption. Each VH inflates its binding with the parent's context but
 * does not attach it, leaving that to RecyclerView.
 */
package com.lordalor.beirongassistant.bui.home.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemRefundOptionBinding

class RefundOptionAdapter : BaseQuickAdapter<String, RefundOptionAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemRefundOptionBinding = ItemRefundOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        // A null item shows as empty text, which also clears any text left over from a recycled
        // row.
        holder.binding.tvOption.text = item ?: ""
    }
}
