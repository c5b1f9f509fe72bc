/*
 * Robolectric tests of the Alipay withdrawal screen, opened for 100 with pacId W_ALI, commission
 * 1.00 and entry 99.00. The first test seeds an earlier withdrawal. It checks that the screen
 * shows its nickName in tvType and its realName in editName, and that after the dialog confirms,
 * the new withdrawal reuses that account and leaves 50.00 of 150.00. The second test taps the
 * binding and expects the toast "绑定失败" with tvType left empty. The third test types a wrong code
 * and expects the screen to stay open with the balance unchanged.
 */
package com.lordalor.beirongassistant.ui.withdrawincome

import android.content.Intent
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.pay.Wallet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.State

@RunWith(RobolectricTestRunner::class)
class WithdrawIncomeActivityTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    /** The Alipay withdrawal screen as WithdrawResolutionActivity opens it for 100 yuan. */
    private fun open(user: String) = Robolectric.buildActivity(WithdrawIncomeActivity::class.java,
        Intent(app, WithdrawIncomeActivity::class.java).putExtra("money", "100").putExtra("pacId", "W_ALI")
            .putExtra("phone", Wallet.user(user)["userMobile"] as String).putExtra("commission", "1.00")
            .putExtra("entryMoney", "99.00")).setup().get()

    @Test
    fun theAccountOfTheLastWithdrawalTakesTheMoney() {
        val user = Wallet.signIn(withdrawable = "150.00")
        // The seeded record belongs to this user; its amount and commission are not what the new
        // withdrawal records.
        server.state.withdrawals += State.map("userId", user, "pacId", "W_ALI", "way", "ali", "account", "2088001",
            "realName", "张三", "idCard", "", "nickName", "张三的支付宝", "bankCode", "", "amount", "10.00",
            "commission", "0.10", "createTime", "2025-01-01 10:00:00")
        val screen = open(user)
        StandIn.waitFor { screen.binding.tvType.text.toString() == "张三的支付宝" }
        assertEquals("张三", screen.binding.editName.text.toString())

        screen.binding.editCode.setText(Wallet.smsCode(screen.binding.tvCode, Wallet.user(user)["userMobile"] as String))
        screen.binding.tvConfirm.performClick()
        Wallet.inDialog(screen, R.id.confirmBtn).performClick()
        StandIn.waitFor { screen.isFinishing }

        val w = server.state.withdrawals.last()
        // Commission 1.00 comes from the extras and amount 100.00 from money "100"; 150.00 −
        // 100.00 leaves 50.00.
        assertEquals(listOf("2088001", "100.00", "1.00", "张三"), listOf(w["account"], w["amount"], w["commission"], w["realName"]))
        assertEquals("50.00", Wallet.user(user)["canWithdrawMoney"])
    }

    @Test
    fun alipayDoesNotAuthoriseTheBinding() {
        val user = Wallet.signIn(withdrawable = "150.00")
        val screen = open(user)
        // Waiting for the last-withdrawal request means the empty tvType checked below is read
        // after the screen asked for one.
        StandIn.waitFor { server.calls().any { it.path == "pay/wit/lastWithdrawalInfo" && it.userId == user } }

        screen.binding.tvBinding.performClick()
        StandIn.waitFor { Wallet.toast() == "绑定失败" }

        assertEquals("绑定失败", Wallet.toast())
        assertEquals("", screen.binding.tvType.text.toString())
    }

    @Test
    fun aWrongCodeKeepsTheMoney() {
        val user = Wallet.signIn(withdrawable = "150.00")
        // This record lacks idCard, bankCode, amount and commission, yet its nickName still fills
        // tvType.
        server.state.withdrawals += State.map("userId", user, "pacId", "W_ALI", "way", "ali", "account", "2088001",
            "realName", "张三", "nickName", "张三的支付宝", "createTime", "2025-01-01 10:00:00")
        val screen = open(user)
        StandIn.waitFor { screen.binding.tvType.text.toString() == "张三的支付宝" }

        // A real code is requested so the submit reaches the code check, but "000000" is typed in
        // its place.
        Wallet.smsCode(screen.binding.tvCode, Wallet.user(user)["userMobile"] as String)
        screen.binding.editCode.setText("000000")
        screen.binding.tvConfirm.performClick()
        Wallet.inDialog(screen, R.id.confirmBtn).performClick()
        StandIn.waitFor { Wallet.toast() == "验证码错误" }

        // The wrong code leaves the screen open and the balance at 150.00.
        assertFalse(screen.isFinishing)
        assertEquals("150.00", Wallet.user(user)["canWithdrawMoney"])
    }
}
