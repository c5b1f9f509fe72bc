/*
 * Robolectric test for the performance summary screen, fed by three incomes and one partner set up
 * in server state. Two incomes fall today and one ten days back. One of today's belongs to the
 * partner linked through parentId. The test waits for fields from four separate answers, checks
 * the totals and the week-on-week ring figure, and then checks that the two panels start their
 * detail screens.
 */
package com.lordalor.beirongassistant.bui.home

import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.my.BUsers
import com.lordalor.beirongassistant.ui.partner.PartnerActivity
import com.lordalor.beirongassistant.ui.performancestatistics.PerformanceStatisticsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PerformanceStatsActivityTest {
    private val app = StandIn.app()
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    private val day = 86_400_000L

    @Test
    fun theStatsCountTheDealReportsAndThePartnersAndOpenTheirDetails() {
        val me = BUsers.create(app)
        val partner = BUsers.create(app, login = false)
        // Setting parentId puts the partner under the current user, which makes the partner count
        // 1.
        StandIn.server.state.users[partner]!!["parentId"] = me
        BUsers.income(me, "", 1, 39.9)
        BUsers.income(me, partner, 1, 10.0)
        BUsers.income(me, "", 1, 20.0, time = System.currentTimeMillis() - 10 * day) // in the week before
        val screen = BHome.open(PerformanceStatsActivity::class.java)
        StandIn.waitFor { screen.binding.tvPartnerCmpCount.text.toString() == "1" && screen.binding.tvDealCmpCount.text.toString() == "2"
            && screen.binding.tvSellAll.text.toString() == "3" && screen.binding.tvPartnerNum.text.toString() == "1" } // four answers, each its own

        with(screen.binding) {
            assertEquals("3", tvSellAll.text.toString())
            // The three incomes add up: 39.9 + 10.0 + 20.0 = 69.9.
            assertEquals("69.9元", tvMoneyAll.text.toString())
            // Only the two incomes booked now count for today; the one ten days back does not.
            assertEquals("2", tvSellDay.text.toString())
            assertEquals("2", tvDealCmpCount.text.toString()) // the last seven days
            // Two this week against one the week before gives (2 − 1) / 1 = 100%, shown with a
            // plus sign.
            assertEquals("+100%", tvDealCmpRing.text.toString()) // against one the week before
            assertEquals("1", tvPartnerNum.text.toString())
            // Only the income tied to the partner counts toward the partner amount.
            assertEquals("10元", tvPartnerPrice.text.toString())
        }
        BHome.startedAll()
        screen.binding.textView.performClick()
        assertEquals(PerformanceStatisticsActivity::class.java.name, BHome.started())
        screen.binding.clPartner.performClick()
        assertEquals(PartnerActivity::class.java.name, BHome.started())
    }
}
