/*
 * Draws per-day complaint counts and refund amounts as two lines on one MPAndroidChart LineChart,
 * with counts on the left axis and refund amounts on the right. The x value of every point is its
 * index in the input list, so the selection listener can map a touched point straight back to its
 * stat. Axis setup lives in a local applyAxes function that is run once before the first redraw
 * and again after DualAxisTrendChartViewport scrolls to the latest day. Refunds are always plotted
 * and reported as absolute values.
 */
package com.lordalor.beirongassistant.bui.home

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
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.lordalor.beirongassistant.bui.home.mv.model.DealReportDailyStat
import java.math.BigDecimal
import java.math.RoundingMode

/** 客诉量（左轴）与退款金额（右轴）双轴折线。 */
object DealReportKsRefundChartBinder {

    private val colorKsReportNum = Color.parseColor("#498AFE")
    private val colorRefundMoney = Color.parseColor("#FFB057")

    fun bind(
        chart: LineChart,
        dailyList: List<DealReportDailyStat>,
        onPointSelected: (ksReportNum: Int, refundMoneyAbs: String) -> Unit,
    ) {
        // Clearing first drops the data from any earlier bind before the chart is rebuilt.
        chart.clear()
        chart.description = Description().apply { text = " " }
        chart.setNoDataText("暂无趋势数据")
        chart.setDrawGridBackground(false)
        chart.setDrawBorders(false)
        // With an empty list the chart shows only the no-data text, and no listener is set and no
        // callback fires.
        if (dailyList.isEmpty()) {
            chart.invalidate()
            return
        }

        val count = dailyList.size
        val labels = dailyList.map { shortenDateLabel(it.dateStr) }
        val ksEntries = ArrayList<Entry>(count)
        val refundEntries = ArrayList<Entry>(count)
        for (i in 0 until count) {
            val stat = dailyList[i]
            // A null count is plotted as 0.
            ksEntries.add(Entry(i.toFloat(), (stat.ksReportNum ?: 0).toFloat()))
            // The value is made absolute, then rounded HALF_UP to two decimals, e.g. -12.345
            // becomes 12.35; a null amount plots as 0.
            refundEntries.add(Entry(i.toFloat(), moneyToFloat(absRefundMoney(stat.refundMoney))))
        }

        val ksSet = lineSet(ksEntries, colorKsReportNum, "客诉").apply {
            axisDependency = YAxis.AxisDependency.LEFT
        }
        val refundSet = lineSet(refundEntries, colorRefundMoney, "退款").apply {
            axisDependency = YAxis.AxisDependency.RIGHT
        }
        // Both values hold the largest plotted y, not a step size; the list is non-empty here, so
        // the 0f fallback is not reached.
        val ksStep = ksEntries.maxOfOrNull { it.y } ?: 0f
        val moneyStep = refundEntries.maxOfOrNull { it.y } ?: 0f
        val moneyFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String = abbreviateMoney(value)
        }
        // The count set comes first, so it is data set index 0 and the refund set is index 1.
        chart.data = LineData(arrayListOf<ILineDataSet>(ksSet, refundSet))

        chart.legend.apply {
            form = Legend.LegendForm.NONE
            isEnabled = false
        }
        chart.extraRightOffset = 12f
        chart.setScaleEnabled(false)
        chart.setDragEnabled(true)

        // 滚动到最新数据后会再次调用，以重新设定坐标轴
        fun applyAxes() {
            chart.axisLeft.apply {
                setDrawGridLines(true)
                enableGridDashedLine(10f, 10f, 0f)
            }
            DualAxisTrendChartViewport.applyCountYAxis(chart.axisLeft, ksStep)

            chart.axisRight.apply {
                setDrawGridLines(true)
                enableGridDashedLine(10f, 10f, 0f)
            }
            DualAxisTrendChartViewport.applyMoneyYAxis(chart.axisRight, moneyStep, formatter = moneyFormatter)

            chart.xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                setAvoidFirstLastClipping(true)
                valueFormatter = DualAxisTrendChartViewport.createLabelFormatter(labels)
            }.also { axis ->
                DualAxisTrendChartViewport.applyXAxisRange(axis, count)
            }
        }

        applyAxes()
        chart.notifyDataSetChanged()

        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // toInt truncates the float x back to the list index; a null entry ends the
                // handler.
                val index = e?.x?.toInt() ?: return
                // An index outside the list is ignored rather than read.
                if (index !in 0 until count) return
                val stat = dailyList[index]
                onPointSelected(
                    stat.ksReportNum ?: 0,
                    formatPlainMoney(absRefundMoney(stat.refundMoney)),
                )
            }

            // Clearing the selection leaves the values last sent to the caller unchanged.
            override fun onNothingSelected() = Unit
        })

        val latestIndex = count - 1
        val latest = dailyList[latestIndex]
        // The newest day is reported at once, so the caller has values to show before any touch.
        onPointSelected(latest.ksReportNum ?: 0, formatPlainMoney(absRefundMoney(latest.refundMoney)))
        // applyAxes is passed as the callback, so axis bounds and labels are set again after the
        // viewport moves.
        DualAxisTrendChartViewport.scrollToLatest(chart, count, latestIndex) {
            applyAxes()
        }
    }

    private fun lineSet(entries: List<Entry>, color: Int, label: String) =
        LineDataSet(entries, label).apply {
            this.color = color
            setDrawCircles(false)
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            lineWidth = 2f
            setDrawFilled(false)
            setDrawValues(false)
            // The formatter returns an empty string, so no value text appears even if value
            // drawing is turned back on.
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String = ""
            }
        }

    private fun shortenDateLabel(dateStr: String?): String {
        if (dateStr.isNullOrBlank()) return ""
        // The month and day groups are parsed as integers, which drops leading zeros; a string
        // without this pattern is returned unchanged.
        val regex = Regex("""(\d{4})年(\d{1,2})月(\d{1,2})日""")
        val match = regex.find(dateStr)
        return if (match != null) {
            val month = match.groupValues[2].toInt()
            val day = match.groupValues[3].toInt()
            "$month.$day"
        } else {
            dateStr
        }
    }

    private fun moneyToFloat(value: BigDecimal?): Float =
        value?.setScale(2, RoundingMode.HALF_UP)?.toFloat() ?: 0f

    internal fun absRefundMoney(value: BigDecimal?): BigDecimal? = value?.abs()

    /**
     * Worked cases: 25000 gives 2.5, shown as "2.5万"; 3000 gives "3k"; 999.9 is truncated to
     * "999". Negative values fall through to the last branch.
     */
    internal fun abbreviateMoney(value: Float): String = when {
        value >= 10000f -> {
            val w = value / 10000f
            // A whole quotient is printed without a decimal part, e.g. 20000 gives "2万".
            if (w % 1f == 0f) "${w.toInt()}万" else String.format("%.1f万", w)
        }
        value >= 1000f -> {
            val k = value / 1000f
            if (k % 1f == 0f) "${k.toInt()}k" else String.format("%.1fk", k)
        }
        else -> value.toInt().toString()
    }

    /**
     * stripTrailingZeros turns 100.00 into 1E+2, and toPlainString prints it as "100", while 12.50
     * becomes "12.5"; null gives "0".
     */
    internal fun formatPlainMoney(value: BigDecimal?): String =
        value?.stripTrailingZeros()?.toPlainString() ?: "0"
}
