/*
 * Renders complaint records as list rows and keeps a per-row countdown ticking once a second.
 * Binding works out the status label and colours, amount and refund text, an exemption label, and
 * the first complaint entry parsed from contentJson. It also stores a countdown end time on the
 * holder, which is pushAgencyTime plus 18 hours. While the adapter is attached to a RecyclerView,
 * a main-looper handler walks the laid-out children every second and recomputes each row's
 * remaining time from that stored end. Attaching starts the loop and detaching stops it.
 */
package com.lordalor.beirongassistant.bui.home.adapter

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintOrdersPageRecord
import com.lordalor.beirongassistant.bui.home.mv.model.ContentJsonList
import com.lordalor.beirongassistant.databinding.ItemComplaintHandleBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 投诉处理列表适配器
 */
class ComplaintHandleAdapter :
    BaseQuickAdapter<ComplaintOrdersPageRecord, ComplaintHandleAdapter.VH>() {

    private var attachedRecyclerView: RecyclerView? = null
    /**
     * One shared formatter parses pushAgencyTime; a value that does not match this pattern makes
     * the parse fail, and that row gets no countdown.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    private val tickHandler = Handler(Looper.getMainLooper())

    /**
     * Reposts itself after each refresh, so it keeps running about once per second until
     * onDetachedFromRecyclerView removes it.
     */
    private val tickRunnable = object : Runnable {
        override fun run() {
            refreshVisibleCountdowns()
            tickHandler.postDelayed(this, 1000)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedRecyclerView = recyclerView
        // Removing any pending tick before posting keeps a single loop alive if the adapter is
        // attached again, so rows never tick twice per second.
        tickHandler.removeCallbacks(tickRunnable)
        tickHandler.post(tickRunnable)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        tickHandler.removeCallbacks(tickRunnable)
        attachedRecyclerView = null
    }

    private fun refreshVisibleCountdowns() {
        // Only children currently laid out are walked; off-screen holders get their countdown text
        // when they are bound again.
        val rv = attachedRecyclerView ?: return
        for (i in 0 until rv.childCount) {
            val child = rv.getChildAt(i)
            rv.getChildViewHolder(child)?.let { viewHolder ->
                if (viewHolder is VH) {
                    applyCountdown(viewHolder)
                }
            }
        }
    }

    private fun applyCountdown(vh: VH) {
        val end = vh.countdownEndMillis
        val binding = vh.binding
        // A null end means the row's record does not qualify for a countdown, so both countdown
        // views stay hidden.
        if (end == null) {
            binding.tvCountdown.visibility = View.GONE
            binding.tvText.visibility = View.GONE
            return
        }
        // For example, an end time 3,723,500 ms after now shows the countdown with the text
        // "1小时02分03秒"; once the end is reached, both views are hidden.
        val remain = end - System.currentTimeMillis()
        if (remain <= 0L) {
            binding.tvCountdown.visibility = View.GONE
            binding.tvText.visibility = View.GONE
        } else {
            binding.tvCountdown.visibility = View.VISIBLE
            binding.tvText.visibility = View.VISIBLE
            binding.tvCountdown.text = formatRemain(remain)
        }
    }

    /**
     * Trace: 3,723,500 ms gives totalSeconds 3723, hours 1, minutes 62 - 60 = 2, seconds 3723 -
     * 3720 = 3. Hours do not wrap into days, so a full window starts at 18小时00分00秒. Leftover
     * milliseconds are truncated.
     */
    private fun formatRemain(remainMillis: Long): String {
        val totalSeconds = remainMillis / 1000
        val hours = TimeUnit.SECONDS.toHours(totalSeconds)
        val minutes = TimeUnit.SECONDS.toMinutes(totalSeconds) - hours * 60
        val seconds = totalSeconds - TimeUnit.MINUTES.toSeconds(
            TimeUnit.SECONDS.toMinutes(totalSeconds)
        )
        return String.format(Locale.CHINA, "%d小时%02d分%02d秒", hours, minutes, seconds)
    }

    /**
     * 是否待平台处理：process 不为 2 且 agencyProcessStatus 在 2..4 之间。
     */
    private fun isPendingPlatform(process: Int?, agencyProcessStatus: Int?): Boolean {
        // A process value of 2 overrides any agencyProcessStatus.
        if (process == 2) return false
        return agencyProcessStatus in 2..4
    }

    /**
     * process 不为 2 时：按 [agencyProcessStatus] 区分，2..4 为「待平台处理」，其余（含 null）为「待处理」。
     */
    fun complaintListStatusText(process: Int?, agencyProcessStatus: Int?): String {
        // The branch order matters: process 2 is checked first, so a completed record reads 已完成
        // whatever its agency status is.
        return when {
            process == 2 -> "已完成"
            agencyProcessStatus == 1 -> "待处理"
            agencyProcessStatus in 2..4 -> "待平台处理"
            else -> "待处理"
        }
    }
    /**
     * When agencyProcessMethod is 1, an agencyAuditStatus of 0 gives 待审核 and any other value,
     * including null, gives 待平台处理. Only records with another method fall through to the 2..4 range
     * check. A null record gives 待处理 unless process is 2.
     */
    fun complaintListStatusTexts(process: Int?, data: ComplaintOrdersPageRecord?): String {
        return when {
            process == 2 -> "已完成"
            data?.agencyProcessMethod == 1 -> {
                if (data.agencyAuditStatus == 0) {
              "待审核"
                } else "待平台处理"
            }

            data?.agencyProcessStatus in (2..4) -> "待平台处理"
            else -> "待处理"
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ComplaintOrdersPageRecord?) {
        val binding = holder.binding
        item ?: return
        val report = item.reportUi

        binding.read.visibility = if (item.unread == 1) View.VISIBLE else View.GONE

        val displayStatusText = complaintListStatusTexts(item.process, item)
        binding.tvStatus.text = displayStatusText

        // The colour is chosen from the label text, so this literal must match the 已完成 returned by
        // complaintListStatusTexts.
        if(binding.tvStatus.text.toString().trim() == "已完成"){
            binding.tvStatus.setTextColor(Color.parseColor("#00B128"))
            binding.tvStatus.setBackgroundResource(R.drawable.shape_complaint_status_tag_green_right)
        }else{
            binding.tvStatus.setTextColor(Color.parseColor("#FF6B31"))
            binding.tvStatus.setBackgroundResource(R.drawable.shape_complaint_status_tag)
        }

        // —— 报告名称 ——
        binding.tvReportName.text = report?.reportName?.takeIf { it.isNotBlank() } ?: "—"

        // —— 报告编号：——
        binding.tvReportNo.text = "报告编号：${report?.reportNo?.takeIf { it.isNotBlank() } ?: "—"}"

        // —— 查询人：——
        binding.tvQueryUser.text = "查询人：${item.queriedNameMasked?.takeIf { it.isNotBlank() } ?: "—"}"

        // —— 查询号码：——
        binding.tvReportPhone.text =
            "查询号码：${item.queriedPhoneMasked?.takeIf { it.isNotBlank() } ?: "—"}"

        // —— 查询时间：——
        binding.tvQueryTime.text =
            "查询时间：${report?.reportQueryTime?.takeIf { it.isNotBlank() } ?: "—"}"

        // —— 报告金额 + 退款 / 冻结 ——
        val amount = report?.amount
        // Shown with two decimals, so 12.5 becomes ¥12.50; a missing amount shows a dash.
        binding.tvQueryPrice.text =
            amount?.let { String.format(Locale.CHINA, "¥%.2f", it) } ?: "—"

        val refundStatus = report?.refundStatus
        val freezeStatus = report?.freezeStatus
        // Refund status is checked before freeze status, so a frozen report that is also being
        // refunded shows 退款中. With neither, the text is empty.
        binding.tvPriceStatus.text = when {
            refundStatus == 1 -> "退款中"
            refundStatus == 2 -> "已全额退款"
            freezeStatus == 1 -> "已冻结"
            else -> ""
        }

        // —— 免责状态 ——
        bindExemptionStatus(binding, item)

        // Later records only switch on tvComplainAgain when the list holds more than one entry.
        val jsonList = parseContentJson(item.contentJson)
        val firstComplaint = jsonList.firstOrNull()
        // 投诉原因与投诉时间取首条投诉记录
        binding.tvComplainReason.text =
            "投诉原因：${
                firstComplaint?.content?.takeIf {
                    it.isNotBlank()
                } ?: "—"
            }"

        binding.tvComplainTime.text =
            "投诉时间：${firstComplaint?.operateTime?.takeIf { it.isNotBlank() } ?: "—"}"

        binding.tvComplainAgain.visibility =
            if (jsonList.size > 1) View.VISIBLE else View.GONE

        // —— 倒计时：未完成且 agencyProcessStatus 为 1 时，从推送机构时间起算 18 小时 ——
        holder.countdownEndMillis =
            if (item.process != 2 && item.agencyProcessStatus == 1) {
                // Assigning null in the other branch also clears an end time left on a recycled
                // holder by its previous item.
                parsePushAgencyEnd(item.pushAgencyTime)
            } else null
        // Applied at once, so a freshly bound row shows the correct countdown before the next
        // tick.
        applyCountdown(holder)

        val statusText = binding.tvStatus.text.toString().trim()
        binding.tvHandle.visibility = View.VISIBLE
        // Only 待处理 yields 去处理; every other label, 待审核 included, yields 查看详情.
        binding.tvHandle.text = when (statusText) {
            "待处理" -> "去处理"
            "待审核" -> "查看详情"
            else -> "查看详情"
        }

        // 免责申请按钮：由 canApplyExemption 控制
        binding.tvApplyExemption.visibility =
            if (item.canApplyExemption == true) View.VISIBLE else View.GONE
    }

    private fun bindExemptionStatus(
        binding: ItemComplaintHandleBinding,
        data: ComplaintOrdersPageRecord
    ) {
        // A null label hides the whole exemption row.
        val statusText = resolveExemptionStatusLabel(data)
        if (statusText == null) {
            binding.llExemptionStatus.visibility = View.GONE
            return
        }
        binding.llExemptionStatus.visibility = View.VISIBLE
        binding.tvExemptionStatus.text = statusText
        binding.tvExemptionStatus.setTextColor(
            when (statusText) {
                "审核拒绝" -> ContextCompat.getColor(context, R.color.text_FF4D4F)
                "审核通过" -> Color.parseColor("#00B128")
                else -> ContextCompat.getColor(context, R.color.common_text)
            }
        )
    }

    fun resolveExemptionStatusLabel(data: ComplaintOrdersPageRecord): String? {
        // The string status wins when present. It is trimmed and uppercased, so " pending "
        // matches PENDING. Otherwise the numeric exemptExamineStatus 0, 1 or 2 is used; any other
        // value, including null, gives null.
        return when (data.exemptionDisplayStatus?.trim()?.uppercase(Locale.US)) {
            "PENDING" -> "待审核"
            "REJECTED" -> "审核拒绝"
            "APPROVED" -> "审核通过"
            else -> when (data.exemptExamineStatus) {
                0 -> "待审核"
                1 -> "审核通过"
                2 -> "审核拒绝"
                else -> null
            }
        }
    }

    private fun isPendingAgencyHandle(data: ComplaintOrdersPageRecord): Boolean {
        // All three conditions must hold: agency processing is needed, the record is not
        // completed, and the agency status is 1.
        return data.needAgencyProcess == 1 &&
            data.process != 2 &&
            data.agencyProcessStatus == 1
    }

    /**
     * Blank input or a parse error returns null. Otherwise the result is the parsed time plus 18
     * hours, that is plus 64,800,000 ms.
     */
    private fun parsePushAgencyEnd(pushAgencyTime: String?): Long? {
        if (pushAgencyTime.isNullOrBlank()) return null
        return try {
            val base = dateFormat.parse(pushAgencyTime)?.time ?: return null
            base + TimeUnit.HOURS.toMillis(18)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Accepts either a JSON array or a single object; a single object becomes a one-element list.
     * Blank input gives an empty list, and malformed JSON is logged and also gives an empty list,
     * so binding falls back to dashes.
     */
    private fun parseContentJson(raw: String?): List<ContentJsonList> {
        if (raw.isNullOrBlank()) return emptyList()
        return try {
            val trimmed = raw.trim()
            val gson = Gson()
            if (trimmed.startsWith("[")) {
                val type = object : TypeToken<List<ContentJsonList>>() {}.type
                gson.fromJson(trimmed, type) ?: emptyList()
            } else {
                gson.fromJson(trimmed, ContentJsonList::class.java)?.let { listOf(it) }
                    ?: emptyList()
            }
        } catch (e: Exception) {
            LogUtils.e("投诉数据报错${e}")
            emptyList()
        }
    }

    /**
     * By default the holder inflates its own binding from the parent's context. attachToParent is
     * false because the RecyclerView adds the view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemComplaintHandleBinding =
            ItemComplaintHandleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Epoch milliseconds. It is written on bind and read by every tick through applyCountdown.
         */
        var countdownEndMillis: Long? = null
    }
}
