/*
 * Exercises BWealthFragment, the tab that BMainActivity opens for "type" 1. It covers the balance
 * and threshold display, the college articles and banner, the threshold dialog, masking the
 * amounts, and the recharge entry. Server state is seeded through server.state maps before the
 * screen starts. wealthTabWithoutItsSummary starts the tab while every request fails. Two tests
 * use it to check that the threshold dialog and the total income entry still work once the data
 * comes later.
 */
package com.lordalor.beirongassistant.bui.wealth

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.main.BMainActivity
import com.lordalor.beirongassistant.bui.my.BUsers
import com.lordalor.beirongassistant.bui.my.BUsers.texts
import com.lordalor.beirongassistant.bui.wealth.mv.viewmodel.BWealthViewModel
import com.lordalor.beirongassistant.ui.income.IncomeDetailActivity
import com.lordalor.beirongassistant.ui.recharge.RechargeActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.State

@RunWith(RobolectricTestRunner::class)
class BWealthFragmentTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    @Test
    fun balancesMaskedOnDemandTheWarningThresholdAndTheEntries() {
        val me = BUsers.create(app)
        // The balance seeded here is the text tvZTBalance must show.
        server.state.users[me]!!.putAll(State.map("companyAgentType", 6, "availableMoney", "1200.00"))
        server.state.collegeArticles += State.map("noticeId", "N1", "noticeTitle", "如何推广报告",
            "createTime", System.currentTimeMillis().toString(), "img", "college/1.png")
        // A banner under this key is what makes centerBanner visible.
        server.state.banners["B_APP_WEALTH_STREAMER"] = mutableListOf(State.map("advertisingId", "AD1",
            "name", "财富横幅", "image", "banner/w.png", "jumpType", "NONE", "client", "BUSINESS", "isLogin", false))

        // the bill tab of the business home
        val main = Robolectric.buildActivity(BMainActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        val f = main.supportFragmentManager.fragments.filterIsInstance<BWealthFragment>().single()
        val b = f.binding
        // No threshold exists yet, so the button shows its unset text.
        StandIn.waitFor { b.tvZTBalance.text == "1200.00" && b.setZTBtn.text == "未设置" }
        assertEquals(View.VISIBLE, b.tobkyepbg.visibility)
        StandIn.waitFor { "如何推广报告" in texts(b.collegeList) }
        assertEquals(View.VISIBLE, b.centerBanner.visibility)

        // the balance warning threshold
        b.setZTBtnLayout.performClick()
        // Either fragment manager may host the dialog, so both are searched and exactly one dialog
        // is expected.
        StandIn.waitFor { f.childFragmentManager.fragments.any { it is DialogFragment } ||
            main.supportFragmentManager.fragments.any { it is DialogFragment } }
        val dialog = (f.childFragmentManager.fragments + main.supportFragmentManager.fragments)
            .filterIsInstance<DialogFragment>().single().requireView()
        dialog.findViewById<EditText>(R.id.moneyEdit).setText("500")
        dialog.findViewById<TextView>(R.id.confirmBtn).performClick()
        StandIn.waitFor { b.setZTBtn.text == "500.00" }
        // The threshold is stored with two decimals under the company id "C$me".
        assertEquals("500.00", server.state.balanceWarnings["C$me"]!!["balanceWarningThreshold"])

        // amounts masked, and the choice kept
        b.iconEyeZT.performClick()
        assertEquals("******", b.tvZTBalance.text)
        assertEquals("******", b.setZTBtn.text)
        assertFalse(SpUtils.getBoolean(app, "wealth_amount_visible", true))

        b.chongzhiBtn.performClick()
        assertEquals(RechargeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** The main screen opened on the wealth tab while the wealth summary cannot load. */
    private fun wealthTabWithoutItsSummary(): Pair<BMainActivity, BWealthFragment> {
        // Port 1 on loopback refuses connections, so the summary requests made while the activity
        // is set up fail.
        StandIn.pointAt("http://127.0.0.1:1/")
        val main = try {
            Robolectric.buildActivity(BMainActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        } finally {
            // The address is restored in finally so that every later request reaches the server
            // again.
            StandIn.pointAt(server.host())
        }
        return main to main.supportFragmentManager.fragments.filterIsInstance<BWealthFragment>().single()
    }

    @Test
    fun aThresholdConfirmedBeforeTheWealthSummaryLoadsIsSaved() {
        val me = BUsers.create(app)
        server.state.users[me]!!["companyAgentType"] = 6
        // The company id is stored ahead of time because no summary will supply it.
        SpUtils.putString(app, "companyId", "C$me") // kept from the last start
        val (main, f) = wealthTabWithoutItsSummary()
        // the threshold's answer comes in while the summary is still missing
        ViewModelProvider(f)[BWealthViewModel::class.java].getBalanceThreshold("C$me") { }
        StandIn.waitFor { f.binding.setZTBtn.text == "未设置" }

        f.binding.setZTBtnLayout.performClick()
        StandIn.waitFor { (f.childFragmentManager.fragments + main.supportFragmentManager.fragments).any { it is DialogFragment } }
        val dialog = (f.childFragmentManager.fragments + main.supportFragmentManager.fragments)
            .filterIsInstance<DialogFragment>().single().requireView()
        dialog.findViewById<EditText>(R.id.moneyEdit).setText("500")
        dialog.findViewById<TextView>(R.id.confirmBtn).performClick()
        // Confirming must save and show 500.00 even though the summary never loaded.
        StandIn.waitFor { f.binding.setZTBtn.text == "500.00" }
        assertEquals("500.00", server.state.balanceWarnings["C$me"]!!["balanceWarningThreshold"])
    }

    @Test
    fun totalIncomeTappedBeforeTheSummaryLoadsStillOpensLater() {
        val me = BUsers.create(app)
        BUsers.income(me, "", 1, 39.9)
        val (main, f) = wealthTabWithoutItsSummary()
        // This tap comes before any summary has loaded.
        f.binding.totalIncome.performClick()

        main.showFragment(0)
        // Switching to tab 0 and back reloads the summary, now from the live server.
        main.showFragment(1) // back on the tab, the summary loads
        StandIn.waitFor { f.binding.totalIncome.text == "39.90" }
        // Sleeping past Click.WINDOW_MS keeps the second tap from counting as part of the same
        // click window as the first.
        Thread.sleep(Click.WINDOW_MS + 100)
        // Drains every intent started so far, so the assertion below sees only the one from the
        // second tap.
        while (shadowOf(main).nextStartedActivity != null) Unit

        f.binding.totalIncome.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(IncomeDetailActivity::class.java.name, started?.component?.className)
        // The extra carries the shown text "39.90", not the seeded 39.9.
        assertEquals("39.90", started!!.getStringExtra("totalIncome"))
    }
}
