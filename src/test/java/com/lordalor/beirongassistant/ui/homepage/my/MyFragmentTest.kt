/*
 * Opens HomepageActivity on the "my" tab for a signed-in customer whose server record carries an
 * income. It checks the masked name, the income, the medal count, the version and agreement dots,
 * and the two entries that start the notice and cooperation screens. The test waits for the
 * server's answers before reading views, and drains the start queue before tapping so each tap's
 * start can be read on its own.
 */
package com.lordalor.beirongassistant.ui.homepage.my

import android.content.Intent
import android.view.View
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.pay.Wallet
import com.lordalor.beirongassistant.ui.cooperate.CooperateActivity
import com.lordalor.beirongassistant.ui.homepage.Customer
import com.lordalor.beirongassistant.ui.homepage.HomepageActivity
import com.lordalor.beirongassistant.ui.notice.NoticeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyFragmentTest {
    private val app = StandIn.app()

    @Test
    fun theMyTabShowsTheProfileAndEachEntryOpensItsScreen() {
        val userId = Customer.signIn(app)
        // Set on the server's user record before the tab loads, so tvIncome must show exactly this
        // text.
        Customer.user(userId)["totalIncomeMoney"] = "12.50"
        val activity = Robolectric.buildActivity(HomepageActivity::class.java,
            Intent(app, HomepageActivity::class.java).putExtra("showFragment", 2)).setup().get()
        val my = activity.supportFragmentManager.fragments.single { it is MyFragment } as MyFragment
        StandIn.waitFor { my.binding.tvIncome.text.toString() == "12.50" && my.binding.vVersionRedPoint.visibility == View.VISIBLE }
        val mobile = Customer.user(userId)["userMobile"] as String

        // Keeps the first three and the last four digits of the mobile, e.g. 13900000001 becomes
        // 139****0001.
        assertEquals(mobile.take(3) + "****" + mobile.takeLast(4), my.binding.tvName.text.toString())
        assertEquals(View.VISIBLE, my.binding.llNormalUser.visibility) // a customer, not a company
        assertEquals("点亮0个成就勋章", my.binding.wearSysMedalNum.text.toString())
        // Only an answered agreement/list call for this user counts, not a call that is still
        // pending.
        StandIn.waitFor { StandIn.server.calls().any { it.path == "agreement/list" && it.userId == userId && it.replied != null } }
        Wallet.settle() // the list's answer reaches the dot
        assertEquals(View.VISIBLE, my.binding.vProtocolRedPoint.visibility) // the agreements are not read yet
        while (Customer.started(app) != null) Unit

        // Each start is read right after its own tap, so the list pairs the entries with their
        // screens in order.
        val opened = listOf(my.binding.llNotice, my.binding.llCooperate).map { entry ->
            entry.performClick()
            Customer.started(app)
        }

        assertEquals(listOf(NoticeActivity::class.java.name, CooperateActivity::class.java.name), opened.map { it?.component?.className })
        // Using -1 as the default makes a missing "type" extra fail the check.
        assertEquals(0, opened[0]?.getIntExtra("type", -1))
    }
}
