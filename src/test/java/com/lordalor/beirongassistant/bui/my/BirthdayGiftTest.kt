/*
 * Exercises BirthdayGiftDetailActivity. When a birthday is set to today's month and day, the page
 * offers a gift. Claiming it must update the button, the server's gift status and the user's
 * available money, and must post BirthdayGiftStateSyncedEvent on the default EventBus. For a user
 * with no birthday the page finishes itself. An anonymous subscriber collects those events and is
 * unregistered in finally, so a failed assertion does not leave it on the shared bus.
 */
package com.lordalor.beirongassistant.bui.my

import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.my.BUsers.texts
import com.lordalor.beirongassistant.bui.my.activity.BirthdayGiftDetailActivity
import com.lordalor.beirongassistant.bui.my.event.BirthdayGiftStateSyncedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class BirthdayGiftTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    @Test
    fun claimTheGiftAndTellTheMainScreen() {
        val me = BUsers.create(app)
        val today = LocalDate.now()
        // The birthday is stored as zero-padded month-day; for example, the 3rd of March gives
        // "03-03", so it always matches the day the test runs.
        server.state.users[me]!!["birthday"] = "%02d-%02d".format(today.monthValue, today.dayOfMonth)
        val synced = mutableListOf<BirthdayGiftStateSyncedEvent>()
        // EventBus finds @Subscribe methods by reflection, so an object expression with one
        // annotated method works as a subscriber.
        val main = object {
            @Subscribe
            fun on(e: BirthdayGiftStateSyncedEvent) { synced += e }
        }
        EventBus.getDefault().register(main)
        try {
            val a = Robolectric.buildActivity(BirthdayGiftDetailActivity::class.java).setup().get()
            StandIn.waitFor { a.binding.tvClaim.text == "领取礼包" }
            assertTrue(a.binding.tvClaim.isEnabled)
            // The gift list shows ¥88.00, which is the same amount the claim later writes to
            // availableMoney as "88.00".
            StandIn.waitFor { "¥88.00" in texts(a.binding.rvGift) }

            a.binding.tvClaim.performClick()
            // Waiting for the event rather than for the button text means the assertions below run
            // only after the claim's result has been posted.
            StandIn.waitFor { synced.isNotEmpty() }
            assertEquals("已领取", a.binding.tvClaim.text)
            assertFalse(a.binding.tvClaim.isEnabled)
            assertEquals("CLAIMED", synced.single().state.status)
            assertEquals("CLAIMED", server.state.birthdayGifts[me]!!["status"])
            assertEquals("88.00", server.state.users[me]!!["availableMoney"])
        } finally {
            EventBus.getDefault().unregister(main)
        }
    }

    @Test
    fun noGiftClosesThePage() {
        BUsers.create(app)
        val a = Robolectric.buildActivity(BirthdayGiftDetailActivity::class.java).setup().get()
        // The page finishes only after its request answers, so finishing is awaited rather than
        // asserted straight after setup().
        StandIn.waitFor { a.isFinishing }
        assertTrue(a.isFinishing)
    }
}
