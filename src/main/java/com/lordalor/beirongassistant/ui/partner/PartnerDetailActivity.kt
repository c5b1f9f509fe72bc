/*
 * Shows one partner's contribution-income detail: a header filled at once from the list row or
 * Intent extras, then replaced by the income-stat API result, and two dual-series trend charts for
 * a chosen time range. The loads in initData read partnerUserId, trendStart and trendEnd, which
 * initView sets, so initView has to run first. The ViewModel publishes two results, and each
 * observer hides the loading dialog before it binds either the header or the trend section. The
 * preset buttons and the range dialog change trendStart and trendEnd, then reload only the by-time
 * data.
 */
package com.lordalor.beirongassistant.ui.partner

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.bui.home.mv.model.MyPromoterStatDetailPageRow
import com.lordalor.beirongassistant.bui.home.mv.model.PcIncomeStatByTimeVo
import com.lordalor.beirongassistant.bui.home.mv.model.PcIncomeStatVo
import com.lordalor.beirongassistant.databinding.ActivityPartnerDetailBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.TimeRangePresetHelper
import com.lordalor.beirongassistant.utils.TimeSelectorDialogUtil

class PartnerDetailActivity : BaseActivity<ActivityPartnerDetailBinding>() {

    companion object {
        /**
         * Key for the Serializable list row that getPartnerRowFromIntent reads back.
         */
        const val EXTRA_PARTNER_ROW = "extra_partner_row"
    }

    private val partnerViewModel: PartnerViewModel by viewModels()

    /**
     * Set once in initView. Reading it before then throws, because it is lateinit.
     */
    private lateinit var partnerUserId: String

    // 收盈图1：促进报告数 + 收益
    private val chartPromotionIncome = PartnerDetailTrendChartHelper()

    // 收盈图2：申诉数 + 退款金额
    private val chartComplaintRefund = PartnerDetailTrendChartHelper()

    /** 时间选择：起/止 */
    lateinit var trendStart: String
    lateinit var trendEnd: String
    /**
     * Passed unchanged to the range dialog on each open. This class never fills it itself.
     */
    private val timeDialogDataList = ArrayList<String>()

    /** 上一页传入的整行数据；字段为 null 时回退 Intent */
    private val partnerRow by lazy { getPartnerRowFromIntent() }

    override fun initBinding(): ActivityPartnerDetailBinding {
        return ActivityPartnerDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "贡献收益详情"
        binding.clTitle.tvTitle.setTextColor(Color.WHITE)
        binding.clTitle.ivBack.setImageResource(R.mipmap.icon_back_white)

        setLoadingDia(this)

        // Marks the 7-day preset as selected on first show, matching the range that applyTrend7Day
        // sets below.
        TimeRangePresetHelper.selectDay7(binding.day7, binding.month)

        // Each helper is bound to its chart view before any data arrives, so clearChart and the
        // set calls later have a target.
        chartPromotionIncome.init(binding.lcChartPromotionIncome)
        chartComplaintRefund.init(binding.lcChartComplaintRefund)

        // 优先用列表整行的 companyCode，为空时回退 Intent id
        val uid = partnerRow?.companyCode?.takeIf { it.isNotBlank() }
            ?: intent.getStringExtra("id").orEmpty()
        // If partnerRow or its userId is null, this falls back to uid, and a blank result is
        // caught by the isBlank check in initData.
        partnerUserId = partnerRow?.userId?.toString() ?: uid

        // Gives trendStart and trendEnd their default values so the first by-time request in
        // initData has dates.
        applyTrend7Day()
        // Shows the header at once from local data. bindPcIncomeHeader overwrites most of it when
        // the stat result arrives.
        bindHeaderFromIntent()
    }

    override fun initData() {
        // With no row and no "id" extra the id is blank, so no request is sent and the screen
        // closes.
        if (partnerUserId.isBlank()) {
            showToast("参数错误")
            finish()
            return
        }

        // One loading dialog covers both requests, and the first response or error to arrive
        // dismisses it.
        showLoading()
        partnerViewModel.loadPcIncomeStat(partnerUserId) { throwable: Throwable ->
            LogUtils.e("pcIncomeStat", throwable.message ?: "")
            dismissLoading()
        }
        partnerViewModel.loadPcIncomeStatByTime(
            partnerUserId,
            trendStart,
            trendEnd
        ) { throwable: Throwable ->
            LogUtils.e("pcIncomeStatByTime", throwable.message ?: "")
            dismissLoading()
        }
        partnerViewModel.pcIncomeStatResult.observe(this) { model ->
            dismissLoading()
            when {
                // A non-200 code shows the server message. Null data leaves the header built from
                // the row or the extras.
                !isApiSuccess(model.code) -> showToast(model.msg)
                model.data == null -> {
                    // 空数据可按需提示
                }
                else -> bindPcIncomeHeader(model.data!!, intent.getStringExtra("name"))
            }
        }
        // reloadTrendByTime posts to this same result, so this observer handles the first load,
        // the presets and custom ranges.
        partnerViewModel.pcIncomeStatByTimeResult.observe(this) { model ->
            dismissLoading()
            when {
                !isApiSuccess(model.code) -> showToast(model.msg)
                model.data == null -> {
                    // 空数据可按需提示
                }
                else -> bindPcIncomeByTime(model.data!!)
            }
        }
    }

    private fun bindHeaderFromIntent() {
        // A row value wins unless it is blank. A name or id that is still blank shows as "—".
        val name = partnerRow?.companyName?.takeIf { it.isNotBlank() }
            ?: intent.getStringExtra("name").orEmpty()
        val id = partnerRow?.companyCode?.takeIf { it.isNotBlank() }
            ?: intent.getStringExtra("id").orEmpty()
        binding.tvPartnerNameId.text =
            "${name.ifBlank { "—" }} (ID: ${id.ifBlank { "—" }})"

        val invite = partnerRow?.inviteDateStr ?: intent.getStringExtra("inviteDateStr")
        binding.tvPartnerInvite.text = if (!invite.isNullOrBlank()) {
            "邀请时间：$invite"
        } else {
            "邀请时间：—"
        }

        // Becomes -1 when neither the row nor the extra has a status, and bindStatusChip then
        // hides the chip.
        val status = partnerRow?.status ?: intent.getIntExtra("status", -1)
        // Below, contribution text is set only when it is non-blank, and reportNum only when it is
        // 0 or more, so a missing extra (-1) keeps the layout's own text.
        bindStatusChip(status)

        (partnerRow?.contributionIncomeWithUnit
            ?: intent.getStringExtra("contributionIncomeWithUnit"))
            ?.let { if (it.isNotBlank()) binding.tvContributionTotal.text = it }
        (partnerRow?.reportNum
            ?: intent.getIntExtra("reportNum", -1))
            .takeIf { it >= 0 }
            ?.let { binding.tvStatPromoteTotal.text = it.toString() }
    }

    @Suppress("DEPRECATION")
    private fun getPartnerRowFromIntent(): MyPromoterStatDetailPageRow? {
        // API 33 and above use the typed overload. Older versions cast with as?, which gives null
        // for a missing value or a value of another type.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                EXTRA_PARTNER_ROW,
                MyPromoterStatDetailPageRow::class.java
            )
        } else {
            intent.getSerializableExtra(EXTRA_PARTNER_ROW) as? MyPromoterStatDetailPageRow
        }
    }

    private fun bindPcIncomeHeader(d: PcIncomeStatVo, intentNameFallback: String?) {
        // The fallback here is the Intent "name" extra only, not the list row.
        val name = d.companyName?.takeIf { it.isNotBlank() } ?: intentNameFallback.orEmpty()
        binding.tvPartnerNameId.text =
            "${name.ifBlank { "—" }} (ID: ${d.companyCode.orEmpty().ifBlank { "—" }})"

        // The logo path is appended to URL.imageUrl. If loading fails, the default logo resource
        // is shown.
        Glide.with(this)
            .load(URL.imageUrl + d.logo)
            .error(R.mipmap.icon_wdtgf_logo)
            .into(binding.ivPartnerAvatar)

        val invite = d.inviteDateStr?.takeIf { it.isNotBlank() }
            ?: intent.getStringExtra("inviteDateStr")
        binding.tvPartnerInvite.text = if (!invite.isNullOrBlank()) {
            "邀请时间：$invite"
        } else {
            "邀请时间：—"
        }

        // The API status wins. Otherwise the Intent extra is used, not the row.
        bindStatusChip(d.status ?: intent.getIntExtra("status", -1))

        // A null income becomes the text "null", which the check below cannot parse, so the empty
        // state shows.
        binding.tvContributionTotal.text = formatMoneyPlain(d.income)
        binding.tvFrozenContribution.text = formatMoneyPlain(d.frozenIncome)

        binding.tvStatPromoteTotal.text = (d.promoterReportNum ?: 0).toString()
        binding.tvStatComplaint.text = (d.ksReportNum ?: 0).toString()
        binding.tvStatRefund.text = (d.refundReportNum ?: 0).toString()
        binding.tvStatFrozenReport.text = (d.frozenReportNum ?: 0).toString()

        // 贡献收益不大于 0 视为无收益类数据
        val income = binding.tvContributionTotal.text.toString().trim().toDoubleOrNull() ?: 0.0
        if (income <= 0.0) {
            binding.layouthaveData.visibility = View.GONE
            binding.layoutNull.layout_2.visibility = View.VISIBLE
            binding.layoutNull.text.text = "暂无贡献收益数据"
        } else {
            binding.layouthaveData.visibility = View.VISIBLE
            binding.layoutNull.layout_2.visibility = View.GONE
        }
    }

    private fun bindPcIncomeByTime(d: PcIncomeStatByTimeVo) {
        // 收盈图1
        binding.tvChart1ReportValue.text = (d.promoterReportNum ?: 0).toString()
        // Null counts and amounts show as "0".
        binding.tvChart1IncomeValue.text = (d.income ?: 0).toString()
        // Each chain label gets its colour, arrow and period text from bindTrend.
        bindTrend(binding.tvChart1ReportChain, d.promoterReportPeriod, d.promoterReportPeriodTrend)
        bindTrend(binding.tvChart1IncomeChain, d.incomePeriod, d.incomePeriodTrend)

        // 收盈图2
        binding.tvChart2ComplaintValue.text = (d.ksReportNum ?: 0).toString()
        binding.tvChart2RefundValue.text = (d.refundMoney ?: 0).toString()
        bindTrend(binding.tvChart2ComplaintChain, d.ksReportPeriod, d.ksReportPeriodTrend)
        bindTrend(binding.tvChart2RefundChain, d.refundMoneyPeriod, d.refundMoneyPeriodTrend)

        // An empty or null list clears the chart, so data from an earlier range does not stay on
        // screen.
        val reportIncomeRows = d.reportNumAndIncomeList.orEmpty()
        if (reportIncomeRows.isEmpty()) {
            chartPromotionIncome.clearChart()
        } else {
            chartPromotionIncome.setDualReportNumAndIncomeRows(this, reportIncomeRows)
        }

        val ksRefundRows = d.ksAndRefundList.orEmpty()
        if (ksRefundRows.isEmpty()) {
            chartComplaintRefund.clearChart()
            // Only the second chart sets its own no-data text here.
            binding.lcChartComplaintRefund.setNoDataText("暂无数据")
        } else {
            chartComplaintRefund.setDualKsAndRefundRows(this, ksRefundRows)
        }
    }

    private fun clearStartIcon(view: TextView) {
        // Removes any arrow left from an earlier bind, since the same TextViews are reused on
        // every reload.
        view.setCompoundDrawablesRelative(null, null, null, null)
    }


    /**
     * 接口 trend：up / down / 其他 → 字色与箭头图标；
     * period 为 "-" 时不追加 "%"。
     */
    private fun bindTrend(tv: TextView, period: String?, trend: String?) {
        when {
            trend == "up" -> tv.setTextColor(Color.parseColor("#FF4D4F"))
            trend == "down" -> tv.setTextColor(Color.parseColor("#22CC40"))
            else -> tv.setTextColor(Color.parseColor("#656E7D"))
        }

        val iconRes = when {
            trend == "up" -> R.mipmap.icon_up_hb
            trend == "down" -> R.mipmap.icon_dw_hb
            else -> null
        }
        if (iconRes != null) {
            // mutate keeps bounds and state changes off the shared drawable. Bounds must be set by
            // hand because setCompoundDrawablesRelative uses them as they are.
            val drawable: Drawable? = ContextCompat.getDrawable(this, iconRes)?.mutate()
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            tv.setCompoundDrawablesRelative(drawable, null, null, null)
            // Converts 4dp to pixels. At density 3 that is 12px.
            tv.compoundDrawablePadding = (4 * resources.displayMetrics.density).toInt()
        } else {
            clearStartIcon(tv)
        }
        // A blank period or "-" shows "-" alone. Otherwise only "up" gets a sign: up with "12.5" shows
        // "+12.5%", and down with "3" shows "3%".
        tv.text = if (period.isNullOrBlank() || period == "-") {
            "-"
        } else {
            val prefix = if (trend == "up") "+" else ""
            "$prefix$period%"
        }
    }

    private fun bindStatusChip(status: Int) {
        val chip = binding.tvPartnerStatus
        // Only 1 and 2 show a chip. Every other value, -1 included, hides it.
        when (status) {
            1 -> {
                chip.visibility = View.VISIBLE
                chip.text = "禁用"
                chip.setTextColor(Color.parseColor("#FF4D4F"))
                chip.setBackgroundResource(R.drawable.shape_partner_tag_disabled)
            }
            2 -> {
                chip.visibility = View.VISIBLE
                chip.text = "已注销"
                chip.setTextColor(Color.parseColor("#595959"))
                chip.setBackgroundResource(R.drawable.shape_partner_tag_cancelled)
            }
            else -> {
                chip.visibility = View.GONE
            }
        }
    }

    private fun formatMoneyPlain(n: String?): String {
        // Adds no formatting. The value is placed in a string template as it is.
        return "${n}"
    }

    private fun applyTrend7Day() {
        // The helper returns a start and end pair, which is split into the two range fields.
        val (s, e) = TimeRangePresetHelper.last7DaysIncludingToday()
        trendStart = s
        trendEnd = e
    }

    private fun applyTrend30Day() {
        val (s, e) = TimeRangePresetHelper.last30DaysIncludingToday()
        trendStart = s
        trendEnd = e
    }

    /**
     * Reloads only the by-time stats and charts. The header stat is not requested again.
     */
    fun reloadTrendByTime() {
        showLoading()
        partnerViewModel.loadPcIncomeStatByTime(
            partnerUserId,
            trendStart,
            trendEnd
        ) { throwable: Throwable ->
            LogUtils.e("pcIncomeStatByTime", throwable.message ?: "")
            dismissLoading()
        }
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener { finish() }

        // Order matters: the selection UI is updated first, then the range, and the reload reads
        // the new range.
        Click.viewClick(binding.day7).subscribe {
            TimeRangePresetHelper.selectDay7(binding.day7, binding.month, binding.tvStartTime)
            applyTrend7Day()
            reloadTrendByTime()
        }
        Click.viewClick(binding.month).subscribe {
            TimeRangePresetHelper.selectMonth(binding.day7, binding.month, binding.tvStartTime)
            applyTrend30Day()
            reloadTrendByTime()
        }


        binding.tvStartTime.setOnClickListener {
            // The current range is passed in as the dialog's starting values. On confirm the
            // custom state is marked, the range is shown and stored, and the data is reloaded.
            TimeSelectorDialogUtil.showRange(
                this,
                trendStart,
                trendEnd,
                4,
                timeDialogDataList,
                { dialog: Dialog, startData: String, endData: String ->
                    TimeRangePresetHelper.selectCustom(binding.day7, binding.month)
                    // Shows start and end joined by two spaces. This text is not parsed back,
                    // because the stored range comes from startData and endData.
                    binding.tvStartTime.setText(startData + "  " + endData)
                    trendStart = startData
                    trendEnd = endData
                    dialog.dismiss()
                    reloadTrendByTime()
                }
            )

        }
    }


    /**
     * Only code 200 counts as success. Any other code sends the message to a toast.
     */
    private fun isApiSuccess(code: Int): Boolean = code == 200
}
