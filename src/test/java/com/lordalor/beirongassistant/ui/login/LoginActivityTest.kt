/*
 * Drives LoginActivity against the StandIn server through SMS-code login, company login, a wrong
 * code, password login, an empty phone and the host-switch dialog. requestCode types the phone,
 * accepts the agreements and taps for a code until the server holds one for that mobile. Some
 * tests sign the account up first through Accounts.signIn, then call SpUtils.Clear so the screen
 * starts without a session. Results are read from the stored preferences, the server's maps,
 * toasts and the activities started.
 */
package com.lordalor.beirongassistant.ui.login

import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.ui.homepage.Customer
import com.lordalor.beirongassistant.bui.main.BMainActivity
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.ui.dialog.LoginApplyForDialog
import com.lordalor.beirongassistant.ui.homepage.HomepageActivity
import com.lordalor.beirongassistant.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private val app = StandIn.app()
    private val server = StandIn.server

    /**
     * setup() runs the screen through create, start, resume and visible before any input.
     */
    private fun loginScreen() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun requestCode(activity: LoginActivity, mobile: String) {
        activity.binding.editPhone.setText(mobile)
        activity.binding.ivCheck.performClick() // the agreements are accepted
        // The tap waits until the server has issued a code for this mobile, so the code can be
        // typed next.
        Accounts.tap(activity.binding.tvCode) { server.state.smsCodes.containsKey(mobile) }
    }

    @Test
    fun loginBySmsCodeStoresTheSessionAndOpensTheHome() {
        val activity = loginScreen()
        requestCode(activity, "13900000001")
        activity.binding.editCode.setText(server.state.smsCodes["13900000001"])
        // A non-empty stored userId shows the login finished before the apply dialog is awaited.
        Accounts.tap(activity.binding.tvLogin) { SpUtils.getString(app, "userId", "")!!.isNotEmpty() }
        StandIn.waitFor { activity.supportFragmentManager.findFragmentByTag("LoginApplyForDialog") != null }
        val apply = activity.supportFragmentManager.findFragmentByTag("LoginApplyForDialog") as LoginApplyForDialog

        apply.dialog!!.findViewById<android.view.View>(R.id.cancelBut).performClick()
        // Running the main looper lets the dialog's cancel complete and start the home.
        Accounts.idle()

        val userId = server.state.userIdByMobile["13900000001"]
        assertEquals(userId, SpUtils.getString(app, "userId", ""))
        // The stored token must resolve, on the server, to the same user.
        assertEquals(userId, standin.StandInServer.userOf(SpUtils.getToken(app)))
        assertTrue(Accounts.started().any { it.component?.className == HomepageActivity::class.java.name })
    }

    @Test
    fun aCompanyUserGoesToTheBusinessHome() {
        // Creates the company account and its session first, then SpUtils.Clear drops the session
        // so the screen logs in from scratch.
        Accounts.signIn("13900000003", company = true)
        SpUtils.Clear(app)
        val activity = loginScreen()
        requestCode(activity, "13900000003")
        activity.binding.editCode.setText(server.state.smsCodes["13900000003"])
        activity.binding.tvLogin.performClick()

        assertNotNull(Accounts.awaitStart(BMainActivity::class.java)) // a company's user is offered no promoter application
    }

    @Test
    fun aWrongCodeIsRefusedWithTheServersMessage() {
        val activity = loginScreen()
        requestCode(activity, "13900000002")
        // Uses 000000 unless that happens to be the real code, then 111111, so the code typed is
        // always wrong.
        activity.binding.editCode.setText("000000".takeIf { it != server.state.smsCodes["13900000002"] } ?: "111111")
        Accounts.tap(activity.binding.tvLogin) { Accounts.toast() == "验证码错误" }

        assertEquals("验证码错误", Accounts.toast())
        // An empty userId means no session was stored after the refusal.
        assertEquals("", SpUtils.getString(app, "userId", ""))
    }

    @Test
    fun aPasswordLogsInAndAWrongOneIsRefused() {
        val userId = Accounts.signIn("13900000004")
        // Sends a code to the mobile, then sets the password abc12345 with that code under the
        // user's session.
        Customer.post("report/openService/verify-code/send", """{"mobile":"13900000004"}""")
        Customer.post("mobile/app/setPassWordByToken", """{"mobile":"13900000004","passWord":"abc12345",
            "smsCode":"${server.state.smsCodes["13900000004"]}"}""", userId) // set earlier on the password screen
        // Clearing the preferences drops that session, so the password login below starts without
        // one.
        SpUtils.Clear(app)
        val activity = loginScreen()
        Accounts.tap(activity.binding.tvSwitch) // to the password login
        activity.binding.editPhone.setText("13900000004")
        activity.binding.ivCheck.performClick()

        activity.binding.editPassword.setText("abc12399")
        Accounts.tap(activity.binding.tvLogin) { Accounts.toast() == "账号或密码错误" }
        // A wrong password must store no session either.
        assertEquals("", SpUtils.getString(app, "userId", ""))

        Thread.sleep(600) // the button ignores a second tap within 500 ms
        activity.binding.editPassword.setText("abc12345")
        Accounts.tap(activity.binding.tvLogin) { SpUtils.getString(app, "userId", "")!!.isNotEmpty() }
        assertEquals(userId, SpUtils.getString(app, "userId", ""))
    }

    @Test
    fun anEmptyPhoneIsRefusedOnTheScreen() {
        val activity = loginScreen()
        // No phone has been typed, so the screen itself must refuse the request.
        Accounts.tap(activity.binding.tvCode)

        assertEquals("请输入手机号", Accounts.toast())
        // Passes when no code was issued at all, or when no send call carried an empty mobile.
        assertTrue(server.state.smsCodes.isEmpty() || server.calls().none { it.path.endsWith("verify-code/send") && it.str("mobile").isEmpty() })
    }

    @Test
    fun choosingAHostSetStoresItAndRestartsTheApp() {
        val activity = loginScreen()
        // The dialog is shown directly rather than through the switch button.
        val dialog = yumingDialog()
        dialog.show(activity) // the debug builds' switch (qiehuanBtn) opens it
        Accounts.idle()
        val list = dialog.requireDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)
        // Picks the second host in the list.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertEquals("https://testapi-1.appservice.example/", YumingUtils.getYuming())
        // The user API address is rebuilt from the chosen host followed by api/user/.
        assertEquals("https://testapi-1.appservice.example/api/user/", com.lordalor.beirongassistant.network.URL.userUrl)
        // After storing the host, the app restarts by starting LunchActivity.
        assertNotNull(Accounts.awaitStart(com.lordalor.beirongassistant.ui.lunch.LunchActivity::class.java))
    }
}
