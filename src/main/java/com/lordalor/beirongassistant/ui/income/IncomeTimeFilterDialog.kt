/*
 * A bottom dialog for picking an income date range, either through the today, 7-day and 30-day
 * chips or by turning year, month and day wheels that write into whichever of the start or end
 * field is active. The range lives in selectedPreset and in the startDate and endDate strings,
 * which are in yyyy-MM-dd form, and isEditingStart decides which string the wheels edit. Code that
 * moves the wheels goes through beginProgrammaticWheelUpdate, which mutes the wheel listeners
 * until a short delay has passed. Confirming checks the range and passes it out as whole-day
 * datetime strings.
 */
package com.lordalor.beirongassistant.ui.income

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogIncomeTimeFilterBinding
import com.lordalor.beirongassistant.utils.DateUtil
import com.lordalor.beirongassistant.utils.TimeRangePresetHelper
import com.lordalor.beirongassistant.utils.ToastUtil
import com.zyyoona7.wheel.WheelView
import com.zyyoona7.wheel.adapter.ArrayWheelAdapter
import com.zyyoona7.wheel.listener.OnItemSelectedListener
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale

/**
 * The initial values seed the dialog state. onConfirm runs only after confirmSelection accepts the
 * range, and it receives the current preset plus start and end strings that carry " 00:00:00" and
 * " 23:59:59" suffixes.
 */
class IncomeTimeFilterDialog(
    private val initialPreset: Int,
    private val initialStart: String?,
    private val initialEnd: String?,
    private val onConfirm: (preset: Int, startDate: String?, endDate: String?) -> Unit,
) : BaseDialog<DialogIncomeTimeFilterBinding>() {

    /**
     * PRESET_CUSTOM has no chip, so while it is selected every chip is drawn unselected.
     */
    companion object {
        const val PRESET_TODAY = 0
        const val PRESET_7DAYS = 1
        const val PRESET_30DAYS = 2
        const val PRESET_CUSTOM = 3

        private val MIN_SELECTABLE_DATE: LocalDate = LocalDate.of(2010, 1, 1)
        /**
         * This must stay equal to MIN_SELECTABLE_DATE. confirmSelection compares it as a string,
         * which orders correctly only because yyyy-MM-dd is zero-padded.
         */
        private const val MIN_SELECTABLE_DATE_STRING = "2010-01-01"
        /**
         * Compared against ChronoUnit.DAYS.between. For example, 2023-01-01 to 2024-01-01 is 365
         * days and passes, while 2024-01-01 to 2025-01-01 is 366 days because 2024 is a leap year,
         * so it is rejected.
         */
        private const val MAX_CUSTOM_RANGE_DAYS = 365L

        private const val WHEEL_SUPPRESS_RELEASE_MS = 48L
    }

    private var selectedPreset = initialPreset
    private var startDate: String? = initialStart
    private var endDate: String? = initialEnd
    /**
     * When true, wheel changes go to startDate; when false, they go to endDate.
     */
    private var isEditingStart = true

    /** 设 true 后忽略三轮 [OnItemSelectedListener]，避免 setData/滚轮对齐误差污染年月日变量 */
    private var suppressWheelSelectionCallback = false

    /** 短延迟再恢复回调，吃掉 WheelView 异步布局/平滑滚动引起的多余选中事件 */
    private val endWheelSuppressRunnable = Runnable {
        suppressWheelSelectionCallback = false
    }

    /**
     * These lists back the three wheels, and wheel positions are indexes into them. year, month
     * and day are the working values, with month 1-based.
     */
    private val yearList = mutableListOf<Int>()
    private val monthList = mutableListOf<Int>()
    private val dayList = mutableListOf<Int>()
    private var year = 0
    private var month = 0
    private var day = 0

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogIncomeTimeFilterBinding {
        return DialogIncomeTimeFilterBinding.inflate(layoutInflater)
    }

    /**
     * The wheels and their listeners are set up before any preset is applied, because selectPreset
     * moves the wheels. initWheelDataFrom runs last, so that it builds the year list and leaves
     * the wheels on the start date, which is the field highlighted first.
     */
    override fun setLayoutData() {
        setDialogBottom()
        initWheel(binding.wvYear)
        initWheel(binding.wvMonth)
        initWheel(binding.wvDay)
        setupWheelListeners()

        // If either initial date is missing, the dialog falls back to the 7-day preset. Otherwise
        // it keeps initialPreset for the chip highlight.
        if (startDate == null || endDate == null) {
            selectPreset(PRESET_7DAYS)
        } else {
            // Out-of-range dates are pulled to the nearest bound, so "2009-05-01" becomes
            // "2010-01-01" and a future date becomes today. Blank or unparseable strings pass
            // through unchanged.
            startDate = clampDateStringToSelectableBounds(startDate!!)
            endDate = clampDateStringToSelectableBounds(endDate!!)
            updateChipStates()
            updateDateDisplay()
        }
        highlightStartField()
        initWheelDataFrom(startDate ?: DateUtil.getCurDate("yyyy-MM-dd"))
    }

    override fun clickListener() {
        // Chip 切换
        binding.tvChipToday.setOnClickListener { selectPreset(PRESET_TODAY) }
        binding.tvChip7days.setOnClickListener { selectPreset(PRESET_7DAYS) }
        binding.tvChip30days.setOnClickListener { selectPreset(PRESET_30DAYS) }

        // 日期字段切换：切换后三轮静默跳到该输入框日期，标签与日期同步一致
        binding.llStartDate.setOnClickListener {
            isEditingStart = true
            highlightStartField()
            switchWheelTo(startDate ?: DateUtil.getCurDate("yyyy-MM-dd"))
        }
        binding.llEndDate.setOnClickListener {
            isEditingStart = false
            highlightEndField()
            switchWheelTo(endDate ?: DateUtil.getCurDate("yyyy-MM-dd"))
        }

        binding.tvConfirm.setOnClickListener {
            confirmSelection()
        }
    }

    /**
     * Removes a pending suppress release so it cannot run after the view is gone.
     */
    override fun onDestroyView() {
        binding.root.removeCallbacks(endWheelSuppressRunnable)
        super.onDestroyView()
    }

    // ─── 快捷 Chip ────────────────────────────────────────────────────────────

    private fun selectPreset(preset: Int) {
        // A preset value with no branch, such as PRESET_CUSTOM, leaves both dates as they are but
        // still refreshes the chips, the labels and the wheels.
        selectedPreset = preset
        when (preset) {
            PRESET_TODAY -> {
                val today = DateUtil.getCurDate("yyyy-MM-dd")
                startDate = today
                endDate = today
            }

            // 含当日
            PRESET_7DAYS -> {
                val w = TimeRangePresetHelper.last7DaysIncludingToday()
                startDate = w.first
                endDate = w.second
            }

            PRESET_30DAYS -> {
                val w = TimeRangePresetHelper.last30DaysIncludingToday()
                startDate = w.first
                endDate = w.second
            }
        }
        updateChipStates()
        updateDateDisplay()
        // 快捷时间只改起止日期，强制把三轮跳到即将编辑的输入框日期
        val targetForWheel = (if (isEditingStart) startDate else endDate)
            ?: DateUtil.getCurDate("yyyy-MM-dd")
        switchWheelTo(targetForWheel)
    }

    // ─── 滚轮初始化 ────────────────────────────────────────────────────────────

    private fun initWheel(wv: WheelView) {
        wv.setNormalTextColor(Color.parseColor("#C8C8C8"))
        wv.setSelectedTextColor(Color.parseColor("#0A214A"))
        wv.setVisibleItems(5)
        wv.setCyclic(false)
        wv.setDividerColor(Color.TRANSPARENT)
        wv.setDividerHeight(0)
        wv.setCurved(true)
        wv.setLineSpacing(40f)
    }

    /**
     * 设置选中监听：仅当非静默更新时，才把滚轮变化回写到 [startDate]/[endDate] 与年月日字段。
     */
    private fun setupWheelListeners() {
        // A year change rebuilds the month list before the day list. The months available depend
        // on the year, and refreshMonthList may clamp month, which refreshDayList then reads.
        binding.wvYear.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(wv: WheelView, data: ArrayWheelAdapter<*>, pos: Int) {
                if (suppressWheelSelectionCallback) return
                year = yearList[pos]
                refreshMonthList()
                refreshDayList()
                onWheelDateChanged()
            }
        })
        binding.wvMonth.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(wv: WheelView, data: ArrayWheelAdapter<*>, pos: Int) {
                if (suppressWheelSelectionCallback) return
                month = monthList[pos]
                refreshDayList()
                onWheelDateChanged()
            }
        })
        binding.wvDay.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(wv: WheelView, data: ArrayWheelAdapter<*>, pos: Int) {
                if (suppressWheelSelectionCallback) return
                day = dayList[pos]
                onWheelDateChanged()
            }
        })
    }

    /**
     * 在静默区间内完成「写年月日 + 应用到三轮」；用 try/finally 保证无论中途是否抛错，
     * 都会按 [WHEEL_SUPPRESS_RELEASE_MS] 延迟后再允许监听器响应，避免 suppress 卡死。
     */
    private fun beginProgrammaticWheelUpdate(block: () -> Unit) {
        // Clearing any pending release first stops an earlier update's timer from unmuting the
        // listeners partway through this block. Each call therefore restarts the 48 ms window.
        suppressWheelSelectionCallback = true
        binding.root.removeCallbacks(endWheelSuppressRunnable)
        try {
            block()
            // This reads back what the wheels actually show, so the fields match the wheels even
            // when a target index fell back to the last item.
            syncWheelVarsFromPickers()
        } finally {
            binding.root.postDelayed(endWheelSuppressRunnable, WHEEL_SUPPRESS_RELEASE_MS)
        }
    }


    /**
     * 滚轮首次定位到当前（或指定）日期：整段属于「程序性更新」，放静默区内。
     */
    private fun initWheelDataFrom(dateStr: String) {
        // An unparseable date falls back to today. The year list runs from 2010 through the
        // current year and is built only here.
        beginProgrammaticWheelUpdate {
            if (!parseDate(dateStr)) {
                parseDate(DateUtil.getCurDate("yyyy-MM-dd"))
            }
            clampYearMonthDayToSelectable()
            yearList.clear()
            val maxY = maxSelectableDate().year
            for (y in MIN_SELECTABLE_DATE.year..maxY) yearList.add(y)
            binding.wvYear.setData(yearList)
            scrollTo(binding.wvYear, year, yearList)
            refreshMonthList()
            refreshDayList()
        }
    }

    /**
     * 快捷 Chip 与左右日期框切换时，用此方法把三轮跳到给定日期，静默更新监听。
     */
    private fun switchWheelTo(dateStr: String) {
        // Unlike initWheelDataFrom, this reuses the existing yearList.
        beginProgrammaticWheelUpdate {
            if (!parseDate(dateStr)) {
                parseDate(DateUtil.getCurDate("yyyy-MM-dd"))
            }
            clampYearMonthDayToSelectable()
            scrollTo(binding.wvYear, year, yearList)
            refreshMonthList()   // 内部会 scrollTo month
            refreshDayList()     // 内部会 scrollTo day
        }
    }

    private fun parseDate(dateStr: String): Boolean {
        // Non-lenient parsing makes "2024-02-30" fail, and the method then returns false with
        // year, month and day untouched. Calendar.MONTH is 0-based, hence the + 1.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { isLenient = false }
        val c = Calendar.getInstance()
        val d = runCatching { sdf.parse(dateStr) }.getOrNull() ?: return false
        c.time = d
        year = c.get(Calendar.YEAR)
        month = c.get(Calendar.MONTH) + 1
        day = c.get(Calendar.DAY_OF_MONTH)
        return true
    }

    /**
     * 月下拉与 [maxSelectableDate] 按年月比较裁剪，再写入滚轮；避免仅用日历 12 个月导致年=今年时多出未来月份。
     */
    private fun refreshMonthList() {
        // For example, if today is in June 2025, the year 2025 yields months 1..6 and any other
        // year yields 1..12, because the minimum month is January. A month of 9 is then coerced to
        // 6.
        monthList.clear()
        val minD = MIN_SELECTABLE_DATE
        val maxD = maxSelectableDate()
        val startM = if (year == minD.year) minD.monthValue else 1
        val endM = if (year == maxD.year) maxD.monthValue else 12
        // minOf and maxOf keep the range ascending even if the start month exceeds the end month.
        for (m in minOf(startM, endM)..maxOf(startM, endM)) monthList.add(m)
        binding.wvMonth.setData(monthList)
        month = month.coerceIn(monthList.first(), monthList.last())
        scrollTo(binding.wvMonth, month, monthList)
    }

    /**
     * February 2024 yields 1..29 and the current month yields 1 through today's day. A day of 31
     * is coerced to the last entry, for example 29.
     */
    private fun refreshDayList() {
        dayList.clear()
        dayList.addAll(daysInSelectableRangeFor(year, month))
        binding.wvDay.setData(dayList)
        if (dayList.isNotEmpty()) {
            day = day.coerceIn(dayList.first(), dayList.last())
            scrollTo(binding.wvDay, day, dayList)
        }
    }

    /** 把滚轮定位到数值目标（目标不在范围内时定位最后一项） */
    private fun scrollTo(wv: WheelView, target: Int, list: List<Int>) {
        // indexOf returns -1 for a missing target, which is mapped to the last index.
        val idx = list.indexOf(target)
        wv.setSelectedPosition(if (idx >= 0) idx else list.size - 1)
    }

    /** 只在非静默状态下响应滚轮已落定事件 */
    private fun onWheelDateChanged() {
        if (suppressWheelSelectionCallback) return
        // Zero-padded so that string comparisons in confirmSelection order correctly. Any user
        // wheel move marks the range as custom, which clears every chip highlight.
        val dateStr = String.format(Locale.ROOT, "%04d-%02d-%02d", year, month, day)
        selectedPreset = PRESET_CUSTOM
        if (isEditingStart) startDate = dateStr else endDate = dateStr
        updateChipStates()
        updateDateDisplay()
    }

    private fun isCustomRangeExceedsOneYear(start: String, end: String): Boolean {
        // An unparseable or reversed pair returns false here. Reversed order is rejected earlier
        // in confirmSelection by the string comparison.
        val s = runCatching { LocalDate.parse(start) }.getOrNull() ?: return false
        val e = runCatching { LocalDate.parse(end) }.getOrNull() ?: return false
        if (s.isAfter(e)) return false
        return ChronoUnit.DAYS.between(s, e) > MAX_CUSTOM_RANGE_DAYS
    }

    /**
     * Today's date is the upper bound for the wheels and for every clamp.
     */
    private fun maxSelectableDate(): LocalDate = LocalDate.now()

    /**
     * 当前展示年+月内、可选的日号列表：仅含最小可选日 [MIN_SELECTABLE_DATE] 与「今天」之间的日号。
     */
    private fun daysInSelectableRangeFor(y: Int, m: Int): List<Int> {
        val minD = MIN_SELECTABLE_DATE
        val maxD = maxSelectableDate()
        val firstOfMonth = LocalDate.of(y, m, 1)
        val lastOfMonth = YearMonth.of(y, m).atEndOfMonth()
        val from = maxOf(firstOfMonth, minD)
        val to = minOf(lastOfMonth, maxD)
        // This happens only when the whole month lies outside the selectable range. Returning the
        // clamped bound's day keeps the day wheel from ever being empty.
        if (from.isAfter(to)) return listOf(to.dayOfMonth)
        return (from.dayOfMonth..to.dayOfMonth).toList()
    }

    /**
     * 将 [year]/[month]/[day] 钳到 [MIN_SELECTABLE_DATE, maxSelectableDate()]。
     * 含非法组合（如 2 月 31 日）时落到 [maxSelectableDate]，避免 [LocalDate] 构造异常。
     */
    private fun clampYearMonthDayToSelectable() {
        val minD = MIN_SELECTABLE_DATE
        val maxD = maxSelectableDate()
        // LocalDate.of throws on impossible combinations, and runCatching turns that into null.
        val d = runCatching { LocalDate.of(year, month, day) }.getOrNull()
        val clamped = if (d == null) {
            maxD
        } else when {
            d.isBefore(minD) -> minD
            d.isAfter(maxD) -> maxD
            else -> d
        }
        year = clamped.year
        month = clamped.monthValue
        day = clamped.dayOfMonth
    }

    private fun clampDateStringToSelectableBounds(raw: String): String {
        if (raw.isBlank()) return raw
        val d = try {
            LocalDate.parse(raw)
        } catch (e: DateTimeParseException) {
            return raw
        }
        val minD = MIN_SELECTABLE_DATE
        val maxD = maxSelectableDate()
        val c = when {
            d.isBefore(minD) -> minD
            d.isAfter(maxD) -> maxD
            else -> d
        }
        return c.toString()
    }

    /** 在 [beginProgrammaticWheelUpdate] 内调用，把三轮当前选中项回写到年月日 */
    private fun syncWheelVarsFromPickers() {
        // If an item is not an Int, the exception is swallowed and the remaining fields keep their
        // computed values.
        runCatching {
            (binding.wvYear.selectedItem as Int?)?.let { year = it }
            (binding.wvMonth.selectedItem as Int?)?.let { month = it }
            (binding.wvDay.selectedItem as Int?)?.let { day = it }
        }
    }

    // ─── 日期 / 状态更新 ──────────────────────────────────────────────────────

    private fun updateChipStates() {
        // Only the chip whose preset equals selectedPreset is styled as selected.
        val chips = listOf(
            binding.tvChipToday to PRESET_TODAY,
            binding.tvChip7days to PRESET_7DAYS,
            binding.tvChip30days to PRESET_30DAYS,
        )
        chips.forEach { (tv, preset) ->
            applyChipStyle(tv, preset == selectedPreset)
        }
    }

    private fun applyChipStyle(tv: TextView, selected: Boolean) {
        if (selected) {
            tv.setBackgroundResource(R.drawable.bg_income_time_chip_selected)
            tv.setTextColor(tv.context.getColor(R.color.text_498AFE))
        } else {
            tv.setBackgroundResource(R.drawable.bg_income_time_chip_unselected)
            tv.setTextColor(tv.context.getColor(R.color.complaint_time_muted))
        }
    }

    private fun updateDateDisplay() {
        // A null or blank date shows a placeholder label instead.
        binding.tvStartDate.text = startDate.orEmpty().ifBlank { "开始日期" }
        binding.tvEndDate.text = endDate.orEmpty().ifBlank { "结束日期" }
    }

    private fun confirmSelection() {
        // The checks run in order and stop at the first failure: both dates present, start not
        // after end, neither before 2010-01-01, and a span of no more than 365 days.
        val start = startDate.orEmpty()
        val end = endDate.orEmpty()
        if (start.isBlank() || end.isBlank()) {
            ToastUtil.show(getString(R.string.income_time_filter_need_both_dates))
            return
        }
        if (start > end) {
            ToastUtil.show(getString(R.string.income_time_filter_start_after_end))
            return
        }
        if (start < MIN_SELECTABLE_DATE_STRING || end < MIN_SELECTABLE_DATE_STRING) {
            ToastUtil.show(getString(R.string.income_time_filter_out_of_range))
            return
        }
        if (isCustomRangeExceedsOneYear(start, end)) {
            ToastUtil.show(getString(R.string.income_time_filter_range_exceeds_one_year))
            return
        }
        // The time suffixes make the range include the whole of both the start and end days.
        onConfirm(selectedPreset, "$start 00:00:00", "$end 23:59:59")
        dismiss()
    }

    // ─── 日期字段高亮 ─────────────────────────────────────────────────────────

    private fun highlightStartField() {
        binding.tvStartDate.setTextColor(requireContext().getColor(R.color.text_498AFE))
        binding.vStartLine.setBackgroundResource(R.drawable.shape_498afe_2dp)
        binding.tvEndDate.setTextColor(requireContext().getColor(R.color.text_656E7D))
        binding.vEndLine.setBackgroundResource(R.drawable.shape_656e7d_2dp)
    }

    private fun highlightEndField() {
        binding.tvEndDate.setTextColor(requireContext().getColor(R.color.text_498AFE))
        binding.vEndLine.setBackgroundResource(R.drawable.shape_498afe_2dp)
        binding.tvStartDate.setTextColor(requireContext().getColor(R.color.text_656E7D))
        binding.vStartLine.setBackgroundResource(R.drawable.shape_656e7d_2dp)
    }
}
