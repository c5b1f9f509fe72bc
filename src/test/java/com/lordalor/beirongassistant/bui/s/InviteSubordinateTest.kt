/*
 * Tests InviteSubordinateActivity, which lists the logged-in S member's subordinate companies and
 * invites them to upgrade. The seeded data has two plain subordinates, one subordinate already at
 * S, and one company with no superior; only the first two are expected in the list. Rows are read
 * from the InviteSubordinateAdapter and the footer from the TrailingLoadStateAdapter, both inside
 * the ConcatAdapter. The second test points the app at an unreachable address and restores it in
 * finally. It expects the footer to show an error and its retry to load the list.
 */
package com.lordalor.beirongassistant.bui.s

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.ConcatAdapter
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.my.BUsers
import com.lordalor.beirongassistant.bui.s.activity.InviteSubordinateActivity
import com.lordalor.beirongassistant.bui.s.adapter.InviteSubordinateAdapter
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InviteSubordinateTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    /**
     * Each helper uses single(), so it fails unless the ConcatAdapter holds exactly one adapter of
     * that kind.
     */
    private fun rows(a: InviteSubordinateActivity) = (a.binding.recyclerList.adapter as ConcatAdapter).adapters
        .filterIsInstance<InviteSubordinateAdapter>().single().items
    private fun footer(a: InviteSubordinateActivity) = (a.binding.recyclerList.adapter as ConcatAdapter).adapters
        .filterIsInstance<TrailingLoadStateAdapter<*>>().single()

    @Test
    fun searchSelectAllAndInvite() {
        val me = BUsers.create(app)
        BUsers.member(me, "S", 100)
        val jia = BUsers.create(app, login = false, name = "甲公司", superior = me)
        val yi = BUsers.create(app, login = false, name = "乙公司", superior = me)
        BUsers.member(BUsers.create(app, login = false, name = "已是S级", superior = me), "S", 10)
        BUsers.create(app, login = false, name = "别人的下级")

        val a = Robolectric.buildActivity(InviteSubordinateActivity::class.java).setup().get()
        // A lambda, so each call reads the adapter's current items.
        val rows = { rows(a) }
        StandIn.waitFor { rows().size == 2 }
        assertEquals(setOf("甲公司", "乙公司"), rows().map { it.name }.toSet())

        a.binding.editSearch.setText("甲")
        // The search runs on the IME search action; clearing the text and searching again brings
        // both rows back.
        a.binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StandIn.waitFor { rows().size == 1 }
        assertEquals("甲公司", rows().single().name)
        a.binding.editSearch.setText("")
        a.binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        StandIn.waitFor { rows().size == 2 }

        // The first tap enters batch mode and relabels the button.
        a.binding.yaoqingBtn.performClick() // 批量邀请
        assertEquals("全选", a.binding.yaoqingBtn.text)
        // A 600 ms pause clears that half-second window with 100 ms to spare.
        Thread.sleep(600) // taps within half a second count once
        a.binding.yaoqingBtn.performClick() // 全选
        assertEquals("取消全选", a.binding.yaoqingBtn.text)
        a.binding.btnCommit.performClick()
        // Committing with all rows selected invites both; each row's inviteStatus becomes 1, and
        // upgradeInvites maps each invitee to me.
        StandIn.waitFor { rows().size == 2 && rows().all { it.inviteStatus == 1 } }
        assertEquals(me, server.state.upgradeInvites[jia])
        assertEquals(me, server.state.upgradeInvites[yi])
        // After the commit the button returns to its batch-invite label.
        assertEquals("批量邀请", a.binding.yaoqingBtn.text)
    }

    @Test
    fun aListThatFailedToLoadOffersARetryThatLoadsIt() {
        val me = BUsers.create(app)
        BUsers.create(app, login = false, name = "丙公司", superior = me)
        StandIn.pointAt("http://127.0.0.1:1/") // the server is out of reach
        // The activity is built while the address is bad, so its first load fails. The finally
        // block restores server.host() even if the wait throws, so later tests reach the server
        // again.
        val a = try {
            Robolectric.buildActivity(InviteSubordinateActivity::class.java).setup().get().also { a ->
                StandIn.waitFor { footer(a).loadState is LoadState.Error }
            }
        } finally {
            StandIn.pointAt(server.host())
        }
        // The footer still reports the earlier Error after the address is restored.
        assertTrue(footer(a).loadState is LoadState.Error)

        footer(a).invokeFailRetry() // the footer's retry
        // The retry runs against the restored address, so "丙公司" now loads.
        StandIn.waitFor { rows(a).isNotEmpty() }
        assertEquals(listOf("丙公司"), rows(a).map { it.name })
    }
}
