/*
 * Binds each WithdrawalModel to one row: a label and icon chosen from its payWithdrawWay code, its
 * commission and credited amount, and a checked or unchecked look. The adapter never changes
 * selection itself; it only shows the model's check flag at bind time, so whoever changes the
 * flags must ask it to rebind.
 */
package com.lordalor.beirongassistant.ui.withdrawal.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.databinding.ItemWithdrawalBinding
import com.lordalor.beirongassistant.pay.model.WithdrawalModel

class WithdrawalAdapter : BaseQuickAdapter<WithdrawalModel, WithdrawalAdapter.VH>() {

    /**
     * The binding is inflated as a default constructor argument from the parent's context, with
     * attach set to false because RecyclerView attaches the row itself.
     */
    class VH(pr: ViewGroup, val binding: ItemWithdrawalBinding = ItemWithdrawalBinding
        .inflate(LayoutInflater.from(pr.context), pr, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: WithdrawalModel?) {
        /**
         * A null item returns before anything is bound.
         */
        val it = item ?: return
        /**
         * Codes other than "ali", "wx" and "bank" get an empty label here and the default logo
         * below.
         */
        val typeText = when (it.payWithdrawWay) {
            "ali" -> "支付宝"
            "wx" -> "微信"
            "bank" -> "银行卡"
            else -> ""
        }
        holder.binding.text.text = typeText
        holder.binding.image.setImageResource(
            when (it.payWithdrawWay) {
                "ali" -> R.mipmap.icon_zhifubao_tx
                "wx" -> R.mipmap.icon_weixin_tx
                "bank" -> R.mipmap.icon_yinlian_tx
                else -> R.mipmap.icon_alipay_logo
            }
        )
        holder.binding.shouxufei.text = it.commission
        holder.binding.shijidaozhang.text = it.entryMoney

        /**
         * Both branches set the icon and the background, because rows are recycled and a row left
         * in one state would show it for the next item.
         */
        if (it.check) {
            holder.binding.check.setImageResource(R.mipmap.icon_pay_checked)
            holder.binding.bg.setBackgroundResource(R.drawable.shape_eaf2ff_12)
        } else {
            holder.binding.check.setImageResource(R.mipmap.icon_pay_no_checked)
            holder.binding.bg.setBackgroundResource(R.drawable.shape_f4f4f4_12)
        }
    }

    /**
     * The given context is not used; VH inflates from the parent's context.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH  = VH(parent)
}
