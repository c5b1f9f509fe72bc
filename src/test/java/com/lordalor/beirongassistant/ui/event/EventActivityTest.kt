/*
 * Tests the event page's flash sales and its finished group-buys. The open helper builds
 * EventActivity and waits until the discount grid has rows. The tests grab the top report and see
 * a sold-out row after another user's grab. They also check that the share left is shown as an
 * exact percentage, and that a finished group-buy shows its bounty dialog and lets its report be
 * read once.
 */
package com.lordalor.beirongassistant.ui.event

import android.content.Intent
import android.widget.TextView
import com.google.gson.JsonParser
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.ui.dialog.SplicingSuccessDialog
import com.lordalor.beirongassistant.ui.homepage.Customer
import com.lordalor.beirongassistant.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventActivityTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    private fun open(): EventActivity {
        val activity = Robolectric.buildActivity(EventActivity::class.java, Intent(app, EventActivity::class.java)).setup().get()
        StandIn.waitFor { activity.binding.rvEventDiscount.adapter!!.itemCount > 0 }
        return activity
    }

    @Test
    fun theRunningSessionsReportCanBeGrabbed() {
        Customer.signIn(app)
        val activity = open()

        assertEquals("个人信用报告", activity.binding.tvName.text.toString())
        assertEquals("马上抢", activity.binding.tvNext.text.toString())

        activity.binding.tvNext.performClick()
        StandIn.waitFor { activity.binding.tvNext.text.toString() == "已抢到" }

        // The last grab request names ms1, the session of the top report.
        assertEquals("ms1", server.last("mobile/hd/ms").query["msId"])
        assertEquals("已抢到", activity.binding.tvNext.text.toString())
    }

    @Test
    fun aReportSomeoneElseGrabbedLastShowsSoldOut() {
        val other = Customer.signIn(app)
        Customer.post("mobile/hd/ms?hdId=hd-ms&msId=ms3&userId=$other", "{}", other) // takes the last one, if any is left
        Customer.signIn(app)
        val activity = open()
        val grid = activity.binding.rvEventDiscount
        // A lambda, so each call lays the grid out and looks the row's button up again after the
        // tap.
        val last = { Customer.row(grid, 1).findViewById<TextView>(R.id.tv_next) } // the grid holds ms2, ms3
        // The other user's grab has already brought this row to 0% before this user taps it.
        assertEquals("剩余0%", Customer.row(grid, 1).findViewById<TextView>(R.id.tv_number).text.toString()) // before any tap

        last().performClick()
        // The tap counts only once a grab for ms3 reached the server and the button reads 已抢完.
        StandIn.waitFor { server.last("mobile/hd/ms")?.query?.get("msId") == "ms3" && last().text.toString() == "已抢完" }

        assertEquals("已抢完", last().text.toString())
    }

    @Test
    fun theTopReportShowsTheShareLeftExactly() {
        var left: Int
        do { // others grab it until a share is left that a float quotient misses, e.g. 48 of 50: 95.99…%
            // Each pass grabs one more with a new user, and stockNum in the reply is the count
            // left after that grab.
            val other = Customer.signIn(app)
            left = JsonParser.parseString(Customer.post("mobile/hd/ms?hdId=hd-ms&msId=ms1&userId=$other", "{}", other))
                .asJsonObject["data"].asJsonObject["stockNum"].asInt
        } while ((left.toFloat() / 50 * 100.0).toInt() == left * 2)
        // The loop stops once left * 2, the exact share of a stock of 50, differs from the float
        // quotient truncated, e.g. 48 left gives 95 by float and 96 exactly.
        Customer.signIn(app)
        val activity = open()

        // The screen must show the exact figure, 96 in that example.
        assertEquals("剩余${left * 2}%", activity.binding.tvNumber.text.toString())
    }

    @Test
    fun aFinishedGroupBuyShowsItsBountyAndItsReportIsReadOnce() {
        // A finished group-buy is SUCCESS with reportId R plus its id and a bounty of 19.95.
        Customer.groupBuy(Customer.signIn(app), finished = true)
        val activity = open()
        StandIn.waitFor { activity.binding.rvSplicingSuccess.adapter!!.itemCount == 1 }

        // The bounty dialog is found by its fragment tag.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("SplicingSuccessDialog") as? SplicingSuccessDialog)
        // nextStartedActivity removes each intent it returns, so this drains earlier starts and
        // started() below returns the one caused by the tap.
        while (Customer.started(app) != null) Unit
        Customer.row(activity.binding.rvSplicingSuccess, 0).findViewById<TextView>(R.id.tv_check).performClick()
        StandIn.waitFor { server.last("mobile/hd/pd/readReport") != null }

        val page = Customer.started(app)!!
        assertEquals(WebActivity::class.java.name, page.component?.className)
        // The page's report URL carries the reportId that the readReport call sent.
        assertTrue(page.getStringExtra("report")!!.contains("reportId=" + server.last("mobile/hd/pd/readReport").query["reportId"]))
        // Once read, the group-buy leaves the list, which is now empty.
        assertEquals(0, activity.binding.rvSplicingSuccess.adapter!!.itemCount)
    }
}
