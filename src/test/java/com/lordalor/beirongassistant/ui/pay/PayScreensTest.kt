/*
 * Robolectric tests of the pay screens, using Wallet helpers on the StandIn server.
 * PayResultActivity should create a report from an order, and show a failure when the balance
 * can't cover the order. PayAgentActivity should pay the super agent fee from the balance, fail by
 * Alipay, close its loading after a refused pay request, and refuse payment before a price is set.
 * result() opens the result screen with a fixed price of 39.90. agentFee() opens the fee screen
 * with the BECOME_SUPER_AGENT type and waits for the balance it shows. Each fee test ticks the
 * protocol check before pressing pay.
 */
package com.lordalor.beirongassistant.ui.pay

import android.content.Intent
import android.view.View
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.pay.Wallet
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.beirongassistant.ui.dialog.LoadingDialog
import com.lordalor.beirongassistant.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PayScreensTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    private fun result(orderId: String) = Robolectric.buildActivity(PayResultActivity::class.java,
        Intent(app, PayResultActivity::class.java).putExtra("model", PayDataModel(orderId = orderId, price = "39.90"))).setup().get()

    /** The fee screen as BecomeSuperAgentActivity opens it, once the fee and the balance it shows are loaded. */
    private fun agentFee(balance: String): PayAgentActivity {
        val screen = Robolectric.buildActivity(PayAgentActivity::class.java,
            Intent(app, PayAgentActivity::class.java).putExtra("type", Content.BECOME_SUPER_AGENT)).setup().get()
        // The wait ends only once the loaded balance appears, and the fee label is then expected
        // at 1999.00.
        StandIn.waitFor { screen.binding.tvBalance.text.toString() == "可提现余额（剩余¥$balance）" }
        assertEquals("立即申请1999.00元/年", screen.binding.tvPay.text.toString())
        return screen
    }

    @Test
    fun payResultCreatesTheReportAndOpensItsLoadingPage() {
        val user = Wallet.signIn(shells = "100.00")
        val orderId = Wallet.order()
        result(orderId)

        val page = Wallet.awaitStart(WebActivity::class.java).getStringExtra("report")!!
        // The order's report opens in a WebActivity, and the balance drops by the 39.90 price:
        // 100.00 - 39.90 = 60.10.
        assertTrue(page, page.contains("report/loading?reportId=R$orderId&userId=$user"))
        assertEquals("60.10", Wallet.user(user)["availableMoney"])
    }

    @Test
    fun payResultShowsTheFailureWhenTheCoinsDoNotCover() {
        // A balance of 1.00 is below the 39.90 price, so the fail layout becomes visible.
        Wallet.signIn(shells = "1.00")
        val screen = result(Wallet.order())
        StandIn.waitFor { screen.binding.llFail.visibility == View.VISIBLE }

        assertEquals("支付失败", screen.binding.clTitle.tvTitle.text.toString())
        assertEquals("余额不足，请充值", Wallet.toast())
    }

    @Test
    fun theSuperAgentFeeIsPaidFromTheBalance() {
        val user = Wallet.signIn(shells = "2000.00", fields = mapOf("fixedDividendMoney" to 100)) // nothing withdrawable
        val screen = agentFee("2000.00")

        screen.binding.ivProtocolCheck.performClick()
        screen.binding.tvPay.performClick()
        // A successful payment both finishes the screen and shows a toast; the user becomes a
        // super agent with 2000.00 - 1999.00 = 1.00 left.
        StandIn.waitFor { screen.isFinishing && Wallet.toast() != null }

        assertEquals("支付成功，已成为超级代理商", Wallet.toast())
        assertEquals(1, Wallet.user(user)["superAgentState"])
        assertEquals("1.00", Wallet.user(user)["availableMoney"]) // the balance the screen shows paid it
    }

    @Test
    fun theSuperAgentFeeByAlipayIsNotPaid() {
        val user = Wallet.signIn(fields = mapOf("fixedDividendMoney" to 100))
        val screen = agentFee("0.00")

        screen.binding.ivProtocolCheck.performClick()
        screen.binding.tvPay.performClick() // the balance can't cover, so Alipay is picked
        StandIn.waitFor { Wallet.toast() == "支付失败" }

        assertEquals("支付失败", Wallet.toast())
        // A failed Alipay payment leaves the screen open and this user's single pay order on the
        // server unpaid.
        assertFalse(screen.isFinishing)
        assertEquals("UNPAID", server.state.payOrders.values.single { it["userId"] == user }["status"])
    }

    @Test
    fun aRefusedAlipayRequestClosesTheLoading() {
        Wallet.signIn(fields = mapOf("fixedDividendMoney" to 100))
        val screen = agentFee("0.00")

        screen.binding.ivProtocolCheck.performClick()
        StandIn.pointAt(server.host() + "gone/") // the pay request is refused (code 404)
        // The try/finally restores the server address even when the wait fails, so that later
        // requests reach the server again.
        try {
            screen.binding.tvPay.performClick() // the balance can't cover, so Alipay is picked
            StandIn.waitFor { Wallet.toast()?.startsWith("接口不存在") == true }
        } finally {
            StandIn.pointAt(server.host())
        }
        assertTrue(Wallet.toast(), Wallet.toast()!!.startsWith("接口不存在"))
        // After the refusal, the toast carries the error text and no LoadingDialog is left
        // showing.
        assertTrue(ShadowDialog.getShownDialogs().none { it is LoadingDialog && it.isShowing })
    }

    @Test
    fun theBalanceCantPayBeforeThePriceIsSet() {
        // There is no fixedDividendMoney here, so although the balance covers the fee, the screen
        // refuses with a toast.
        Wallet.signIn(shells = "2000.00")
        val screen = agentFee("2000.00")

        screen.binding.ivProtocolCheck.performClick()
        screen.binding.tvPay.performClick()
        StandIn.waitFor { Wallet.toast() == "请先设置利润价" }

        assertEquals("请先设置利润价", Wallet.toast())
    }
}
