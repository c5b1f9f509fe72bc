/*
 * Renders a subclass-chosen layout, holding a background image and a QR code with a logo, into an
 * off-screen bitmap. Subclasses provide the layout, which must contain iv_back and iv_code, and
 * may override the QR size. Callers call setInfo first and then createImage, which measures, lays
 * out and draws the view at a fixed 221 by 480 dp size.
 */
package com.lordalor.beirongassistant.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.utils.DensityUtil
import com.lordalor.beirongassistant.utils.QRCodeUtil

/**
 * @Description: 生成图片视图容器基类
 */
abstract class BaseShareView(context: Context) : FrameLayout(context) {
    private val imageWidth: Int = DensityUtil.dip2px(BaseContext.appContext, 221f)
    private val imageHeight: Int = DensityUtil.dip2px(BaseContext.appContext, 480f)

    /**
     * 【重要】子类设置它自己的二维码尺寸；也可覆盖此属性
     */
    protected open val qrSizeDp: Float = 100f

    private val ivBack: ImageView
    private val ivCode: ImageView

    protected abstract fun layoutRes(): Int
    init {
        // layoutRes runs inside the base constructor, before any subclass properties are
        // initialized, so it must not depend on them.
        val view = inflate(context, layoutRes(), this)
        ivBack = view.findViewById(R.id.iv_back)
        ivCode = view.findViewById(R.id.iv_code)
    }

    fun setInfo(backImg: Bitmap?, code: String) {
        ivBack.setImageBitmap(backImg)
        setCode(code)
    }

    private fun setCode(code: String) {
        // qrSizeDp is read here rather than at construction, so a subclass override is already in
        // effect. The code is square, qrSize pixels per side.
        val qrSize = DensityUtil.dip2px(BaseContext.appContext, qrSizeDp)
        val bitmap = QRCodeUtil.createQRCodeBitmap(
            code,
            qrSize, qrSize,
            "UTF-8", "L", "1",
            Color.BLACK, Color.WHITE
        )
        val beiKe = BitmapFactory.decodeResource(resources, R.mipmap.icon_beike)
        val bi = QRCodeUtil.addLogo(bitmap, beiKe, 0.2f)
        ivCode.setImageBitmap(bi)
    }

    /**
     * @description: 生成图片
     */
    fun createImage(): Bitmap {
        // EXACTLY specs force the fixed pixel size whatever the layout params are, so the view
        // renders without ever being attached to a window.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(imageWidth, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(imageHeight, View.MeasureSpec.EXACTLY)
        measure(widthMeasureSpec, heightMeasureSpec)
        layout(0, 0, imageWidth, imageHeight)

        // Each call allocates a new ARGB_8888 bitmap at four bytes per pixel, owned by the caller.
        val bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        this.draw(canvas)
        return bitmap
    }
}
