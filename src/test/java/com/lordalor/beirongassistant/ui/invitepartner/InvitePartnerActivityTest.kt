/*
 * Tests the invite-record tab of InvitePartnerActivity against invites that are placed on the
 * server for a signed-in user. The records helper reads the company names straight from the record
 * adapter, which is the first adapter inside the list's ConcatAdapter. The tests cover the success
 * and failure filters, the detail screen showing a partner's income, handing the paging footer to
 * StandIn.failTheNextPage, and a search by company name.
 */
package com.lordalor.beirongassistant.ui.invitepartner

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.ui.homepage.Customer
import com.lordalor.beirongassistant.ui.partner.PartnerModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InvitePartnerActivityTest {
    private val app = StandIn.app()

    private fun records(f: InviteRecordFragment) =
        ((f.binding.rvRecord.adapter as ConcatAdapter).adapters[0] as InviteRecordAdapter).items.map { (it as PartnerModel.Record).companyName }

    @Test
    fun theRecordsTabListsTheInvitesAndOpensAPartnersIncome() {
        val me = Customer.signIn(app)
        // The agentState 0 invite falls under the success filter and the agentState 2 one under
        // the failure filter, as the assertions below show.
        val promoter = Customer.invited(app, me, agentState = 0, company = "甲推广公司")
        Customer.invited(app, me, agentState = 2, company = "乙商贸")
        // Records 12.50 earned by me from the promoter, which the detail screen must show.
        Customer.income(me, promoter, "12.50")
        val activity = Robolectric.buildActivity(InvitePartnerActivity::class.java, Intent(app, InvitePartnerActivity::class.java)).setup().get()
        val tab = activity.supportFragmentManager.fragments.single { it is InviteRecordFragment } as InviteRecordFragment
        StandIn.waitFor { records(tab).isNotEmpty() }

        assertEquals(listOf("甲推广公司"), records(tab)) // succeeded: became a promoter
        tab.binding.tvInviteFail.performClick()
        StandIn.waitFor { records(tab) == listOf("乙商贸") }
        val row = Customer.row(tab.binding.rvRecord, 0)
        // The failure row's status text spans two lines.
        assertEquals("资料已提交\n未审核", row.findViewById<TextView>(R.id.tv_status).text.toString())

        tab.binding.tvInviteSuccess.performClick()
        StandIn.waitFor { records(tab) == listOf("甲推广公司") }
        // Drains earlier starts, so the detail tap's intent is the next one returned.
        while (Customer.started(app) != null) Unit
        Customer.row(tab.binding.rvRecord, 0).findViewById<View>(R.id.tv_detail).performClick()
        val detail = Customer.started(app)!!
        // The detail intent carries the partner's userId.
        assertEquals(promoter, detail.getStringExtra("userId"))

        // The detail screen is built from the exact intent the row started.
        val page = Robolectric.buildActivity(RecordDetailActivity::class.java, detail).setup().get()
        StandIn.waitFor { (page.binding.rvDetail.adapter as ConcatAdapter).adapters[0].itemCount == 1 }
        assertEquals("12.50", Customer.row(page.binding.rvDetail, 0).findViewById<TextView>(R.id.tv_income).text.toString())
    }

    @Test
    fun aLaterPageThatFailsOrIsRefusedOffersARetry() {
        val me = Customer.signIn(app)
        Customer.invited(app, me, agentState = 0, company = "戊公司")
        val activity = Robolectric.buildActivity(InvitePartnerActivity::class.java, Intent(app, InvitePartnerActivity::class.java)).setup().get()
        val tab = activity.supportFragmentManager.fragments.single { it is InviteRecordFragment } as InviteRecordFragment
        StandIn.waitFor { records(tab).size == 1 }
        // The paging footer is the last adapter in the ConcatAdapter.
        val footer = (tab.binding.rvRecord.adapter as ConcatAdapter).adapters.last() as TrailingLoadStateAdapter<*>

        StandIn.failTheNextPage(footer)
    }

    @Test
    fun theSearchFindsAnInviteByCompanyName() {
        val me = Customer.signIn(app)
        Customer.invited(app, me, agentState = 0, company = "丙科技")
        Customer.invited(app, me, agentState = 0, company = "丁物流")
        val activity = Robolectric.buildActivity(InvitePartnerActivity::class.java, Intent(app, InvitePartnerActivity::class.java)).setup().get()
        val tab = activity.supportFragmentManager.fragments.single { it is InviteRecordFragment } as InviteRecordFragment
        StandIn.waitFor { records(tab).size == 2 }

        // Only 丁物流 contains the search text, so exactly one of the two invites should remain.
        tab.binding.editSearch.setText("物流")
        tab.binding.ivSearch.performClick()
        StandIn.waitFor { records(tab).size == 1 }

        assertEquals(listOf("丁物流"), records(tab))
    }
}
