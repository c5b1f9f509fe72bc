/*
 * Binds each FindDistributionTypeModel to an inflated item row that shows its type name followed
 * by its count in parentheses.
 */
package com.lordalor.beirongassistant.bui.s.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.bui.s.mv.model.FindDistributionTypeModel
import com.lordalor.beirongassistant.databinding.ItemDetailsTypeBinding

class DetailsTypeAdapter : BaseQuickAdapter<FindDistributionTypeModel, DetailsTypeAdapter.VH>() {
    /**
     * The binding is inflated as a default argument against the parent without attaching, so
     * onCreateViewHolder passes only the parent.
     */
    class VH(pr: ViewGroup, val binding: ItemDetailsTypeBinding = ItemDetailsTypeBinding.inflate(LayoutInflater.from(pr.context), pr, false)) : RecyclerView.ViewHolder(binding.root)
    override fun onBindViewHolder(holder: VH, position: Int, item: FindDistributionTypeModel?) {
        /**
         * A type "A" with count 3 shows as "A(3)"; a null item shows "null(null)".
         */
        holder.binding.text.text = "${item?.typeName}(${item?.count})"
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
