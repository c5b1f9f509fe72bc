/*
 * Draws one dashed vertical line, centered horizontally and spanning the view's full height.
 * Construction sets dp-based defaults, overrides them from XML attributes when present, then
 * copies color, width and dash intervals into one shared Paint. onDraw reads only that Paint, so
 * each setter updates its fields and calls applyPaint before invalidating. Measured width follows
 * the stroke width; height comes from the parent's spec.
 */
package com.lordalor.beirongassistant.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.lordalor.beirongassistant.R
import kotlin.math.max

class VerticalDashedLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.BUTT
    }

    private var lineColor: Int =
        DEFAULT_LINE_COLOR

    private var lineWidthPx: Float = 0f

    private var dashLengthPx: Float = 0f

    private var dashGapPx: Float = 0f

    /**
     * Defaults must be set before readAttrs, because each getDimension falls back to the current
     * field value.
     */
    init {
        lineWidthPx = dp2px(DEFAULT_LINE_WIDTH_DP)
        dashLengthPx = dp2px(DEFAULT_DASH_LENGTH_DP)
        dashGapPx = dp2px(DEFAULT_DASH_GAP_DP)

        if (attrs != null) {
            readAttrs(attrs)
        }
        // Needed even without attrs; otherwise the Paint keeps its initial color, zero stroke
        // width and no dash effect.
        applyPaint()
    }

    private fun readAttrs(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalDashedLineView)
        lineColor = typedArray.getColor(R.styleable.VerticalDashedLineView_vdash_lineColor, DEFAULT_LINE_COLOR)
        lineWidthPx = typedArray.getDimension(R.styleable.VerticalDashedLineView_vdash_lineWidth, lineWidthPx)
        dashLengthPx =
            typedArray.getDimension(R.styleable.VerticalDashedLineView_vdash_dashLength, dashLengthPx)
        dashGapPx = typedArray.getDimension(R.styleable.VerticalDashedLineView_vdash_dashGap, dashGapPx)
        // Returns the TypedArray for reuse, so it must not be read after this.
        typedArray.recycle()
    }

    private fun applyPaint() {
        paint.color = lineColor
        paint.strokeWidth = lineWidthPx
        // intervals：[线段长度, 间隔]
        paint.pathEffect = DashPathEffect(floatArrayOf(dashLengthPx, dashGapPx), 0f)
    }

    /** 动态修改颜色，触发重绘 */
    fun setLineColor(color: Int) {
        if (lineColor != color) {
            lineColor = color
            applyPaint()
            invalidate()
        }
    }

    /** 动态修改线宽（像素），触发重新测量与重绘 */
    fun setLineWidthPx(widthPx: Float) {
        if (lineWidthPx != widthPx) {
            lineWidthPx = widthPx
            applyPaint()
            // Layout is requested because onMeasure derives the desired width from lineWidthPx.
            requestLayout()
            invalidate()
        }
    }

    /**
     * 动态修改虚线段/间隔（像素），触发重绘。
     * @param dashLengthPx 实线段长度
     * @param dashGapPx 间隔长度
     */
    fun setDashIntervalPx(dashLengthPx: Float, dashGapPx: Float) {
        if (this.dashLengthPx != dashLengthPx || this.dashGapPx != dashGapPx) {
            this.dashLengthPx = dashLengthPx
            this.dashGapPx = dashGapPx
            applyPaint()
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The stroke width is truncated with a 1px floor, so 2.75f gives 2 and 0.4f gives 1.
        val desiredWidth = max(1, lineWidthPx.toInt())
        val w = resolveSize(desiredWidth, widthMeasureSpec)
        // Under wrap_content this resolves to the suggested minimum (often 0), so a usable height
        // normally needs an exact or match_parent spec.
        val h = resolveSize(suggestedMinimumHeight, heightMeasureSpec)
        setMeasuredDimension(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke spreads half its width to each side of cx, so centering keeps it inside the
        // view.
        val cx = width / 2f
        canvas.drawLine(cx, 0f, cx, height.toFloat(), paint)
    }

    private fun dp2px(dp: Float): Float =
        dp * context.resources.displayMetrics.density + 0.5f

    companion object {
        /**
         * toInt keeps the packed ARGB bit pattern of the long literal.
         */
        private const val DEFAULT_LINE_COLOR = 0xFFB1B5BC.toInt()
        private const val DEFAULT_DASH_LENGTH_DP = 4f
        private const val DEFAULT_DASH_GAP_DP = 4f
        private const val DEFAULT_LINE_WIDTH_DP = 1f
    }
}
