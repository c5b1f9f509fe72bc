/*
 * Drives PayCashierActivity through its pay channels against StandIn's server, with Wallet
 * creating signed-in users, balances and report orders. Each test opens the cashier with a
 * PayDataModel in the "model" extra and waits for three channel rows. It then either clicks a row
 * or leaves the default pick, which depends on the user's balances, and taps pay. Finally it
 * checks the orders or balances the server kept, the screen started next, or whether the cashier
 * finished.
 */
package com.lordalor.beirongassistant.pay

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.pay.activity.PayCashierActivity
import com.lordalor.beirongassistant.pay.adapter.PayCashierAdapter
import com.lordalor.beirongassistant.pay.model.AppConfigVo
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.beirongassistant.pay.body.sannualFee
import com.lordalor.beirongassistant.ui.event.splicing.SplicingActivity
import com.lordalor.beirongassistant.ui.homepage.Customer
import com.lordalor.beirongassistant.ui.pay.PayResultActivity
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.ui.withdrawincome.WithdrawIncomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayCashierActivityTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    /** Opens the cashier as its callers do, and waits for the pay channels. */
    private fun open(model: PayDataModel, rows: Int): PayCashierActivity {
        val cashier = Robolectric.buildActivity(PayCashierActivity::class.java,
            Intent(app, PayCashierActivity::class.java).putExtra("model", model)).setup().get()
        // The rows arrive with the channel reply, so the count is polled; the assert then fails
        // plainly if the wait ended short.
        StandIn.waitFor { cashier.binding.payRecycler.adapter!!.itemCount == rows }
        assertEquals(rows, cashier.binding.payRecycler.adapter!!.itemCount)
        return cashier
    }

    /**
     * The server state holds every created user's orders, so they are filtered by userId.
     */
    private fun orders(userId: String) = server.state.payOrders.values.filter { it["userId"] == userId }

    @Test
    fun alipayOpensAnOrderAndItsUnpaidAnswerKeepsTheCashierOpen() {
        val user = Wallet.signIn()
        val cashier = open(PayDataModel(payType = "GENERAL_AGENT", price = "39.90", orderId = Wallet.order()), 3)

        Wallet.clickRow(cashier.binding.payRecycler, 2) // 支付宝; the shell coin row can't pay
        cashier.binding.payBtn.performClick()
        // ViewModelProvider with the cashier as owner returns the same WithdrawIncomeViewModel the
        // screen uses, so its aliResult is the screen's own.
        val alipay = ViewModelProvider(cashier)[WithdrawIncomeViewModel::class.java].aliResult
        StandIn.waitFor { alipay.value != null }

        val order = orders(user).single()
        // An unpaid answer leaves the order recorded as ali, UNPAID, at the full price.
        assertEquals(listOf("ali", "UNPAID", "39.90"), listOf(order["payWay"], order["status"], order["amount"]))
        // The cashier must stay open after an unpaid answer.
        assertFalse(cashier.isFinishing)
    }

    @Test
    fun weChatIsNotInstalled() {
        Wallet.signIn()
        val cashier = open(PayDataModel(payType = "GENERAL_AGENT", price = "39.90", orderId = Wallet.order()), 3)

        cashier.binding.payBtn.performClick() // WeChat is picked first
        // No WeChat package is installed in the test runtime, so the pay tap ends in this toast
        // and not in an order.
        StandIn.waitFor { Wallet.toast() == "该手机未安装微信应用" }

        assertEquals("该手机未安装微信应用", Wallet.toast())
        assertFalse(cashier.isFinishing)
    }

    @Test
    fun aPaidAlipayAnswerOpensTheReportsLoadingPage() {
        Wallet.signIn()
        val cashier = open(PayDataModel(payType = "GENERAL_AGENT", price = "39.90", orderId = Wallet.order()), 3)
        Wallet.clickRow(cashier.binding.payRecycler, 2)
        cashier.binding.payBtn.performClick()
        val alipay = ViewModelProvider(cashier)[WithdrawIncomeViewModel::class.java].aliResult
        StandIn.waitFor { alipay.value != null }

        alipay.value = mapOf("resultStatus" to "9000") // only a test may make Alipay answer paid
        // The cashier's observer reacts to the new value by opening the loading page.
        val web = Wallet.awaitStart(WebActivity::class.java)

        assertTrue(web.getStringExtra("report")!!.contains("report/loading?rechargeId="))
        // The cashier finishes once the page is opened.
        assertTrue(cashier.isFinishing)
    }

    @Test
    fun shellCoinsGoToThePayResultScreen() {
        Wallet.signIn(shells = "100.00")
        val orderId = Wallet.order()
        val cashier = open(PayDataModel(payType = "GENERAL_AGENT", price = "39.90", orderId = orderId), 3)

        cashier.binding.payBtn.performClick() // the shell coins cover the price, so they are picked

        val result = Wallet.awaitStart(PayResultActivity::class.java)
        // The order id must pass unchanged into the result screen's model extra.
        assertEquals(orderId, (result.getSerializableExtra("model") as PayDataModel).orderId)
    }

    @Test
    fun aBankRowBoundIntoTheShellCoinRowShowsTheBankCardAlone() {
        Wallet.signIn(shells = "1.00")
        val cashier = open(PayDataModel(payType = "GENERAL_AGENT", price = "39.90", orderId = Wallet.order()), 3)
        val list = cashier.binding.payRecycler
        val adapter = list.adapter as PayCashierAdapter
        // A shell balance of 1.00 is short of 39.90, so this row shows its error view.
        val row = list.findViewHolderForAdapterPosition(0) as PayCashierAdapter.VH // the shell coins, short of the price
        assertEquals(View.VISIBLE, row.binding.tixianError.visibility)

        adapter.add(AppConfigVo(payWithdrawWay = "bank", app = "Y"))
        // Binding the bank row into the shell coin row's holder must reset the error and money
        // views the shell coins left visible.
        adapter.onBindViewHolder(row, adapter.itemCount - 1) // the list reuses that row for a bank row
        assertEquals("银行卡", row.binding.tixian.text.toString())
        assertEquals(listOf(View.GONE, View.GONE), listOf(row.binding.tixianError.visibility, row.binding.tixianMoney.visibility))
    }

    @Test
    fun theAnnualFeeIsPaidFromTheWithdrawableBalance() {
        val user = Wallet.signIn(withdrawable = "1000.00")
        // Paying 999.00 out of 1000.00 withdrawable leaves 1.00, the figure asserted below.
        val cashier = open(PayDataModel(payType = "S_ANNUAL_FEE", price = "999.00", sannualFee = sannualFee("SUPER")), 3)

        cashier.binding.payBtn.performClick()
        StandIn.waitFor { cashier.isFinishing }

        assertTrue(cashier.isFinishing)
        assertEquals("1.00", Wallet.user(user)["canWithdrawMoney"])
        assertEquals("S", server.state.equity[user]!!["sign"])
    }

    @Test
    fun anH5ChannelOpensItsPageWithTheOrder() {
        Wallet.signIn()
        val cashier = open(PayDataModel(payType = "S_ANNUAL_FEE", price = "999.00", sannualFee = sannualFee("SUPER")), 3)

        // Row 2 here is an H5 channel, paid through a page in WebActivity.
        Wallet.clickRow(cashier.binding.payRecycler, 2)
        cashier.binding.payBtn.performClick()

        val page = Wallet.awaitStart(WebActivity::class.java).getStringExtra("report")!!
        // The page is passed as the assertion message, so a mismatch prints the whole URL.
        assertTrue(page, page.startsWith(server.host() + "h5/pay/cashier?pacId=PAC_ALI_H5&salePrice=999.00"))
        assertTrue(page, page.contains("equityType=SUPER"))
    }

    @Test
    fun aGroupBuyPaidWithShellCoinsGoesBackToTheGroupBuy() {
        val user = Wallet.signIn(shells = "50.00")
        val pd = Customer.groupBuy(user) // an open group-buy, as its query opens it
        // reportType 3 with userPdId and pdOrderId makes this a group-buy payment, which must end
        // back at SplicingActivity.
        val cashier = open(PayDataModel(payType = "GENERAL_AGENT", price = "19.90", orderId = "O1", reportType = 3,
            userPdId = pd, pdOrderId = pd), 3)

        cashier.binding.payBtn.performClick()

        val splicing = Wallet.awaitStart(SplicingActivity::class.java)
        assertEquals(pd, (splicing.getSerializableExtra("model") as PayDataModel).userPdId)
        // 50.00 in shell coins minus 19.90 leaves 30.10.
        assertEquals("30.10", Wallet.user(user)["availableMoney"])
        assertEquals(true, server.state.pdOrders[pd]!!["paid"])
    }
}
