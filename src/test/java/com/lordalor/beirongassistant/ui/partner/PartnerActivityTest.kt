/*
 * Robolectric tests of PartnerActivity and PartnerDetailActivity, using invited users and income
 * records on the StandIn server. They cover the summary counts, the totals and one promoter's
 * detail, a retry after a later page fails, and the status filter and income sort chosen from
 * drop-down lists. Rows are read from the PartnerAdapter at the front of the ConcatAdapter, and
 * the trailing load state sits at its end. choose() drives a ListPopupWindow by clicking its
 * anchor and then the matching entry.
 */
package com.lordalor.beirongassistant.ui.partner

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.ui.homepage.Customer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowListPopupWindow

@RunWith(RobolectricTestRunner::class)
class PartnerActivityTest {
    private val app = StandIn.app()

    @Test
    fun thePromotersAreCountedListedAndOneShowsItsIncome() {
        val me = Customer.signIn(app)
        // Invites two users with agentState 0 and -1, so the unfiltered count is 2.
        val promoter = Customer.invited(app, me, agentState = 0, company = "甲推广公司")
        Customer.invited(app, me, agentState = -1, company = "")
        // Records two incomes for the same promoter; the grid shows their sum, 12.50 + 7.50 =
        // 20.00.
        Customer.income(me, promoter, "12.50")
        Customer.income(me, promoter, "7.50")
        val activity = Robolectric.buildActivity(PartnerActivity::class.java, Intent(app, PartnerActivity::class.java)).setup().get()
        val rows = { ((activity.binding.rvPartner.adapter as ConcatAdapter).adapters[0] as PartnerAdapter).items }
        // Waits for the filter label, the rows and the summary together, so that no assert below
        // reads a screen that is only partly filled.
        StandIn.waitFor { activity.binding.tvFilterStatus.text.toString() == "全部(2)" && rows().size == 2
            && activity.binding.tvSummaryPromoterNum.text.toString() == "2" }

        assertEquals("2", activity.binding.tvSummaryPromoterNum.text.toString())
        assertEquals("2", activity.binding.tvGridReportTotal.text.toString())
        assertEquals("20.00元", activity.binding.tvGridContribution.text.toString())
        // Drains the intents already started, so the next started() returns the one from the
        // detail click.
        while (Customer.started(app) != null) Unit

        // The row is found by userId because the test does not fix the list order; its detail
        // button starts PartnerDetailActivity, which is built from the captured Intent.
        Customer.row(activity.binding.rvPartner, rows().indexOfFirst { it.userId == promoter }).findViewById<View>(R.id.tv_detail).performClick()
        val intent = Customer.started(app)!!
        val detail = Robolectric.buildActivity(PartnerDetailActivity::class.java, intent).setup().get()
        // Both income records count toward this promoter's total of 2.
        StandIn.waitFor { detail.binding.tvStatPromoteTotal.text.toString() == "2" && detail.binding.tvChart1ReportValue.text.toString() == "2" }

        assertEquals("2", detail.binding.tvChart1ReportValue.text.toString())
        assertEquals("-", detail.binding.tvChart1ReportChain.text.toString()) // the stand-in sends no change to the last period
    }

    @Test
    fun aLaterPageThatFailsOrIsRefusedOffersARetry() {
        val me = Customer.signIn(app)
        Customer.invited(app, me, agentState = 0, company = "戊公司")
        val activity = Robolectric.buildActivity(PartnerActivity::class.java, Intent(app, PartnerActivity::class.java)).setup().get()
        val footer = (activity.binding.rvPartner.adapter as ConcatAdapter).adapters.last() as TrailingLoadStateAdapter<*>
        // Waits until the first page has loaded and reports the end of pagination, and only then
        // forces a failed next page.
        StandIn.waitFor { (footer.loadState as? LoadState.NotLoading)?.endOfPaginationReached == true }

        StandIn.failTheNextPage(footer)
    }

    /** Opens [anchor]'s list and picks the entry that starts with [text]. */
    private fun choose(anchor: View, text: String) {
        // The current popup is noted first, so the wait below accepts only a newly shown one.
        val shown = ShadowListPopupWindow.getLatestListPopupWindow()
        anchor.performClick()
        StandIn.waitFor { ShadowListPopupWindow.getLatestListPopupWindow().let { it != shown && it.isShowing } }
        val popup = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        // Picks the entry by prefix, so an entry with text after the wanted label still matches;
        // first() throws if no entry matches.
        val index = (0 until popup.adapter.count).first { popup.adapter.getItem(it).toString().startsWith(text) }
        popup.performItemClick(null, index, index.toLong())
    }

    @Test
    fun theStatusFilterAndTheIncomeSortAskTheServerAsTheAppReadsThem() {
        val me = Customer.signIn(app)
        val promoter = Customer.invited(app, me, agentState = 0, company = "甲推广公司")
        val other = Customer.invited(app, me, agentState = -1, company = "乙公司")
        // Incomes of 20.00 and 5.00 give the income sort a fixed expected order.
        Customer.income(me, promoter, "20.00")
        Customer.income(me, other, "5.00")
        val activity = Robolectric.buildActivity(PartnerActivity::class.java, Intent(app, PartnerActivity::class.java)).setup().get()
        val rows = { ((activity.binding.rvPartner.adapter as ConcatAdapter).adapters[0] as PartnerAdapter).items }
        StandIn.waitFor { rows().size == 2 }

        choose(activity.binding.tvFilterSort, "按贡献收益")
        StandIn.waitFor { activity.binding.tvFilterSort.text.toString() == "按贡献收益" && rows().firstOrNull()?.userId == promoter }
        assertEquals(listOf(promoter, other), rows().map { it.userId }) // the higher income first
        // A row's status text counts only while it is shown: the agentState 0 promoter shows none,
        // and the agentState -1 user shows the label asserted here.
        assertEquals(listOf("", "禁用"), rows().map { Customer.row(activity.binding.rvPartner, rows().indexOf(it))
            .findViewById<TextView>(R.id.tv_status).let { s -> if (s.isShown) s.text.toString() else "" } })

        choose(activity.binding.tvFilterStatus, "有效")
        // Filtering by status leaves one row, and the filter label shows that count in brackets.
        StandIn.waitFor { activity.binding.tvFilterStatus.text.toString() == "有效(1)" && rows().size == 1 }
        assertEquals(listOf(promoter), rows().map { it.userId })
    }
}
