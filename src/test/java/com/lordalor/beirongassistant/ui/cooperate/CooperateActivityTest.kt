/*
 * Checks that CooperateActivity shows the COOPERATE_EMAIL value from the server's sysDict, and
 * that the copy button puts exactly that text on the clipboard.
 */
package com.lordalor.beirongassistant.ui.cooperate

import android.content.ClipboardManager
import android.content.Intent
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.ui.homepage.Customer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CooperateActivityTest {
    private val app = StandIn.app()

    @Test
    fun theEmailComesFromTheServerAndIsCopied() {
        Customer.signIn(app)
        // The value is set before the activity is built, so its first load reads it.
        StandIn.server.state.sysDict["COOPERATE_EMAIL"] = "bd@beirong.example"
        val activity = Robolectric.buildActivity(CooperateActivity::class.java, Intent(app, CooperateActivity::class.java)).setup().get()
        StandIn.waitFor { activity.binding.tvEmail.text.toString() == "bd@beirong.example" }

        activity.binding.tvEmailCopy.performClick()

        // The first item of the primary clip must hold the e-mail text.
        assertEquals("bd@beirong.example", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }
}
