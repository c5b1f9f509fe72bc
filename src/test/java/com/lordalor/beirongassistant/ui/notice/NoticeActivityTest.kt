/*
 * Robolectric tests of NoticeActivity's paged list. They check the first page of notices and the
 * page a row opens, a failed second page recovered by retry, and the manual list opened with type
 * 1. open() passes the notice type as an extra. count() reads the item count of the first adapter
 * inside the ConcatAdapter, which is the notice rows without the trailing load state.
 */
package com.lordalor.beirongassistant.ui.notice

import android.content.Intent
import androidx.recyclerview.widget.ConcatAdapter
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.ui.homepage.Customer
import com.lordalor.beirongassistant.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoticeActivityTest {
    private val app = StandIn.app()

    private fun open(type: Int): NoticeActivity = Robolectric.buildActivity(NoticeActivity::class.java,
        Intent(app, NoticeActivity::class.java).putExtra("type", type)).setup().get()

    private fun count(a: NoticeActivity) = (a.binding.rvNotice.adapter as ConcatAdapter).adapters[0].itemCount

    @Test
    fun theNoticesArePagedAndAnItemOpensItsPage() {
        val userId = Customer.signIn(app)
        val activity = open(0)
        // The server holds 23 notices, so the first page fills 20 rows and the other 3 wait for a
        // load-more.
        StandIn.waitFor { count(activity) >= 20 }
        assertEquals(20, count(activity)) // the first page of 23
        // Drains the intents already started, so the next started() returns the one from the row
        // click.
        while (Customer.started(app) != null) Unit

        Customer.row(activity.binding.rvNotice, 0).performClick()
        val page = Customer.started(app)!!

        assertEquals(WebActivity::class.java.name, page.component?.className)
        val url = page.getStringExtra("report")!!
        // The noticeId differs for each row, so only the fixed prefix and the userId suffix are
        // checked.
        assertTrue(url, url.startsWith(StandIn.server.host() + "h5/notice?terminal=app&noticeId=") && url.endsWith("&userId=$userId"))
    }

    @Test
    fun aLaterPageThatFailedIsAskedForAgainOnRetry() {
        Customer.signIn(app)
        val activity = open(0)
        StandIn.waitFor { count(activity) >= 20 }
        val footer = (activity.binding.rvNotice.adapter as ConcatAdapter).adapters.last() as TrailingLoadStateAdapter<*>
        // Order matters here: the address is broken before the load-more and restored before the
        // retry, so only the retry can bring the last 3 notices, giving 20 + 3 = 23.
        StandIn.pointAt("http://127.0.0.1:1/") // page 2 cannot load
        footer.invokeLoadMore()
        StandIn.waitFor { footer.loadState is LoadState.Error }
        StandIn.pointAt(StandIn.server.host())

        footer.invokeFailRetry()
        StandIn.waitFor { count(activity) > 20 }
        assertEquals(23, count(activity))
    }

    @Test
    fun theManualIsTheOtherNoticeType() {
        Customer.signIn(app)
        val activity = open(1)
        StandIn.waitFor { count(activity) == 3 } // (an empty list shows one empty-view row)

        assertEquals("使用手册", activity.binding.clTitle.tvTitle.text.toString())
        assertEquals(3, count(activity))
    }
}
