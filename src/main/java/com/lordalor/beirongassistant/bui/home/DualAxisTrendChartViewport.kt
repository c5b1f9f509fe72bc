/*
 * Shared helpers set up MPAndroidChart line charts that have a count axis and a money axis, so all
 * such charts look the same. The x axis gets one slot per data point, starting at 0, and text
 * labels are mapped from the point index. Each y axis starts at 0 and its top is raised to a whole
 * number of even steps. scrollToLatest depends on visibleRange: after layout it limits the chart
 * to at most seven points and scrolls to the newest one.
 */
package com.lordalor.beirongassistant.bui.home

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import kotlin.math.max
import kotlin.math.min

/**
 * 双 Y 轴趋势折线图（MPAndroidChart）共用视口：最多显示近 7 天、留白合理、Y 轴刻度整数。
 */
object DualAxisTrendChartViewport {

    /** 单屏最多横轴点数（约 7 天） */
    const val VISIBLE_X_DAYS = 7f

    /** 右侧额外留白 */
    const val EXTRA_RIGHT_OFFSET = 12f

    /** 横轴的 spaceMax（远小于满点宽） */
    private const val X_SPACE_MAX_SPARSE = 0.35f

    private const val X_SPACE_MAX_DENSE = 1.5f

    /**
     * Width of the visible window in x units, at most 7 and at least 1: 3 points give 3, 20 give 7
     * and 0 give 1.
     */
    fun visibleRange(dataCount: Int): Float {
        return min(dataCount.toFloat(), VISIBLE_X_DAYS).coerceAtLeast(1f)
    }

    /**
     * 横轴范围与标签密度：从 0 起、每天一个刻度、最多 7 个标签
     */
    fun applyXAxisRange(xAxis: XAxis, dataCount: Int) {
        xAxis.axisMinimum = 0f
        // Puts this much extra x room past the last point, so the final point is not clipped at
        // the right edge.
        xAxis.setSpaceMax(X_SPACE_MAX_SPARSE)
        xAxis.granularity = 1f
        xAxis.isGranularityEnabled = true
        // Asks for at most 7 labels and at least 1; with force off, the library may draw fewer.
        xAxis.setLabelCount(min(7, dataCount).coerceAtLeast(1), false)
    }

    fun createLabelFormatter(labels: List<String>): ValueFormatter {
        return object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Values below 0 or more than half a slot past the last index show no label.
                // Values in between are truncated to an index, so 2.9 shows labels[2].
                if (labels.isEmpty() || value < 0f || value > labels.lastIndex + 0.5f) return ""
                val index = value.toInt().coerceIn(0, labels.lastIndex)
                return labels[index]
            }
        }
    }

    /** 条数 Y 轴：从 0 起、间隔 1、最大值为整数 */
    fun applyCountYAxis(axis: YAxis, dataMax: Float, zeroFallbackMax: Float = 5f) {
        axis.axisMinimum = 0f
        axis.granularity = 1f
        axis.isGranularityEnabled = true
        // A zero or negative maximum falls back to the default top; otherwise the maximum is
        // rounded up to a whole number.
        val rawMax =
            if (dataMax <= 0f) zeroFallbackMax else kotlin.math.ceil(dataMax.toDouble()).toFloat().coerceAtLeast(1f)
        val labelMax: Float
        val count: Int
        if (rawMax <= 6f) {
            labelMax = rawMax
            count = rawMax.toInt() + 1
        } else {
            // Uses about five steps. For a maximum of 23.4: rawMax 24, step ceil(4.8)=5, the top
            // is rounded up to 25 and count is 6, so the labels are 0,5,…,25.
            val step = kotlin.math.ceil(rawMax / 5.0).toInt().coerceAtLeast(1)
            val maxInt = rawMax.toInt()
            labelMax = ((maxInt + step - 1) / step * step).toFloat()
            count = (labelMax / step).toInt() + 1
        }
        axis.axisMaximum = labelMax
        // With forced labels the ticks fall evenly from 0 to the top, and the count is kept within
        // 2 to 9.
        axis.setLabelCount(count.coerceIn(2, 9), true)
        axis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Ticks that fall between whole numbers show no text, so fractions never appear on
                // a count axis.
                val asInt = value.toInt()
                return if (kotlin.math.abs(value - asInt) < 1e-3f) asInt.toString() else ""
            }
        }
    }

    /** 金额 Y 轴：从 0 起、最大值按刻度向上取整 */
    fun applyMoneyYAxis(
        axis: YAxis,
        dataMax: Float,
        zeroFallbackMax: Float = 100f,
        formatter: ValueFormatter,
    ) {
        axis.axisMinimum = 0f
        val rawMax =
            if (dataMax <= 0f) zeroFallbackMax else kotlin.math.ceil(dataMax.toDouble()).toFloat().coerceAtLeast(1f)
        val labelMax: Float
        val count: Int
        if (rawMax <= 6f) {
            labelMax = rawMax
            count = rawMax.toInt() + 1
        } else {
            // Uses about four steps. For 1234.5: rawMax 1235, step ceil(308.75)=309, labelMax
            // ceil(3.997)·309=1236 and count 5.
            val step = kotlin.math.ceil(rawMax / 4.0).toFloat().coerceAtLeast(1f)
            labelMax = (kotlin.math.ceil((rawMax / step).toDouble()).toFloat() * step)
            count = ((labelMax / step).toInt() + 1)
        }
        axis.axisMaximum = labelMax
        // The granularity equals the spacing between labels, for example 1236/4=309.
        val step = if (count > 1) labelMax / (count - 1) else 1f
        axis.granularity = step
        axis.isGranularityEnabled = true
        axis.setLabelCount(count.coerceIn(2, 6), true)
        axis.valueFormatter = formatter
    }

    /**
     * 定位到最新数据并显示尾部窗口。
     * 需在布局完成后执行，避免 moveViewToX 无效。
     */
    fun scrollToLatest(
        chart: LineChart,
        dataCount: Int,
        lastIndex: Int,
        onBeforeInvalidate: (() -> Unit)? = null,
    ) {
        val visibleRange = visibleRange(dataCount)
        fun apply() {
            onBeforeInvalidate?.invoke()
            // Resets any earlier zoom, so the range limits below start from an unzoomed chart.
            chart.fitScreen()
            chart.setVisibleXRangeMaximum(visibleRange)
            // When every point fits, the minimum range equals the maximum, so the user cannot zoom
            // in further; otherwise zooming down to one point is allowed.
            val minVisible = if (dataCount <= VISIBLE_X_DAYS.toInt()) {
                visibleRange
            } else {
                1f
            }
            chart.setVisibleXRangeMinimum(minVisible)
            // With 30 points the view moves to x=23 and shows the last seven; with 4 points it
            // stays at 0.
            val moveLeft = max(0f, dataCount - visibleRange)
            chart.moveViewToX(moveLeft)
            if (lastIndex >= 0) {
                // Marks the point at lastIndex in the first data set; a negative index skips the
                // marker.
                chart.highlightValue(Highlight(lastIndex.toFloat(), 0, 0))
            }
            chart.invalidate()
        }
        // A chart that has no size yet runs apply later through post, and onBeforeInvalidate is
        // called at that time.
        if (chart.width > 0 && chart.height > 0) {
            apply()
        } else {
            chart.post { apply() }
        }
    }
}
