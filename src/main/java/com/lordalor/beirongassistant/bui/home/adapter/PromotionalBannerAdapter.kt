/*
 * Drives an image banner in which each page shows a background picture from the URL list plus a QR
 * code built from one shared code string. onCreateHolder inflates item_report_push_banner with
 * rounded corners. onBindView loads the URL with Glide and draws the QR code with a logo on it.
 * Call setUrlCode before pages are bound, because each bind reads code at that moment.
 */
package com.lordalor.beirongassistant.bui.home.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import com.youth.banner.util.LogUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.utils.DensityUtil
import com.lordalor.beirongassistant.utils.QRCodeUtil

class PromotionalBannerAdapter(imageUrls: List<String>,val context: Context) :
    BannerAdapter<String, PromotionalBannerAdapter.ImageHolder>(
        imageUrls
    ) {

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var iv_back: ImageView = view.findViewById(R.id.iv_back)
        var iv_code: ImageView = view.findViewById(R.id.iv_code)

    }

    /**
     * This value is shared by every page. Pages already bound keep the QR code built from the
     * value they read.
     */
    var code:String = ""

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_report_push_banner, parent, false)
        // 12dp is converted to pixels for the current display and used as the corner radius.
        BannerUtils.setBannerRound(view, DensityUtil.dip2px(context, 12f).toFloat())
        return ImageHolder(view)
    }

    fun setUrlCode(code: String){
        this.code = code
    }

    override fun onBindView(holder: ImageHolder, data: String?, position: Int, size: Int) {
        //图片加载自己实现
        LogUtils.i("当前图片"+data)
        // DiskCacheStrategy.ALL keeps both the fetched data and the resized result on disk, so
        // returning to a page avoids another download.
        Glide.with(context).load(data)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.iv_back)

        // The QR side is 100dp in pixels. The bitmap is rebuilt on every bind and may be null, and
        // it is passed on to addLogo as is.
        val qrCodeBitmap: Bitmap? = QRCodeUtil.createQRCodeBitmap(
            code,
            DensityUtil.dip2px(BaseContext.appContext, 100F),
            DensityUtil.dip2px(BaseContext.appContext, 100F),
            "UTF-8",
            "L",
            "1",
            Color.BLACK,
            Color.WHITE
        )
        val logoBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_beike)
        val bitmap = QRCodeUtil.addLogo(qrCodeBitmap, logoBitmap, 0.2f)
        holder.iv_code.setImageBitmap(bitmap)
    }
}
