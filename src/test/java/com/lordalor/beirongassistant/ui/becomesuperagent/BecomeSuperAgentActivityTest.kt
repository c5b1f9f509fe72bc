/*
 * Tests the screen where a user sets a profit price before paying the super-agent fee. The open
 * helper waits until the seek bar's maximum is 500. The drag helper lays the bar out 1000 pixels
 * wide and sends a down, a move and an up at one x. The tests check that the maximum price leads
 * through a confirm dialog to PayAgentActivity and is stored as fixedDividendMoney. They also
 * check that no price gives a toast and no request, and that the contact dialog saves a QR image
 * fetched from the server.
 */
package com.lordalor.beirongassistant.ui.becomesuperagent

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.pay.Wallet
import com.lordalor.beirongassistant.ui.pay.PayAgentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BecomeSuperAgentActivityTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    private fun open(): BecomeSuperAgentActivity {
        val screen = Robolectric.buildActivity(BecomeSuperAgentActivity::class.java, Intent(app, BecomeSuperAgentActivity::class.java)).setup().get()
        // A maximum of 500 is the load signal, and the same figure appears in tvMost.
        StandIn.waitFor { screen.binding.isbPrice.max == 500f }
        return screen
    }

    /** Drags the seek bar's thumb to [x] as a finger would. */
    private fun drag(bar: View, x: Float) {
        // Without an exact width and a layout the bar has no size, so the touch x could not be
        // placed along it.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        bar.layout(0, 0, 1000, bar.measuredHeight)
        // All three events share t as both down time and event time, at y 10 inside the bar.
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 10f, 0))
        }
    }

    @Test
    fun thePriceIsSetWithinTheMaximumAndTheFeeScreenOpens() {
        val user = Wallet.signIn()
        val screen = open()
        assertEquals("最高不超过¥500", screen.binding.tvMost.text.toString())

        // An x of 2000 is twice the 1000-pixel width set in drag, so the thumb clamps to the end
        // and the price becomes the 500 asserted below.
        drag(screen.binding.isbPrice, 2000f) // past the end: the maximum
        screen.binding.tvNext.performClick()
        // The next button opens a confirm dialog, and only its confirm leads on.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()

        val fee = Wallet.awaitStart(PayAgentActivity::class.java)
        assertEquals(Content.BECOME_SUPER_AGENT, fee.getIntExtra("type", 0))
        // The price reaches the server as the whole number 500.
        assertEquals(500, Wallet.user(user)["fixedDividendMoney"])
        // The price screen finishes once the fee screen is started.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun noPriceNoRequest() {
        val user = Wallet.signIn()
        val screen = open()

        // No drag happened, so no price is set when next is tapped.
        screen.binding.tvNext.performClick()

        assertEquals("请设置利润价", Wallet.toast())
        // Only this user's calls are looked at; none of them may set the price.
        assertTrue(server.calls().none { it.path == "mobile/app/setFixedDividendMoney" && it.userId == user })
    }

    @Test
    fun theChannelManagersQrCodeIsSaved() {
        Wallet.signIn()
        val screen = open()

        screen.binding.llContact.performClick()
        // The dialog's save button can appear later than the click, so the test waits for it.
        StandIn.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_save) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_save).performClick()
        StandIn.waitFor { Wallet.toast()?.startsWith("图片已保存至") == true }

        // The saved file keeps the name of the image path asked of the server in the next assert.
        assertTrue(Wallet.toast(), Wallet.toast()!!.endsWith("qr_manager_platform.png"))
        assertTrue(server.calls().any { it.path == "img/qr_manager_platform.png" })
    }
}
