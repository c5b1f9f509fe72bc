/*
 * Each loader call first checks the context with ImageLoaderUtils, then builds a Glide request on
 * that context. Album covers and grid cells are decoded at fixed pixel sizes and centre-cropped,
 * while previews are bounded by the sizes the selector passes.
 */
package com.lordalor.beirongassistant.utils.photo

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/**
 * The picture selector's image loader, through Glide. Requests for a finishing or destroyed
 * activity are skipped (ImageLoaderUtils).
 */
class GlideEngine : ImageEngine {

    /**
     * Returns this same instance, not a new engine.
     */
    fun createGlideEngine(): GlideEngine = this

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!ImageLoaderUtils.assertValidRequest(context)) return
        // override fixes the decode size to the selector's maximum width and height instead of the
        // view's measured size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) return
        // asBitmap decodes a single still image, so an animated cover shows one frame at 180 by
        // 180 pixels.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) return
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (ImageLoaderUtils.assertValidRequest(context)) Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (ImageLoaderUtils.assertValidRequest(context)) Glide.with(context).resumeRequests()
    }
}
