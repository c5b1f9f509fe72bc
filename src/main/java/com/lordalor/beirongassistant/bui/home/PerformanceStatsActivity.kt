/*
 * Shows a performance statistics screen with a deal-report card and, for most agent types, a
 * promoter card. initView sets a default 7-day range and starts the first requests through two
 * view models, and initData observes their results to fill text views and line charts. Each card
 * has its own start and end strings and its own atomic in-flight counter: a begin call runs before
 * each request, and an end call runs on each success, failure or error callback. The shared
 * loading dialog closes only when both counters are zero. Preset buttons and a range dialog change
 * one card's range and reload only that card's by-time data.
 */
package com.lordalor.beirongassistant.bui.home

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.home.mv.model.DealReportStatByTimeVo
import com.lordalor.beirongassistant.bui.home.mv.model.DealReportStatSummary
import com.lordalor.beirongassistant.bui.home.mv.model.MyPromoterStatByTimeVo
import com.lordalor.beirongassistant.bui.home.mv.model.MyPromoterStatSummary
import com.lordalor.beirongassistant.databinding.ActivityBPerformanceStatsBinding
import com.lordalor.beirongassistant.ui.partner.PartnerActivity
import com.lordalor.beirongassistant.ui.performancestatistics.PerformanceStatisticsActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.TimeRangePresetHelper
import com.lordalor.beirongassistant.utils.TimeSelectorDialogUtil
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicInteger

//业绩统计
class PerformanceStatsActivity : BaseActivity<ActivityBPerformanceStatsBinding>() {

    /**
     * Both view models are scoped to this activity. Each one exposes a summaryResult and a
     * byTimeResult, and initData observes them.
     */
    private val dealReportViewModel: DealReportStatViewModel by viewModels()
    private val myPromoterViewModel: MyPromoterStatViewModel by viewModels()

    /**
     * Passed as timeDataList to both range dialogs.
     */
    private val dataList: MutableList<String> = ArrayList()

    /**
     * The deal card's range. loadByTime reads it, and the deal range dialog opens with it. It is
     * filled by the apply helpers or by the dialog's confirm callback. partnerStartTime and
     * partnerEndTime do the same for the promoter card.
     */
    var startTime: String = ""
    var endTime: String = ""
    var partnerStartTime: String = ""
    var partnerEndTime: String = ""

    /** 同一时间段的请求未返回前不重复发起 */
    private var pendingDealByTimeKey: String? = null
    /** 进行中的请求数：两组接口都结束后才关闭 Loading */
    private val dealInflight = AtomicInteger(0)
    /**
     * The promoter side has no key guard like pendingDealByTimeKey, so every partner reload sends
     * a request and raises this counter.
     */
    private val partnerInflight = AtomicInteger(0)

    /**
     * Created once. Its content view is inflated on the first showWstgfHint call and reused after
     * that.
     */
    private val wstgfPopup = PopupWindow()

    override fun initBinding(): ActivityBPerformanceStatsBinding {
        return ActivityBPerformanceStatsBinding.inflate(layoutInflater)
    }

    /**
     * setLoadingDia must run before any begin call, because the first begin calls showLoading. The
     * partner card's visibility must be set before kickOffPartnerLoads, which returns early unless
     * the card is visible.
     */
    override fun initView() {
        setLoadingDia(this)
        binding.clTitle.clTitle.setBackgroundColor(Color.parseColor("#FFFFFF"))
        binding.clTitle.tvTitle.text = "业绩统计"

        // A missing value falls back to 1, which keeps the partner card visible. A stored 71 hides
        // the card, and then no promoter request is ever made.
        val companyAgentType = SpUtils.getInt(this, "companyAgentType", 1)
        val isDefaultAgent = companyAgentType in listOf(6, 71, 72, 73)
        if (isDefaultAgent) {
            binding.partnerStatsCard.visibility = View.GONE
        } else {
            binding.partnerStatsCard.visibility = View.VISIBLE
        }

        TimeRangePresetHelper.selectDay7(binding.day7, binding.month)
        if (!isDefaultAgent) {
            TimeRangePresetHelper.selectDay7(binding.partnerDay7, binding.partnerMonth)
        }

        // The range must be set before the by-time load, because loadByTime reads startTime and
        // endTime. After the two calls dealInflight is 2, but showLoading ran only once.
        apply7DayRange()
        kickOffDealLoads(loadSummary = true)
        kickOffDealLoads(loadSummary = false)
        if (!isDefaultAgent) {
            // With loadSummary true, both the promoter summary and the by-time request start, so
            // partnerInflight becomes 2.
            applyPartner7DayRange()
            kickOffPartnerLoads(loadSummary = true)
        }
    }

    /**
     * The four apply helpers only write the range fields, taking first as the start and second as
     * the end. The caller must call a kickOff method afterwards for the new range to be loaded.
     */
    private fun apply7DayRange() {
        val r = TimeRangePresetHelper.last7DaysIncludingToday()
        startTime = r.first
        endTime = r.second
    }

    private fun apply30DayRange() {
        val r = TimeRangePresetHelper.last30DaysIncludingToday()
        startTime = r.first
        endTime = r.second
    }

    private fun applyPartner7DayRange() {
        val r = TimeRangePresetHelper.last7DaysIncludingToday()
        partnerStartTime = r.first
        partnerEndTime = r.second
    }

    private fun applyPartner30DayRange() {
        val r = TimeRangePresetHelper.last30DaysIncludingToday()
        partnerStartTime = r.first
        partnerEndTime = r.second
    }

    /**
     * getAndIncrement returns the previous value, so only the step from 0 to 1 shows the dialog.
     * Two begins in a row show it once.
     */
    private fun beginDealApi() {
        if (dealInflight.getAndIncrement() == 0) {
            showLoading()
        }
    }

    /**
     * The counter is clamped to zero. A second end for the same request, such as an error callback
     * plus an observed failure, would otherwise leave it at -1. The next getAndIncrement would
     * then return -1 instead of 0, and the loading dialog would not be shown.
     */
    private fun endDealApi() {
        if (dealInflight.decrementAndGet() <= 0) {
            dealInflight.set(0)
            dismissLoadingIfIdle()
        }
    }

    private fun beginPartnerApi() {
        if (partnerInflight.getAndIncrement() == 0) {
            showLoading()
        }
    }

    private fun endPartnerApi() {
        if (partnerInflight.decrementAndGet() <= 0) {
            partnerInflight.set(0)
            dismissLoadingIfIdle()
        }
    }

    /**
     * Checks both counters, so the one dialog stays up while the other card is still loading.
     */
    private fun dismissLoadingIfIdle() {
        if (dealInflight.get() <= 0 && partnerInflight.get() <= 0) {
            dismissLoading()
        }
    }

    /**
     * The summary branch has no duplicate guard. The by-time branch builds a key from the range,
     * for example "start|end". If the same preset is tapped again while that request is pending,
     * the keys match and the method returns before beginDealApi, so the counter only counts
     * requests that were actually sent.
     */
    fun kickOffDealLoads(loadSummary: Boolean) {
        if (loadSummary) {
            beginDealApi()
            dealReportViewModel.loadSummary(onError = { e ->
                LogUtils.e("dealReportStat", e.message)
                endDealApi()
            })
        } else {
            val key = "$startTime|$endTime"
            if (pendingDealByTimeKey == key) return
            pendingDealByTimeKey = key
            beginDealApi()
            dealReportViewModel.loadByTime(startTime, endTime, onError = { e ->
                LogUtils.e("dealReportStatByTime", e.message)
                pendingDealByTimeKey = null
                endDealApi()
            })
        }
    }

    /**
     * A hidden card means no request and no change to partnerInflight.
     */
    fun kickOffPartnerLoads(loadSummary: Boolean) {
        if (binding.partnerStatsCard.visibility != View.VISIBLE) return
        if (loadSummary) {
            beginPartnerApi()
            myPromoterViewModel.loadSummary(onError = { e ->
                LogUtils.e("myPromoterStat", e.message)
                endPartnerApi()
            })
        }
        // Runs for both values of loadSummary, so a summary load is always paired with a by-time
        // load.
        beginPartnerApi()
        myPromoterViewModel.loadByTime(partnerStartTime, partnerEndTime, onError = { e ->
            LogUtils.e("myPromoterStatByTime", e.message)
            endPartnerApi()
        })
    }

    /**
     * Every observer calls its end method on both success and failure. Deal failures show res.msg
     * as a toast, while promoter failures are silent.
     */
    override fun initData() {
        dealReportViewModel.summaryResult.observe(this) { res ->
            if (res.code == 200) {
                bindDealSummary(res.data)
                endDealApi()
            } else {
                endDealApi()
                showToast(res.msg)
            }
        }
        // The key is cleared on every result, so the same range can be requested again afterwards.
        dealReportViewModel.byTimeResult.observe(this) { res ->
            pendingDealByTimeKey = null
            if (res.code == 200) {
                bindDealByTime(res.data)
                endDealApi()
            } else {
                endDealApi()
                showToast(res.msg)
            }
        }
        // Returning early here skips endPartnerApi. kickOffPartnerLoads never raises
        // partnerInflight while the card is hidden, so the counter stays balanced.
        myPromoterViewModel.summaryResult.observe(this) { res ->
            if (binding.partnerStatsCard.visibility != View.VISIBLE) return@observe
            if (res.code == 200) {
                bindPromoterSummary(res.data)
                endPartnerApi()
            } else {
                endPartnerApi()
            }
        }
        myPromoterViewModel.byTimeResult.observe(this) { res ->
            if (binding.partnerStatsCard.visibility != View.VISIBLE) return@observe
            if (res.code == 200) {
                bindPromoterByTime(res.data)
                endPartnerApi()
            } else {
                endPartnerApi()
            }
        }
    }

    /**
     * A null count shows as 0. Money prefers the server's with-unit string and falls back to the
     * plain number.
     */
    private fun bindDealSummary(d: DealReportStatSummary) {
        binding.tvSellAll.text = (d.dealReportNum ?: 0).toString()
        binding.tvMoneyAll.text = formatPlainMoney(d.reportIncome, d.reportIncomeWithUnit)
        binding.tvSellDay.text = (d.todayDealReportNum ?: 0).toString()
        binding.tvMoneyDay.text = formatPlainMoney(d.todayIncome, d.todayIncomeWithUnit)
    }

    private fun bindDealByTime(d: DealReportStatByTimeVo) {
        binding.tvDealCmpCount.text = (d.totalDealReportNum ?: 0).toString()
        // Gives the same result as formatPlainMoney(totalIncome, totalIncomeWithUnit): the
        // with-unit text wins unless it is blank.
        val totalMoney = d.totalIncomeWithUnit.takeIf { !it.isNullOrBlank() }
            ?: formatPlainMoney(d.totalIncome, null)
        binding.tvDealCmpIncome.text = totalMoney
        bindRingText(binding.tvDealCmpRing, d.dealReportPeriod, d.dealReportPeriodTrend)
        bindRingText(binding.tvDealCmpIncomeRing, d.reportIncomePeriod, d.reportIncomePeriodTrend)
        // A null statList becomes an empty list before it is passed to the chart binder. The
        // callback ignores its two arguments and sets the axis label texts.
        val list = d.statList ?: emptyList()
        DealReportLineChartBinder.bind(binding.lcPerformance, list) { _, _ ->
            binding.tvPerformanceSell.text = "成交报告份数"
            binding.tvPerformanceMoney.text = "报告收益(元)"
        }
    }

    private fun bindPromoterSummary(d: MyPromoterStatSummary) {
        binding.tvPartnerNum.text = (d.promoterNum ?: 0).toString()
        binding.tvPartnerPrice.text = formatPlainMoney(
            d.contributionIncome,
            d.contributionIncomeWithUnit
        )
        binding.tvPartnerTodayNum.text = (d.todayReportNum ?: 0).toString()
        binding.tvPartnerTodayIncome.text = formatPlainMoney(
            d.todayContributionIncome,d.todayContributionIncomeWithUnit
        )
    }

    /**
     * Same pattern as bindDealByTime, using the promoter fields, dayList and the lcPartner chart.
     */
    private fun bindPromoterByTime(d: MyPromoterStatByTimeVo) {
        binding.tvPartnerCmpCount.text = (d.promoterReportNum ?: 0).toString()
        val partnerMoney = d.incomeWithUnit.takeIf { !it.isNullOrBlank() }
            ?: formatPlainMoney(d.income, null)
        binding.tvPartnerCmpIncome.text = partnerMoney
        bindRingText(binding.tvPartnerCmpCountRing, d.promoterReportPeriod, d.promoterReportPeriodTrend)
        bindRingText(binding.tvPartnerCmpIncomeRing, d.incomePeriod, d.incomePeriodTrend)
        val list = d.dayList ?: emptyList()
        PromoterLineChartBinder.bind(binding.lcPartner, list) { _, _ ->
            binding.tvPartnerPerformanceSell.text = "推广报告份数"
            binding.tvPartnerPerformanceMoney.text = "贡献收益(元)"
        }
    }

    /**
     * A TextView keeps its compound drawables, so a view bound earlier with "up" or "down" would
     * keep its arrow without this call.
     */
    private fun clearStartIcon(view: TextView) {
        view.setCompoundDrawablesRelative(null, null, null, null)
    }

    /** 涨跌：颜色区分，并在文字左侧显示 mipmap 箭头 */
    private fun bindRingText(tv: TextView, period: String?, trend: String?) {
        // Only "up" and "down" are told apart. Any other value, including null, gets grey text and
        // no icon.
        when (trend) {
            "up" -> tv.setTextColor(Color.parseColor("#FF4D4F"))
            "down" -> tv.setTextColor(Color.parseColor("#22CC40"))
            else -> tv.setTextColor(Color.parseColor("#656E7D"))
        }
        //图标
        val iconRes = when (trend) {
            "up" -> R.mipmap.icon_up_hb
            "down" -> R.mipmap.icon_dw_hb
            else -> null
        }
        if (iconRes != null) {
            // mutate() keeps the bound changes off the drawable that other users of the resource
            // share. setCompoundDrawablesRelative needs bounds, so they are set to the intrinsic
            // size. The 4dp padding becomes 12px at density 3.
            val d = ContextCompat.getDrawable(this, iconRes)?.mutate()
            d?.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
            tv.setCompoundDrawablesRelative(d, null, null, null)//文字左侧添加图标
            tv.compoundDrawablePadding = (4f * resources.displayMetrics.density).toInt()
        } else {
            clearStartIcon(tv)
        }
        // A blank value or "-" is shown as "-" without a percent sign. Otherwise only "up" gets a
        // "+", so "12.5" with "up" shows "+12.5%", and with any other trend it shows "12.5%".
        tv.text = if (period.isNullOrBlank() || period == "-") "-" else {
            val pre = if (trend == "up") "+" else ""
            "$pre$period%"
        }
    }

    /**
     * A non-blank with-unit string is returned as it is. Otherwise BigDecimal("12.50") gives
     * "12.5", and 100, which stripTrailingZeros turns into 1E+2, prints as "100" through
     * toPlainString. If both are null, the result is "0".
     */
    private fun formatPlainMoney(n: BigDecimal?, withUnit: String?): String {
        if (!withUnit.isNullOrBlank()) return withUnit
        return n?.stripTrailingZeros()?.toPlainString() ?: "0"
    }
    //我的推广方说明弹框
    private fun showWstgfHint(anchor: View) {
        // Set up on the first call only. Being focusable and outside-touchable lets a tap outside
        // close the popup. maxWidth is 82% of the screen width: 1080px gives 885.
        if (wstgfPopup.contentView == null) {
            wstgfPopup.contentView =
                layoutInflater.inflate(R.layout.pop_become_agent_up, null)
            wstgfPopup.width = ViewGroup.LayoutParams.WRAP_CONTENT
            wstgfPopup.height = ViewGroup.LayoutParams.WRAP_CONTENT
            wstgfPopup.isFocusable = true
            wstgfPopup.isOutsideTouchable = true
            val tv = wstgfPopup.contentView.findViewById<TextView>(R.id.tv_text)
            tv.text = "我的推广方:成功邀请的推广方总数"
            val maxWpx = (tv.resources.displayMetrics.widthPixels * 0.82f).toInt()
            tv.maxWidth = maxWpx
        }
        // contentView is set on the first call, so this return is only a guard.
        val content = wstgfPopup.contentView ?: return
        // Measuring with an AT_MOST screen width and an unspecified height gives the popup's
        // height before it is shown.
        content.measure(
            View.MeasureSpec.makeMeasureSpec(
                resources.displayMetrics.widthPixels,
                View.MeasureSpec.AT_MOST
            ),
            View.MeasureSpec.UNSPECIFIED
        )
        val popupH = content.measuredHeight
        val gap = (4f * resources.displayMetrics.density).toInt()
        // showAsDropDown places the popup below the anchor. This offset moves it above the anchor
        // with a gap. For an anchor of 60, a popup of 120 and a gap of 12, the offset is -192.
        wstgfPopup.showAsDropDown(anchor, 0, -anchor.height - popupH - gap)
    }

    /**
     * Preset taps update the button state, set the range and reload only the by-time data. The
     * summaries load only from initView.
     */
    override fun initEvent() {
        //返回
        Click.viewClick(binding.clTitle.ivBack).subscribe { finish() }
        //我的推广方业务提示
        Click.viewClick(binding.wstgf).subscribe { showWstgfHint(binding.wstgf) }

        // tvStartTime is passed so the helper can also update the custom-range label.
        binding.day7.setOnClickListener {
            TimeRangePresetHelper.selectDay7(binding.day7, binding.month, binding.tvStartTime)
            apply7DayRange()
            kickOffDealLoads(loadSummary = false)
        }
        binding.month.setOnClickListener {
            TimeRangePresetHelper.selectMonth(binding.day7, binding.month, binding.tvStartTime)
            apply30DayRange()
            kickOffDealLoads(loadSummary = false)
        }
        // Records a click event with fixed codes, then opens the detailed statistics screen.
        Click.viewClick(binding.textView).subscribe {
            recordClick(500032, "", "", "", "", "Page_0022", "function_0081")
            ActivityUtils.startActivity(PerformanceStatisticsActivity::class.java)
        }
        // Records a click event with fixed codes, then opens the partner list screen.
        binding.clPartner.setOnClickListener {
            recordClick(500033, "", "", "", "", "Page_0022", "function_0082")
            ActivityUtils.startActivity(PartnerActivity::class.java)
        }

        // On confirm, the deal buttons switch to the custom state, the label shows "start 至 end",
        // the range is stored and by-time data reloads. This callback closes the dialog.
        // onRangeInvalid only shows a toast, so the range stays as it was.
        binding.tvStartTime.setOnClickListener {
            TimeSelectorDialogUtil.showRange(
                context = this,
                initialStart = startTime,
                initialEnd = endTime,
                dialogType = 4,
                timeDataList = dataList,
                onConfirmed = { dialog: Dialog, start, end ->
                    TimeRangePresetHelper.selectCustom(binding.day7, binding.month)
                    binding.tvStartTime.text = "$start 至 $end"
                    startTime = start
                    endTime = end
                    kickOffDealLoads(loadSummary = false)
                    dialog.dismiss()
                },
                onRangeInvalid = { showToast("开始时间不能晚于结束时间") }
            )
        }

        // Mirrors the deal preset taps but writes the partner fields. kickOffPartnerLoads(false)
        // reloads only the promoter by-time data.
        binding.partnerDay7.setOnClickListener {
            TimeRangePresetHelper.selectDay7(
                binding.partnerDay7, binding.partnerMonth, binding.partnerTvStartTime
            )
            applyPartner7DayRange()
            kickOffPartnerLoads(loadSummary = false)
        }
        binding.partnerMonth.setOnClickListener {
            TimeRangePresetHelper.selectMonth(
                binding.partnerDay7, binding.partnerMonth, binding.partnerTvStartTime
            )
            applyPartner30DayRange()
            kickOffPartnerLoads(loadSummary = false)
        }

        // Mirrors the deal range dialog. It opens with partnerStartTime and partnerEndTime and
        // writes the result back to them.
        binding.partnerTvStartTime.setOnClickListener {
            TimeSelectorDialogUtil.showRange(
                context = this,
                initialStart = partnerStartTime,
                initialEnd = partnerEndTime,
                dialogType = 4,
                timeDataList = dataList,
                onConfirmed = { dialog: Dialog, start, end ->
                    TimeRangePresetHelper.selectCustom(binding.partnerDay7, binding.partnerMonth)
                    binding.partnerTvStartTime.text = "$start 至 $end"
                    partnerStartTime = start
                    partnerEndTime = end
                    kickOffPartnerLoads(loadSummary = false)
                    dialog.dismiss()
                },
                onRangeInvalid = { showToast("开始时间不能晚于结束时间") }
            )
        }
    }
}
