package com.lordalor.beirongassistant.view

import android.content.Context
import android.graphics.Bitmap
import com.lordalor.beirongassistant.R

/**
 * @Description: 报告推广分享图，二维码与推广页轮播图一致为 90dp
 */
class NewShareReportView(context: Context) : BaseShareView(context) {
    override val qrSizeDp: Float = 90f

    override fun layoutRes(): Int = R.layout.view_share_report

    /**
     * Takes a link that may be missing; a null link draws no QR code, like an empty one.
     */
    @JvmName("setInfoOrEmpty")
    fun setInfo(backImg: Bitmap?, code: String?) = super.setInfo(backImg, code.orEmpty())
}
