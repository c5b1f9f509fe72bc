/*
 * Covers the push entry points and MainActivity. Opening a notification whose extras name a stored
 * message starts WebActivity on that message's actionUrl and reports a click. A connectivity
 * broadcast makes NetworkChangeReceiver resume push. MainActivity shows its text. The service and
 * the receiver are called directly with the app context, as the platform would deliver them.
 */
package com.lordalor.beirongassistant.service

import android.content.Intent
import android.net.ConnectivityManager
import cn.jpush.android.api.NotificationMessage
import com.lordalor.beirongassistant.MainActivity
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.ui.login.Accounts
import com.lordalor.beirongassistant.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val app = StandIn.app()
    private val server = StandIn.server

    @Test
    fun anOpenedPushIsTrackedAndOpensItsScreen() {
        val userId = Accounts.signIn("13000000004")
        // The message is found by the msgId in the notification extras; actionType 20 with an
        // actionUrl is expected to open a web page.
        server.state.messages["M1"] = standin.State.map("id", "M1", "msgId", "M1", "title", "新报告", "actionType", 20,
            "actionPageId", 0, "actionUrl", server.host() + "h5/message")
        val message = NotificationMessage().apply { notificationExtras = """{"msgId":"M1"}""" }
        JPushMessageService().onNotifyMessageOpened(app, message) // as the SDK's receiver calls it

        val web = Accounts.awaitStart(WebActivity::class.java)!!
        assertEquals(server.host() + "h5/message", web.getStringExtra("report"))
        // The click report arrives later, so the test polls; the reports list is read under its
        // own lock each time.
        StandIn.waitFor { synchronized(server.state.reports) { server.state.reports.any { it["kind"] == "click" && it["userId"] == userId } } }
        // An opened push's click report is expected to carry traceId 8003.
        assertTrue(synchronized(server.state.reports) { server.state.reports.any { it["kind"] == "click" && it["traceId"] == "8003" } })
    }

    @Test
    fun aNetworkChangeResumesPush() {
        NetworkChangeReceiver().onReceive(app, Intent(ConnectivityManager.CONNECTIVITY_ACTION))

        // The resume is seen through a log line under the JPushStandIn tag.
        assertTrue(ShadowLog.getLogsForTag("JPushStandIn").any { it.msg == "resumePush" })
    }

    @Test
    fun mainActivityShowsItsText() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("3456", activity.findViewById<android.widget.TextView>(R.id.tv_1).text.toString())
    }
}
