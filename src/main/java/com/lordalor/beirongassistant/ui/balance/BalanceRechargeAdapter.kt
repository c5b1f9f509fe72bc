/*
 * Binds recharge records into item_balance_detail rows through BaseQuickAdapter, creating one view
 * holder per row from the parent's context. Each bind fills a name, a time and a coloured amount.
 * The mutable isAmountVisible flag swaps every amount for a fixed mask. It is read only while
 * binding, so rows already on screen keep their old text until they are rebound.
 */
package com.lordalor.beirongassistant.ui.balance

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemBalanceDetailBinding

class BalanceRechargeAdapter(items: List<BkRechargeDetailModel.Record>) :
    BaseQuickAdapter<BkRechargeDetailModel.Record, BalanceRechargeAdapter.VH>(items) {
    var isAmountVisible: Boolean = true

    class VH(parent: ViewGroup, val binding: ItemBalanceDetailBinding = ItemBalanceDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: BkRechargeDetailModel.Record?) {
        if (item == null) return
        // These statement categories show the unsigned amount next to the title
        if (item.statementCategory == 1001||item.statementCategory == 3012) {
            // With signedAmount -50.0 the dash is stripped, giving title + "¥ 50.0"; when masked,
            // the mask follows the title with no "¥".
            holder.binding.tvName.setText("${item.title}${if(isAmountVisible)"¥ ${item.signedAmount.toString().replace("-","")}" else AMOUNT_MASK}")
        } else {
            holder.binding.tvName.setText(if (item.reportName.isNullOrBlank()) item.title else item.reportName)
        }
        // Keeps the first 16 characters (minutes, for a "yyyy-MM-dd HH:mm:ss" string); a shorter
        // occurTime throws StringIndexOutOfBoundsException.
        holder.binding.tvTime.setText(item.occurTime.substring(0, 16))
        // changeType 0 prefixes "+" in orange; any other value prints signedAmount with its own
        // sign.
        if (item.changeType == 0) {
            holder.binding.tvPrice.setText("贝壳币：${if(isAmountVisible)"+${item.signedAmount}" else AMOUNT_MASK}")
            holder.binding.tvPrice.setTextColor(Color.parseColor("#FF6B24"))
        } else {
            holder.binding.tvPrice.setText("贝壳币：${if(isAmountVisible)"${item.signedAmount}" else AMOUNT_MASK}")
            holder.binding.tvPrice.setTextColor(Color.parseColor("#0A214A"))
        }
    }

    private companion object {
        private const val AMOUNT_MASK = "******"
    }
}
