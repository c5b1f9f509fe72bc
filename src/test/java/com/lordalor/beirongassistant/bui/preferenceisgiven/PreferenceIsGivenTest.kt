/*
 * Checks PreferenceIsGivenActivity for a user whose ad authorisation is on, meaning "isAuth" is
 * "Y" in server.state.adAuth. open() seeds that record with a chosen adBalance and waits for the
 * image to show icon_message_no. It then taps the image and waits for the resulting
 * DialogFragment. With a zero balance, the dialog's close button cancels the authorisation and the
 * page finishes. With a positive balance, the close button is hidden and the confirm button opens
 * the income page in WebActivity, while the authorisation stays "Y".
 */
package com.lordalor.beirongassistant.bui.preferenceisgiven

import android.view.View
import androidx.fragment.app.DialogFragment
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.my.BUsers
import com.lordalor.beirongassistant.bui.my.activity.PreferenceIsGivenActivity
import com.lordalor.beirongassistant.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.State

@RunWith(RobolectricTestRunner::class)
class PreferenceIsGivenTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    /**
     * Returns the new user's id together with the activity, so each test can read that user's
     * adAuth record.
     */
    private fun open(balance: String): Pair<String, PreferenceIsGivenActivity> {
        val me = BUsers.create(app)
        server.state.adAuth[me] = State.map("isAuth", "Y", "adBalance", balance, "signedAt", "2025-01-01 00:00:00")
        val a = Robolectric.buildActivity(PreferenceIsGivenActivity::class.java).setup().get()
        StandIn.waitFor { a.binding.image.drawable != null }
        assertEquals(R.mipmap.icon_message_no, shadowOf(a.binding.image.drawable).createdFromResId)
        a.binding.image.performClick()
        StandIn.waitFor { a.supportFragmentManager.fragments.any { it is DialogFragment } }
        return me to a
    }

    private fun dialogView(a: PreferenceIsGivenActivity) =
        a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()

    @Test
    fun cancelTheAuthorisationAfterConfirming() {
        val (me, a) = open("0.00")
        dialogView(a).findViewById<View>(R.id.closeBtn).performClick() // "cancel anyway"
        StandIn.waitFor { a.isFinishing }
        // Cancelling writes "N" to isAuth on the server.
        assertEquals("N", server.state.adAuth[me]!!["isAuth"])
    }

    @Test
    fun withAnAdBalanceTheIncomePageOpensInstead() {
        val (me, a) = open("12.00")
        assertEquals(View.GONE, dialogView(a).findViewById<View>(R.id.closeBtn).visibility)
        dialogView(a).findViewById<View>(R.id.confirmBtn).performClick() // "立即前往"
        // peekNextStartedActivity does not consume the Intent, so nextStartedActivity on the next
        // line still returns it.
        StandIn.waitFor { shadowOf(a).peekNextStartedActivity() != null }
        val web = shadowOf(a).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // The "report" extra carries the page URL, which ends in the income path with this user's
        // id.
        assertTrue(web.getStringExtra("report")!!.endsWith("preferred/income?userId=$me"))
        assertEquals("Y", server.state.adAuth[me]!!["isAuth"])
    }
}
