/*
 * Binds invite records to list rows: each holder inflates the item layout once, and binding copies
 * a record's template name, money and remark into its text views.
 */
package com.lordalor.beirongassistant.ui.invitepartner

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemRecordDetailBinding

class RecordDetailAdapter : BaseQuickAdapter<InviteRecordModel.Record, RecordDetailAdapter.VH>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * The binding is a default constructor argument, so calling VH(parent) inflates it from the
     * parent's context.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemRecordDetailBinding = ItemRecordDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: InviteRecordModel.Record?
    ) {
        holder.apply {
            // A null item sets each text view to null, which clears text left over in a recycled
            // row.
            binding.tvName.text = item?.templateName
            binding.tvIncome.text = item?.money
            binding.tvRemark.text = item?.remark
        }
    }

}
