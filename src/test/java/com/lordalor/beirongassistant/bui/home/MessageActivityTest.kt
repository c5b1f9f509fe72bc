/*
 * Robolectric tests for the message list screen, driven through the server's message records in
 * StandIn.server.state. Messages are created for the logged-in user and for another user, and the
 * title counts only the current user's unread ones as "消息(n)". Tapping a row marks it read on the
 * server and starts the screen its actionPageId names. A failed first load shows the load-more
 * fail view, which retries when tapped. The delete button marks all read, and a long press opens
 * DelMessageDialog, which removes one record.
 */
package com.lordalor.beirongassistant.bui.home

import androidx.recyclerview.widget.RecyclerView
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.home.dialog.DelMessageDialog
import com.lordalor.beirongassistant.bui.my.BUsers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {
    private val app = StandIn.app()
    /**
     * The server's own records, read directly to check what the screen's requests changed.
     */
    private val state = StandIn.server.state

    /**
     * The !! throws if position i has no bound view holder, so every caller waits for the row
     * first.
     */
    private fun row(list: RecyclerView, i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun aTappedMessageIsMarkedReadAndOpensThePageItsActionNames() {
        val me = BUsers.create(app)
        BHome.message(me, "平台规则更新")
        val help = BHome.message(me, "帮助中心上新", actionPageId = 80)
        // This message belongs to a user who is not logged in, so it must stay out of both the
        // count and the list.
        BHome.message(BUsers.create(app, login = false), "别人的消息")
        val screen = BHome.open(MessageActivity::class.java)
        // The count of 2 excludes the other user's message, and waiting for row 1 makes sure both
        // rows are bound.
        StandIn.waitFor { screen.binding.tvTitle.text.toString() == "消息(2)" && screen.binding.messageList.findViewHolderForAdapterPosition(1) != null }
        // The message created later is listed first, so the one with actionPageId 80 is row 0.
        assertEquals(listOf("帮助中心上新", "平台规则更新"), (0..1).map { BHome.texts(row(screen.binding.messageList, it))[0] })
        BHome.started()

        row(screen.binding.messageList, 0).performClick()
        // The count falling from 2 to 1 shows that the tap marked one message read.
        StandIn.waitFor { screen.binding.tvTitle.text.toString() == "消息(1)" }

        assertEquals("Y", state.messages[help]!!["readStatus"])
        // actionPageId 80 leads to HelpCentreActivity.
        assertEquals(HelpCentreActivity::class.java.name, BHome.started())
        assertEquals("消息(1)", screen.binding.tvTitle.text.toString())
    }

    @Test
    fun aListThatFailedToLoadIsRetriedAndAMessageNeedingTheUserInfoWaitsForIt() {
        val me = BUsers.create(app)
        BHome.message(me, "稍后可见", actionPageId = 220)
        StandIn.pointAt("http://127.0.0.1:1/") // the server is out of reach
        // Finds the list's load-more fail view, but only while it is shown, and gives null
        // otherwise.
        val failView = { screen: MessageActivity -> screen.binding.messageList.findViewById<android.view.View>(com.lordalor.beirongassistant.R.id.load_more_load_fail_view)?.takeIf { it.isShown } }
        val screen = try {
            BHome.open(MessageActivity::class.java).also { s -> StandIn.waitFor { failView(s) != null } }
        } finally {
            StandIn.pointAt(StandIn.server.host())
        }
        // The retry goes to the restored host, which now answers with the message.
        failView(screen)!!.performClick()
        StandIn.waitFor { screen.binding.messageList.findViewHolderForAdapterPosition(0)?.let { BHome.texts(it.itemView) }?.firstOrNull() == "稍后可见" }
        assertEquals("稍后可见", BHome.texts(row(screen.binding.messageList, 0))[0])
        BHome.startedAll()
        row(screen.binding.messageList, 0).performClick() // its page reads the user info, which did not load
        // No activity is started for page 220, because the user info it needs never arrived.
        assertEquals(null, BHome.started())
    }

    @Test
    fun allCanBeMarkedReadAndALongPressDeletesOne() {
        val me = BUsers.create(app)
        val first = BHome.message(me, "一")
        BHome.message(me, "二")
        val screen = BHome.open(MessageActivity::class.java)
        StandIn.waitFor { screen.binding.tvTitle.text.toString() == "消息(2)" && screen.binding.messageList.findViewHolderForAdapterPosition(1) != null }

        // delMessage marks all messages read: the title drops its count and the first record's
        // readStatus becomes "Y".
        screen.binding.delMessage.performClick()
        StandIn.waitFor { state.messages[first]!!["readStatus"] == "Y" && screen.binding.tvTitle.text.toString() == "消息" }
        assertEquals("消息", screen.binding.tvTitle.text.toString())

        // Row 1 holds the first message, because the later one is listed first.
        row(screen.binding.messageList, 1).performLongClick()
        StandIn.waitFor { screen.supportFragmentManager.fragments.any { it is DelMessageDialog && it.view != null } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<DelMessageDialog>().single()
        dialog.requireView().findViewById<android.view.View>(com.lordalor.beirongassistant.R.id.confirmBtn).performClick()
        // Once confirmed, the record is gone from server state and the remaining message moves up
        // to row 0.
        StandIn.waitFor { !state.messages.containsKey(first) && BHome.texts(row(screen.binding.messageList, 0))[0] == "二" }
        assertFalse(state.messages.containsKey(first))
        assertEquals("二", BHome.texts(row(screen.binding.messageList, 0))[0])
    }
}
