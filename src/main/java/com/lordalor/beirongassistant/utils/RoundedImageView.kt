/*
 * An ImageView that clips its image to a rounded rectangle with four separate corner radii, or to
 * a circle, and then strokes an optional border along the same outline. The radii, the circular
 * flag and the border width and colour are read from XML attributes during construction. They can
 * later be changed through setters, each of which calls invalidate so the next onDraw rebuilds
 * both paths from the current values. onDraw paints the drawable held in currentDrawable, which
 * the overridden setImage methods update before passing the image on to the base class. The
 * circular flag takes precedence over the corner radii for both the clip and the border.
 */
package com.lordalor.beirongassistant.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.lordalor.beirongassistant.R
import kotlin.math.min

/**
 * 自定义圆角ImageView，支持自定义四个角的圆角半径，并可选择性绘制边框
 * 使用方法：
 * 1. 直接在布局中使用 <com.lordalor.beirongassistant.utils.RoundedImageView />
 * 2. 通过XML属性设置圆角和边框：
 *    - cornerRadius: 设置所有角的圆角半径
 *    - topLeftRadius: 左上角圆角半径
 *    - topRightRadius: 右上角圆角半径
 *    - bottomLeftRadius: 左下角圆角半径
 *    - bottomRightRadius: 右下角圆角半径
 *    - isCircular: 是否显示为圆形
 *    - riv_border_width: 边框宽度
 *    - riv_border_color: 边框颜色
 * 3. 通过代码动态设置：
 *    - setCornerRadius(radius): 设置所有角的圆角半径
 *    - setCornerRadius(topLeft, topRight, bottomLeft, bottomRight): 分别设置四个角的圆角半径
 *    - setCircular(isCircular): 设置是否显示为圆形，优先级高于圆角属性
 *    - setBorderWidth(width): 设置边框宽度（默认0f，不绘制边框）
 *    - setBorderColor(color): 设置边框颜色（默认透明，不绘制边框）
 *    - setBorder(width, color): 同时设置边框宽度和颜色
 *
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    
    companion object {
        private const val TAG = "RoundedImageView"
        /**
         * A radius of zero gives square corners, and a border width of zero turns the border off.
         */
        private const val DEFAULT_CORNER_RADIUS = 0f
        private const val DEFAULT_BORDER_WIDTH = 0f
    }

    private var topLeftRadius: Float = DEFAULT_CORNER_RADIUS
    private var topRightRadius: Float = DEFAULT_CORNER_RADIUS
    private var bottomLeftRadius: Float = DEFAULT_CORNER_RADIUS
    private var bottomRightRadius: Float = DEFAULT_CORNER_RADIUS
    private var isCircular = false
    private var borderWidth: Float = DEFAULT_BORDER_WIDTH
    /**
     * 0 is fully transparent, which together with the check in onDraw means no border is drawn
     * until a colour is set.
     */
    private var borderColor: Int = 0

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The clip outline and the border outline use separate Path and RectF objects that are reused
     * on every draw rather than allocated in onDraw.
     */
    private val path: Path = Path()
    private val borderPath: Path = Path()
    private val rectF = RectF()
    private val borderRectF = RectF()

    /**
     * Attributes are parsed before initPaint so that borderPaint starts with the XML border width
     * and colour.
     */
    init {
        // 解析自定义属性
        initAttributes(context, attrs)

        // 初始化画笔
        initPaint()
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // The TypedArray is recycled in the finally block even if reading an attribute throws.
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView)
        try {

            // The shared cornerRadius is applied first, and each per-corner attribute below
            // defaults to the current value, so a specific corner overrides it. For example,
            // cornerRadius 8dp with topLeftRadius 16dp gives 16dp at the top left and 8dp
            // elsewhere.
            val radius = a.getDimension(R.styleable.RoundedImageView_cornerRadius, DEFAULT_CORNER_RADIUS)
            if (radius > 0) {
                setCornerRadius(radius)
            }

            topLeftRadius = a.getDimension(R.styleable.RoundedImageView_topLeftRadius, topLeftRadius)
            topRightRadius = a.getDimension(R.styleable.RoundedImageView_topRightRadius, topRightRadius)
            bottomLeftRadius = a.getDimension(R.styleable.RoundedImageView_bottomLeftRadius, bottomLeftRadius)
            bottomRightRadius = a.getDimension(R.styleable.RoundedImageView_bottomRightRadius, bottomRightRadius)
            
            isCircular = a.getBoolean(R.styleable.RoundedImageView_isCircular, false)

            // 读取边框属性
            borderWidth = a.getDimension(R.styleable.RoundedImageView_riv_border_width, DEFAULT_BORDER_WIDTH)
            borderColor = a.getColor(R.styleable.RoundedImageView_riv_border_color, Color.TRANSPARENT)
        } finally {
            a.recycle()
        }
    }

    private fun initPaint() {
        // 初始化内容画笔
        paint.apply {
            isAntiAlias = true  // 抗锯齿
            isFilterBitmap = true  // 图片抗锯齿
            isDither = true  // 防抖动
        }

        // 初始化边框画笔
        borderPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            // These stroke settings are only a starting point; setBorderWidth, setBorderColor and
            // setBorder keep borderPaint in step with the fields afterwards.
            strokeWidth = borderWidth
            color = borderColor
        }
        
    }

    /**
     * Without a drawable the base ImageView draws as usual, and no border is drawn.
     */
    override fun onDraw(canvas: Canvas) {
        // 没有图片时使用默认绘制
        if (currentDrawable == null) {
            super.onDraw(canvas)
            return
        }

        // Saving and restoring limits the clip to the image, so the border drawn afterwards is not
        // cut off by it.
        canvas.save()

        // 创建圆角路径
        createRoundedPath()

        // 裁剪画布
        canvas.clipPath(path)

        // 绘制图片
        currentDrawable?.let { drawable ->
            drawable.setBounds(0, 0, width, height)
            // The bounds set above cover the whole view, so the image is stretched to the view
            // size and the ImageView image matrix is not applied here.
            drawable.draw(canvas)
        }

        canvas.restore()
        
        // 绘制边框（只有当边框宽度大于0且颜色不为透明时才绘制）
        if (borderWidth > 0 && borderColor != Color.TRANSPARENT) {
            // The border is drawn only when its width is positive and its colour is not fully
            // transparent.
            drawBorder(canvas)
        }
    }

    /**
     * 创建圆角路径或圆形路径
     */
    private fun createRoundedPath() {
        // The path is reset on each call because addCircle and addRoundRect append to it.
        path.reset()

        val width = width.toFloat()
        val height = height.toFloat()

        rectF.set(0f, 0f, width, height)

        if (isCircular) {
            // 绘制圆形路径
            val radius = min(width, height) / 2f
            // A non-square view gets a circle sized to its shorter side; a 200×120 view gives
            // radius 60 centred at (100, 60).
            path.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW)
        } else {
            // 定义四个圆角半径数组（顺时针方向：左上、右上、右下、左下）
            // 注意：addRoundRect期望的radii数组是 [x1, y1, x2, y2, x3, y3, x4, y4]
            // 这里x和y相同，表示各向同性的圆角
            val radii = floatArrayOf(
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
            )
            // addRoundRect reads the radii as x/y pairs running clockwise from the top left, so
            // bottom-right comes before bottom-left in the array, unlike the order used by the
            // getter.
            path.addRoundRect(rectF, radii, Path.Direction.CW)
        }
    }
    
    /**
     * 绘制边框
     */
    private fun drawBorder(canvas: Canvas) {
        // A stroke is centred on its path, so the border rectangle is inset by half the width to
        // keep the whole stroke inside the view; a 4px border on a 100×100 view uses the rectangle
        // 2..98.
        borderPath.reset()
        
        // 根据边框宽度调整绘制区域
        borderRectF.set(
            borderWidth / 2f,
            borderWidth / 2f,
            width - borderWidth / 2f,
            height - borderWidth / 2f
        )
        
        if (isCircular) {
            // 绘制圆形边框
            val radius = min(width, height) / 2f - borderWidth / 2f
            // The circle's radius also shrinks by half the width: a 200×120 view with a 4px border
            // gives 60 - 2 = 58.
            borderPath.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW)
        } else {
            // 定义调整后的圆角半径（减去边框宽度的一半）
            val radii = floatArrayOf(
                topLeftRadius - borderWidth / 2f, topLeftRadius - borderWidth / 2f,
                topRightRadius - borderWidth / 2f, topRightRadius - borderWidth / 2f,
                bottomRightRadius - borderWidth / 2f, bottomRightRadius - borderWidth / 2f,
                bottomLeftRadius - borderWidth / 2f, bottomLeftRadius - borderWidth / 2f
            )
            
            // 确保半径不会为负数
            for (i in radii.indices) {
                // Corner radii shrink by half the width too, so the stroke follows the clip; a
                // radius of 1 with a 4px border would become -1 and is clamped to 0.
                if (radii[i] < 0) radii[i] = 0f
            }
            
            borderPath.addRoundRect(borderRectF, radii, Path.Direction.CW)
        }
        
        // 绘制边框
        canvas.drawPath(borderPath, borderPaint)
    }
    
    /**
     * 保存当前Drawable引用
     */
    private var currentDrawable: Drawable? = drawable

    /**
     * currentDrawable is updated before the base call so the next onDraw paints the new image;
     * null falls back to the default drawing.
     */
    override fun setImageDrawable(drawable: Drawable?) {
        currentDrawable = drawable
        super.setImageDrawable(drawable)
        invalidate()
    }

    override fun setImageBitmap(bm: Bitmap?) {
        currentDrawable = if (bm != null) {
            // Wrapping the bitmap with the view's resources gives the drawable the display's
            // density.
            BitmapDrawable(resources, bm)
        } else {
            null
        }
        super.setImageBitmap(bm)
        invalidate()
    }

    override fun setImageResource(resId: Int) {
        // The drawable is resolved here from the resource id, using this view's context.
        currentDrawable = ContextCompat.getDrawable(context, resId)
        super.setImageResource(resId)
        invalidate()
    }

    /**
     * 设置所有四个角的圆角半径
     * @param radius 圆角半径（像素）
     */
    fun setCornerRadius(radius: Float) {
        // A call with a single positional argument resolves to this overload rather than to the
        // four-argument one with defaults.
        topLeftRadius = radius
        topRightRadius = radius
        bottomLeftRadius = radius
        bottomRightRadius = radius
        invalidate()
    }

    /**
     * 分别设置四个角的圆角半径
     * @param topLeft 左上角圆角半径（像素）
     * @param topRight 右上角圆角半径（像素）
     * @param bottomLeft 左下角圆角半径（像素）
     * @param bottomRight 右下角圆角半径（像素）
     */
    fun setCornerRadius(
        topLeft: Float = topLeftRadius,
        topRight: Float = topRightRadius,
        bottomLeft: Float = bottomLeftRadius,
        bottomRight: Float = bottomRightRadius
    ) {
        // Each parameter defaults to the current radius, so a named call such as
        // setCornerRadius(topLeft = 12f) changes only one corner.
        topLeftRadius = topLeft
        topRightRadius = topRight
        bottomLeftRadius = bottomLeft
        bottomRightRadius = bottomRight
        invalidate()
    }

    /**
     * 设置是否显示为圆形
     * @param circular 是否显示为圆形
     */
    fun setCircular(circular: Boolean) {
        // While this is true, the corner radii are kept but ignored by both path builders.
        isCircular = circular
        invalidate()
    }
    
    /**
     * 设置边框宽度
     * @param width 边框宽度（像素）
     */
    fun setBorderWidth(width: Float) {
        // The field drives the border insets and the draw check, and the paint's stroke width has
        // to match it, so both are set together. A width of zero or less turns the border off.
        borderWidth = width
        borderPaint.strokeWidth = width
        invalidate()
    }
    
    /**
     * 设置边框颜色
     * @param color 边框颜色
     */
    fun setBorderColor(color: Int) {
        borderColor = color
        borderPaint.color = color
        invalidate()
    }
    
    /**
     * 同时设置边框宽度和颜色
     * @param width 边框宽度（像素）
     * @param color 边框颜色
     */
    fun setBorder(width: Float, color: Int) {
        borderWidth = width
        borderColor = color
        borderPaint.strokeWidth = width
        borderPaint.color = color
        invalidate()
    }

    /**
     * 获取四个角的圆角半径
     * @return 包含四个角圆角半径的数组 [topLeft, topRight, bottomLeft, bottomRight]
     */
    fun getCornerRadius(): FloatArray {
        // The order is topLeft, topRight, bottomLeft, bottomRight, matching the four-argument
        // setter.
        return floatArrayOf(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius)
    }

    /**
     * 获取当前是否为圆形显示
     * @return true表示圆形显示，false表示普通显示
     */
    fun isCircular(): Boolean {
        return isCircular
    }
    
    /**
     * 获取边框宽度
     * @return 边框宽度（像素）
     */
    fun getBorderWidth(): Float {
        return borderWidth
    }
    
    /**
     * 获取边框颜色
     * @return 边框颜色
     */
    fun getBorderColor(): Int {
        return borderColor
    }
}
