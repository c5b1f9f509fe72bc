/*
 * Plots two daily series on one MPAndroidChart LineChart, one against the left Y axis and one
 * against the right, sharing an X axis where each point's index is its position in date order and
 * each label reads month.day. init must run first because it stores the chart, and until then
 * every setter and clearChart does nothing. setDualNumMoney styles the chart inline from partner
 * detail items. The two row-based setters sort rows by parsed date, pull out two value lists and
 * pass them to bindDualSeries, which hands axis ranges, label formatting and scrolling to
 * DualAxisTrendChartViewport.
 */
package com.lordalor.beirongassistant.ui.partner

import android.content.Context
import android.graphics.Color
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.lordalor.beirongassistant.bui.home.DualAxisTrendChartViewport
import com.lordalor.beirongassistant.bui.home.mv.model.PcIncomeStatDailyRow
import com.lordalor.beirongassistant.utils.DateUtil
import com.lordalor.beirongassistant.view.MyMarkerView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.max

class PartnerDetailTrendChartHelper {

    /**
     * Set only by init; while it is null the public methods return without touching any view.
     */
    private var chart: LineChart? = null

    /**
     * US symbols fix the grouping comma and decimal point whatever the device locale, and at most
     * two decimals are kept, so 12.5 becomes "12.5" and 3.0 becomes "3"; formatRightAxisMoney uses
     * it for values under 1000.
     */
    private val axisMoneyDecimal = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US))

    /**
     * Allows horizontal dragging but turns off every zoom gesture, so the visible window width
     * later set per data load cannot be changed by the user.
     */
    fun init(lineChart: LineChart) {
        chart = lineChart
        lineChart.apply {
            description = Description().apply { text = "" }
            setNoDataText("暂无数据")
            setDrawGridBackground(false)
            isDragEnabled = true
            setScaleEnabled(false)
            setPinchZoom(false)
            setDoubleTapToZoomEnabled(false)
            setHighlightPerDragEnabled(true)
        }
    }

    fun setDualNumMoney(context: Context, beanList: List<PartnerDetailModel.MyPartnerDetail>) {
        val chart = chart ?: return
        // An empty list clears old lines and marker so the no-data text shows instead of stale
        // data.
        if (beanList.isEmpty()) {
            chart.clear()
            chart.invalidate()
            return
        }

        chart.clear()
        // Labels and both entry lists map this one sorted list, so index i means the same item in
        // all three; date must convert with toLong.
        val sortedList = beanList.sortedBy { it.date.toLong() }
        // date 为毫秒时间戳，横轴仅展示 月.日
        val xLabels: List<String> = sortedList.map { item ->
            val month = DateUtil.getDateToString(item.date.toLong(), "M")
                .trimStart('0')
                .ifEmpty { "0" }
            // Trimming leading zeros gives labels like "3.7"; ifEmpty keeps "0" if a part was all
            // zeros.
            val day = DateUtil.getDateToString(item.date.toLong(), "d")
                .trimStart('0')
                .ifEmpty { "0" }
            "$month.$day"
        }

        // 左侧：报告份数（推广报告）——第一条单组折线
        val leftEntries = sortedList.mapIndexed { index, item ->
            Entry(index.toFloat(), item.num.toFloat())
        }

        // 右侧：贡献收益
        val rightEntries = sortedList.mapIndexed { index, item ->
            Entry(index.toFloat(), item.money.toFloatOrNull() ?: 0f)
        }

        // Report counts go on the left axis, and circles mark each point; values are hidden on the
        // line itself.
        val leftDataSet = LineDataSet(leftEntries, "推广报告份数").apply {
            axisDependency = YAxis.AxisDependency.LEFT
            color = Color.parseColor("#498AFE")
            setCircleColor(Color.parseColor("#498AFE"))
            lineWidth = 2f
            circleRadius = 3.5f
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            setDrawFilled(false)
            setDrawValues(false)
            highLightColor = Color.parseColor("#498AFE")
        }

        val rightDataSet = LineDataSet(rightEntries, "贡献收益").apply {
            axisDependency = YAxis.AxisDependency.RIGHT
            color = Color.parseColor("#FF8C32")
            setCircleColor(Color.parseColor("#FF8C32"))
            lineWidth = 2f
            circleRadius = 3.5f
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            setDrawFilled(false)
            setDrawValues(false)
            highLightColor = Color.parseColor("#FF8C32")
        }

        // Data is set before the axes so both series share the same X positions.
        chart.data = LineData(arrayListOf<ILineDataSet>(leftDataSet, rightDataSet))

        chart.xAxis.apply {
            isEnabled = true
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            granularity = 1f
            labelRotationAngle = 0f
            setAvoidFirstLastClipping(true)
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    if (xLabels.isEmpty()) return ""
                    // Truncation and clamping map any axis value onto a real label, e.g. 2.9 shows
                    // label 2 and -1 shows label 0, so lookup never goes out of range.
                    val idx = value.toInt().coerceIn(0, xLabels.lastIndex)
                    return xLabels[idx]
                }
            }
            // The axis spans exactly index 0 to n-1; a single item gives a zero-width range from 0
            // to 0.
            val n = xLabels.size
            val maxIdx = max(0, n - 1).toFloat()
            axisMinimum = 0f
            axisMaximum = maxIdx
        }

        chart.axisLeft.apply {
            isEnabled = true
            setDrawGridLines(true)
            enableGridDashedLine(10f, 10f, 0f)
            gridColor = Color.parseColor("#f1f2f4")
            setDrawAxisLine(false)
            axisMinimum = 0f
            // A granularity of 1 keeps count labels on whole numbers, and the formatter truncates
            // any fraction left.
            granularity = 1f
            isGranularityEnabled = true
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String = value.toInt().toString()
            }
        }

        // Unlike axisMoneyDecimal this uses the device locale's symbols.
        val moneyFmt = DecimalFormat("#,##0.##")
        chart.axisRight.apply {
            isEnabled = true
            setDrawGridLines(false)
            axisMinimum = 0f
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String = moneyFmt.format(value.toDouble())
            }
        }

        chart.legend.apply {
            verticalAlignment = Legend.LegendVerticalAlignment.TOP
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
            textSize = 11f
            form = Legend.LegendForm.LINE
            formLineWidth = 2f
            xEntrySpace = 12f
        }

        // Binding the marker to the chart lets a highlighted point show its popup.
        chart.marker = MyMarkerView(context).apply { chartView = chart }

        // At most 7 X units are visible at once; moving to the last index scrolls so the newest
        // date is in view, which needs the data already set.
        chart.setVisibleXRangeMaximum(7f)
        chart.moveViewToX(max(0, sortedList.size - 1).toFloat())
        chart.invalidate()
    }

    /** 推广报告：左=贡献收益，右=报告份数 */
    fun setDualReportNumAndIncomeRows(context: Context, rows: List<PcIncomeStatDailyRow>) {
        // Rows whose date cannot be parsed get 0 and sort first; sortedBy is stable, so equal
        // dates keep input order.
        val sorted = rows.sortedBy { rowDateMillis(it.dateStr) }
        val xLabels = sorted.map { shortenDateLabel(it.dateStr) }
        // Missing income or report counts are plotted as 0 rather than dropped, keeping indices
        // aligned with labels.
        val incomes = sorted.map { it.income?.toFloat() ?: 0f }
        val reportNums = sorted.map { (it.reportNum ?: 0).toFloat() }
        bindDualSeries(
            context = context,
            labels = xLabels,
            leftY = incomes,
            rightY = reportNums,
            leftLabel = "贡献收益",
            rightLabel = "推广报告份数",
            leftIsMoney = true
        )
    }

    /** 客诉报告：左=客诉报告份数，右=累计贡献收益退款 */
    fun setDualKsAndRefundRows(context: Context, rows: List<PcIncomeStatDailyRow>) {
        // Same pipeline as the report setter but counts go left and refunds right, so leftIsMoney
        // is false.
        val sorted = rows.sortedBy { rowDateMillis(it.dateStr) }
        val xLabels = sorted.map { shortenDateLabel(it.dateStr) }
        val ksNums = sorted.map { (it.ksReportNum ?: 0).toFloat() }
        val refunds = sorted.map { (it.refundMoney ?: 0.0).toFloat() }
        bindDualSeries(
            context = context,
            labels = xLabels,
            leftY = ksNums,
            rightY = refunds,
            leftLabel = "客诉报告份数",
            rightLabel = "累计贡献收益退款",
            leftIsMoney = false
        )
    }

    /**
     * Clears first so the previous series and settings from setDualNumMoney do not leak into the
     * new plot.
     */
    private fun bindDualSeries(
        context: Context,
        labels: List<String>,
        leftY: List<Float>,
        rightY: List<Float>,
        leftLabel: String,
        rightLabel: String,
        leftIsMoney: Boolean = false
    ) {
        val chart = chart ?: return
        chart.clear()
        chart.description = Description().apply { text = " " }
        chart.setNoDataText("暂无趋势数据")
        chart.setDrawGridBackground(false)
        chart.setDrawBorders(false)
        // rightY is not checked here; an empty rightY makes n zero below.
        if (labels.isEmpty() || leftY.isEmpty()) {
            chart.invalidate()
            return
        }

        // Extra items past the shortest list are dropped, e.g. 5 labels, 5 left and 4 right values
        // give 4 points.
        val n = minOf(labels.size, leftY.size, rightY.size)
        val leftEntries = (0 until n).map { Entry(it.toFloat(), leftY[it]) }
        val rightEntries = (0 until n).map { Entry(it.toFloat(), rightY[it]) }

        // 左轴为金额时左线用金额色、右线用份数色，否则相反
        val moneyColor = COLOR_MONEY
        val countColor = COLOR_COUNT
        // The money series always gets COLOR_MONEY and the count series COLOR_COUNT, whichever
        // side each sits on.
        val leftSet = lineSet(leftEntries, if (leftIsMoney) moneyColor else countColor, leftLabel).apply {
            axisDependency = YAxis.AxisDependency.LEFT
        }
        val rightSet = lineSet(rightEntries, if (leftIsMoney) countColor else moneyColor, rightLabel).apply {
            axisDependency = YAxis.AxisDependency.RIGHT
        }
        // These maxima size both Y axes; with no entries they fall back to 0.
        val maxLeft = leftEntries.maxOfOrNull { it.y } ?: 0f
        val maxRight = rightEntries.maxOfOrNull { it.y } ?: 0f

        val yFmtMoneyAxis: ValueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String = formatRightAxisMoney(value)
        }

        chart.data = LineData(arrayListOf<ILineDataSet>(leftSet, rightSet))

        // A local function so the same axis setup can be run now and again through scrollToLatest.
        fun applyAxes() {
            chart.axisLeft.apply {
                setDrawGridLines(true)
                enableGridDashedLine(10f, 10f, 0f)
            }
            chart.axisRight.apply {
                setDrawGridLines(true)
                enableGridDashedLine(10f, 10f, 0f)
            }

            // The money side gets decimal-aware sizing and the count side gets count sizing,
            // swapping axes with leftIsMoney.
            if (leftIsMoney) {
                applyRightDecimalMoneyAxis(chart.axisLeft, maxLeft, yFmtMoneyAxis)
                DualAxisTrendChartViewport.applyCountYAxis(chart.axisRight, maxRight)
            } else {
                DualAxisTrendChartViewport.applyCountYAxis(chart.axisLeft, maxLeft)
                applyRightDecimalMoneyAxis(chart.axisRight, maxRight, yFmtMoneyAxis)
            }

            chart.xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                setAvoidFirstLastClipping(true)
                valueFormatter = DualAxisTrendChartViewport.createLabelFormatter(labels)
                DualAxisTrendChartViewport.applyXAxisRange(this, n)
            }
        }

        applyAxes()

        // The legend is turned off, so series are told apart only by color.
        chart.legend.apply {
            form = Legend.LegendForm.NONE
            isEnabled = false
        }
        chart.extraRightOffset = 12f
        chart.setScaleEnabled(false)
        chart.isDragEnabled = true
        // Makes the chart recompute its data bounds after the new data and axis settings.
        chart.notifyDataSetChanged()
        // Passes the point count, the last index (n - 1) and applyAxes so the view can scroll to
        // the newest point.
        DualAxisTrendChartViewport.scrollToLatest(chart, n, n - 1, ::applyAxes)
    }

    /**
     * Circles, value labels and fill are all off, so each series draws as a bare curve.
     */
    private fun lineSet(entries: List<Entry>, color: Int, label: String): LineDataSet =
        LineDataSet(entries, label).apply {
            this.color = color
            setDrawCircles(false)
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            lineWidth = 2f
            setDrawFilled(false)
            setDrawValues(false)
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String = ""
            }
        }

    /** 右轴贡献收益等：万/k 缩写 */
    private fun formatRightAxisMoney(value: Float): String {
        // Values of ten thousand or more show in units of 万 and values of 1000 or more in k, with
        // one decimal unless whole: 25000 gives "2.5万", 20000 gives "2万", 1500 gives "1.5k", 999
        // gives "999"; negatives fall to the last line.
        if (value >= 10_000f) {
            val wan = value / 10_000f
            return if (wan % 1 == 0f) "${wan.toInt()}万" else String.format(Locale.US, "%.1f万", wan)
        }
        if (value >= 1000f) {
            val k = value / 1000f
            return if (k % 1 == 0f) "${k.toInt()}k" else String.format(Locale.US, "%.1fk", k)
        }
        return axisMoneyDecimal.format(value.toDouble())
    }

    /**
     * The axis starts at 0 and takes the given formatter; maxima of 1000 or more are sized by
     * DualAxisTrendChartViewport.
     */
    private fun applyRightDecimalMoneyAxis(axis: YAxis, dataMax: Float, formatter: ValueFormatter) {
        val minVal = 0f
        axis.axisMinimum = minVal
        axis.valueFormatter = formatter
        // 较大金额交给通用金额轴处理
        if (dataMax >= 1000f) {
            DualAxisTrendChartViewport.applyMoneyYAxis(axis, dataMax, formatter = formatter)
            return
        }
        // Upper bound examples: a max of 0.4 gives 1, 7.3 gives 8, and 23 rounds up to a multiple
        // of five, 25.
        val upper = when {
            dataMax <= 0f -> 1f
            dataMax <= 1f -> 1f
            dataMax <= 10f -> ceil(dataMax.toDouble()).toFloat()
            else -> (ceil(dataMax / 5.0) * 5.0).toFloat()
        }.coerceAtLeast(0.1f)
        // Step examples: upper 1 gives 0.2 with 6 labels, upper 8 gives 1 with 9 labels, upper 25
        // gives ceil(6.25) = 7 with (25 / 7).toInt() + 1 = 4 labels.
        val step = when {
            upper <= 1f -> 0.2f
            upper <= 5f -> 0.5f
            upper <= 10f -> 1f
            else -> ceil(upper / 4.0).toFloat().coerceAtLeast(1f)
        }
        axis.apply {
            axisMaximum = upper
            granularity = step
            isGranularityEnabled = true
            setLabelCount((upper / step).toInt() + 1, true)
        }
    }

    /**
     * An ISO prefix at the start of the string is tried first, then a 年月日 date anywhere in it;
     * anything else yields 0.
     */
    private fun rowDateMillis(dateStr: String?): Long {
        if (dateStr.isNullOrBlank()) return 0L
        val iso = Regex("""^(\d{4})-(\d{2})-(\d{2})""").find(dateStr)
        if (iso != null) {
            return DateUtil.getStringToDate(
                "${iso.groupValues[1]}-${iso.groupValues[2]}-${iso.groupValues[3]}",
                "yyyy-MM-dd"
            )
        }
        val cn = Regex("""(\d{4})年(\d{1,2})月(\d{1,2})日""").find(dateStr)
        if (cn != null) {
            val y = cn.groupValues[1]
            // Padding turns "3" into "03" so the string fits the yyyy-MM-dd pattern.
            val m = cn.groupValues[2].padStart(2, '0')
            val d = cn.groupValues[3].padStart(2, '0')
            return DateUtil.getStringToDate("$y-$m-$d", "yyyy-MM-dd")
        }
        return 0L
    }

    /**
     * Unlike rowDateMillis, the 年月日 form is tried first and the ISO form allows one-digit month
     * and day; toInt drops leading zeros, so "03" and "05" give "3.5", and unmatched text is
     * returned unchanged.
     */
    private fun shortenDateLabel(dateStr: String?): String {
        if (dateStr.isNullOrBlank()) return ""
        val cn = Regex("""(\d{4})年(\d{1,2})月(\d{1,2})日""").find(dateStr)
        if (cn != null) {
            val mo = cn.groupValues[2].toInt()
            val day = cn.groupValues[3].toInt()
            return "$mo.$day"
        }
        val iso = Regex("""^(\d{4})-(\d{1,2})-(\d{1,2})""").find(dateStr)
        if (iso != null) {
            val mo = iso.groupValues[2].toInt()
            val day = iso.groupValues[3].toInt()
            return "$mo.$day"
        }
        return dateStr
    }

    /**
     * Used to empty the chart on demand; does nothing before init.
     */
    fun clearChart() {
        chart?.clear()
        chart?.invalidate()
    }

    private companion object {
        /**
         * COLOR_COUNT uses the same color string as setDualNumMoney's count line.
         */
        val COLOR_MONEY = Color.parseColor("#FFB057")
        val COLOR_COUNT = Color.parseColor("#498AFE")
    }
}
