/*
 * Supplies the ViewPager2 pages. Each page is a full-size DraggablePhotoView bound to one photo
 * and its transition info. A drag-to-exit on any page is passed to onExitRequested.
 */
package com.lordalor.beirongassistant.bui.photo

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lordalor.beirongassistant.bui.photo.model.PhotoItem
import com.lordalor.beirongassistant.bui.photo.model.PhotoTransitionInfo
import com.lordalor.beirongassistant.bui.photo.widget.DraggablePhotoView

class PhotoViewerPagerAdapter(
    private val items: List<PhotoItem>,
    private val transitions: List<PhotoTransitionInfo?>,
    private val startIndex: Int,
    private val onExitRequested: () -> Unit
) : RecyclerView.Adapter<PhotoViewerPagerAdapter.PageVH>() {

    /**
     * It is set once and never reset, so when a recycled holder later rebinds the start page, that
     * bind gets false.
     */
    private var startPageShown = false

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageVH {
        val photoView = DraggablePhotoView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return PageVH(photoView)
    }

    override fun onBindViewHolder(holder: PageVH, position: Int) {
        // This tells bind whether this is the first bind of the page the viewer opened on.
        val isStartPage = position == startIndex && !startPageShown
        if (isStartPage) startPageShown = true
        // The listener is replaced on every bind because holders are recycled across positions.
        holder.photoView.actionListener = object : DraggablePhotoView.ActionListener {
            override fun onExit() = onExitRequested()
            // Background alpha changes are ignored here.
            override fun onBackgroundAlphaChanged(alpha: Int) = Unit
        }
        // getOrNull gives null when the transitions list is shorter than the items.
        holder.photoView.bind(items[position], transitions.getOrNull(position), isStartPage)
    }

    class PageVH(val photoView: DraggablePhotoView) : RecyclerView.ViewHolder(photoView)
}
