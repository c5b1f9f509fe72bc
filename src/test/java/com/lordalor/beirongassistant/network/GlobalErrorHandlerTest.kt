/*
 * Checks how GlobalErrorHandler reacts to ErrorEvent codes posted on the default EventBus. Code
 * 4005 clears the stored user and opens LoginActivity. Code 500 shows an alert over the running
 * activity. Code 4001 opens login only while the "isLogin" preference is false. Before each test
 * the handler is taken off the bus and its private "registered" flag is reset by reflection, so
 * register binds it to this test's Application. Each test posts an event and lets Accounts.idle
 * run the pending work before asserting.
 */
package com.lordalor.beirongassistant.network

import android.app.AlertDialog
import android.widget.TextView
import com.lordalor.beirongassistant.MainActivity
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.base.BaseApplication
import com.lordalor.beirongassistant.ui.login.Accounts
import com.lordalor.beirongassistant.ui.login.LoginActivity
import com.lordalor.beirongassistant.utils.SpUtils
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GlobalErrorHandlerTest {

    private val app = StandIn.app() as BaseApplication

    /** The handler registers once a process; each test has an Application of its own. */
    @Before
    fun registerWithThisApplication() {
        // Both steps must come before register: with the flag still true, register would take the
        // handler as already set up for an earlier test's Application.
        if (EventBus.getDefault().isRegistered(GlobalErrorHandler)) EventBus.getDefault().unregister(GlobalErrorHandler)
        GlobalErrorHandler::class.java.getDeclaredField("registered").apply { isAccessible = true }.setBoolean(GlobalErrorHandler, false)
        GlobalErrorHandler.register(app, app.myActivityManager!!)
    }

    @Test
    fun anExpiredSessionIsClearedAndLoginOpens() {
        Accounts.signIn("13000000002")
        // Drains the activities started by signing in, so awaitStart below sees only what the
        // event starts.
        Accounts.started()
        EventBus.getDefault().post(ErrorEvent(4005))
        Accounts.idle()

        assertEquals("", SpUtils.getString(app, "userId", ""))
        assertNotNull(Accounts.awaitStart(LoginActivity::class.java))
    }

    @Test
    fun aServerErrorShowsTheAlertOverTheCurrentScreen() {
        // setup drives MainActivity to resumed, giving the handler a current screen to put the
        // alert over.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        EventBus.getDefault().post(ErrorEvent(500))
        Accounts.idle()

        val alert = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // AlertDialog keeps its message text in the view with id android.R.id.message.
        assertEquals("服务器异常，请稍后重试", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun aMissingLoginOpensLoginOnlyOutsideTheLoginScreens() {
        Accounts.signIn("13000000003")
        Accounts.started()
        EventBus.getDefault().post(ErrorEvent(4001)) // "isLogin" is true while a login screen is open
        Accounts.idle()
        // An empty list means the first 4001 started no activity, LoginActivity included.
        assertEquals(emptyList<Any>(), Accounts.started())

        // With isLogin false, the same code now leads to the login screen.
        SpUtils.putBoolean(app, "isLogin", false)
        EventBus.getDefault().post(ErrorEvent(4001))
        Accounts.idle()
        assertNotNull(Accounts.awaitStart(LoginActivity::class.java))
    }
}
