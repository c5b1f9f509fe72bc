/*
 * Robolectric tests of the withdrawal screen opened with pacId W_YZH. fill builds
 * WithdrawChannelActivity with the extras for an amount, then fills in the name, ID number, card
 * number, SMS code and the agreement tick. The first test withdraws 100 from 300.00. It expects
 * FadadaActivity to start on the server's sign page for that ID number, answers it with RESULT_OK,
 * and then checks the recorded withdrawal and a balance of 200.00. A second withdrawal of 50 then
 * finishes without the sign page. The second test unticks the agreement and expects a toast and no
 * sign-check call.
 */
package com.lordalor.beirongassistant.ui.withdrawchannel

import android.app.Activity
import android.content.Intent
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.pay.Wallet
import com.lordalor.beirongassistant.ui.web.FadadaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WithdrawChannelActivityTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    /** The yun_zhang_hu screen as WithdrawResolutionActivity opens it for [money], with its form filled in. */
    private fun fill(user: String, money: String): WithdrawChannelActivity {
        // The mobile comes from the user record, so the phone extra and the number the SMS code is
        // asked for are the same.
        val mobile = Wallet.user(user)["userMobile"] as String
        val screen = Robolectric.buildActivity(WithdrawChannelActivity::class.java, Intent(app, WithdrawChannelActivity::class.java)
            .putExtra("money", money).putExtra("phone", mobile).putExtra("pacId", "W_YZH")
            .putExtra("commission", "0.60").putExtra("entryMoney", "99.40")).setup().get()
        screen.binding.editName.setText("张三")
        screen.binding.editId.setText("110101199003071234")
        screen.binding.editBank.setText("6222021234567890128")
        screen.binding.editCode.setText(Wallet.smsCode(screen.binding.tvCode, mobile))
        // The click toggles the tick: here it ticks the agreement, and a second click unticks it.
        screen.binding.llCheckProtocol.performClick()
        return screen
    }

    @Test
    fun theFirstWithdrawalSignsThenPays() {
        val user = Wallet.signIn(withdrawable = "300.00")
        val screen = fill(user, "100")

        screen.binding.tvWithdraw.performClick()
        val sign = Wallet.awaitStart(FadadaActivity::class.java)
        assertTrue(sign.getStringExtra("report")!!.startsWith(server.host() + "h5/yzh/sign?idCard=110101199003071234"))
        // The screen finishes only after this result, which stands for the sign page calling back.
        shadowOf(screen).receiveResult(sign, Activity.RESULT_OK, null) // the sign page called back
        StandIn.waitFor { screen.isFinishing }

        // The recorded amount is "100.00" for money "100", and the 0.60 commission doesn't reduce
        // the balance beyond it: 300.00 − 100.00 = 200.00.
        val w = server.state.withdrawals.last()
        assertEquals(listOf("W_YZH", "6222021234567890128", "110101199003071234", "100.00"),
            listOf(w["pacId"], w["account"], w["idCard"], w["amount"]))
        assertEquals("200.00", Wallet.user(user)["canWithdrawMoney"])

        val again = fill(user, "50") // signed now: no sign page
        again.binding.tvWithdraw.performClick()
        StandIn.waitFor { again.isFinishing }
        assertEquals("150.00", Wallet.user(user)["canWithdrawMoney"])
    }

    @Test
    fun theFormIsCheckedBeforeAnyRequest() {
        val user = Wallet.signIn(withdrawable = "300.00")
        val screen = fill(user, "100")
        screen.binding.llCheckProtocol.performClick() // agreement unticked again

        screen.binding.tvWithdraw.performClick()

        assertEquals("请先阅读并同意协议", Wallet.toast())
        // Filtering by path and this user's id ignores any other calls the server logged.
        assertTrue(server.calls().none { it.path == "mobile/pay/checkYzhSign" && it.userId == user })
    }
}
