package com.lordalor.beirongassistant.ui.partner

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.ui.homepage.Customer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PartnerActivityTest {
    private val app = StandIn.app()

    @Test
    fun thePromotersAreCountedListedAndOneShowsItsIncome() {
        val me = Customer.signIn(app)
        val promoter = Customer.invited(app, me, agentState = 0, company = "甲推广公司")
        Customer.invited(app, me, agentState = -1, company = "")
        Customer.income(me, promoter, "12.50")
        Customer.income(me, promoter, "7.50")
        val activity = Robolectric.buildActivity(PartnerActivity::class.java, Intent(app, PartnerActivity::class.java)).setup().get()
        val rows = { ((activity.binding.rvPartner.adapter as ConcatAdapter).adapters[0] as PartnerAdapter).items }
        StandIn.waitFor { activity.binding.tvFilterStatus.text.toString() == "全部(2)" && rows().size == 2
            && activity.binding.tvSummaryPromoterNum.text.toString() == "2" }

        assertEquals("2", activity.binding.tvSummaryPromoterNum.text.toString())
        assertEquals("2", activity.binding.tvGridReportTotal.text.toString())
        assertEquals("20.00元", activity.binding.tvGridContribution.text.toString())
        while (Customer.started(app) != null) Unit

        Customer.row(activity.binding.rvPartner, rows().indexOfFirst { it.userId == promoter }).findViewById<View>(R.id.tv_detail).performClick()
        val intent = Customer.started(app)!!
        val detail = Robolectric.buildActivity(PartnerDetailActivity::class.java, intent).setup().get()
        StandIn.waitFor { detail.binding.tvStatPromoteTotal.text.toString() == "2" && detail.binding.tvChart1ReportValue.text.toString() == "2" }

        assertEquals("2", detail.binding.tvChart1ReportValue.text.toString())
    }
}
