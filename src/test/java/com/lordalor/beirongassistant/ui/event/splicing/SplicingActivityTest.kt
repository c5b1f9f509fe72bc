/*
 * Tests the group-buy screen opened with a pdOrderId. openGroupBuy signs in a new customer and
 * records an OPEN order for them, and open builds SplicingActivity with that id. One test checks
 * the shown order, countdown and discount, then cancels through SplicingNoticeDialog and sees the
 * order CANCELLED on the server. The other copies the invite link from the share dialog.
 */
package com.lordalor.beirongassistant.ui.event.splicing

import android.content.ClipboardManager
import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.ui.dialog.ShareReportDialog
import com.lordalor.beirongassistant.ui.homepage.Customer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplicingActivityTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    /** The group-buy the signed-in customer opened from the event page's report query. */
    private fun openGroupBuy() = Customer.groupBuy(Customer.signIn(app))

    private fun open(pdOrderId: String) = Robolectric.buildActivity(SplicingActivity::class.java,
        Intent(app, SplicingActivity::class.java).putExtra("pdOrderId", pdOrderId)).setup().get()

    @Test
    fun theGroupBuyShowsItsOrderAndCountdownAndCanBeCancelled() {
        val pdOrderId = openGroupBuy()
        val activity = open(pdOrderId)
        // The order expires 24 hours after it was made, so once any time has passed the hour field
        // reads 23.
        StandIn.waitFor { activity.binding.tvHour.text.toString() == "23" }

        assertEquals("姓名：李四", activity.binding.tvName.text.toString())
        // The ID card is masked as on the verification screen: the first four and last four
        // characters are kept and the ten between are starred.
        assertEquals("身份证号：1101**********4514", activity.binding.tvId.text.toString())
        assertEquals("限时5折", activity.binding.tvDiscount.text.toString())

        activity.binding.tvNotSplicing.performClick()
        StandIn.waitFor { activity.supportFragmentManager.findFragmentByTag("SplicingNoticeDialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("SplicingNoticeDialog") as DialogFragment
        // The cancel only takes effect through the notice dialog's confirm.
        dialog.requireDialog().findViewById<android.view.View>(R.id.tv_confirm).performClick()
        StandIn.waitFor { activity.isFinishing }

        assertTrue(activity.isFinishing)
        // The cancel must reach the server's record of this order, not just close the screen.
        assertEquals("CANCELLED", server.state.pdOrders[pdOrderId]!!["status"])
    }

    @Test
    fun invitingCopiesTheGroupBuysLink() {
        val pdOrderId = openGroupBuy()
        val activity = open(pdOrderId)
        activity.binding.tvInvite.performClick() // opens the share dialog once the share info is in
        StandIn.waitFor { ShadowDialog.getLatestDialog() is ShareReportDialog }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_link).performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // The clipboard is read only once something has been put on it.
        StandIn.waitFor { clipboard.primaryClip != null }

        // The link is the server host followed by h5/pd and this order's id.
        assertEquals(server.host() + "h5/pd?pdOrderId=$pdOrderId", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
