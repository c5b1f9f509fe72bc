/*
 * Shows a list of Bitmaps as banner pages, each a full-size, center-cropped image with rounded
 * corners. onCreateHolder builds each page as a plain ImageView wrapped in ImageHolder. onBindView
 * only swaps in the bitmap for the position, so holders can be reused across pages.
 */
package com.lordalor.beirongassistant.ui.invite

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import com.lordalor.beirongassistant.utils.DensityUtil

class InviteBannerAdapter(
    imageUrls: List<Bitmap>
) : BannerAdapter<Bitmap, InviteBannerAdapter.ImageHolder>(
    imageUrls
) {
    override fun onCreateHolder(
        parent: ViewGroup?,
        viewType: Int
    ): ImageHolder {
        val imageView: ImageView = ImageView(parent!!.context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        //圆角设置
        BannerUtils.setBannerRound(imageView, DensityUtil.dip2px(parent.context, 12f).toFloat())
        return ImageHolder(imageView)
    }

    override fun onBindView(
        holder: ImageHolder,
        data: Bitmap,
        position: Int,
        size: Int
    ) {
        holder.imageView.setImageBitmap(data)
    }

    class ImageHolder(view:View):RecyclerView.ViewHolder(view){
        /**
         * The cast holds because onCreateHolder always passes an ImageView.
         */
        var imageView:ImageView = view as ImageView
    }
}
