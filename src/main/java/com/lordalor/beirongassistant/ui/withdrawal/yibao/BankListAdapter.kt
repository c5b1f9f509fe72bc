/*
 * Shows each BankListModel as one row that displays only its name. Each view holder inflates its
 * own ItemBanklistBinding when it is created, and onBindViewHolder writes into that binding.
 */
package com.lordalor.beirongassistant.ui.withdrawal.yibao

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemBanklistBinding

class BankListAdapter : BaseQuickAdapter<BankListModel, BankListAdapter.VH>() {

    /**
     * The item is nullable in this callback, and a null item sets the row text to null.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: BankListModel?) {
        holder.binding.text.text = item?.name
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The view is inflated with attachToParent false because RecyclerView attaches rows itself.
     * The binding is kept as a field so onBindViewHolder can reach the row's views.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemBanklistBinding = ItemBanklistBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
