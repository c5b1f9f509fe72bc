/*
 * Draws a horizontal row of equal-sized dots for a pager. The dot at the current position uses the
 * selected color and every other dot uses the unselected color. setPageCount changes the number of
 * dots and triggers remeasure and redraw. setCurrentPosition only redraws and ignores positions
 * outside the current count, so the count must be set first.
 */
package com.lordalor.beirongassistant.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.lordalor.beirongassistant.R

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 默认配置
    private val DEFAULT_DOT_SIZE = dp2px(8f)
    /**
     * Defaults are converted with the display density when the view is built, before the init
     * block reads attributes.
     */
    private val DEFAULT_DOT_SPACING = dp2px(4f)
    private val DEFAULT_SELECTED_COLOR = Color.parseColor("#3F51B5")
    private val DEFAULT_UNSELECTED_COLOR = Color.parseColor("#CCCCCC")

    // 画笔和状态
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pageCount = 0
    private var currentPosition = 0
    private var dotSize = DEFAULT_DOT_SIZE
    private var dotSpacing = DEFAULT_DOT_SPACING
    private var selectedColor = DEFAULT_SELECTED_COLOR
    private var unselectedColor = DEFAULT_UNSELECTED_COLOR

    init {
        attrs?.let {
            // Reads the HomeIndicatorView styleable; any attribute left unset keeps its default.
            val ta = context.obtainStyledAttributes(it, R.styleable.HomeIndicatorView)
            dotSize = ta.getDimensionPixelSize(R.styleable.HomeIndicatorView_dotSize, DEFAULT_DOT_SIZE)
            dotSpacing = ta.getDimensionPixelSize(R.styleable.HomeIndicatorView_dotSpacing, DEFAULT_DOT_SPACING)
            selectedColor = ta.getColor(R.styleable.HomeIndicatorView_selectedColor, DEFAULT_SELECTED_COLOR)
            unselectedColor = ta.getColor(R.styleable.HomeIndicatorView_unselectedColor, DEFAULT_UNSELECTED_COLOR)
            ta.recycle()
        }

        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
    }

    /**
     * 设置总页数
     */
    fun setPageCount(count: Int) {
        // currentPosition is not reset here, so lowering the count to or below it leaves no dot
        // highlighted until a valid position is set.
        pageCount = count
        requestLayout()
        invalidate()
    }

    /**
     * 设置当前选中位置
     */
    fun setCurrentPosition(position: Int) {
        // Any position while the count is 0 is ignored.
        if (position in 0 until pageCount) {
            currentPosition = position
            invalidate()
        }
    }

    /**
     * 测量视图尺寸
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Natural width is all dots plus the gaps between them: 5 pages with 8px dots and 4px
        // spacing give 40 + 16 = 56px.
        val width = if (pageCount > 0) {
            dotSize * pageCount + dotSpacing * (pageCount - 1)
        } else {
            0
        }

        val height = dotSize

        // resolveSize lets an EXACTLY spec override these sizes and caps them under AT_MOST.
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    /**
     * 绘制指示点
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (pageCount <= 0) return

        for (i in 0 until pageCount) {
            // Dots start at the left edge with no padding offset: index 2 with size 8 and spacing
            // 4 is centred at 2 * 12 + 4 = 28.
            val cx = i * (dotSize + dotSpacing) + dotSize / 2f
            // Centred on the final height, which can exceed dotSize when the height spec is exact.
            val cy = height / 2f
            val radius = dotSize / 2f

            paint.color = if (i == currentPosition) selectedColor else unselectedColor
            canvas.drawCircle(cx, cy, radius, paint)
        }
    }

    /**
     * dp转px
     */
    private fun dp2px(dp: Float): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}
