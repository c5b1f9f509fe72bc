/*
 * Arranges visible children left to right and wraps them onto a new row when the next child would
 * pass the content width. onMeasure and onLayout each walk the children with the same wrapping
 * rule. Measuring adds up row heights and finds the widest row to size the container. Layout
 * repeats the walk to place each child at its measured size inside its margins. Both read the
 * spacing fields set once in the constructor, and both cast child params to MarginLayoutParams,
 * which the generateLayoutParams overrides and addItem supply.
 */
package com.lordalor.beirongassistant.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.lordalor.beirongassistant.R
import kotlin.math.max

class FlowLayout : ViewGroup {
    /**
     * Pixel gap between neighbouring children in one row; verticalSpacing is the gap between rows.
     */
    private var horizontalSpacing = 0
    private var verticalSpacing = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // When the view is inflated with attributes, a missing spacing attribute falls back to
        // 8dp. When it is built in code with no attributes, both gaps stay 0.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.FlowLayout)
            horizontalSpacing = typedArray.getDimensionPixelSize(R.styleable.FlowLayout_horizontalSpacing,  dp2px(8))
            verticalSpacing = typedArray.getDimensionPixelSize(R.styleable.FlowLayout_verticalSpacing, dp2px(8))
            typedArray.recycle()
        }
    }

    /**
     * Rounds to the nearest pixel: 8dp at density 2.75 is 22.0, plus 0.5 gives 22.5, truncated to
     * 22.
     */
    private fun dp2px(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val paddingHorizontal = paddingLeft + paddingRight
        // Width one row may fill once this view's padding is removed.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingHorizontal
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)

        var currentLineWidth = 0
        var currentLineHeight = 0
        var totalHeight = 0
        var maxLineWidth = 0

        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue

            // measureChildWithMargins subtracts this view's padding and the child's margins, but
            // the used width passed is 0. So each child may be as wide as a full row, not only the
            // space left in the current row.
            measureChildWithMargins(
                child,
                widthMeasureSpec, 0,
                heightMeasureSpec, 0
            )
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin

            // Wraps when the child plus one gap would pass maxWidth, but never on an empty row, so
            // an oversized child still gets its own row. Example: maxWidth 300, row at 250,
            // spacing 8, child 60 gives 318 > 300, so a new row starts.
            if (currentLineWidth + horizontalSpacing + childWidth > maxWidth && currentLineWidth > 0) {
                // Need new line
                totalHeight += currentLineHeight + verticalSpacing
                currentLineWidth = childWidth
                currentLineHeight = childHeight
            } else {
                // Add to current line
                currentLineWidth += childWidth + if (currentLineWidth == 0) 0 else horizontalSpacing
                // The row is as tall as its tallest child including vertical margins.
                currentLineHeight = max(currentLineHeight, childHeight)
            }
            // Keeps the widest row seen so far for the wrap_content width.
            maxLineWidth = max(maxLineWidth, currentLineWidth)
        }

        // The last row adds only its height, with no trailing vertical gap.
        totalHeight += currentLineHeight

        // Calculate final dimensions
        val width = if (modeWidth == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(widthMeasureSpec)
        } else {
            // Under AT_MOST or UNSPECIFIED the width is the widest row plus padding, not clamped
            // to the spec size.
            paddingLeft + paddingRight + maxLineWidth
        }

        val height = if (modeHeight == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            // Same rule for height: the summed rows plus vertical padding, unclamped.
            paddingTop + paddingBottom + totalHeight
        }

        setMeasuredDimension(width, height)
    }

    /**
     * Uses the same break test as onMeasure, expressed with absolute positions instead of row
     * widths.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val paddingHorizontal = paddingLeft + paddingRight
        // Uses the final width from the parent rather than the spec size seen during measuring.
        val maxWidth = width - paddingHorizontal

        var currentLeft = paddingLeft
        var currentTop = paddingTop
        var maxHeightInLine = 0

        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue

            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            val childTotalWidth = childWidth + lp.leftMargin + lp.rightMargin
            val childTotalHeight = childHeight + lp.topMargin + lp.bottomMargin

            // Check if needs new line
            if (currentLeft + childTotalWidth > paddingLeft + maxWidth && currentLeft > paddingLeft) {
                // A new row starts back at the left padding and drops below the previous row's
                // tallest child plus verticalSpacing.
                currentLeft = paddingLeft
                currentTop += maxHeightInLine + verticalSpacing
                maxHeightInLine = 0
            }

            // Layout the child
            val childLeft = currentLeft + lp.leftMargin
            val childTop = currentTop + lp.topMargin
            child.layout(
                childLeft,
                childTop,
                childLeft + childWidth,
                childTop + childHeight
            )

            // Update positions
            currentLeft += childTotalWidth + horizontalSpacing
            // currentLeft has just been moved past this child and one gap, so the wrap test above
            // already counts the gap before the next child.
            maxHeightInLine = max(maxHeightInLine, childTotalHeight)
        }
    }

    /**
     * Children inflated from XML get MarginLayoutParams, so their layout_margin attributes are
     * read and the casts in measure and layout hold.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Copies width and height from the given params into a MarginLayoutParams whose margins are
     * zero.
     */
    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        return MarginLayoutParams(p)
    }

    // Add view with layout params
    fun addItem(view: View, params: LayoutParams? = null) {
        // Without explicit params the child wraps its content and has no margins.
        addView(view, params ?: MarginLayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ))
    }

    // Clear all items
    fun clearItems() {
        removeAllViews()
    }
}
