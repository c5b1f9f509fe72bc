/*
 * Shows a deal-report detail table for a date range passed in by intent, and lets the user switch
 * between 7-day, 30-day and custom ranges or pull to refresh. start() packs the range into extras.
 * initData reads them, finishes the activity if either is blank, registers an observer on the view
 * model's detailTableResult and triggers the first load. Every range change writes startDate and
 * endDate before calling reloadDetailTable. Results arrive through the observer, request failures
 * arrive through onError, and both paths clear the loading dialog and the refresh spinner.
 */
package com.lordalor.beirongassistant.ui.performancestatistics

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.getDataOrNull
import com.lordalor.beirongassistant.bui.home.DealReportStatViewModel
import com.lordalor.beirongassistant.databinding.ActivityPerformanceStatisticsDetailsBinding
import com.lordalor.beirongassistant.ui.invite.InviteActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.TimeRangePresetHelper
import com.lordalor.beirongassistant.utils.TimeSelectorDialogUtil

/**
 * 成交报告详情：明细列表（[PerformanceStatisticsDetailsAdapter]）。
 */
class PerformanceStatisticsDetailsActivity : BaseActivity<ActivityPerformanceStatisticsDetailsBinding>() {

    companion object {

        /**
         * These keys are shared by start() and initData(). If one side is renamed alone, the
         * activity finishes with the invalid-time toast.
         */
        const val EXTRA_START = "performance_detail_start"
        const val EXTRA_END = "performance_detail_end"

        fun start(context: Context, startYmd: String, endYmd: String) {
            val intent = Intent(context, PerformanceStatisticsDetailsActivity::class.java)
            intent.putExtra(EXTRA_START, startYmd)
            intent.putExtra(EXTRA_END, endYmd)
            context.startActivity(intent)
        }
    }

    private val dealReportViewModel: DealReportStatViewModel by viewModels()

    private val adapter = PerformanceStatisticsDetailsAdapter()

    /**
     * Handed to the range dialog as timeDataList.
     */
    private val dataList: MutableList<String> = mutableListOf()

    /**
     * Empty until initData copies the extras. Later overwritten by the preset buttons and the
     * custom dialog.
     */
    private var startDate: String = ""
    private var endDate: String = ""

    override fun initBinding(): ActivityPerformanceStatisticsDetailsBinding =
        ActivityPerformanceStatisticsDetailsBinding.inflate(layoutInflater)

    override fun initView() {
        binding.clTitle.tvTitle.text = "成交报告详情"
        setLoadingDia(this)
        binding.rvDetail.layoutManager = LinearLayoutManager(this)
        adapter.emptyView = LayoutInflater.from(this).inflate(R.layout.layout_adapter_null, null)
        adapter.isEmptyViewEnable = true
        binding.rvDetail.adapter = adapter
    }

    override fun initData() {
        startDate = intent.getStringExtra(EXTRA_START).orEmpty()
        endDate = intent.getStringExtra(EXTRA_END).orEmpty()
        // The 7-day preset is highlighted here, but the first load still uses the dates from the
        // extras, not apply7DayRange.
        TimeRangePresetHelper.selectDay7(
            binding.ksRefundDay7,
            binding.ksRefundMonth,
            binding.ksRefundTvTime
        )
        if (startDate.isBlank() || endDate.isBlank()) {
            showToast("时间参数无效")
            finish()
            return
        }
        // Registered before the first reloadDetailTable call so that call's result reaches this
        // observer.
        dealReportViewModel.detailTableResult.observe(this) { result ->
            dismissLoading()
            binding.refresh.isRefreshing = false
            // On a non-200 code the list is cleared, so rows from the previous range are not left
            // on screen beside the error toast.
            if (result.code == 200) {
                val list = result.getDataOrNull().orEmpty()
                adapter.submitList(list)
            } else {
                showToast(result.msg)
                adapter.submitList(emptyList())
            }
        }
        reloadDetailTable()
    }

    private fun reloadDetailTable(showLoadingDialog: Boolean = true) {
        // Pull-to-refresh passes false. The isRefreshing check also skips the dialog if the swipe
        // spinner is already showing.
        if (showLoadingDialog && !binding.refresh.isRefreshing) {
            showLoading()
        }
        // The error callback clears both the dialog and the spinner itself, since a failed request
        // produces no detailTableResult value to do it.
        dealReportViewModel.loadDetailTable(startDate, endDate, onError = { err ->
            LogUtils.e("dealReportStatDetailTableByTime", err.message ?: "")
            dismissLoading()
            binding.refresh.isRefreshing = false
            showToast(err.message)
        })
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener { finish() }
        binding.refresh.setOnRefreshListener {
            reloadDetailTable(showLoadingDialog = false)
        }
        Click.viewClick(binding.ksRefundDay7).subscribe {
            TimeRangePresetHelper.selectDay7(binding.ksRefundDay7, binding.ksRefundMonth, binding.ksRefundTvTime)
            // selectDay7 only updates the preset views. apply7DayRange sets the dates the reload
            // actually sends.
            apply7DayRange()
            reloadDetailTable()
        }
        Click.viewClick(binding.ksRefundMonth).subscribe {
            TimeRangePresetHelper.selectMonth(binding.ksRefundDay7, binding.ksRefundMonth, binding.ksRefundTvTime)
            // Same order as the 7-day button: highlight the preset, store the 30-day range, then
            // reload.
            apply30DayRange()
            reloadDetailTable()
        }

        Click.viewClick(binding.layoutEmpty.yqtgf).subscribe {
            ActivityUtils.startActivity(InviteActivity::class.java)
        }
        // The dialog's onRangeInvalid handles a start later than the end. On confirm, the dates are
        // stored before the reload so the request uses the new range.
        binding.ksRefundTvTime.setOnClickListener { v ->
            TimeSelectorDialogUtil.showRange(
                this,
                startDate,
                endDate,
                dialogType = 4,
                timeDataList = dataList,
                onConfirmed = { dialog, startData, endData ->
                    TimeRangePresetHelper.selectCustom(
                        binding.ksRefundDay7,
                        binding.ksRefundMonth
                    )
                    binding.ksRefundTvTime.text = "$startData-$endData"
                    startDate = startData
                    endDate = endData
                    reloadDetailTable()
                    dialog.dismiss()
                },
                onRangeInvalid = { showToast("开始时间不能晚于结束时间") }
            )
        }
    }

    /** 近 7 日：今天与此前 6 日 */
    private fun apply7DayRange() {
        // The helper returns the pair as (start, end), matching the order loadDetailTable expects.
        val (s, e) = TimeRangePresetHelper.last7DaysIncludingToday()
        startDate = s
        endDate = e
    }

    /** 近 30 日：今天与此前 29 日 */
    private fun apply30DayRange() {
        // For example, if today is the 30th of a month, the range starts on the 1st, giving 30
        // days including today.
        val (s, e) = TimeRangePresetHelper.last30DaysIncludingToday()
        startDate = s
        endDate = e
    }
}
