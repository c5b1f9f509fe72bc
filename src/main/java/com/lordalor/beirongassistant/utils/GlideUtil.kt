package com.lordalor.beirongassistant.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lordalor.beirongassistant.utils.photo.ImageLoaderUtils

object GlideUtil {
    /**
     * Loads a URL, path, Uri or resource into the image view. Nothing is loaded for a finishing or
     * destroyed activity, where Glide would throw.
     */
    fun loadImg(context: Context, url: Any?, imageView: ImageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    /** The request is tied to the view's lifecycle (its fragment or activity). */
    fun loadImg(view: View, url: Any?, imageView: ImageView) {
        if (!ImageLoaderUtils.assertValidRequest(view.context)) return
        Glide.with(view).load(url).into(imageView)
    }
}
