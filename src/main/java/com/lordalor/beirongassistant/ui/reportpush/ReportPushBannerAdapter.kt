/*
 * Supplies pages to a banner carousel: each page loads a background image from a string with Glide
 * and overlays a QR code built from urlcode, with a resource icon drawn onto it. onCreateHolder
 * inflates and rounds a page view, and onBindView fills it for each page.
 */
package com.lordalor.beirongassistant.ui.reportpush

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.utils.DensityUtil
import com.lordalor.beirongassistant.utils.QRCodeUtil

/**
 * urlcode is shared by every page, so all pages show the same QR code; it is a var, and a new
 * value appears only on pages bound after it changes.
 */
class ReportPushBannerAdapter(imageUrls: MutableList<String>, var urlcode: String, val context: Context) : BannerAdapter<String, ReportPushBannerAdapter.ImageHolder>(imageUrls) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_report_push_banner, parent, false)
        // Corners are rounded by 12 dp converted to pixels, once per created view rather than on
        // every bind.
        BannerUtils.setBannerRound(inflate, DensityUtil.dip2px(context, 12f).toFloat());
        return ImageHolder(inflate)
    }

    override fun onBindView(holder: ImageHolder, data: String, position: Int, size: Int) {
        Glide.with(context).load(data).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iv_back)
        // The QR bitmap is rebuilt on every bind at 100 dp square; BaseContext.appContext must
        // already be set, or the !! throws.
        val centerBitmap =
            QRCodeUtil.createQRCodeBitmap(urlcode, DensityUtil.dip2px(BaseContext.appContext!!, 100f), DensityUtil.dip2px(BaseContext.appContext!!, 100f),
                "UTF-8", "L", "1", Color.BLACK, Color.WHITE);
        //修改二维码
        var bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_beike);
        holder.iv_code.setImageBitmap(
            QRCodeUtil.addLogo(
                centerBitmap, bitmap,
                0.2f
            )
        )
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var iv_back: ImageView = view.findViewById(R.id.iv_back);
        var iv_code: ImageView = view.findViewById(R.id.iv_code);
        var bannerLayout: RelativeLayout = view.findViewById(R.id.bannerLayout);
    }
}
