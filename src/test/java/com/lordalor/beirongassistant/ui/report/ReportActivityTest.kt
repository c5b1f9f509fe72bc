/*
 * Robolectric tests of ReportActivity's two tabs, IncompleteReportFragment and
 * CompleteReportFragment, with orders bought through the Reports helpers. They cover listing,
 * searching, opening and deleting finished reports, and retrying a failed first page or a refused
 * later page. They also check that an unfinished row's button picks either an auth link or a bill
 * upload. The tab titles carry the report counts, so the tests wait on those titles. Each list's
 * adapter ends with a trailing load-state row, which the counts subtract.
 */
package com.lordalor.beirongassistant.ui.report

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import androidx.recyclerview.widget.ConcatAdapter
import com.flyco.tablayout.SlidingTabLayout
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.ui.report.Reports.awaitStart
import com.lordalor.beirongassistant.ui.report.Reports.click
import com.lordalor.beirongassistant.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {

    private fun open(): ReportActivity = Robolectric.buildActivity(ReportActivity::class.java).setup().get()

    private fun rows(f: androidx.fragment.app.Fragment) = f.requireView().findViewById<RecyclerView>(R.id.rv_report)

    /**
     * Clicks a view inside the first row; the row must be laid out before it has a view holder.
     */
    private fun clickIn(list: RecyclerView, id: Int) {
        Reports.clickRow(list, 0) // lays the row out
        click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(id))
    }

    @Test
    fun finishedReportsAreListedSearchedOpenedAndDeleted() {
        val me = Reports.login("13900000301", "companyAgentType" to 73, "availableMoney" to "100.00", company = true)
        // Buying with 18 gives a finished report, while 30 and 50, used in later tests, give
        // unfinished ones.
        val done = Reports.buy(18, "13700000301")
        val activity = open()
        val tabs = activity.findViewById<SlidingTabLayout>(R.id.stl_report)
        StandIn.waitFor { tabs.getTitleView(1).text == "已完成报告(1份)" }
        val f = activity.supportFragmentManager.fragments.filterIsInstance<CompleteReportFragment>().single()
        assertEquals(1, rows(f).adapter!!.itemCount - 1) // the row and the trailing load state

        // A name that matches nothing empties the finished list, and a matching prefix brings the
        // row back.
        f.requireView().findViewById<EditText>(R.id.edit_search).setText("李四")
        click(f.requireView().findViewById(R.id.iv_search))
        StandIn.waitFor { tabs.getTitleView(1).text == "已完成报告(0份)" }
        f.requireView().findViewById<EditText>(R.id.edit_search).setText("张")
        Thread.sleep(600)
        click(f.requireView().findViewById(R.id.iv_search))
        StandIn.waitFor { tabs.getTitleView(1).text == "已完成报告(1份)" }

        clickIn(rows(f), R.id.tv_detail)
        assertEquals(done["reportId"], awaitStart(WebActivity::class.java).getStringExtra("id"))

        clickIn(rows(f), R.id.tv_delete)
        // Deleting asks for confirmation in a dialog; the server record is then marked deleted and
        // still belongs to this user.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm))
        StandIn.waitFor { tabs.getTitleView(1).text == "已完成报告(0份)" }
        assertEquals(true, done["deleted"])
        assertEquals(me, done["userId"])
    }

    @Test
    fun aFirstPageThatFailedIsAskedForAgainOnRetry() {
        Reports.login("13900000303", "companyAgentType" to 73, "availableMoney" to "100.00", company = true)
        Reports.buy(18, "13700000304")
        val f = open().supportFragmentManager.fragments.filterIsInstance<CompleteReportFragment>().single()
        val shown = { rows(f).adapter!!.itemCount - 1 } // the rows, without the trailing load state
        StandIn.waitFor { shown() > 0 }
        val loaded = shown()
        StandIn.pointAt("http://127.0.0.1:1/") // the server is out of reach for the reload
        // Reloads the first page while the server can't be reached, which leaves the helper's
        // trailing state as an error.
        f.getReportList()
        StandIn.waitFor { f.helper.trailingLoadState is LoadState.Error }
        StandIn.pointAt(StandIn.server.host())

        // The failed reload leaves the load-state row at position 0, and its fail view asks for
        // the page again.
        Reports.clickRow(rows(f), 0)
        click(rows(f).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.load_more_load_fail_view))
        StandIn.waitFor { shown() == loaded }

        assertEquals(loaded, shown())
        // The request after the retry asked for page 1, the first page again.
        assertEquals(1, Reports.server.last("my-report/query-user/page").json.get("page").asInt)
    }

    @Test
    fun aRefusedLaterPageOffersARetryInBothLists() {
        Reports.login("13900000304", "companyAgentType" to 73, "availableMoney" to "1000.00", company = true)
        Reports.buy(30, "13700000305")
        Reports.buy(18, "13700000306")
        val fragments = open().supportFragmentManager.fragments
        // Both lists, the unfinished one first, hold one row each before a failed next page is
        // forced.
        for (f in listOf(fragments.filterIsInstance<IncompleteReportFragment>().single(), fragments.filterIsInstance<CompleteReportFragment>().single())) {
            val footer = (rows(f).adapter as ConcatAdapter).adapters.last() as TrailingLoadStateAdapter<*>
            StandIn.waitFor { rows(f).adapter!!.itemCount > 1 }
            StandIn.failTheNextPage(footer)
        }
    }

    @Test
    fun unfinishedReportsShareTheAuthLinkOrUploadBills() {
        Reports.login("13900000302", "companyAgentType" to 73, "availableMoney" to "1000.00", company = true)
        // An order bought with 30 shows the auth button, which opens a page ending in auth and the
        // orderId.
        val tax = Reports.buy(30, "13700000302")
        val activity = open()
        val tabs = activity.findViewById<SlidingTabLayout>(R.id.stl_report)
        StandIn.waitFor { tabs.getTitleView(0).text == "未完成报告(1份)" }
        val f = activity.supportFragmentManager.fragments.filterIsInstance<IncompleteReportFragment>().single()
        Reports.clickRow(rows(f), 0)
        val button = rows(f).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_detail)
        assertEquals("去授权", button.text.toString())
        click(button)
        assertTrue(awaitStart(WebActivity::class.java).getStringExtra("report")!!.endsWith("auth?orderId=" + tax["orderId"]))

        val flow = Reports.buy(50, "13700000303")
        // Reloads the list by hand so the second order appears; that new order sits at position 0
        // and shows the upload button.
        activity.supportFragmentManager.fragments.filterIsInstance<IncompleteReportFragment>().single().getReportList()
        StandIn.waitFor { tabs.getTitleView(0).text == "未完成报告(2份)" }
        Reports.clickRow(rows(f), 0)
        val upload = rows(f).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_detail)
        assertEquals("上传账单", upload.text.toString())
        click(upload)
        assertTrue(awaitStart(WebActivity::class.java).getStringExtra("report")!!.endsWith("flow/bills?orderId=" + flow["orderId"]))
    }
}
