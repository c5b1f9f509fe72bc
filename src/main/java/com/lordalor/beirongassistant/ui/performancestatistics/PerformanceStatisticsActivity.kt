/*
 * Shows deal-report statistics for a date range that starts as the last seven days: a summary
 * grid, a trend line chart, a KS/refund chart and a paged record list. initData sets the range,
 * fires four requests through two view models and observes their results. Each request ends
 * through either its error callback or its observer, and each of those calls endApi, so a shared
 * counter keeps the loading dialog up until all four have answered. The preset buttons and the
 * range dialog rewrite dealTrendStart/dealTrendEnd and reload only the two charts. The summary and
 * the list keep their first load.
 */
package com.lordalor.beirongassistant.ui.performancestatistics

import android.graphics.Color
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.home.DealReportKsRefundChartBinder
import com.lordalor.beirongassistant.bui.home.DealReportLineChartBinder
import com.lordalor.beirongassistant.bui.home.DealReportStatViewModel
import com.lordalor.beirongassistant.bui.home.mv.model.DealReportDailyStat
import com.lordalor.beirongassistant.bui.home.mv.model.DealReportDetailChartVo
import com.lordalor.beirongassistant.bui.home.mv.model.DealReportStatByTimeVo
import com.lordalor.beirongassistant.bui.home.mv.model.DealReportStatSummary
import com.lordalor.beirongassistant.databinding.ActivityPerformanceStatisticsBinding
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.DateUtil
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.TimeRangePresetHelper
import com.lordalor.beirongassistant.utils.TimeSelectorDialogUtil
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicInteger

/**
 * Hosts the statistics screen on BaseActivity, which supplies binding, loading and toast helpers.
 */
class PerformanceStatisticsActivity : BaseActivity<ActivityPerformanceStatisticsBinding>() {


    override fun initBinding(): ActivityPerformanceStatisticsBinding {
        return ActivityPerformanceStatisticsBinding.inflate(layoutInflater)
    }

    /**
     * Built over list. The observer mutates that same list in place and then calls
     * notifyDataSetChanged, so list must never be replaced by a new instance.
     */
    private var adapter: PerformanceStatisticsAdapter? = null
    private val list: MutableList<PerformanceStatisticsDetailModel.Record> = ArrayList()
    private val dataList: MutableList<String> = ArrayList()
    private val request = PerformanceStatisticsRequest()
    /**
     * Next page to request. Page 1 makes the observer clear the list, and the field advances only
     * when a non-empty page arrives.
     */
    private var page = 1
    private val performanceStatisticsViewModel: PerformanceStatisticsViewModel by viewModels()
    private val dealReportViewModel: DealReportStatViewModel by viewModels()


    /**
     * Dates in yyyy-MM-dd form, because getList appends "-00-00-00" and parses with
     * "yyyy-MM-dd-HH-mm-ss". Both chart reloads, the list request and the details screen read
     * them.
     */
    var dealTrendStart = ""
    var dealTrendEnd = ""

    /**
     * Number of requests still waiting for an answer. The loading dialog is shown when it leaves 0
     * and dismissed when it returns to 0.
     */
    private val apiInflight = AtomicInteger(0)

    override fun initView() {
        binding.clTitle.tvTitle.text = "成交报告统计"
        setLoadingDia(this)
        // Puts the preset buttons in the same state as the seven-day range that initData applies.
        TimeRangePresetHelper.selectDay7(binding.dealTrendDay7, binding.dealTrendMonth)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        adapter = PerformanceStatisticsAdapter(list)

    }

    override fun initData() {
        // Must run before the requests below, which read dealTrendStart/dealTrendEnd.
        applyDealTrend7Day()

        request.userId = SpUtils.getString(this, "userId", "")

        // Raises the count to 4 up front, one for each of summary, by-time, detail chart and list.
        // Only the first increment sees 0, so loading is shown once and stays up until the last
        // request ends.
        repeat(4) { beginApi() }
        dealReportViewModel.loadSummary {
            LogUtils.e("dealReportStat", it.message ?: "")
            endApi()
        }
        dealReportViewModel.loadByTime(dealTrendStart, dealTrendEnd) {
            LogUtils.e("dealReportStatByTime", it.message ?: "")
            endApi()
        }
        dealReportViewModel.loadDetailChart(dealTrendStart, dealTrendEnd) {
            LogUtils.e("dealReportStatDetailChart", it.message ?: "")
            endApi()
        }
        getList()

        // A non-200 code leaves the views untouched but still calls endApi, so the dialog can
        // still close.
        dealReportViewModel.summaryResult.observe(this) { m ->
            if (m.code == 200) {
                bindDealSummary(m.data)
            }
            endApi()
        }
        dealReportViewModel.byTimeResult.observe(this) { m ->
            if (m.code == 200) {
                bindDealTrend(m.data)
            }
            endApi()
        }
        dealReportViewModel.detailChartResult.observe(this) { m ->
            if (m.code == 200) {
                bindKsRefundChart(m.data)
            }
            endApi()
        }

        // Page 1 replaces the list contents, and later pages append to it.
        performanceStatisticsViewModel.detailModelList.observe(this) {
            if (page == 1) {
                list.clear()
            }
            list.addAll(it)
            if (it.isNotEmpty()) {
                page++
            }
            adapter?.notifyDataSetChanged()
            endApi()
        }

    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener {
            finish()
        }
        //查看数据明细
        binding.clHeroDeal.setOnClickListener {
            PerformanceStatisticsDetailsActivity.start(this,dealTrendStart, dealTrendEnd)
        }
        // Presets reload only the by-time and detail-chart data; the summary and list are not
        // requested again.
        Click.viewClick(binding.dealTrendDay7).subscribe {
            TimeRangePresetHelper.selectDay7(binding.dealTrendDay7, binding.dealTrendMonth, binding.dealTrendTvTime)
            applyDealTrend7Day()
            reloadDealTrendOnly()
            reloadKsRefundOnly()
        }
        Click.viewClick(binding.dealTrendMonth).subscribe {
            TimeRangePresetHelper.selectMonth(binding.dealTrendDay7, binding.dealTrendMonth, binding.dealTrendTvTime)
            applyDealTrend30Day()
            reloadDealTrendOnly()
            reloadKsRefundOnly()
        }
        binding.dealTrendTvTime.setOnClickListener {
            // The first lambda applies a confirmed range. The trailing lambda shows the
            // start-after-end toast.
            TimeSelectorDialogUtil.showRange(this,dealTrendStart,dealTrendEnd,4,dataList,
                { dialog, startData, endData ->
                    TimeRangePresetHelper.selectCustom(binding.dealTrendDay7, binding.dealTrendMonth)
                    binding.dealTrendTvTime.text = "$startData 至 $endData"
                    dealTrendStart = startData
                    dealTrendEnd = endData
                    reloadDealTrendOnly()
                    reloadKsRefundOnly()
                    dialog.dismiss()
                }) {
                showToast("开始时间不能晚于结束时间")
            }
        }
    }

    /**
     * The counter going 0→1 shows the loading dialog; going 1→2 does nothing more.
     */
    private fun beginApi() {
        if (apiInflight.getAndIncrement() == 0) showLoading()
    }

    private fun endApi() {
        // Clamps the counter at zero when endApi runs more times than beginApi. For example, from
        // 1, two calls give 0 and then -1, which is reset to 0. That way the next beginApi sees 0
        // and shows loading again.
        if (apiInflight.decrementAndGet() <= 0) {
            apiInflight.set(0)
            dismissLoading()
        }
    }


    private fun applyDealTrend7Day() {
        val (s, e) = TimeRangePresetHelper.last7DaysIncludingToday()
        dealTrendStart = s
        dealTrendEnd = e
    }

    private fun applyDealTrend30Day() {
        val (s, e) = TimeRangePresetHelper.last30DaysIncludingToday()
        dealTrendStart = s
        dealTrendEnd = e
    }

    /**
     * Called after the range changes. The extra beginApi is balanced by the byTimeResult observer
     * or by the error callback.
     */
    fun reloadDealTrendOnly() {
        showLoading()
        beginApi()
        dealReportViewModel.loadByTime(dealTrendStart, dealTrendEnd) {
            LogUtils.e("dealReportStatByTime", it.message ?: "")
            endApi()
        }
    }

    /**
     * Same pattern as reloadDealTrendOnly, balanced by the detailChartResult observer or by the
     * error callback.
     */
    fun reloadKsRefundOnly() {
        showLoading()
        beginApi()
        dealReportViewModel.loadDetailChart(dealTrendStart, dealTrendEnd) {
            LogUtils.e("dealReportStatDetailChart", it.message ?: "")
            endApi()
        }
    }

    /**
     * Builds the list request from the current range: the start of the first day and the last
     * second of the end day.
     */
    private fun getList() {
        //获取指定日期
        val startDate: String = DateUtil.getStringToDate(
            dealTrendStart + "-00-00-00",
            "yyyy-MM-dd-HH-mm-ss"
        ).toString()
        //获取指定日期
        val endDate: String = DateUtil.getStringToDate(
            dealTrendEnd + "-23-59-59",
            "yyyy-MM-dd-HH-mm-ss"
        ).toString()
        var startTime = startDate
        var endTime = endDate
        //在日期后面拼接指定位数字符串 直到13位
        while (startTime.length < 13) {
            startTime = "$startTime" + "0"
        }
        while (endTime.length < 13) {
            endTime = "$endTime" + "0"
        }
        request.startDate = startTime
        request.endDate = endTime
        //分页请求参数设置
        request.pageSize = 20
        request.pageNumber = page
        // 发起网络请求
        performanceStatisticsViewModel.getDetailModelList(request) {
            LogUtils.e("getDetailModelList", it.message ?: "")
            endApi()
        }
    }

    /** 汇总数字 */
    private fun bindDealSummary(d: DealReportStatSummary) {
        // Null counts show as 0. The minus sign is removed from the refund amount, so a refund of
        // -35.5 displays as 35.5.
        binding.tvHeroDealTotal.text = (d.dealReportNum ?: 0).toString()
        binding.tvGridReportIncome.text = d.reportIncome.toString()
        binding.tvGridRefundReportNum.text = (d.refundReportNum ?: 0).toString()
        binding.tvGridRefundTotal.text = d.refundAmount.toString().replace("-","")
        binding.tvGridKsNum.text = (d.ksReportNum ?: 0).toString()
        binding.tvGridFrozenNum.text = (d.frozenReportNum ?: 0).toString()
        binding.tvGridFrozenIncome.text = formatPlainMoney(d.frozenPromotionIncome, null)

    }

    /**
     * Fills the trend totals, their ring texts and the line chart. A null statList is drawn as an
     * empty chart.
     */
    private fun bindDealTrend(d: DealReportStatByTimeVo) {
        binding.tvDealTrendCount.text = (d.totalDealReportNum ?: 0).toString()
        binding.tvDealTrendIncome.text = d.totalIncome.toString()
        bindRingText(binding.tvDealTrendCountRing, d.dealReportPeriod, d.dealReportPeriodTrend)
        bindRingText(binding.tvDealTrendIncomeRing, d.reportIncomePeriod, d.reportIncomePeriodTrend)
        val stats = d.statList ?: emptyList()
        DealReportLineChartBinder.bind(binding.lcDealTrend, stats) { _, _ ->
            binding.tvDealChartLegendNum.text = "成交报告份数"
            binding.tvDealChartLegendIncome.text = "报告收益(元)"
        }
    }

    private fun bindKsRefundChart(d: DealReportDetailChartVo) {
        binding.tvKsTrendCount.text = (d.ksReportNum ?: 0).toString()
        binding.tvKsRefundAmount.text = formatPlainMoney(d.refundAmount, null)
        bindRingText(binding.tvKsTrendRing, d.ksReportPeriod, d.ksReportPeriodTrend)
        bindRingText(binding.tvKsRefundRing, d.refundAmountPeriod, d.refundAmountPeriodTrend)
        // orDefault gives the chart binder zero values in place of nulls.
        val items = (d.ksReportList ?: emptyList()).map { it.orDefault() }
        DealReportKsRefundChartBinder.bind(binding.lcKsRefundTrend, items) { _, _ ->
            binding.tvKsChartLegend.text = "客诉报告份数"
            binding.tvRefundChartLegend.text = "累计收益退款(元)"
        }
    }

    /**
     * Returns a copy and leaves the receiver unchanged. Each of the five nullable fields becomes 0
     * or 0.0 when null.
     */
    private fun DealReportDailyStat.orDefault(): DealReportDailyStat =
        copy(
            income = income ?: BigDecimal("0.0"),
            incomeNum = incomeNum ?: 0,
            ksReportNum = ksReportNum ?: 0,
            refundMoney = refundMoney ?: BigDecimal("0.0"),
            refundNum = refundNum ?: 0,
        )

    private fun clearStartIcon(view: TextView) {
        view.setCompoundDrawablesRelative(null, null, null, null)
    }

    //1. 数字框环比数据
    private fun bindRingText(tv: TextView, period: String?, trend: String?) {
        // "up" shows red, "down" shows green, and anything else, including null, shows gray.
        when (trend) {
            "up" -> tv.setTextColor(Color.parseColor("#FF4D4F"))
            "down" -> tv.setTextColor(Color.parseColor("#22CC40"))
            else -> tv.setTextColor(Color.parseColor("#656E7D"))
        }
        val iconRes = when (trend) {
            "up" -> R.mipmap.icon_up_hb
            "down" -> R.mipmap.icon_dw_hb
            else -> null
        }
        if (iconRes != null) {
            // mutate keeps bound changes from reaching other users of the same resource. Bounds
            // must be set because setCompoundDrawablesRelative uses the drawable's own bounds. The
            // padding is 4dp in pixels, so a density of 2.75 gives 11.
            val drawable = ContextCompat.getDrawable(this, iconRes)?.mutate()
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            tv.setCompoundDrawablesRelative(drawable, null, null, null)
            tv.compoundDrawablePadding =
                (4 * resources.displayMetrics.density).toInt()
        } else {
            // Removes an icon left from an earlier binding, since the same views are rebound on
            // every reload.
            clearStartIcon(tv)
        }
        // A blank period or "-" shows "-", with no percent sign. Only "up" gets an explicit "+". Any other
        // trend shows the period exactly as it arrives.
        tv.text = when {
            period.isNullOrBlank() || period == "-" -> "-"
            trend == "up" -> "+$period%"
            trend == "down" -> "$period%"
            else -> "$period%"
        }
    }

    private fun formatPlainMoney(n: BigDecimal?, withUnit: String?): String {
        // A non-blank withUnit is returned as is and n is ignored. Both callers pass null.
        if (!withUnit.isNullOrBlank()) return withUnit
        // Null shows "0". For example, -12.500 becomes "12.5", and 100.00 becomes "100" rather
        // than "1E+2".
        return (n?.stripTrailingZeros()?.toPlainString() ?: "0").replace("-","")
    }

}
