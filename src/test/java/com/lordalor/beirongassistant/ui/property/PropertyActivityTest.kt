/*
 * Robolectric test of PropertyActivity: shell coin flows added straight to the StandIn server
 * state are summed into spending and refunds, and each PropertyFragment tab lists its own flows.
 * flow() turns the sign of the amount into changeType, and gives payments an earlier occurTime
 * than refunds.
 */
package com.lordalor.beirongassistant.ui.property

import android.content.Intent
import androidx.recyclerview.widget.ConcatAdapter
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.ui.homepage.Customer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PropertyActivityTest {
    private val app = StandIn.app()

    /** A shell coin flow of [userId], as the cashier records a payment (changeType 1) or a refund (0). */
    private fun flow(userId: String, amount: Double, title: String) {
        StandIn.server.state.shellFlows += mutableMapOf<String, Any>("id" to StandIn.server.state.nextId(), "userId" to userId,
            "changeType" to if (amount < 0) 1 else 0, "signedAmount" to amount, "title" to title, "reportName" to "个人信用报告",
            "occurTime" to "2025-01-0${if (amount < 0) 1 else 2} 10:00:00")
    }

    @Test
    fun theAssetsSumTheSpendingAndTheRefundsAndListThemByTab() {
        val me = Customer.signIn(app)
        // Spending sums to 39.9 + 19.95 = 59.85, and refunds to 19.95, both shown without a sign.
        flow(me, -39.9, "报告支付")
        flow(me, -19.95, "拼单支付")
        flow(me, 19.95, "拼单退款")
        val activity = Robolectric.buildActivity(PropertyActivity::class.java, Intent(app, PropertyActivity::class.java)).setup().get()
        StandIn.waitFor { activity.binding.tvSpend.text.toString() == "59.85" }

        assertEquals("19.95", activity.binding.tvRefund.text.toString())
        val tabs = activity.supportFragmentManager.fragments.filterIsInstance<PropertyFragment>()
        // Reads the item counts of the first adapter in each tab's ConcatAdapter, in fragment
        // order: the spending tab, then the refund tab.
        val rows = { tabs.map { ((it.binding.rvProperty.adapter as ConcatAdapter).adapters[0] as PropertyAdapter).items.size } }
        StandIn.waitFor { rows() == listOf(2, 1) }
        assertEquals(listOf(2, 1), rows()) // spent twice, refunded once
    }
}
