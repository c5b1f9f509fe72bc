/*
 * Takes MyMedalActivity from having no medal worn to wearing the first medal. It then opens
 * MedalDetailsActivity from the Intent the grid click started and checks the URLs its WebViews
 * load. Wearing is confirmed in three ways: the header text, server.state.medalWorn holding "1"
 * for the user, and the row button's label. The share step calls showShare directly with a page
 * URL on the server host, then reads the ShareDialog's WebView through its shadow.
 */
package com.lordalor.beirongassistant.bui.my

import android.webkit.WebView
import android.widget.TextView
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.my.BUsers.texts
import com.lordalor.beirongassistant.bui.my.activity.MedalDetailsActivity
import com.lordalor.beirongassistant.bui.my.activity.MyMedalActivity
import com.lordalor.beirongassistant.bui.my.dialog.ShareDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MedalTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    @Test
    fun wearAMedalThenOpenItsSharePage() {
        val me = BUsers.create(app)
        val medals = Robolectric.buildActivity(MyMedalActivity::class.java).setup().get()
        val grid = medals.binding.recyclerList
        // Waiting for a medal title in the grid's texts ensures rows are bound before
        // getChildAt(0) is read.
        StandIn.waitFor { "首单勋章" in texts(grid) }
        assertEquals("未佩戴勋章", medals.binding.textView2.text)

        // the first medal is obtained on joining: put it on
        val first = grid.getChildAt(0)
        assertEquals("佩戴", first.findViewById<TextView>(R.id.pdBtn).text)
        first.findViewById<TextView>(R.id.pdBtn).performClick()
        StandIn.waitFor { medals.binding.textView2.text == "已佩戴新人勋章" }
        // The server records medal id "1" as worn for this user.
        assertEquals("1", server.state.medalWorn[me])
        assertEquals("取消佩戴", grid.getChildAt(0).findViewById<TextView>(R.id.pdBtn).text)

        // its detail page, whose share button calls the JS bridge
        grid.getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(MedalDetailsActivity::class.java,
            shadowOf(medals).nextStartedActivity).setup().get()
        // The detail page puts medalId and the user id into its URL; contains() leaves the host
        // and the leading path out of the check.
        assertTrue(shadowOf(detail.binding.webView).lastLoadedUrl.contains("medal?medalId=1&userId=$me"))
        // Calls showShare directly with a share URL, as the page's bridge call would.
        detail.showShare(server.host() + "h5/medal/share?medalId=1")
        StandIn.waitFor { detail.supportFragmentManager.fragments.any { it is ShareDialog } }
        // the dialog shows the poster page; Robolectric's WebView gets no frame, so its long screenshot isn't taken here
        val share = detail.supportFragmentManager.fragments.filterIsInstance<ShareDialog>().single()
        val poster = share.requireView().findViewById<WebView>(R.id.webView)
        // The dialog's WebView loads exactly the URL that was passed to showShare.
        assertEquals(server.host() + "h5/medal/share?medalId=1", shadowOf(poster).lastLoadedUrl)
    }
}
