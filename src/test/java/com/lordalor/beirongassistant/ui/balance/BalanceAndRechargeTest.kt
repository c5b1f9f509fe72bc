/*
 * Exercises the shell-coin balance screen and the recharge flow against StandIn.server. The first
 * test seeds one incoming and one outgoing flow for the signed-in user and checks the balance,
 * total spend and list. It then switches the list to the outgoing tab and follows the recharge
 * button. The second test picks a recharge offer and carries its PayDataModel into the cashier. It
 * then checks that paying only creates an UNPAID order while the user's available money stays
 * 0.00.
 */
package com.lordalor.beirongassistant.ui.balance

import android.content.Intent
import android.view.ViewGroup
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.pay.Wallet
import com.lordalor.beirongassistant.pay.activity.PayCashierActivity
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.beirongassistant.ui.recharge.RechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.State

@RunWith(RobolectricTestRunner::class)
class BalanceAndRechargeTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    @Test
    fun theShellCoinBalanceListsItsFlowsByDirection() {
        val user = Wallet.signIn(shells = "66.00")
        // Kind 0 is seeded with a positive amount and kind 1 with a negative one; the total spend
        // asserted below, 34.00, is the size of the single negative flow.
        for ((kind, amount, time) in listOf(Triple(0, 100.0, "2025-03-01 09:00:00"), Triple(1, -34.0, "2025-03-02 09:00:00"))) {
            server.state.shellFlows += State.map("id", server.state.nextId(), "userId", user, "changeType", kind,
                "signedAmount", amount, "title", if (kind == 0) "充值" else "查询报告", "reportName", "", "occurTime", time)
        }
        val screen = Robolectric.buildActivity(BalanceActivity::class.java, Intent(app, BalanceActivity::class.java)).setup().get()
        val list = screen.binding.rvBalanceDetail
        // The list is expected to hold one row more than the two seeded flows. Waiting on both the
        // balance text and that count keeps the asserts from running before the screen has loaded.
        StandIn.waitFor { screen.binding.tvBalance.text.toString() == "66.00" && list.adapter!!.itemCount == 2 + 1 }
        assertEquals("34.00", screen.binding.tvAllSpend.text.toString())

        ((screen.binding.ctlDetail1.getChildAt(0) as ViewGroup).getChildAt(2)).performClick() // 出账
        // The tab click only counts once a flowPage request with tab 1 for this user has reached
        // the server.
        StandIn.waitFor { server.calls().any { it.path == "report/wealth/shellBalance/flowPage" && it.str("tab") == "1" && it.userId == user } }
        // The reply is then let through before the count is read.
        Wallet.settle()
        // Only the one outgoing flow is left, again plus the one extra row.
        assertEquals(1 + 1, list.adapter!!.itemCount)

        screen.binding.tvRecharge.performClick()
        // The recharge button must start RechargeActivity.
        Wallet.awaitStart(RechargeActivity::class.java)
    }

    @Test
    fun aRechargeOfferGoesToTheCashierAndStaysUnpaid() {
        val user = Wallet.signIn()
        val screen = Robolectric.buildActivity(RechargeActivity::class.java, Intent(app, RechargeActivity::class.java)).setup().get()
        // The label of the default offer is the sign that the offers have loaded.
        StandIn.waitFor { screen.binding.tvRecharge.text.toString() == "确认以100元充值100贝壳" }

        // Row 2 is the offer whose label reads 500 yuan for 530 shells.
        Wallet.clickRow(screen.binding.rvRecharge, 2)
        assertEquals("确认以500元充值530贝壳", screen.binding.tvRecharge.text.toString())
        screen.binding.tvRecharge.performClick()
        val model = Wallet.awaitStart(PayCashierActivity::class.java).getSerializableExtra("model") as PayDataModel
        // The model sent to the cashier carries the pay type, the price of 500 and businessId 3 of
        // the chosen offer.
        assertEquals(listOf("COOPERATIVE_MERCHANT", "500", "3"), listOf(model.payType, model.price, model.businessId))

        val cashier = Robolectric.buildActivity(PayCashierActivity::class.java,
            Intent(app, PayCashierActivity::class.java).putExtra("model", model)).setup().get()
        // The cashier lists two pay methods once it has loaded.
        StandIn.waitFor { cashier.binding.payRecycler.adapter!!.itemCount == 2 }
        Wallet.clickRow(cashier.binding.payRecycler, 1) // 支付宝
        cashier.binding.payBtn.performClick()
        // Tapping pay only creates an order on the server, so the wait is for any order of this
        // user.
        StandIn.waitFor { server.state.payOrders.values.any { it["userId"] == user } }

        val order = server.state.payOrders.values.single { it["userId"] == user }
        assertEquals(listOf("COOPERATIVE_MERCHANT", "500.00", "UNPAID"), listOf(order["payType"], order["amount"], order["status"]))
        // The order stays UNPAID, so nothing is credited to the user's available money.
        assertEquals("0.00", Wallet.user(user)["availableMoney"])
    }
}
