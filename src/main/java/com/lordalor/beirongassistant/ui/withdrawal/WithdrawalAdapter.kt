/*
 * Renders withdrawal history records in a RecyclerView, one row per WithdrawalDetailModel.Record.
 * onCreateViewHolder builds a VH that inflates the row binding, and onBindViewHolder fills it with
 * the account, money amounts, formatted time, a payout-way label and a status badge. The way and
 * status are written to two pairs of views, tvType/tvStatus and tvType1/tvStatus1, with identical
 * content, and a screen-width check then picks which pair is visible. Every branch writes each
 * view it touches, so a reused holder does not keep text or styling from an earlier record.
 */
package com.lordalor.beirongassistant.ui.withdrawal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.databinding.ItemWithdrawDetailBinding
import com.lordalor.beirongassistant.utils.DateUtil

/**
 * Items are nullable Record objects, so every field read below goes through a safe call on item.
 */
class WithdrawalAdapter : BaseQuickAdapter<WithdrawalDetailModel.Record, WithdrawalAdapter.VH>() {
    /**
     * Inflation happens in VH's default argument, so only the parent is passed here, and viewType
     * is ignored.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding defaults to an inflation with the parent's context and attachToRoot false,
     * because RecyclerView attaches the row view itself. Passing parent still lets the row's XML
     * layout params apply.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemWithdrawDetailBinding = ItemWithdrawDetailBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Binds in a fixed order: text fields and time first, then way labels, then visibility, then
     * status styling. The visibility block must stay after the way labels, because it overrides
     * the visibility they set.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: WithdrawalDetailModel.Record?) {
        /**
         * isNullOrEmpty also covers a null item, so the account line is blank rather than a prefix
         * with nothing after it.
         */
        if (item?.withdrawalsAccount.isNullOrEmpty()) {
            holder.binding.tvAccount.text = ""
        } else {
            holder.binding.tvAccount.text = "账号：" + item?.withdrawalsAccount
        }
        /**
         * A null or non-numeric createDate throws here. The money lines are set before it, and the
         * catch clears the time, so no view keeps an earlier record's text.
         */
        holder.binding.tvWithdrawMoney.text = "¥" + item?.realMoney
        holder.binding.tvApplyMoney.text = "金额¥" + item?.applyMoney
        holder.binding.tvCommission.text = "手续费¥" + item?.commission
        /**
         * The conversion from string to Long happens before DateUtil gets the value, so a
         * malformed createDate lands in this catch.
         */
        try {
            holder.binding.tvTime.text =
                DateUtil.getDateToString(item?.createDate!!.toLong(), "yyyy-MM-dd HH:mm")
        } catch (e: Exception) {
            holder.binding.tvTime.text = ""
            LogUtils.e("WithdrawalAdapter", "onBindViewHolder: ", e)
        }
        /**
         * Codes 1 to 4 put the same label on both type views, so whichever pair is shown later
         * reads the same. A null item gives a null way and falls to else.
         */
        when (item?.withdrawalsWay) {
            1 -> {
                holder.binding.tvType.text = "微信"
                holder.binding.tvType1.text = "微信"
            }

            2 -> {
                holder.binding.tvType.text = "银行卡"
                holder.binding.tvType1.text = "银行卡"
            }

            3 -> {
                holder.binding.tvType.text = "支付宝"
                holder.binding.tvType1.text = "支付宝"
            }

            4 -> {
                holder.binding.tvType.text ="线下"
                holder.binding.tvType1.text ="线下"
            }
            else -> {
                holder.binding.tvType.text = ""
                holder.binding.tvType1.text = ""
                holder.binding.tvType.visibility =View.GONE
                holder.binding.tvType1.visibility =View.GONE
            }
        }
        /**
         * Each type view is visible only when its label is non-blank after trimming. For example,
         * way 3 gives a non-empty label and VISIBLE, while way 7 gives "" and GONE.
         */
        val string = holder.binding.tvType.text.toString().trim()
        if (string.isNotEmpty()) {
            holder.binding.tvType.visibility = View.VISIBLE
        } else {
            holder.binding.tvType.visibility = View.GONE
        }
        val trim = holder.binding.tvType1.text.toString().trim()
        if (trim.isNotEmpty()) {
            holder.binding.tvType1.visibility = View.VISIBLE
        } else {
            holder.binding.tvType1.visibility = View.GONE
        }
        // On narrow screens bank card entries use the alternate type/status views
        if (ScreenUtils.getScreenWidth() <= 1200 && item?.withdrawalsWay == 2) {
            holder.binding.tvType.visibility = View.GONE
            holder.binding.tvStatus.visibility = View.GONE
            holder.binding.tvType1.visibility = View.VISIBLE
            holder.binding.tvStatus1.visibility = View.VISIBLE
        } else {
            holder.binding.tvType.visibility = View.VISIBLE
            holder.binding.tvStatus.visibility = View.VISIBLE
            holder.binding.tvType1.visibility = View.GONE
            holder.binding.tvStatus1.visibility = View.GONE
        }
        /**
         * Statuses map to four styles: orange with back_withdraw_other for 0, 1, 2, 11 and 15; red
         * with back_withdraw_fail for 3 and 16; green with back_withdraw_success for 5; and grey
         * with back_withdraw_cancel for 4 and any other value. Both status views get the same
         * text, color and background, so the pair chosen above always matches.
         */
        when (item?.status) {
            0 -> {
                holder.binding.tvStatus.text = "申请中"
                holder.binding.tvStatus.setTextColor(context.resources.getColor(R.color.text_F38424))
                holder.binding.tvStatus.setBackgroundResource(R.drawable.back_withdraw_other)
                holder.binding.tvStatus1.text = "申请中"
                holder.binding.tvStatus1.setTextColor(context.resources.getColor(R.color.text_F38424))
                holder.binding.tvStatus1.setBackgroundResource(R.drawable.back_withdraw_other)
            }

            1 -> {
                holder.binding.tvStatus.text = "待人工审核"
                holder.binding.tvStatus.setTextColor(context.resources.getColor(R.color.text_F38424))
                holder.binding.tvStatus.setBackgroundResource(R.drawable.back_withdraw_other)
                holder.binding.tvStatus1.text = "待人工审核"
                holder.binding.tvStatus1.setTextColor(context.resources.getColor(R.color.text_F38424))
                holder.binding.tvStatus1.setBackgroundResource(R.drawable.back_withdraw_other)
            }

            2 -> {
                holder.binding.tvStatus.text = "转账中"
                holder.binding.tvStatus.setTextColor(context.resources.getColor(R.color.text_F38424))
                holder.binding.tvStatus.setBackgroundResource(R.drawable.back_withdraw_other)
                holder.binding.tvStatus1.text = "转账中"
                holder.binding.tvStatus1.setTextColor(context.resources.getColor(R.color.text_F38424))
                holder.binding.tvStatus1.setBackgroundResource(R.drawable.back_withdraw_other)
            }

            3 -> {//失败
                holder.binding.tvStatus.text = "提现失败"
                holder.binding.tvStatus.setTextColor(context.resources.getColor(R.color.text_FF4D4F))
                holder.binding.tvStatus.setBackgroundResource(R.drawable.back_withdraw_fail)
                holder.binding.tvStatus1.text = "提现失败"
                holder.binding.tvStatus1.setTextColor(context.resources.getColor(R.color.text_FF4D4F))
                holder.binding.tvStatus1.setBackgroundResource(R.drawable.back_withdraw_fail)
            }

            4 -> {
                holder.binding.tvStatus.text = "已取消"
                holder.binding.tvStatus.setTextColor(context.resources.getColor(R.color.text_656E7D))
                holder.binding.tvStatus.setBackgroundResource(R.drawable.back_withdraw_cancel)
                holder.binding.tvStatus1.text = "已取消"
                holder.binding.tvStatus1.setTextColor(context.resources.getColor(R.color.text_656E7D))
                holder.binding.tvStatus1.setBackgroundResource(R.drawable.back_withdraw_cancel)
            }

            5 -> {
                holder.binding.tvStatus.text = "提现成功"
                holder.binding.tvStatus.setTextColor(context.resources.getColor(R.color.text_3EBB00))
                holder.binding.tvStatus.setBackgroundResource(R.drawable.back_withdraw_success)
                holder.binding.tvStatus1.text = "提现成功"
                holder.binding.tvStatus1.setTextColor(context.resources.getColor(R.color.text_3EBB00))
                holder.binding.tvStatus1.setBackgroundResource(R.drawable.back_withdraw_success)
            }

            // Code 11 is displayed exactly like code 2, with the same text and orange styling.
            11 -> {
                holder.binding.tvStatus.text = "转账中"
                holder.binding.tvStatus.setTextColor(context.resources.getColor(R.color.text_F38424))
                holder.binding.tvStatus.setBackgroundResource(R.drawable.back_withdraw_other)
                holder.binding.tvStatus1.text = "转账中"
                holder.binding.tvStatus1.setTextColor(context.resources.getColor(R.color.text_F38424))
                holder.binding.tvStatus1.setBackgroundResource(R.drawable.back_withdraw_other)
            }

            15 -> {//待分销审核
                holder.binding.tvStatus.text = "待分销审核"
                holder.binding.tvStatus.setTextColor(context.resources.getColor(R.color.text_F38424))
                holder.binding.tvStatus.setBackgroundResource(R.drawable.back_withdraw_other)
                holder.binding.tvStatus1.text = "待分销审核"
                holder.binding.tvStatus1.setTextColor(context.resources.getColor(R.color.text_F38424))
                holder.binding.tvStatus1.setBackgroundResource(R.drawable.back_withdraw_other)
            }

            // Code 16 is displayed exactly like code 3, with the same text and red styling.
            16 -> {//失败
                holder.binding.tvStatus.text = "提现失败"
                holder.binding.tvStatus.setTextColor(context.resources.getColor(R.color.text_FF4D4F))
                holder.binding.tvStatus.setBackgroundResource(R.drawable.back_withdraw_fail)
                holder.binding.tvStatus1.text = "提现失败"
                holder.binding.tvStatus1.setTextColor(context.resources.getColor(R.color.text_FF4D4F))
                holder.binding.tvStatus1.setBackgroundResource(R.drawable.back_withdraw_fail)
            }

            else -> {
                // A null or unlisted status still resets the color and background to the grey
                // style with empty text. Without this, a reused holder would keep the previous
                // record's badge colors.
                holder.binding.tvStatus.text = ""
                holder.binding.tvStatus.setTextColor(context.resources.getColor(R.color.text_656E7D))
                holder.binding.tvStatus.setBackgroundResource(R.drawable.back_withdraw_cancel)
                holder.binding.tvStatus1.text = ""
                holder.binding.tvStatus1.setTextColor(context.resources.getColor(R.color.text_656E7D))
                holder.binding.tvStatus1.setBackgroundResource(R.drawable.back_withdraw_cancel)
            }
        }
    }
}
