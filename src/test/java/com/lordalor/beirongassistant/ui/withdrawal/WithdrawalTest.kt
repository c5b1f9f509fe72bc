package com.lordalor.beirongassistant.ui.withdrawal

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.pay.Wallet
import com.lordalor.beirongassistant.ui.authentication.AuthenticationActivity
import com.lordalor.beirongassistant.ui.withdrawal.yibao.YBWithdrawActivity
import com.lordalor.beirongassistant.ui.withdrawchannel.WithdrawChannelActivity
import com.lordalor.beirongassistant.ui.withdrawchannel.WithdrawChannelEvent
import com.lordalor.beirongassistant.ui.withdrawincome.WithdrawIncomeActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.State

@RunWith(RobolectricTestRunner::class)
class WithdrawalTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    private fun <T : Activity> open(type: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(app, type)
        for ((k, v) in extras) if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString())
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The extras WithdrawResolutionActivity gives a channel's screen for 100 yuan. */
    private fun channel(user: String, pacId: String) = arrayOf("money" to "100", "phone" to Wallet.user(user)["userMobile"]!!,
        "pacId" to pacId, "commission" to "1.00", "entryMoney" to "99.00")

    /**
     * Adds a 5.00 account flow of the given kind, title and time for the user.
     */
    private fun flow(user: String, kind: String, title: String, time: String) = server.state.accountFlows.add(State.map("userId", user,
        "flowChangeType", kind, "title", title, "bizType", "pay", "amount", "5.00", "createTime", time, "statusDesc", "已扣款"))

    @Test
    fun theBalanceScreenListsTheFlowsByTab() {
        val user = Wallet.signIn(withdrawable = "88.00")
        // The range 10..20 is inclusive, so this adds 11 expense flows; with the income flow that
        // makes 12 in all.
        for (i in 10..20) flow(user, "expend", "支出$i", "2025-01-$i 10:00:00")
        flow(user, "income", "退款", "2025-02-01 10:00:00")
        val screen = open(WithdrawalActivity::class.java)
        val list = screen.binding.rvWithdrawDetail
        StandIn.waitFor { screen.binding.tvBalance.text.toString() == "88.00" && list.adapter!!.itemCount > 10 }
        // The first page holds 10 rows, and the adapter adds one more item for the load-more
        // footer.
        assertEquals(10 + 1, list.adapter!!.itemCount) // the first page and the load-more footer

        // Position 10 is the footer, just past the first page.
        Wallet.clickRow(list, 10) // the footer loads the next page
        // After the next page, all 12 flows are listed, plus the footer.
        StandIn.waitFor { list.adapter!!.itemCount == 12 + 1 }
        assertEquals(12 + 1, list.adapter!!.itemCount)

        ((screen.binding.ctlWithdraw.getChildAt(0) as ViewGroup).getChildAt(2)).performClick() // 收入
        // Waits for the page request filtered to income for this user before reading the list.
        StandIn.waitFor { server.calls().any { it.path == "report/accountFlow/page" && it.str("flowChangeType") == "income" && it.userId == user } }
        Wallet.settle()

        // Only the one income flow remains, plus the footer.
        assertEquals(1 + 1, list.adapter!!.itemCount)
    }

    /** The balance screen once its user info (who may skip the verification) has been read. */
    private fun balance(user: String): WithdrawalActivity {
        val screen = open(WithdrawalActivity::class.java)
        // Waits until the user info request for this user has gone out, since the withdraw
        // button's target depends on it.
        StandIn.waitFor { server.last("mobile/app/getUserInfo")?.userId == user }
        Wallet.settle()
        return screen
    }

    @Test
    fun withdrawOpensTheAmountScreenOrTheVerificationFirst() {
        // A verified personal user goes straight to the amount screen.
        balance(Wallet.signIn(withdrawable = "88.00")).binding.tvWithdraw.performClick()
        Wallet.awaitStart(WithdrawResolutionActivity::class.java)

        // A company user with isReal 0 is sent to verification first.
        balance(Wallet.signIn(withdrawable = "88.00", fields = mapOf("isReal" to 0), company = true)).binding.tvWithdraw.performClick()
        Wallet.awaitStart(AuthenticationActivity::class.java)
    }

    @Test
    fun eachChannelOpensItsScreenWithItsExtras() {
        val user = Wallet.signIn(withdrawable = "200.00")
        val screen = open(WithdrawResolutionActivity::class.java)
        // Waits for the daily count and the 200.00 hint, which show that the withdrawal limits
        // have loaded.
        StandIn.waitFor { screen.binding.withDrawCount.text.toString() == "3次/日" && screen.binding.editMoney.hint.toString() == "可提现200.00元" }
        screen.binding.editMoney.setText("100")

        val screens = listOf(WithdrawIncomeActivity::class.java, WeChatWithdrawActivity::class.java,
            YBWithdrawActivity::class.java, WithdrawChannelActivity::class.java)
        // Each row of the channel dialog is paired with the screen that row should open.
        for ((row, type) in screens.withIndex()) {
            Thread.sleep(600) // the confirm button takes one tap in half a second
            // A new tap is made only once the previous channel dialog has gone.
            StandIn.waitFor { screen.supportFragmentManager.fragments.isEmpty() } // the last channel dialog is gone
            screen.binding.tvConfirm.performClick()
            val dialog = Wallet.inDialog(screen, R.id.recyclerList)
            Wallet.clickRow(dialog as androidx.recyclerview.widget.RecyclerView, row)
            Wallet.inDialog(screen, R.id.confirmBtn).performClick()
            val started = Wallet.awaitStart(type)
            assertEquals("100", started.getStringExtra("money"))
            assertEquals(Wallet.user(user)["userMobile"], started.getStringExtra("phone"))
            // pacId and commission differ by channel; the money and phone extras match for all
            // four.
            assertEquals(listOf("W_ALI", "W_WX", "W_YB", "W_YZH")[row], started.getStringExtra("pacId"))
            assertEquals(listOf("1.00", "1.00", "0.50", "0.60")[row], started.getStringExtra("commission"))
        }
    }

    @Test
    fun anAmountUnderTheMinimumIsRefused() {
        Wallet.signIn(withdrawable = "200.00")
        val screen = open(WithdrawResolutionActivity::class.java)
        StandIn.waitFor { screen.binding.editMoney.hint.toString() == "可提现200.00元" }
        // 0.5 is below the 1.00 minimum, so confirming is refused with a toast.
        screen.binding.editMoney.setText("0.5")

        screen.binding.tvConfirm.performClick()
        StandIn.waitFor { Wallet.toast() == "单次提现金额不能低于1.00元" }

        assertEquals("单次提现金额不能低于1.00元", Wallet.toast())
    }

    @Test
    fun weChatWithdrawalBindsByTheAuthAnswer() {
        val user = Wallet.signIn(withdrawable = "200.00")
        val screen = open(WeChatWithdrawActivity::class.java, *channel(user, "W_WX"))

        // The auth code reaches the screen as an EventBus event, and tvType then shows the
        // nickname bound to it.
        EventBus.getDefault().post(WithdrawChannelEvent("wx-code-5678", "")) // as the WeChat entry activity posts it
        StandIn.waitFor { screen.binding.tvType.text.toString() == "微信用户5678" }
        screen.binding.editCode.setText(Wallet.smsCode(screen.binding.tvCode, Wallet.user(user)["userMobile"] as String))
        screen.binding.tvConfirm.performClick()
        Wallet.inDialog(screen, R.id.confirmBtn).performClick()
        StandIn.waitFor { screen.isFinishing }

        val w = server.state.withdrawals.last()
        assertEquals(listOf(user, "wx", "微信用户5678", "100.00"), listOf(w["userId"], w["way"], w["nickName"], w["amount"]))
        // 200.00 less the 100.00 withdrawn leaves 100.00 withdrawable.
        assertEquals("100.00", Wallet.user(user)["canWithdrawMoney"])
    }

    @Test
    fun bankCardWithdrawalChecksTheCardAndPays() {
        val user = Wallet.signIn(withdrawable = "200.00")
        val screen = open(YBWithdrawActivity::class.java, *channel(user, "W_YB"), "isSign" to 0)
        StandIn.waitFor { server.calls().any { it.path == "pay/wit/lastWithdrawalInfo" && it.userId == user } }
        screen.binding.llPayType.performClick()
        // Row 4 of the bank list is the bank later shown as the pay type and stored with bankCode
        // CMB.
        Wallet.clickRow(Wallet.inDialog(screen, R.id.recycler) as androidx.recyclerview.widget.RecyclerView, 4)
        screen.binding.tvBankName.setText("张三")
        screen.binding.tvBankNum.setText("6222021234567890120") // fails the check digit
        // The card number is checked when the code is requested, before any SMS is sent.
        screen.binding.tvCode.performClick()
        StandIn.waitFor { Wallet.toast() == "银行卡号不正确" }

        // The same number with only its last digit changed passes the check.
        screen.binding.tvBankNum.setText("6222021234567890128")
        Thread.sleep(600)
        screen.binding.editCode.setText(Wallet.smsCode(screen.binding.tvCode, Wallet.user(user)["userMobile"] as String))
        screen.binding.tvConfirm.performClick()
        Wallet.inDialog(screen, R.id.confirmBtn).performClick()
        StandIn.waitFor { screen.isFinishing }

        assertEquals("招商银行", screen.binding.tvPayType.text.toString())
        val w = server.state.withdrawals.last()
        assertEquals(listOf("bank", "6222021234567890128", "CMB", "张三"), listOf(w["way"], w["account"], w["bankCode"], w["realName"]))
        // The withdrawal also leaves an account flow marked as a bank card withdrawal.
        assertTrue(server.state.accountFlows.any { it["userId"] == user && it["withdrawalWay"] == "银行卡" })
    }

    @Test
    fun pickingTheBankLastLightsTheSubmitButton() {
        val user = Wallet.signIn(withdrawable = "200.00")
        val screen = open(YBWithdrawActivity::class.java, *channel(user, "W_YB"), "isSign" to 0)
        // getAllBank is requested after the last withdrawal info, so the prefill is done before
        // the fields are typed.
        StandIn.waitFor { server.calls().any { it.path == "mobile/pay/getAllBank" && it.userId == user } } // the last withdrawal is in
        Wallet.settle()
        screen.binding.tvBankName.setText("张三")
        screen.binding.tvBankNum.setText("6222021234567890128")
        screen.binding.editCode.setText("123456")

        screen.binding.llPayType.performClick()
        Wallet.clickRow(Wallet.inDialog(screen, R.id.recycler) as androidx.recyclerview.widget.RecyclerView, 4)
        // With every field already filled, picking the bank last is enough to switch the confirm
        // background to shape_498afe_21dp.
        assertEquals(R.drawable.shape_498afe_21dp, shadowOf(screen.binding.tvConfirm.background).createdFromResId)
    }

    @Test
    fun aPickedIdPhotoIsUploaded() {
        val user = Wallet.signIn(withdrawable = "200.00")
        // isSign 1 puts the screen in the mode where an ID photo is taken.
        val screen = open(YBWithdrawActivity::class.java, *channel(user, "W_YB"), "isSign" to 1)
        // setImage uploads the picked file, which the server records as a file upload call by this
        // user.
        screen.setImage(java.io.File.createTempFile("idcard", ".png").apply { writeBytes(byteArrayOf(1, 2)) }.path) // the picker's answer
        StandIn.waitFor { server.calls().any { it.path == "mobile/common/file/upload" && it.userId == user } }
        assertTrue(server.calls().any { it.path == "mobile/common/file/upload" && it.userId == user })
    }
}
