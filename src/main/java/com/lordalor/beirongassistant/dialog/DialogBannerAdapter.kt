/*
 * Feeds pop-up entries to a banner carousel. onCreateHolder builds one full-size ImageView per
 * page and ImageHolder keeps it. onBindView then loads each entry's image into that view through
 * Glide, using the adapter's own context.
 */
package com.lordalor.beirongassistant.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.lunch.PopUpListModel
import com.lordalor.beirongassistant.utils.GlideUtil

class DialogBannerAdapter(
    val context: Context,
    bannerList: List<PopUpListModel>
) :
    BannerAdapter<PopUpListModel, DialogBannerAdapter.ImageHolder>(bannerList) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {

        val imageView = ImageView(parent!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // FIT_XY stretches the image to fill the view in both directions and ignores its aspect
        // ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return ImageHolder(imageView)
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder always passes an ImageView.
         */
        var imageView: ImageView = view as ImageView
    }

    /**
     * Runs for each page; position and size are not used.
     */
    override fun onBindView(
        holder: ImageHolder,
        data: PopUpListModel,
        position: Int,
        size: Int
    ) {
        // imgUrl is appended to the image host (URL.imageUrl), so it must be a relative path, not a full
        // URL.
        GlideUtil.loadImg(
            context,
            URL.imageUrl + data.imgUrl,
            holder.imageView
        )
    }
}
