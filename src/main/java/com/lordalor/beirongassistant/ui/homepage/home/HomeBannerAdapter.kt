/*
 * Shows a list of Advertisement records as full-size images in the youth banner carousel.
 * onCreateHolder builds a bare ImageView as the whole item view, ImageHolder keeps a typed
 * reference to it, and onBindView loads each entry's image into it. The load address is the image
 * host joined with the entry's image path, and that address is also logged on every bind.
 */
package com.lordalor.beirongassistant.ui.homepage.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.youth.banner.adapter.BannerAdapter
import com.lordalor.beirongassistant.bui.home.mv.model.Advertisement
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.utils.GlideUtil

class HomeBannerAdapter(bannerList: List<Advertisement>) :
    BannerAdapter<Advertisement, HomeBannerAdapter.ImageHolder>(bannerList) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        val imageView = ImageView(parent!!.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // FIT_XY stretches the image to fill the view on both axes, ignoring its aspect ratio.
            scaleType = ImageView.ScaleType.FIT_XY
        }
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: Advertisement, position: Int, size: Int) {
        // data.image is appended to the image host (URL.imageUrl), so it must be a relative path; a full URL
        // here would be doubled.
        GlideUtil.loadImg(holder.imageView, URL.imageUrl + data.image, holder.imageView)
        LogUtils.e("loadImg",URL.imageUrl + data.image)
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds only because onCreateHolder makes the item view itself an ImageView;
         * wrapping it in a layout would throw ClassCastException here.
         */
        var imageView: ImageView = view as ImageView
    }
}
