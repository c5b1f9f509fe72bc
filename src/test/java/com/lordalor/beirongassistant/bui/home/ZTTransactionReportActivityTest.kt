/*
 * Robolectric tests for the deal report screen, fed by orders written straight into the server's
 * order map by the order helper. A tab per status counts the promoter's orders: AUTH_PENDING ones
 * go to ZTUnReportFragment and DONE ones to ZTReportFragment. A finished report can be deleted
 * after a confirm dialog, and the server then marks it deleted. An unfinished one opens
 * TaxShareDialog, which copies a link ending in its order id. Each list's failed pull-to-refresh
 * must stop the spinner and leave the footer in Error, and recreation must keep both fragments'
 * userInfo.
 */
package com.lordalor.beirongassistant.bui.home

import android.content.Intent
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.home.fragment.ZTReportFragment
import com.lordalor.beirongassistant.bui.home.fragment.ZTUnReportFragment
import com.lordalor.beirongassistant.ui.report.reportgenerate.TaxShareDialog
import com.lordalor.beirongassistant.bui.my.BUsers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.State

@RunWith(RobolectricTestRunner::class)
class ZTTransactionReportActivityTest {
    private val app = StandIn.app()
    /**
     * The server's order map, written to here and read back to check deletion.
     */
    private val orders = StandIn.server.state.orders

    /** A report a customer bought through [promoter]'s link. */
    private fun order(promoter: String, status: String): String {
        // The order id is "O" plus the server's next id, and the report id puts "R" in front of
        // the order id.
        val id = "O" + StandIn.server.state.nextId()
        val now = System.currentTimeMillis()
        // State.map takes alternating keys and values, so every key needs its value in order.
        orders[id] = State.map("orderId", id, "reportId", "R$id", "userId", "M13900000000", "promoterId", promoter,
            "templateId", 25, "templateName", "签约版信用报告", "reportType", "CREDIT_REPORT", "name", "李四",
            "idCard", "110101199003072316", "mobile", "13900000000", "price", "39.90", "status", status,
            "createTime", now, "completedAt", now)
        return id
    }

    @Test
    fun thePromotersReportsAreCountedPerTabAndOneCanBeDeleted() {
        val me = BUsers.create(app)
        val done = order(me, "DONE")
        order(me, "AUTH_PENDING")
        val screen = BHome.open(ZTTransactionReportActivity::class.java)
        fun title(i: Int) = runCatching { screen.binding.stlReport.getTitleView(i)?.text?.toString() }.getOrNull() // no tab yet: null
        // The one AUTH_PENDING order is counted as unfinished and the one DONE order as finished.
        StandIn.waitFor { title(0) == "未完成报告(1份)" && title(1) == "已完成报告(1份)" }
        assertEquals("未完成报告(1份)", title(0))
        assertEquals("已完成报告(1份)", title(1))

        val finished = screen.supportFragmentManager.fragments.filterIsInstance<ZTReportFragment>().single()
        StandIn.waitFor { finished.binding.recycler.findViewHolderForAdapterPosition(0) != null }
        // tv_delete asks for confirmation in a dialog, and only its confirm button sends the
        // delete.
        finished.binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.tv_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_confirm).performClick()
        // The server keeps the order but flags it deleted, and the finished count falls from 1 to
        // 0.
        StandIn.waitFor { orders[done]!!["deleted"] == true && title(1) == "已完成报告(0份)" }
        assertTrue(orders[done]!!["deleted"] == true)
        assertEquals("已完成报告(0份)", title(1))
    }

    @Test
    fun anUnfinishedReportSharesTheSubjectsAuthorisationLink() {
        val me = BUsers.create(app)
        val pending = order(me, "AUTH_PENDING")
        val screen = BHome.open(ZTTransactionReportActivity::class.java)
        val unfinished = { screen.supportFragmentManager.fragments.filterIsInstance<ZTUnReportFragment>().firstOrNull() }
        StandIn.waitFor { unfinished()?.binding?.recycler?.findViewHolderForAdapterPosition(0) != null }
        // tv_generate on the unfinished row opens TaxShareDialog.
        unfinished()!!.binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.tv_generate).performClick()
        StandIn.waitFor { screen.supportFragmentManager.fragments.any { it is TaxShareDialog && it.view != null } }

        screen.supportFragmentManager.fragments.filterIsInstance<TaxShareDialog>().single().requireView()
            .findViewById<android.view.View>(R.id.copy).performClick()
        val clip = (app.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip!!
        // The copied link ends with the pending order's id.
        assertTrue(clip.getItemAt(0).text.toString().endsWith("orderId=$pending"))
    }

    @Test
    fun aFailedRefreshOrLaterPageOfEitherListStopsTheSpinnerAndOffersARetry() {
        val me = BUsers.create(app)
        order(me, "DONE")
        order(me, "AUTH_PENDING")
        val screen = BHome.open(ZTTransactionReportActivity::class.java)
        // Both fragments must exist before their bindings are read.
        StandIn.waitFor { screen.supportFragmentManager.fragments.count { it is ZTUnReportFragment || it is ZTReportFragment } == 2 }
        val fragments = screen.supportFragmentManager.fragments
        // Reflection reads SwipeRefreshLayout's private listener so a refresh can be fired as a
        // pull would fire it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        for ((refresh, recycler) in listOf(fragments.filterIsInstance<ZTUnReportFragment>().single().binding.let { it.refresh to it.recycler },
                fragments.filterIsInstance<ZTReportFragment>().single().binding.let { it.refresh to it.recycler })) {
            val footer = (recycler.adapter as ConcatAdapter).adapters.last() as TrailingLoadStateAdapter<*>
            // The first load must be finished, with the last page reached, before the failing
            // refresh starts.
            StandIn.waitFor { (footer.loadState as? LoadState.NotLoading)?.endOfPaginationReached == true }

            StandIn.pointAt("http://127.0.0.1:1/") // a pull-to-refresh with the server out of reach
            try {
                // The spinner is set first, as a pull would show it before calling the listener.
                refresh.isRefreshing = true
                (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
                // Both the spinner stopping and the footer error must come from the same failed
                // refresh.
                StandIn.waitFor { !refresh.isRefreshing && footer.loadState is LoadState.Error }
            } finally {
                StandIn.pointAt(StandIn.server.host())
            }
            assertFalse(refresh.isRefreshing)
            assertTrue(footer.loadState is LoadState.Error)
            // Then the failure path of a later page is checked on the same list's footer.
            StandIn.failTheNextPage(footer)
        }
    }

    @Test
    fun recreatingTheScreenKeepsBothTabsAndTheirUser() {
        BUsers.create(app)
        val screen = Robolectric.buildActivity(ZTTransactionReportActivity::class.java, Intent(app, ZTTransactionReportActivity::class.java)).setup()
        val users = { screen.get().supportFragmentManager.fragments.mapNotNull { (it as? ZTUnReportFragment)?.userInfo ?: (it as? ZTReportFragment)?.userInfo } }
        // Both fragments must have their userInfo before the snapshot is taken.
        StandIn.waitFor { users().size == 2 }
        val before = users()
        screen.recreate()
        // The recreated fragments' userInfo values must equal the earlier ones, in the same order.
        assertEquals(before, users())
    }
}
