/*
 * Binds one row per AccountFlowRecord: a title and subtitle that depend on whether bizType is a
 * withdrawal, a formatted time, a signed or masked amount, colored status text, optional
 * commission and real-money rows, and a fail-reason line. tabType and isAmountVisible are read
 * only while a row binds, so a change shows only on rows bound afterwards. A tap on the clickable
 * part of the fail reason goes to the caller through onContactCustomer, which is read at the
 * moment of the click. Colors come from hex constants in the companion object, except for the link
 * color, which is a resource.
 */
package com.lordalor.beirongassistant.ui.withdrawal

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.databinding.ItemWithdrawBalanceChangeBinding
import com.lordalor.beirongassistant.utils.DateUtil
import com.lordalor.beirongassistant.view.CSClickableSpan

/**
 * 账户变动列表
 * - 标题：bizType in (withdrawal, withdrawal_voided) → "title-withdrawalWay"；其他 → title 原文
 * - 副标题：提现业务为“{withdrawalWay}账号：{withdrawalAccount}”；其他为 reportName
 * - 金额：优先 amount，为空时取 realMoney，都为空时为 0
 * - 颜色：金额按 flowChangeType (income=#FF6B24, 其他=#0A214A)；状态文案按 withdrawalStatus/distributionStatus 映射
 * - 隐藏模式：金额相关内容整体替换为 ******，不影响颜色
 */
class WithdrawalBalanceChangeAdapter :
    BaseQuickAdapter<AccountFlowRecord, WithdrawalBalanceChangeAdapter.VH>() {

    /** 当前 Tab：1=金额全部按支出展示，2=金额全部按收入展示，其他按 flowChangeType 判断 */
    var tabType: Int = 0

    /** 是否显示金额；false 时金额区域展示 ****** */
    var isAmountVisible: Boolean = true

    /** 失败原因「联系客服」点击：(customerServiceType, customerServiceWechat, customerServiceUrl) */
    var onContactCustomer: ((Int?, String?, String?) -> Unit)? = null

    override fun onBindViewHolder(holder: VH, position: Int, item: AccountFlowRecord?) {
        item?:return
        with(holder.binding) {
            tvStatus.text = getTitle(item)
            tvUsageName.text = usageTitle(item)
            tvTime.text = formatCreateTime(item.createTime)

            // A null or blank statusDesc shows the "--" placeholder. The equality checks further
            // down compare against this displayed text.
            tvAmountStatus.text = item.statusDesc ?.takeIf { it.isNotBlank() }?:"--"
            val amountRaw = primaryAmount(item)
            val isIncome = shouldShowIncome(item)
            if (isAmountVisible) {
                val sign = if (isIncome) "+" else "-"
                // The replace keeps an amount that already carries a minus from showing two: sign
                // "-" with "-5.00" gives "--5.00" and then "-5.00". A "+" with "-5.00" stays
                // "+-5.00".
                tvAmount.text = "$sign$amountRaw".replace("--","-")
            } else {
                tvAmount.text = AMOUNT_MASK
            }

            // 金额/状态文字颜色
            val colorRes = if (item.flowChangeType == FLOW_INCOME) "#FF6B24" else "#0A214A"
            // The color uses a case-sensitive check of flowChangeType and ignores tabType. In tab
            // 1, an "income" record therefore shows a "-" sign in orange.
            tvAmount.setTextColor(Color.parseColor(colorRes))
            // 金额下方的状态文案（statusDesc）按状态映射颜色，已入账/已扣款单独定色
            tvAmountStatus.setTextColor(statusColorFromDesc(item.withdrawalStatus,item.distributionStatus))
            // This must run after the mapped color is set, because it overrides that color for the
            // two displayed texts "已入账" and "已扣款", whatever the status codes are.
            if (tvAmountStatus.text.toString().trim()=="已入账"){
                tvAmountStatus.setTextColor(Color.parseColor(STATUS_COLOR_DEFAULT))
            }else if (tvAmountStatus.text.toString().trim()=="已扣款"){
                tvAmountStatus.setTextColor(Color.parseColor(STATUS_COLOR_ORANGE)
                )
            }
            // 手续费：有值时展示
            bindCommission(this, item)

            //金额行：提现类为提现到账，其他为金额
            bindRealMoney(this,item)


            // 失败原因：仅 REPEAL 时展示，末尾「联系客服」可点击
            bindFailReason(this, item)
        }
    }

    /** 手续费行：有值时显示 */
    private fun bindCommission(
        binding: ItemWithdrawBalanceChangeBinding,
        item: AccountFlowRecord
    ) {
        // The commission is trimmed first, so a value of only spaces counts as empty and hides the
        // row.
        val raw = item.commission?.trim().orEmpty()
        if (raw.isEmpty()) {
            binding.tvCommission.visibility = View.GONE
            return
        }
        binding.tvCommission.visibility = View.VISIBLE
        // 不改变颜色，始终显示为常规灰色
        binding.tvCommission.text =
            if (isAmountVisible) "手续费：¥$raw" else "手续费：$AMOUNT_MASK"
    }

    /** realMoney 有值时显示；提现类 title 为「提现到账：」，其他为「金额：」 */
    private fun bindRealMoney(binding: ItemWithdrawBalanceChangeBinding, item: AccountFlowRecord) {
        val raw = item.realMoney?.trim().orEmpty()
        if (raw.isEmpty()) {
            binding.tvRealMoney.visibility = View.GONE
            return
        }
        binding.tvRealMoney.visibility = View.VISIBLE
        // The label follows bizType alone. In masked mode only the amount becomes the mask and the
        // label stays.
        val title =if (isWithdrawalBiz(item)) "提现到账：" else "金额："
        binding.tvRealMoney.text =
            if (isAmountVisible) "$title¥$raw" else "$title$AMOUNT_MASK"
    }

    /**
     * 失败原因：
     * - 展示条件：仅 REPEAL (withdrawalStatus=REPEAL) 且 failReason 非空
     * - 前缀“失败原因：”，有客服类型时末尾追加「如有其他疑问请联系客服。」，其中「联系客服」可点击
     */
    private fun bindFailReason(binding: ItemWithdrawBalanceChangeBinding, item: AccountFlowRecord) {
        val raw = item.failReason?.trim().orEmpty()
        // REPEAL matches in any letter case after trimming. The color mapping matches after
        // uppercasing, so the two agree.
        val isRepeal = item.withdrawalStatus?.trim().orEmpty().equals(STATUS_REPEAL, ignoreCase = true)
        if (!isRepeal || raw.isEmpty()) {
            binding.llFailReason.visibility = View.GONE
            // The text is cleared so that a reused holder drops a span left over from an earlier
            // item.
            binding.tvFailReason.text = null
            return
        }
        binding.llFailReason.visibility = View.VISIBLE
        binding.tvFailReason.text = buildFailReasonSpan(binding.tvFailReason.context,raw,item.customerServiceType,item.customerServiceWechat,item.customerServiceUrl)
        // LinkMovementMethod is needed for the ClickableSpan to get touch events. A highlightColor
        // of 0 removes the tap background.
        binding.tvFailReason.movementMethod = LinkMovementMethod.getInstance()
        binding.tvFailReason.highlightColor = 0
    }

    /** 构建：失败原因： + 原因 + 如有其他疑问请联系客服。（「联系客服」可点击） */
    private fun buildFailReasonSpan(context: Context, reason: String, customerServiceType: Int?, customerServiceWechat:String?, customerServiceUrl: String?): SpannableStringBuilder {
        // A full-width period is added unless the reason already ends in "。" or ".". For example,
        // "余额不足" becomes "余额不足。", so the next sentence joins cleanly.
        val sb = reason.let { if (!it.endsWith("。") && !it.endsWith(".")) "$it。" else it }
        // 客服类型为空时：只展示失败原因，不拼接「如有其他疑问请联系客服」
        if (customerServiceType == null) {
            val simpleText = "失败原因：$sb"
            return SpannableStringBuilder(simpleText)
        }
        val text = "失败原因：${sb}如有其他疑问请联系客服。"
        val span = SpannableStringBuilder(text)
        val contact = "联系客服"
        // lastIndexOf finds the appended phrase even if the reason text itself contains "联系客服".
        val contactIdx = text.lastIndexOf(contact)
        if (contactIdx >= 0) {
            span.setSpan(
                CSClickableSpan(ContextCompat.getColor(context, R.color.text_498AFE)) {
                    // The callback gets the three customer-service values captured when the row
                    // was bound.
                    onContactCustomer?.invoke(customerServiceType, customerServiceWechat, customerServiceUrl)
                },
                contactIdx, contactIdx + contact.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return span
    }

    /**
     * 获取标题：
     * - 提现：title-withdrawalWay
     * - 其他：title
     */
     fun getTitle(item: AccountFlowRecord): String {
         // Withdrawal rows join title and withdrawalWay with a hyphen. Other rows return title as
         // it is.
         return if (isWithdrawalBiz(item)) "${item.title}-${item.withdrawalWay}" else item.title
     }
    /** 副标题 */
    private fun usageTitle(item: AccountFlowRecord): String {
        return when {
            isWithdrawalBiz(item) ->
               "${item.withdrawalWay}账号：${item.withdrawalAccount}"
            else -> item.reportName.orEmpty()
        }
    }


    /**
     * 是否以收入样式(+)展示金额；规则随 Tab：
     * - 1：全部为支出
     * - 2：全部为收入
     * - 其他：按 flowChangeType，income=收入
     */
    private fun shouldShowIncome(item: AccountFlowRecord): Boolean = when (tabType) {
        // Tab 1 forces "-" and tab 2 forces "+". Any other tab compares flowChangeType with
        // "income" in any letter case.
        1 -> false
        2 -> true
        else -> item.flowChangeType.equals(FLOW_INCOME, ignoreCase = true)
    }

    /** 金额：优先取 amount，为空时兜底 realMoney，都为空时为 0 */
    private fun primaryAmount(item: AccountFlowRecord): String {
        val amount = item.amount?.trim().orEmpty()
        if (amount.isNotEmpty()) return amount
        // The fallback order is amount, then realMoney, then "0". For example, amount " " with
        // realMoney "12.5" gives "12.5".
        return item.realMoney?.trim().orEmpty().ifEmpty { DEFAULT_AMOUNT }
    }

    /** 创建时间：时间戳 → yyyy-MM-dd HH:mm（格式化失败返回原样）；非数字字符串截取前 16 位并把 T 换成空格 */
    private fun formatCreateTime(raw: String?): String {
        val s = raw?.trim().orEmpty()
        if (s.isEmpty()) return DEFAULT_TEXT
        // Only an all-digit string takes the DateUtil path. The raw number is passed through
        // unchanged.
        val sec = s.toLongOrNull()
        if (sec != null) {
            return try {
               // The !! turns a null result into an exception, which the catch logs, then returns
               // the trimmed input.
               DateUtil.getDateToString(sec, "yyyy-MM-dd HH:mm")!!
            } catch (e: Exception) {
                LogUtils.e("WithdrawalBalanceChangeAdapter", e)
                s
            }
        }
        // A string that is not numeric keeps its first 16 characters, with T swapped for a space.
        // For example, "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd HH:mm". Shorter strings are
        // returned unchanged.
        return if (s.length >= 16) s.take(16).replace('T', ' ') else s
    }

    /**
     * 状态文案颜色：
     * - distributionStatus=ALREADY_FREEZE → #FF6B24
     * - SUCCESS → #656E7D
     * - AUDIT / APPLY / ING / DISTRIBUTION_AUDIT → #FF6B24
     * - REPEAL / FAIL / DISTRIBUTION_REFUSE → #FF4D4F
     * - 其他 → #656E7D
     */
    private fun statusColorFromDesc(withdrawalStatus: String?, distributionStatus: String?): Int =
        when {
            // ALREADY_FREEZE is checked first and with exact case, so it wins over any
            // withdrawalStatus.
            distributionStatus == "ALREADY_FREEZE" -> Color.parseColor(STATUS_COLOR_ORANGE)
            else -> withdrawalStatus?.trim()?.uppercase().orEmpty().let { status ->
                when {
                    status.isEmpty() -> Color.parseColor(STATUS_COLOR_DEFAULT)
                    status == "SUCCESS" -> Color.parseColor(STATUS_COLOR_DEFAULT)
                    // Status codes are compared after trimming and uppercasing, so "audit" counts
                    // as AUDIT. Empty and unknown codes fall through to the default gray.
                    status == "AUDIT" || status == "APPLY" || status == "ING" || status == "DISTRIBUTION_AUDIT" ->
                        Color.parseColor(STATUS_COLOR_ORANGE)
                    status == "REPEAL" || status == "FAIL" || status == "DISTRIBUTION_REFUSE" ->
                        Color.parseColor(STATUS_COLOR_RED)
                    else -> Color.parseColor(STATUS_COLOR_DEFAULT)
                }
            }
        }
    /** 是否提现类业务（直接按 bizType 判断，与状态无关） */
    private fun isWithdrawalBiz(item: AccountFlowRecord): Boolean =
        item.bizType == BIZ_WITHDRAWAL || item.bizType == BIZ_WITHDRAWAL_VOIDED
    /**
     * The mask, the placeholders and the hex colors shared by every bind method are kept here.
     * Each color string is parsed again on each use.
     */
    private companion object{
        private const val BIZ_WITHDRAWAL = "withdrawal"
        private const val BIZ_WITHDRAWAL_VOIDED = "withdrawal_voided"
        private const val FLOW_INCOME = "income"
        /** 失败原因行：withdrawal_status=REPEAL（拒绝） */
        private const val STATUS_REPEAL = "REPEAL"
        /** 隐藏模式占位（无论手续费/金额都不显示实际内容） */
        private const val AMOUNT_MASK = "******"
        private const val DEFAULT_AMOUNT = "0"
        private const val DEFAULT_TEXT = "--"
        private const val STATUS_COLOR_RED = "#FF4D4F"      // 拒绝/失败
        private const val STATUS_COLOR_ORANGE = "#FF6B24"     // 审核中
        private const val STATUS_COLOR_DEFAULT = "#656E7D"  // 已入账/成功 & 其他
    }

    /**
     * By default the holder inflates its own binding against the parent without attaching it,
     * leaving attachment to RecyclerView.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemWithdrawBalanceChangeBinding = ItemWithdrawBalanceChangeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each row uses the same holder, whatever the view type.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
