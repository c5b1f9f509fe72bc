/*
 * Adapter over plain String items that inflates the ItemSplicingSuccessBinding layout for each
 * one. Binding writes nothing into the row, so every row appears as the layout defines it and the
 * item string is not read.
 */
package com.lordalor.beirongassistant.ui.event

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemSplicingSuccessBinding

class UnreadReportAdapter : BaseQuickAdapter<String, UnreadReportAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemSplicingSuccessBinding = ItemSplicingSuccessBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
    }

}
