/*
 * Adapts a list of Advertisement records to the youth banner widget. onCreateHolder inflates one
 * slide layout and caches its ImageView in ImageHolder, and onBindView loads each record's picture
 * into that view through GlideUtil.
 */
package com.lordalor.beirongassistant.bui.wealth.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.bui.home.mv.model.Advertisement
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.utils.GlideUtil

/**
 * The wealth tab's streamer banner: one item_b_center_banner slide per advertisement, its image
 * relative to the image host. Clicks are handled by the fragment's OnBannerListener.
 */
class WealthBannerAdapter(bannerList: List<Advertisement>) :
    BannerAdapter<Advertisement, WealthBannerAdapter.ImageHolder>(bannerList) {

    /**
     * attachToRoot is false because the banner's RecyclerView attaches each slide itself; parent
     * only supplies the layout params.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder =
        ImageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_b_center_banner, parent, false))

    override fun onBindView(holder: ImageHolder, data: Advertisement, position: Int, size: Int) {
        // Plain string concatenation, so data.image must be a path relative to URL.imageUrl, not a
        // full address.
        GlideUtil.loadImg(holder.image, URL.imageUrl + data.image, holder.image)
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, so rebinding a recycled slide reuses this reference instead
         * of searching the tree again.
         */
        val image: ImageView = view.findViewById(R.id.bannerImage)
    }
}
