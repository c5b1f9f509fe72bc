/*
 * Checks the S tab of BMainActivity, where SFragment shows one of three panels: the member panel
 * with income and privileges, the purchase panel for non-members, or the renewal panel for expired
 * members. Each test first seeds the server through BUsers so that the expected panel is the one
 * chosen. It then opens the tab with sTab. Clicks are checked through the intents that
 * shadowOf(main) records or through the dialogs they open.
 */
package com.lordalor.beirongassistant.bui.s

import android.content.Intent
import android.view.View
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.main.BMainActivity
import com.lordalor.beirongassistant.bui.my.BUsers
import com.lordalor.beirongassistant.bui.s.activity.SubordinateReportSetActivity
import com.lordalor.beirongassistant.bui.s.dialog.SHihtDialog
import com.lordalor.beirongassistant.bui.s.fragment.SFragment
import com.lordalor.beirongassistant.pay.activity.PayCashierActivity
import com.lordalor.beirongassistant.pay.body.PayDataModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class SFragmentTest {
    private val app = StandIn.app()

    /** BMainActivity on its S tab, as the bottom bar or an SEvent shows it. */
    private fun sTab(): Pair<BMainActivity, SFragment> {
        // The "type" extra of 2 selects the S tab; single() fails if no SFragment is attached, or
        // more than one.
        val main = Robolectric.buildActivity(BMainActivity::class.java, Intent().putExtra("type", 2)).setup().get()
        val s = main.supportFragmentManager.fragments.filterIsInstance<SFragment>().single()
        return main to s
    }

    @Test
    fun aMemberSeesTheIncomeAndOpensTheCostSettings() {
        val me = BUsers.create(app)
        BUsers.member(me, "S", 200)
        val sub = BUsers.create(app, login = false, superior = me)
        BUsers.member(sub, "S", 100)
        // A single income of 12.5 from sub, in category 1, is what the invite count below reports.
        BUsers.income(me, sub, 1, 12.5)
        val (main, s) = sTab()
        val income = s.binding.vipLayout.vipElse
        StandIn.waitFor { income.sPeopleNumber.text == "成功邀请1个下级升级" }
        assertEquals(View.VISIBLE, s.binding.vipLayout.vip.visibility)

        // the privilege grid: the second entry sets the subordinates' report cost
        val grid = s.binding.vipLayout.vipElse.tequanList
        // The grid fills asynchronously, so the test waits for at least two cells before it clicks
        // index 1.
        StandIn.waitFor { grid.childCount > 1 }
        grid.getChildAt(1).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SubordinateReportSetActivity::class.java.name, started.component!!.className)
        // The cap reaches the settings screen as the string "5.00", exactly as the server sets it.
        assertEquals("5.00", started.getStringExtra("maxPrice"))
    }

    @Test
    fun recreatingTheMainScreenOnTheSTabKeepsTheSTab() {
        BUsers.member(BUsers.create(app), "S", 100)
        val main = Robolectric.buildActivity(BMainActivity::class.java, Intent().putExtra("type", 2)).setup()
        main.recreate() // e.g. the device turns
        // Rebuilding the activity must leave an SFragment attached rather than fall back to
        // another tab.
        assertEquals(true, main.get().supportFragmentManager.fragments.any { it is SFragment })
    }

    @Test
    fun theMemberBannerShowsTheReportCostCapTheServerSets() {
        BUsers.member(BUsers.create(app), "S", 100)
        val (_, s) = sTab()
        // The banner shows the cap "5.00" without its decimals.
        StandIn.waitFor { s.binding.vipLayout.maxMoney.text.toString() == "最高5元/份" } // the S cap is "5.00"
        assertEquals("最高5元/份", s.binding.vipLayout.maxMoney.text.toString())
    }

    @Test
    fun anIncomeEqualToLastMonthsShowsAsFlat() {
        val me = BUsers.create(app)
        BUsers.member(me, "S", 200)
        // This is the last day of the previous month at midnight in the device's zone. The first
        // income therefore always lands in the previous calendar month, whatever today's date is.
        val lastMonth = LocalDate.now().withDayOfMonth(1).minusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        BUsers.income(me, "", 4, 12.5, time = lastMonth)
        // Equal amounts in both months give a change of zero, which the compare label must show as
        // flat rather than as a rise or a fall.
        BUsers.income(me, "", 4, 12.5) // the server's change: "0.00"
        val (_, s) = sTab()
        val compare = s.binding.vipLayout.vipElse.smonthInviteCompare
        StandIn.waitFor { compare.text != "邀请对比" } // the layout's own text until the income comes
        assertEquals("持平", compare.text.toString())
    }

    @Test
    fun aNonMemberPaysTheAnnualFeeAtTheCashier() {
        BUsers.create(app)
        val (main, s) = sTab()
        val buy = s.binding.morenLayout
        // Only a user with no membership gets the purchase panel whose button text is awaited
        // here.
        StandIn.waitFor { buy.paySBtn.text.startsWith("开通S级推广方") }
        assertEquals(View.VISIBLE, buy.layout_2.visibility)
        // With the agreement ticked, the pay button goes straight to the cashier.
        buy.checkbox.isChecked = true
        buy.paySBtn.performClick()
        val cashier = shadowOf(main).nextStartedActivity
        assertEquals(PayCashierActivity::class.java.name, cashier.component!!.className)
        val model = cashier.getSerializableExtra("model") as PayDataModel
        assertEquals("S_ANNUAL_FEE", model.payType)
        assertEquals("999.00", model.price)
        assertEquals("SUPER", model.sannualFee!!.equityType)
    }

    @Test
    fun anExpiredMemberIsOfferedTheRenewalWithoutTheAgreementTicked() {
        val me = BUsers.create(app)
        // A negative day count makes the membership already expired, here by three days.
        BUsers.member(me, "S", -3)
        val (main, s) = sTab()
        val renew = s.binding.sLayoutElse
        StandIn.waitFor { renew.timeText.text == "您的S级推广方特权已过期3天" }
        assertEquals(View.GONE, s.binding.vipLayout.vip.visibility)
        // Unticking the agreement makes the pay click show SHihtDialog instead of starting the
        // cashier.
        renew.checkbox.isChecked = false
        renew.payBtn.performClick() // the agreement dialog comes first
        // The dialog may be hosted by the fragment's child manager or by the activity's, so both
        // are searched.
        StandIn.waitFor { s.childFragmentManager.fragments.any { it is SHihtDialog } ||
            main.supportFragmentManager.fragments.any { it is SHihtDialog } }
        // peek rather than next leaves the queue untouched; null proves that no cashier intent was
        // started.
        assertEquals(null, shadowOf(main).peekNextStartedActivity())
    }
}
