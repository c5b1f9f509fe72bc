/*
 * Fills the server with four incomes for a user, then checks the income detail list and the income
 * hub. The detail test narrows the list first by time, then by type. Each filter is followed by
 * waiting for the page request that carries it, then settling the main thread before the row count
 * is read. The hub test checks the total, the sales count and the sales sum, then that the
 * property entry starts PropertyActivity.
 */
package com.lordalor.beirongassistant.ui.income

import android.content.Intent
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.pay.Wallet
import com.lordalor.beirongassistant.ui.property.PropertyActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowListPopupWindow
import standin.State

@RunWith(RobolectricTestRunner::class)
class IncomeTest {
    private val app = StandIn.app()
    private val server = StandIn.server
    /**
     * One day in milliseconds.
     */
    private val day = 86_400_000L

    /** Incomes of [user]: three sales (one 40 days ago) and a subordinate's report. */
    private fun incomes(user: String, from: String) {
        val now = System.currentTimeMillis()
        // Amounts 10.0, 20.0, 5.5 and 7.0 add up to 42.50. The type 4 rows (10, 20, 7) are three
        // sales worth 37.00. Only the 7.0 sale lies outside 30 days.
        for ((type, amount, ago) in listOf(Triple(4, 10.0, 0L), Triple(4, 20.0, day), Triple(1, 5.5, 2 * day), Triple(4, 7.0, 40 * day))) {
            // Only the type 1 income names a fromUserId; the sales leave it empty.
            server.state.incomes += State.map("userId", user, "fromUserId", if (type == 1) from else "", "type", type,
                "amount", amount, "reportName", "个人信用报告", "status", 3, "time", now - ago)
        }
    }

    @Test
    fun theIncomeDetailFiltersByTypeAndTime() {
        val from = Wallet.signIn()
        val user = Wallet.signIn()
        incomes(user, from)
        val controller = Robolectric.buildActivity(IncomeDetailActivity::class.java,
            Intent(app, IncomeDetailActivity::class.java).putExtra("totalIncome", "42.50")).create()
        val screen = controller.get()
        assertEquals("42.50", screen.binding.tvTotalIncome.text.toString()) // as the sender showed it, until the total arrives
        controller.start().resume().visible()
        val list = screen.binding.rvReport
        // The adapter holds the four incomes plus one more item, and the total read from the
        // server matches the extra.
        StandIn.waitFor { list.adapter!!.itemCount == 4 + 1 && screen.binding.tvTotalIncome.text.toString() == "42.50" }

        screen.binding.tvFilterTime.performClick()
        Wallet.inDialog(screen, R.id.tv_chip_30days).performClick()
        Wallet.inDialog(screen, R.id.tv_confirm).performClick()
        StandIn.waitFor { server.last("report/wealth/totalIncomeDetailPage")?.str("startTime")?.isNotEmpty() == true }
        Wallet.settle()
        // The 30-day filter drops the 40-day sale: 3 rows plus the extra item.
        assertEquals(3 + 1, list.adapter!!.itemCount)

        screen.binding.tvFilterType.performClick()
        Wallet.settle()
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(2) // 下级收益
        StandIn.waitFor { server.last("report/wealth/totalIncomeDetailPage")?.str("type") == "1" }
        Wallet.settle()
        // Type 1 leaves only the 5.5 subordinate income, which also falls within 30 days: 1 row
        // plus the extra item.
        assertEquals(1 + 1, list.adapter!!.itemCount)
    }

    @Test
    fun theIncomeHubShowsTheTotals() {
        val user = Wallet.signIn()
        incomes(user, "")
        val hub = Robolectric.buildActivity(IncomeActivity::class.java, Intent(app, IncomeActivity::class.java)).setup().get()
        StandIn.waitFor { hub.binding.tvAllIncome.text.toString() == "42.50" }

        assertEquals("3", hub.binding.tvSellNum.text.toString())
        // The three sales added up: 10 + 20 + 7 = 37.00.
        assertEquals("37.00", hub.binding.tvSellPrice.text.toString())
        hub.binding.clProperty.performClick()
        Wallet.awaitStart(PropertyActivity::class.java)
    }
}
