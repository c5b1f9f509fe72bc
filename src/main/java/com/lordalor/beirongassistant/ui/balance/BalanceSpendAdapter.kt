/*
 * Binds consumption records into the same item_balance_detail row layout, with no masking. The "+"
 * or "-" before the amount and its colour come from changeType alone, not from the sign of
 * signedAmount. A time given as a millisecond number is formatted; any other text is shown
 * unchanged.
 */
package com.lordalor.beirongassistant.ui.balance

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemBalanceDetailBinding
import com.lordalor.beirongassistant.utils.DateUtil

class BalanceSpendAdapter(items: List<BkConsumptionDetailModel.Record>) :
    BaseQuickAdapter<BkConsumptionDetailModel.Record, BalanceSpendAdapter.VH>(items) {

    class VH(parent: ViewGroup, val binding: ItemBalanceDetailBinding = ItemBalanceDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: BkConsumptionDetailModel.Record?) {
        if (item == null) return
        // A non-blank title gets "¥" and the amount appended with no space, e.g. title + "¥30";
        // otherwise reportName is shown alone.
        holder.binding.tvName.setText(if (item.title.isNotBlank()) item.title + "¥" + item.signedAmount else item.reportName)
        holder.binding.tvTime.setText(formatOccurTime(item.occurTime))
        if (item.changeType == 0) {
            holder.binding.tvPrice.setText("贝壳币：+" + item.signedAmount)
            holder.binding.tvPrice.setTextColor(Color.parseColor("#FF6B24"))
        } else {
            // Every non-zero changeType, not just one value, takes the "-" prefix and dark colour.
            holder.binding.tvPrice.setText("贝壳币：-" + item.signedAmount)
            holder.binding.tvPrice.setTextColor(Color.parseColor("#0A214A"))
        }
    }

    // Occur time may arrive as a millisecond timestamp; otherwise it is shown as is
    private fun formatOccurTime(occurTime: String): String {
        // A non-numeric value such as one with dashes or spaces fails toLongOrNull and is returned
        // as is.
        val timestamp = occurTime.toLongOrNull() ?: return occurTime
        return DateUtil.getDateToString(timestamp, "yyyy-MM-dd HH:mm")
    }

}
