/*
 * Supplies ImageInfo pages to a banner carousel, choosing the image source per item and overlaying
 * a QR code built from urlcode with a resource icon. onCreateHolder inflates a view with 8 dp
 * rounded corners. onBindView loads the image, draws the code and wires a tap, and the caller
 * reacts to taps by setting onItemClick.
 */
package com.lordalor.beirongassistant.ui.reportpush

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.bui.home.ImageInfo
import com.lordalor.beirongassistant.utils.DensityUtil
import com.lordalor.beirongassistant.utils.QRCodeUtil

class ReportPushBannerImageInfoAdapter(
    imageUrls: MutableList<ImageInfo>,
    var urlcode: String,
    val context: Context,
) : BannerAdapter<ImageInfo, ReportPushBannerImageInfoAdapter.ImageHolder>(imageUrls) {

    // 定义一个点击事件监听器
    var onItemClick: ((Int,ImageView) -> Unit)? = null


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.item_report_push_banner, parent, false)
        BannerUtils.setBannerRound(inflate, DensityUtil.dip2px(context, 8f).toFloat());
        return ImageHolder(inflate)
    }

    override fun onBindView(holder: ImageHolder, data: ImageInfo, position: Int, size: Int) {
        LogUtils.e("当前分享链接=============${urlcode}")
        // url wins when it is non-empty; an item whose url is null or empty falls back to path
        // instead.
        if (TextUtils.isEmpty(data.url)) {
            Glide.with(context).load(data.path).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.iv_back)
        } else {
            Glide.with(context).load(data.url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.iv_back)
        }

        // At bind time the view may not have been laid out yet, so these sizes can be 0.
        LogUtils.e("-----------${holder.iv_back.width}------------------${holder.iv_back.height}")

        val centerBitmap =
            QRCodeUtil.createQRCodeBitmap(
                urlcode,
                DensityUtil.dip2px(BaseContext.appContext!!, 90f),
                DensityUtil.dip2px(BaseContext.appContext!!, 90f),
                "UTF-8", "L", "1", Color.BLACK, Color.WHITE
            );
        //修改二维码
        var bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_beike);
        holder.iv_code.setImageBitmap(
            QRCodeUtil.addLogo(
                centerBitmap, bitmap,
                0.2f
            )
        )
        // The listener captures this bind's position and is replaced at each rebind, so a recycled
        // holder reports its current page.
        holder.iv_back.setOnClickListener {
            onItemClick?.invoke(position, holder.iv_back)
        }

    }


    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var iv_back: ImageView = view.findViewById(R.id.iv_back);
        var iv_code: ImageView = view.findViewById(R.id.iv_code);
    }
}
