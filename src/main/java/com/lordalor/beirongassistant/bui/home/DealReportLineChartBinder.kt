/*
 * Draws a list of daily deal stats as two smoothed lines on one chart: counts on the left Y axis
 * and money on the right, both plotted against the item's position in the list. bind resets the
 * chart and builds the entries and data sets. It then calls applyAxes and installs a tap listener
 * that maps a point back to its stat. It reports the newest day's values right away and finally
 * passes applyAxes as the callback to DualAxisTrendChartViewport.scrollToLatest. An empty list
 * leaves only the no-data text, and onPointSelected is never called.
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
import com.lordalor.beirongassistant.bui.home.mv.model.DealReportDailyStat
import java.math.BigDecimal
import java.math.RoundingMode

internal object DealReportLineChartBinder {
    private val colorIncomeNum = Color.parseColor("#498AFE")
    private val colorIncome = Color.parseColor("#FFB057")

    fun bind(
        chart: LineChart,
        statList: List<DealReportDailyStat>,
        onPointSelected: (incomeNum: Int, incomeText: String) -> Unit,
    ) {
        chart.clear()
        chart.description = Description().apply { text = " " }
        chart.setNoDataText("暂无趋势数据")
        chart.setDrawGridBackground(false)
        chart.setDrawBorders(false)

        // Returning here means no data, axes or selection listener are set up for an empty list.
        if (statList.isEmpty()) {
            chart.invalidate()
            return
        }

        val labels = statList.map { shortenDateLabel(it.dateStr) }
        // X is the list index, so the tap listener can turn e.x back into a position in statList;
        // a null incomeNum is plotted as 0.
        val incomeNumEntries = statList.mapIndexed { index, item ->
            Entry(index.toFloat(), (item.incomeNum ?: 0).toFloat())
        }
        val incomeEntries = statList.mapIndexed { index, item ->
            Entry(index.toFloat(), moneyToFloat(item.income))
        }

        val incomeNumSet = lineSet(
            entries = incomeNumEntries,
            color = colorIncomeNum,
            label = "份数",
        ).apply { axisDependency = YAxis.AxisDependency.LEFT }
        // Money uses the right axis so its scale does not squash the count line, and the reverse.
        val incomeSet = lineSet(
            entries = incomeEntries,
            color = colorIncome,
            label = "收益",
        ).apply { axisDependency = YAxis.AxisDependency.RIGHT }

        // These maxima size the two Y axes; the list is non-empty here, so the 0f fallbacks are
        // not reached.
        val maxCount = incomeNumEntries.maxOfOrNull { it.y } ?: 0f
        val maxMoney = incomeEntries.maxOfOrNull { it.y } ?: 0f
        val moneyFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String = abbreviateMoney(value)
        }

        chart.data = LineData(incomeNumSet, incomeSet)
        chart.legend.apply {
            isEnabled = false
            form = Legend.LegendForm.NONE
        }
        chart.extraRightOffset = 12f
        chart.setScaleEnabled(false)
        chart.isDragEnabled = true

        applyAxes(chart, maxCount, maxMoney, moneyFormatter, labels, statList)
        chart.notifyDataSetChanged()

        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // The float x is truncated back to an index, and getOrNull skips any index outside
                // the list.
                val index = e?.x?.toInt() ?: return
                val item = statList.getOrNull(index) ?: return
                onPointSelected(
                    item.incomeNum ?: 0,
                    formatPlainMoney(item.income),
                )
            }

            override fun onNothingSelected() = Unit
        })

        // Reports the newest day before any tap, so the caller shows the last point's values
        // first.
        statList.lastIndex.takeIf { it >= 0 }?.let { lastIndex ->
            val latest = statList[lastIndex]
            onPointSelected(
                latest.incomeNum ?: 0,
                formatPlainMoney(latest.income),
            )
        }

        // Axes are re-applied once the viewport has scrolled to the latest point
        DualAxisTrendChartViewport.scrollToLatest(
            chart = chart,
            dataCount = statList.size,
            lastIndex = statList.lastIndex,
        ) {
            applyAxes(chart, maxCount, maxMoney, moneyFormatter, labels, statList)
        }
    }

    /**
     * Called twice per bind, once directly and once from the scrollToLatest callback, so it must
     * give the same result on every call.
     */
    private fun applyAxes(
        chart: LineChart,
        maxCount: Float,
        maxMoney: Float,
        moneyFormatter: ValueFormatter,
        labels: List<String>,
        statList: List<DealReportDailyStat>,
    ) {
        chart.axisLeft.apply {
            setDrawGridLines(true)
            enableGridDashedLine(10f, 10f, 0f)
            DualAxisTrendChartViewport.applyCountYAxis(this, maxCount)
        }
        chart.axisRight.apply {
            setDrawGridLines(true)
            enableGridDashedLine(10f, 10f, 0f)
            DualAxisTrendChartViewport.applyMoneyYAxis(this, maxMoney, formatter = moneyFormatter)
        }
        chart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            isAvoidFirstLastClipping = true
            valueFormatter = DualAxisTrendChartViewport.createLabelFormatter(labels)
            DualAxisTrendChartViewport.applyXAxisRange(this, statList.size)
        }
    }

    private fun abbreviateMoney(value: Float): String {
        return when {
            // Values of at least 10,000 are shown in units of 10,000: 20000 gives "2万" and 15000
            // gives "1.5万".
            value >= 10_000f -> {
                val wan = value / 10_000f
                if (wan % 1f == 0f) "${wan.toInt()}万" else "%.1f万".format(wan)
            }
            // Values from 1,000 to under 10,000 use k: 3000 gives "3k" and 2500 gives "2.5k".
            value >= 1_000f -> {
                val k = value / 1_000f
                if (k % 1f == 0f) "${k.toInt()}k" else "%.1fk".format(k)
            }
            else -> value.toInt().toString()
        }
    }

    private fun moneyToFloat(value: BigDecimal?): Float {
        // Rounds half-up to two decimals before converting to Float, and a null amount plots as 0.
        return value?.setScale(2, RoundingMode.HALF_UP)?.toFloat() ?: 0f
    }

    private fun lineSet(
        entries: List<Entry>,
        color: Int,
        label: String,
    ): LineDataSet {
        // Point markers and value labels are turned off, and the formatter returns blank text, so
        // any value label that does get drawn is empty.
        return LineDataSet(entries, label).apply {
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
    }

    // Turns a "yyyy年M月d日" date into "M.d"; other text is returned unchanged
    private fun shortenDateLabel(dateStr: String?): String {
        if (dateStr.isNullOrBlank()) return ""
        // find matches anywhere in the text, and only month and day are kept, without leading
        // zeros, for example 3 and 5 give "3.5".
        val match = Regex("""(\d{4})年(\d{1,2})月(\d{1,2})日""").find(dateStr) ?: return dateStr
        val month = match.groupValues[2].toInt()
        val day = match.groupValues[3].toInt()
        return "${month}.${day}"
    }

    fun formatPlainMoney(value: BigDecimal?): String {
        // Trailing zeros are stripped: 12.50 gives "12.5", and toPlainString makes 100.00 give
        // "100" instead of "1E+2"; null gives "0".
        return value?.stripTrailingZeros()?.toPlainString() ?: "0"
    }
}
