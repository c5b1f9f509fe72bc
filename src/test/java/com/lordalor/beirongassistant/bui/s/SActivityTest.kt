/*
 * Runs SActivity under Robolectric against the StandIn server to check two purchases an S member
 * can make: upgrading to S+ and renewing S. Each test seeds a logged-in user with BUsers, builds
 * the activity and waits for the server data to reach the views. It then clicks pay and reads the
 * PayDataModel from the intent started for PayCashierActivity.
 */
package com.lordalor.beirongassistant.bui.s

import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.my.BUsers
import com.lordalor.beirongassistant.bui.s.activity.SActivity
import com.lordalor.beirongassistant.bui.s.dialog.SHihtDialog
import com.lordalor.beirongassistant.pay.activity.PayCashierActivity
import com.lordalor.beirongassistant.pay.body.PayDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SActivityTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    @Test
    fun anSMemberUpgradesToSPlusPayingTheDifferenceForTheRestOfTheTerm() {
        val me = BUsers.create(app)
        BUsers.member(me, "S", 73)
        // as the my tab's S+ card opens it
        val a = Robolectric.buildActivity(SActivity::class.java, Intent().putExtra("number", 1)).setup().get()
        StandIn.waitFor { a.binding.membershipFee.text == "仅¥1999享一年特权" }
        assertEquals("下级贡献收益", a.adapter.items.first().title)
        assertTrue(a.adapter.items.all { it.level == "splus" })

        a.binding.dwPayBtn.performClick() // 立即升级
        StandIn.waitFor { a.supportFragmentManager.fragments.any { it is SHihtDialog } }
        // The upgrade price is the yearly difference prorated over the days left: (1999 − 999) ×
        // 73 / 365 = 200, formatted as "200.00". Locale.ROOT keeps the decimal point independent
        // of the machine's locale.
        val fee = String.format(Locale.ROOT, "%.2f", 1000.0 * 73 / 365)
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<SHihtDialog>().single().requireView()
        assertTrue(dialog.findViewById<TextView>(R.id.contextText).text.contains(fee))
        // The agreement must be ticked before the dialog's pay button starts the cashier.
        dialog.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        dialog.findViewById<TextView>(R.id.payBtn).performClick()
        val cashier = shadowOf(a).nextStartedActivity
        assertEquals(PayCashierActivity::class.java.name, cashier.component!!.className)
        val model = cashier.getSerializableExtra("model") as PayDataModel
        assertEquals(fee, model.price)
        assertEquals("SUPER_PLUS", model.sannualFee!!.equityType)
        // Opening the cashier does not change the member's equity on the server.
        assertEquals("S", server.state.equity[me]!!["sign"]) // unpaid: still S
    }

    @Test
    fun anSMemberRenewsOnTheSTab() {
        val me = BUsers.create(app)
        BUsers.member(me, "S", 30)
        val a = Robolectric.buildActivity(SActivity::class.java).setup().get()
        StandIn.waitFor { a.binding.dwPayBtn.text == "立即续费" }
        assertTrue(a.binding.time.text.endsWith("到期"))
        // For a renewal the click goes straight to the cashier with no agreement dialog, so the
        // started intent is read at once.
        a.binding.dwPayBtn.performClick()
        val model = shadowOf(a).nextStartedActivity.getSerializableExtra("model") as PayDataModel
        assertEquals("999.00", model.price)
        assertEquals("SUPER", model.sannualFee!!.equityType)
    }
}
