/*
 * Robolectric tests for the article search screen. The search helper clears the saved history and
 * waits for the hint and three hot words from the server. A typed keyword is sent as keyWord, and
 * the matching rows open WebActivity with the article link. The keyword is also saved to
 * "historyList". A failed search sets the trailing footer's load state to Error, and its retry
 * loads rows. An empty field searches with the hint, and saveHistoryList keeps the newest fifteen
 * entries, newest first.
 */
package com.lordalor.beirongassistant.bui.home

import androidx.recyclerview.widget.ConcatAdapter
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.home.adapter.SearchAdapter
import com.lordalor.beirongassistant.bui.my.BUsers
import com.lordalor.beirongassistant.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchActivieyTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    /**
     * Clearing "historyList" first means each test starts with no history.
     */
    private fun search(): SearchActiviey {
        SPUtils.getInstance().put("historyList", "")
        val screen = BHome.open(SearchActiviey::class.java)
        // The hint and all three hot words must have arrived before a test types or taps.
        StandIn.waitFor { screen.binding.searchText.hint?.toString() == "信用报告" && screen.binding.addLayout.hotList.childCount == 3 }
        return screen
    }

    @Test
    fun aKeywordListsTheMatchingArticlesAndOneOpensInTheWebPage() {
        BUsers.create(app)
        val screen = search()
        assertEquals(listOf("信用报告", "推广收益", "企业报告"), BHome.texts(screen.binding.addLayout.hotList))

        screen.binding.searchText.setText("推广")
        screen.binding.searchBtn.performClick()
        StandIn.waitFor { screen.binding.searchList.findViewHolderForAdapterPosition(0) != null }

        // The request's keyWord is the typed text.
        assertEquals("推广", server.last("mobile/articleSearch/search").str("keyWord"))
        val first = screen.binding.searchList.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(BHome.texts(first).any { it.contains("推广") })
        // One search with empty history saves just that word as the history string.
        assertEquals("推广", SPUtils.getInstance().getString("historyList"))
        BHome.startedAll()
        first.performClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        // The article link is the server host followed by the article path and id.
        assertTrue(web.getStringExtra("report")!!.startsWith(server.host() + "h5/article?id="))
    }

    @Test
    fun aSearchThatFailedOffersARetryThatLoadsIt() {
        BUsers.create(app)
        val screen = search()
        // the empty view can push the footer out of sight, so its state is read from the footer's adapter
        val footer = (screen.binding.searchList.adapter as ConcatAdapter).adapters.filterIsInstance<TrailingLoadStateAdapter<*>>().single()
        screen.binding.searchText.setText("推广")
        StandIn.pointAt("http://127.0.0.1:1/") // the server is out of reach
        // The finally block restores the host even if the wait fails, so the retry below reaches
        // the server.
        try {
            screen.binding.searchBtn.performClick()
            StandIn.waitFor { footer.loadState is LoadState.Error }
        } finally {
            StandIn.pointAt(server.host())
        }
        assertTrue(footer.loadState is LoadState.Error)

        footer.invokeFailRetry() // the footer's retry
        // Reads the SearchAdapter's items again on each call, so the wait sees new rows.
        val rows = { (screen.binding.searchList.adapter as ConcatAdapter).adapters.filterIsInstance<SearchAdapter>().single().items }
        StandIn.waitFor { rows().isNotEmpty() }
        assertEquals("推广", server.last("mobile/articleSearch/search").str("keyWord"))
        assertTrue(rows().isNotEmpty())
    }

    @Test
    fun anEmptyFieldSearchesTheHintAndTheHistoryKeepsTheLatestFifteen() {
        val me = BUsers.create(app)
        val screen = search()
        screen.binding.searchBtn.performClick()
        // Matching on userId picks out this test's request before its keyWord is read.
        StandIn.waitFor { server.last("mobile/articleSearch/search")?.userId == me }
        assertEquals("信用报告", server.last("mobile/articleSearch/search").str("keyWord"))

        // The empty search saved the hint first, so history reaches 17 entries; keeping 15
        // newest-first leaves 词16 through 词2 and drops both 词1 and the hint.
        for (i in 1..16) screen.saveHistoryList("词$i")
        val kept = SPUtils.getInstance().getString("historyList").split(",")
        assertEquals(15, kept.size)
        assertEquals("词16", kept.first())
        assertTrue("信用报告" !in kept && "词1" !in kept)
    }
}
