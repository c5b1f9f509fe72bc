/*
 * Tests PhotoViewerActivity, opened through PhotoViewerHelper.show from a plain host activity with
 * three local images, starting at index 1. The indicator shows the 1-based position over the
 * count, so index 1 shows "2/3". drag() builds a touch sequence and sends it to the page on
 * screen, a DraggablePhotoView. The test expects a short drag to leave the viewer open, while a
 * drag of 0.6 of the pager's height finishes it.
 */
package com.lordalor.beirongassistant.bui.photo

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.photo.model.PhotoItem
import com.lordalor.beirongassistant.bui.photo.widget.DraggablePhotoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoViewerTest {
    private val app = StandIn.app()

    private fun viewer(): PhotoViewerActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val photos = listOf(R.mipmap.icon_head, R.mipmap.icon_agent, R.mipmap.icon_saas).map { PhotoItem(localResId = it) }
        PhotoViewerHelper.show(host, photos, index = 1)
        // show() only starts an Intent from the host; the viewer itself is built from the Intent
        // taken from the host's shadow.
        return Robolectric.buildActivity(PhotoViewerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun drag(view: DraggablePhotoView, dy: Float) {
        // Every event uses t as both its down time and its event time, at x 50 with metaState 0.
        val t = SystemClock.uptimeMillis()
        // The sequence is down at y 100, a move to 140, then a move and an up at 100 + dy, so dy
        // is the net downward travel; for dy 20 the finger ends 20 px below where it started.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 140f,
                MotionEvent.ACTION_MOVE to 100f + dy, MotionEvent.ACTION_UP to 100f + dy)) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 50f, y, 0))
        }
    }

    private fun page(a: PhotoViewerActivity): DraggablePhotoView {
        // ViewPager2's first child is its internal RecyclerView, whose children are the page
        // views.
        val pages = a.findViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as ViewGroup
        StandIn.waitFor { pages.childCount > 0 }
        // The page whose left edge is 0 is the one on screen; first() throws if no page sits
        // there.
        return (0 until pages.childCount).map { pages.getChildAt(it) as DraggablePhotoView }
            .first { it.left == 0 }
    }

    @Test
    fun swipeBetweenPhotosThenDragDownToClose() {
        val a = viewer()
        assertEquals("2/3", a.findViewById<TextView>(R.id.tvIndicator).text)
        a.findViewById<ViewPager2>(R.id.viewPager).currentItem = 2
        StandIn.waitFor { a.findViewById<TextView>(R.id.tvIndicator).text == "3/3" }

        drag(page(a), 20f) // a short drag springs back
        assertFalse(a.isFinishing)
        // For a pager 1000 px high this drags 600 px, far beyond the 20 px drag that sprang back.
        drag(page(a), a.findViewById<ViewPager2>(R.id.viewPager).height * 0.6f)
        assertTrue(a.isFinishing)
    }
}
