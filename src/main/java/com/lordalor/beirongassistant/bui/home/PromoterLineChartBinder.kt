/*
 * Binds a list of daily promoter stats to a LineChart as two lines: count on the left axis and
 * money on the right axis. bind resets and styles the chart, then builds one entry per day, using
 * the list index as x. It hands x-axis labels, range and scrolling to DualAxisTrendChartViewport.
 * A selection listener maps a touched point back to its day. The latest day is reported through
 * the callback straight away, so the caller has values before any touch.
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
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.lordalor.beirongassistant.bui.home.mv.model.MyPromoterDailyStat
import java.math.RoundingMode

/**
 * 推广日趋势双轴折线图配置（份数/收益，支持触摸选中取值）。
 */
object PromoterLineChartBinder {

    fun bind(
        chart: LineChart,
        dayList: List<MyPromoterDailyStat>,
        onPointSelected: (count: Int, money: String) -> Unit
    ) {
        // Clearing first means a rebind with an empty list shows the no-data text instead of the
        // previous lines.
        chart.clear()
        val desc = Description().apply { text = " " }
        chart.description = desc
        chart.setNoDataText("暂无趋势数据")
        chart.setDrawGridBackground(false)
        chart.setDrawBorders(false)

        // For an empty list, no data, listener or callback is set, so the callback is not invoked
        // at all.
        if (dayList.isEmpty()) {
            chart.invalidate()
            return
        }

        val dateLabels = dayList.map { shortenDateLabel(it.dateStr) }
        // Using the list index as x aligns both lines and lets the listener find the day by index.
        // A null num plots as 0.
        val countEntries = dayList.mapIndexed { index, stat ->
            Entry(index.toFloat(), (stat.num ?: 0).toFloat())
        }
        val moneyEntries = dayList.mapIndexed { index, stat ->
            Entry(index.toFloat(), moneyToFloat(stat.money))
        }

        val countSet = lineDataSet(countEntries, Color.parseColor("#498AFE"), "份数").apply {
            axisDependency = YAxis.AxisDependency.LEFT
        }
        val moneySet = lineDataSet(moneyEntries, Color.parseColor("#FFB057"), "收益").apply {
            axisDependency = YAxis.AxisDependency.RIGHT
        }

        chart.data = LineData(countSet, moneySet)

        chart.axisLeft.apply {
            setDrawGridLines(true)
            // Both axes start at 0, so each line is measured from a zero baseline.
            axisMinimum = 0f
            setLabelCount(5)
            enableGridDashedLine(10f, 10f, 0f)
        }
        chart.axisRight.apply {
            setDrawGridLines(true)
            axisMinimum = 0f
            setLabelCount(5)
            enableGridDashedLine(10f, 10f, 0f)
            valueFormatter = object : ValueFormatter() {
                // Right-axis labels are shortened; for example, 15000 shows as "1.5万".
                override fun getFormattedValue(value: Float): String = abbreviateMoney(value)
            }
        }
        chart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            setAvoidFirstLastClipping(true)
            // The label formatter receives dateLabels, which are in the same order as the entry x
            // indices.
            valueFormatter = DualAxisTrendChartViewport.createLabelFormatter(dateLabels)
            DualAxisTrendChartViewport.applyXAxisRange(this, dayList.size)
        }
        chart.legend.apply {
            form = Legend.LegendForm.NONE
            isEnabled = false
        }
        chart.setExtraRightOffset(12f)
        // Zoom is off but panning is on, so the user scrolls through days at a fixed scale.
        chart.setScaleEnabled(false)
        chart.setDragEnabled(true)
        // Runs after data and axes are set, so the chart recomputes its bounds from them.
        chart.notifyDataSetChanged()

        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                if (e == null) return
                // Converts x back to a list index; getOrNull ignores any index outside dayList.
                val index = e.x.toInt()
                val stat = dayList.getOrNull(index) ?: return
                onPointSelected(
                    stat.num ?: 0,
                    formatPlainMoney(stat.money)
                )
            }

            override fun onNothingSelected() {}
        })

        val latestIndex = dayList.lastIndex
        if (latestIndex >= 0) {
            val latest = dayList[latestIndex]
            // Reports the newest day so the caller's display matches where the chart is scrolled.
            onPointSelected(
                latest.num ?: 0,
                formatPlainMoney(latest.money)
            )
        }
        DualAxisTrendChartViewport.scrollToLatest(chart, dayList.size, latestIndex)
    }

    /**
     * Values of at least 10000 are divided into 万 units: 20000 gives "2万", 15000 gives "1.5万".
     * Values from 1000 upward become k, so 2500 gives "2.5k". Smaller values are truncated, so
     * 999.9 gives "999". String.format uses the default locale.
     */
    fun abbreviateMoney(value: Float): String = when {
        value >= 10_000f -> {
            val wan = value / 10_000f
            if (wan % 1f == 0f) "${wan.toInt()}万" else String.format("%.1f万", wan)
        }
        value >= 1_000f -> {
            val k = value / 1_000f
            if (k % 1f == 0f) "${k.toInt()}k" else String.format("%.1fk", k)
        }
        else -> value.toInt().toString()
    }

    private fun moneyToFloat(money: java.math.BigDecimal?): Float =
        (money ?: java.math.BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toFloat()

    private fun lineDataSet(entries: List<Entry>, color: Int, label: String): LineDataSet {
        return LineDataSet(entries, label).apply {
            this.color = color
            setDrawCircles(false)
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            lineWidth = 2f
            setDrawFilled(false)
            setDrawValues(false)
            // Values are not drawn on the line, and the formatter returns empty text.
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String = ""
            }
        }
    }

    private fun shortenDateLabel(dateStr: String?): String {
        if (dateStr.isNullOrBlank()) return ""
        // Finds a 年/月/日 date anywhere in the string. toInt drops leading zeros, so month "03" and
        // day "05" give "3.5". Text that does not match is returned unchanged.
        val m = Regex("(\\d{4})年(\\d{1,2})月(\\d{1,2})日").find(dateStr)
        return if (m != null) {
            val month = m.groupValues[2].toInt()
            val day = m.groupValues[3].toInt()
            "$month.$day"
        } else {
            dateStr
        }
    }

    fun formatPlainMoney(money: java.math.BigDecimal?): String =
        money?.stripTrailingZeros()?.toPlainString() ?: "0"
}
