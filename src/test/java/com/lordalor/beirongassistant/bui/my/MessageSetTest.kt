/*
 * Covers MessageSetActivity's per-type switches, its master switch, and what it does when
 * notifications are disabled. Each switch tap opens a DialogFragment that confirm() finds and
 * presses. The test then waits for server.state.messageSettings, which maps type keys to "Y" or
 * "N", to change for the user. When the NotificationManager shadow reports notifications as off,
 * the list stays hidden and its settings request is not sent.
 */
package com.lordalor.beirongassistant.bui.my

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.my.BUsers.texts
import com.lordalor.beirongassistant.bui.my.activity.MessageSetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageSetTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    /** Confirms the dialog the screen shows (its "close" button is the confirming one). */
    private fun confirm(a: MessageSetActivity) {
        StandIn.waitFor { a.supportFragmentManager.fragments.any { it is DialogFragment } }
        // If several dialogs are attached, last() picks the most recently added one.
        val dialog = a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        dialog.requireView().findViewById<View>(R.id.close).performClick()
    }

    @Test
    fun oneTypeAndTheMasterSwitchAreSavedOnTheServer() {
        val me = BUsers.create(app)
        val a = Robolectric.buildActivity(MessageSetActivity::class.java).setup().get()
        StandIn.waitFor { "文章推送" in texts(a.binding.setList) }
        assertEquals(View.VISIBLE, a.binding.listLayout.visibility)

        // switch off one type, confirming in the dialog
        val row = a.binding.setList.getChildAt(texts(a.binding.setList).indexOf("文章推送"))
        row.findViewById<View>(R.id.dataStatus).performClick()
        confirm(a)
        // Switching off that type sets key "3" to "N" while key "1" stays "Y", so only the chosen
        // type changes.
        StandIn.waitFor { server.state.messageSettings[me]!!["3"] == "N" }
        assertEquals("Y", server.state.messageSettings[me]!!["1"])

        // the master switch turns every type off
        a.binding.openBtn.performClick()
        confirm(a)
        StandIn.waitFor { server.state.messageSettings[me]!!.values.all { it == "N" } }
        // With every type off, the list layout is hidden.
        StandIn.waitFor { a.binding.listLayout.visibility == View.GONE }
    }

    @Test
    fun withoutTheNotificationPermissionTheListIsNotRead() {
        val me = BUsers.create(app)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val a = Robolectric.buildActivity(MessageSetActivity::class.java).setup().get()
        // A request that must not happen cannot be waited for, so the test sleeps a fixed 300 ms
        // and then runs the main looper's pending tasks before checking.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, a.binding.listLayout.visibility)
        // Looks through the server's call log for this user's queryMyMsgSet request and expects to
        // find none.
        assertTrue(server.calls().none { it.path == "report/msgRecord/queryMyMsgSet" && it.userId == me })
    }
}
