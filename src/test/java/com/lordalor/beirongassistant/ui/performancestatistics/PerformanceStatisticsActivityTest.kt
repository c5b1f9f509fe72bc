/*
 * Robolectric test of PerformanceStatisticsActivity and its detail screen: one paid income and one
 * refunded income from the same partner count as one deal and one refund. The summary is checked
 * first. A click on the deal card then starts PerformanceStatisticsDetailsActivity, built from the
 * captured Intent, whose adapter lists deals for each report template.
 */
package com.lordalor.beirongassistant.ui.performancestatistics

import android.content.Intent
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.ui.homepage.Customer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PerformanceStatisticsActivityTest {
    private val app = StandIn.app()

    @Test
    fun theSummaryAndTrendCountTheDealsAndTheDetailTableListsThem() {
        val me = Customer.signIn(app)
        val partner = Customer.invited(app, me, agentState = 0, company = "甲推广公司")
        Customer.income(me, partner, "12.50")
        // The REFUND status keeps this record out of the deal count, so deals stay at 1 while the
        // refund count becomes 1.
        Customer.income(me, partner, "3.00", status = "REFUND")
        val activity = Robolectric.buildActivity(PerformanceStatisticsActivity::class.java,
            Intent(app, PerformanceStatisticsActivity::class.java)).setup().get()
        StandIn.waitFor { activity.binding.tvDealTrendCount.text.toString() == "1" }

        assertEquals("1", activity.binding.tvHeroDealTotal.text.toString())
        assertEquals("1", activity.binding.tvGridRefundReportNum.text.toString())
        // Drains the intents already started, so the next started() returns the one from the deal
        // card click.
        while (Customer.started(app) != null) Unit

        activity.binding.clHeroDeal.performClick()
        val details = Robolectric.buildActivity(PerformanceStatisticsDetailsActivity::class.java, Customer.started(app)).setup().get()
        val rows = { (details.binding.rvDetail.adapter as PerformanceStatisticsDetailsAdapter).items }
        StandIn.waitFor { rows().isNotEmpty() }

        assertEquals(listOf("个人信用报告" to 1), rows().map { it.templateName to it.dealReportNum })
    }
}
