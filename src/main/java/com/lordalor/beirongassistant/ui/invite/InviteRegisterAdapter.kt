/*
 * Drives a banner carousel for the register invite screen using the item_invite_register_banner
 * layout. Each page loads its list string as a background through Glide, with every cache layer
 * enabled. Each page also shows a QR code built from the shared urlcode with a logo added. Holders
 * are created once per page view and reused by the banner. Binding fills them anew each time.
 */
package com.lordalor.beirongassistant.ui.invite

import android.content.Context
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

class InviteRegisterAdapter(imageUrls: List<String>, var urlcode: String, val context: Context) :
    BannerAdapter<String, InviteRegisterAdapter.ImageHolder>(imageUrls) {

    private var userCode = ""


    /**
     * Inflates the page without attaching it, since the banner attaches pages itself, then rounds
     * its corners by 12dp in pixels.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_invite_register_banner, parent, false)
        BannerUtils.setBannerRound(view, DensityUtil.dip2px(context, 12.0f).toFloat())
        return ImageHolder(view)
    }

    override fun onBindView(holder: ImageHolder, data: String, position: Int, size: Int) {
        LogUtils.i("当前图片$data")
        Glide.with(context).load(data).diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.iv_back)

        // Built from urlcode alone, so every page shows the same code; the 100dp size is converted
        // through the application context rather than the adapter's context.
        val qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(
            urlcode,
            DensityUtil.dip2px(BaseContext.appContext, 100.0f),
            DensityUtil.dip2px(BaseContext.appContext, 100.0f),
            "UTF-8",
            "L",
            "1",
            Color.BLACK,
            Color.WHITE
        )
        // Decoded on each bind rather than cached, then passed to addLogo with a 0.2 factor before
        // display.
        val mBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_beike)
        val bitmap = QRCodeUtil.addLogo(qrCodeBitmap, mBitmap, 0.2F)
        holder.iv_code.setImageBitmap(bitmap)

    }

    /**
     * Caches the background and code image views found by id when the holder is created.
     */
    class ImageHolder : RecyclerView.ViewHolder {
        var iv_back: ImageView
        var iv_code:ImageView

        constructor(view: View) : super(view) {
            iv_back = view.findViewById(R.id.iv_back)
            iv_code = view.findViewById(R.id.iv_code)
        }
    }

}
