/*
 * Builds and starts the Intent for PhotoViewerActivity. The main show clamps the index, pairs each
 * item with transition info captured from its thumbnail view when there is one, and packs both
 * lists into ArrayList extras. The other two entry points adapt a single URL or an ImageInfo list
 * to that call.
 */
package com.lordalor.beirongassistant.bui.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.lordalor.beirongassistant.bui.home.ImageInfo
import com.lordalor.beirongassistant.bui.photo.model.PhotoItem
import com.lordalor.beirongassistant.bui.photo.model.PhotoTransitionInfo

object PhotoViewerHelper {

    fun show(
        context: Context,
        items: List<PhotoItem>,
        index: Int = 0,
        thumbViews: List<View?>? = null
    ) {
        // With no items nothing is launched.
        if (items.isEmpty()) return
        val safeIndex = index.coerceIn(0, items.lastIndex)
        // The list has one entry per item, and it is null wherever there is no thumbnail view or
        // thumbViews is shorter.
        val transitions = items.indices.map { i ->
            thumbViews?.getOrNull(i)?.let { PhotoTransitionInfo.fromView(it) }
        }
        context.startActivity(
            Intent(context, PhotoViewerActivity::class.java).apply {
                putExtra(PhotoViewerActivity.EXTRA_ITEMS, ArrayList(items))
                putExtra(PhotoViewerActivity.EXTRA_INDEX, safeIndex)
                putExtra(PhotoViewerActivity.EXTRA_TRANSITIONS, ArrayList(transitions))
            }
        )
        // Only an Activity can override its pending transition, so other contexts keep the default
        // animation.
        if (context is Activity) {
            context.overridePendingTransition(0, 0)
        }
    }

    fun show(
        context: Context,
        imageUrl: String,
        thumbView: View? = null
    ) {
        show(
            context = context,
            items = listOf(PhotoItem(imageUrl = imageUrl)),
            index = 0,
            thumbViews = thumbView?.let { listOf(it) }
        )
    }

    fun showFromImageInfoList(
        context: Context,
        imageInfoList: List<ImageInfo>,
        index: Int,
        thumbView: ImageView?
    ) {
        val items = imageInfoList.map { PhotoItem.fromImageInfo(it) }
        // Only the tapped image gets a thumbnail, for example index 1 of three gives [null,
        // thumbView, null].
        val thumbViews = imageInfoList.indices.map { i ->
            if (i == index) thumbView else null
        }
        show(context, items, index, thumbViews)
    }
}
