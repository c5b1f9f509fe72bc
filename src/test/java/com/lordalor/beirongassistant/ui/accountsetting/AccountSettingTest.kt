/*
 * Exercises the account settings screens against StandIn's server through the Accounts helpers.
 * The settings page shows the password state, opens change-phone with the stored number, and logs
 * out on confirm. Change-phone sends a code to the new number and rebinds it, refusing a number
 * already in use. Adding an account is an SMS login kept in the same group, and switching signs in
 * as the chosen account. Assertions read both SpUtils storage and the server's users and
 * userIdByMobile maps, so the client side and the server side are checked together.
 */
package com.lordalor.beirongassistant.ui.accountsetting

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.ui.accountsetting.addaccount.AddAccountActivity
import com.lordalor.beirongassistant.ui.accountsetting.changephone.ChangePhoneActivity
import com.lordalor.beirongassistant.ui.accountsetting.switchaccount.SwitchAccountActivity
import com.lordalor.beirongassistant.ui.accountsetting.switchaccount.SwitchAccountModel
import com.lordalor.beirongassistant.ui.homepage.HomepageActivity
import com.lordalor.beirongassistant.ui.login.Accounts
import com.lordalor.beirongassistant.ui.setpassword.SetPasswordActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountSettingTest {

    private val app = StandIn.app()
    private val server = StandIn.server

    @Test
    fun settingsShowThePasswordStateAndLogOutClearsTheSession() {
        val userId = Accounts.signIn("13700000001")
        val activity = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()
        // "密码状态" stays until the user info reply is applied, so a change marks the reply as
        // handled.
        StandIn.waitFor { activity.binding.tvPasswordStatus.text.toString() != "密码状态" }
        assertEquals("未设置", activity.binding.tvPasswordStatus.text.toString())

        Accounts.tap(activity.binding.llChangePhone)
        // The change-phone intent must carry the signed-in mobile as "phone".
        assertEquals("13700000001", Accounts.started().last().getStringExtra("phone"))

        Accounts.tap(activity.binding.tvLogout)
        // Logging out needs confirming in a dialog, whose tv_confirm button is clicked directly.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        Accounts.idle()

        assertEquals("", SpUtils.getString(app, "userId", ""))
        assertTrue(Accounts.started().any { it.component?.className == HomepageActivity::class.java.name })
        assertEquals(userId, server.state.userIdByMobile["13700000001"]) // the account itself stays
    }

    @Test
    fun thePasswordRowTappedBeforeTheUserInfoLoadsStillOpensLater() {
        Accounts.signIn("13700000009")
        StandIn.pointAt("http://127.0.0.1:1/") // the user info cannot load
        // The domain is restored in finally, so the server is reachable again even if setup or the
        // tap throws.
        val controller = try {
            Robolectric.buildActivity(AccountSettingActivity::class.java).setup().also { Accounts.tap(it.get().binding.llPassword) }
        } finally {
            StandIn.pointAt(server.host())
        }
        // Pausing and resuming loads the user info now that the server answers; the earlier tap
        // must still lead to the password screen.
        controller.pause().resume() // back on the screen, the user info loads
        StandIn.waitFor { controller.get().binding.tvPasswordStatus.text.toString() != "密码状态" }
        // Sleeping past Click.WINDOW_MS lets the next tap through the click filter, and started()
        // drains the earlier intents so awaitStart sees only the new one.
        Thread.sleep(Click.WINDOW_MS + 100)
        Accounts.started()

        Accounts.tap(controller.get().binding.llPassword)
        assertEquals("13700000009", Accounts.awaitStart(SetPasswordActivity::class.java)?.getStringExtra("phone"))
    }

    @Test
    fun changePhoneSendsACodeToTheNewNumberAndUpdatesIt() {
        val userId = Accounts.signIn("13700000002")
        val intent = Intent(app, ChangePhoneActivity::class.java).putExtra("phone", "13700000002")
        val controller = Robolectric.buildActivity(ChangePhoneActivity::class.java, intent).setup()
        val binding = controller.get().binding
        binding.editPhone.setText("13700000022")
        // tap waits until the lambda holds: here, the server having a code for the new number.
        Accounts.tap(binding.tvCode) { server.state.smsCodes.containsKey("13700000022") }
        binding.editCode.setText(server.state.smsCodes["13700000022"])
        // The screen finishing marks the change as accepted.
        Accounts.tap(binding.tvSubmit) { controller.get().isFinishing }

        assertEquals("13700000022", Accounts.user(userId)["userMobile"])
        // The server's mobile index now maps the new number to the same user.
        assertEquals(userId, server.state.userIdByMobile["13700000022"])
    }

    @Test
    fun aNumberInUseIsRefusedAndCleared() {
        Accounts.signIn("13700000004")
        Accounts.signIn("13700000003")
        val intent = Intent(app, ChangePhoneActivity::class.java).putExtra("phone", "13700000003")
        val binding = Robolectric.buildActivity(ChangePhoneActivity::class.java, intent).setup().get().binding
        binding.editPhone.setText("13700000004")
        binding.editCode.setText("123456")
        // 13700000004 already belongs to another user, so the submit is refused and the phone
        // field is emptied.
        Accounts.tap(binding.tvSubmit) { binding.editPhone.text.isEmpty() }

        assertEquals("", binding.editPhone.text.toString())
        // The requesting user keeps the old number.
        assertEquals("13700000003", Accounts.user(server.state.userIdByMobile["13700000003"]!!)["userMobile"])
    }

    @Test
    fun addingAnAccountIsANewSmsLoginInTheSameGroup() {
        val first = Accounts.signIn("13700000005")
        val switch = Robolectric.buildActivity(SwitchAccountActivity::class.java).setup().get()
        // The switch screen fills the stored account list; its single group id is reused for the
        // new account.
        StandIn.waitFor { SpUtils.getAccountList(app) != null }
        val groupId = SpUtils.getAccountList(app).accounts.single().groupId

        val intent = Intent(app, AddAccountActivity::class.java).putExtra("groupId", groupId)
        val add = Robolectric.buildActivity(AddAccountActivity::class.java, intent).setup().get()
        add.binding.editPhone.setText("13700000006")
        add.binding.ivCheck.performClick()
        Accounts.tap(add.binding.tvCode) { server.state.smsCodes.containsKey("13700000006") }
        add.binding.editCode.setText(server.state.smsCodes["13700000006"])
        Accounts.tap(add.binding.tvLogin) { add.isFinishing }

        // RESULT_OK tells the caller that an account was added.
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        val accounts = SpUtils.getAccountList(app).accounts
        // The list keeps the first account first and appends the new one.
        assertEquals(listOf(first, server.state.userIdByMobile["13700000006"]), accounts.map { it.userId })
        assertTrue(accounts.all { it.groupId == groupId })
        assertEquals(first, SpUtils.getString(app, "userId", "")) // still signed in as the first
        switch.finish()
    }

    @Test
    fun switchingSignsInAsTheChosenAccount() {
        val first = Accounts.signIn("13700000007")
        val second = Accounts.signIn("13700000008")
        // Signing in as the first again makes it the current user, so the click below switches
        // away from it.
        Accounts.signIn("13700000007")
        // The stored list is written directly: position 0 is the first account and position 1 the
        // second, both in group g1.
        SpUtils.putAccountList(app, SwitchAccountModel(mutableListOf(
            SwitchAccountModel.Model(first, "", "", "137****0007", 0, 1, "g1", ""),
            SwitchAccountModel.Model(second, "", "", "137****0008", 1, 1, "g1", ""))))
        val activity = Robolectric.buildActivity(SwitchAccountActivity::class.java).setup().get()
        StandIn.waitFor { activity.binding.rvAccount.adapter!!.itemCount == 2 }
        // idle lets the list bind its rows before row 1 is looked up.
        Accounts.idle()
        val row = activity.binding.rvAccount.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("137****0008", row.findViewById<TextView>(R.id.tv_name).text.toString())

        row.performClick()

        assertNotNull(Accounts.awaitStart(HomepageActivity::class.java))

        assertEquals(second, SpUtils.getString(app, "userId", ""))
        // The stored token must name the second user, so requests now act as that account.
        assertEquals(second, standin.StandInServer.userOf(SpUtils.getToken(app)))
    }
}
