/*
 * Shows each phone number string in the item layout's phone text view, one number per RecyclerView
 * row.
 */
package com.lordalor.beirongassistant.bui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemAddUserBinding

class AddUserAdapter :
    BaseQuickAdapter<String, AddUserAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        // A null item leaves the view as it was, so a recycled row keeps its earlier text.
        item?.let {
            holder.binding.phone.text = item
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        VH(parent)

    /**
     * Inflates the item binding against the parent without attaching it, because RecyclerView adds
     * the row view itself.
     */
    class VH(
        params: ViewGroup,
        val binding: ItemAddUserBinding = ItemAddUserBinding.inflate(
            LayoutInflater.from(params.context),
            params,
            false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)
}
