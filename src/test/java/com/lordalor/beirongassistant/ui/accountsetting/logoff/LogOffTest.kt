/*
 * Tests cancelling an account. Confirming the agreement screen's dialog opens LogOffActivity,
 * which sends an SMS code to the stored phone. The helper types that code, or a changed one, into
 * the code boxes, and submit leads to LogOffResultActivity with an isSuccess extra. A right code
 * removes the user and its mobile from the server. A wrong one keeps both and shows a toast.
 */
package com.lordalor.beirongassistant.ui.accountsetting.logoff

import android.view.View
import android.widget.EditText
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.ui.login.Accounts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LogOffTest {

    private val app = StandIn.app()
    private val server = StandIn.server

    /** LogOffActivity as the agreement screen opens it, with the SMS code typed into its boxes. */
    private fun logOffWith(code: (String) -> String): LogOffActivity {
        val activity = Robolectric.buildActivity(LogOffActivity::class.java).setup().get()
        // Opening the screen alone sends the code, so the wait is on a code for the phone kept in
        // SpUtils.
        StandIn.waitFor { server.state.smsCodes.containsKey(app.let { com.lordalor.beirongassistant.utils.SpUtils.getString(it, "phone", "") }) }
        // Each test clears smsCodes first, so its first value is the code just sent.
        val typed = code(server.state.smsCodes.values.first())
        // vetCode holds one EditText per digit, so each character goes into the child at its
        // index.
        typed.forEachIndexed { i, c -> (activity.binding.vetCode.getChildAt(i) as EditText).setText(c.toString()) }
        return activity
    }

    @Test
    fun agreeingToTheAgreementLeadsToTheCodeAndTheAccountIsCancelled() {
        val userId = Accounts.signIn("13600000001")
        server.state.smsCodes.clear()
        val protocol = Robolectric.buildActivity(LogOffProtocolActivity::class.java).setup().get()
        Accounts.tap(protocol.binding.tvConfirm)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        assertNotNull(Accounts.awaitStart(LogOffActivity::class.java))

        val activity = logOffWith { it }
        activity.binding.tvSubmit.performClick()

        assertTrue(Accounts.awaitStart(LogOffResultActivity::class.java)!!.getBooleanExtra("isSuccess", false))
        assertNull(server.state.userIdByMobile["13600000001"])
        assertFalse(server.state.users.containsKey(userId))
    }

    @Test
    fun aWrongCodeKeepsTheAccountAndReportsTheFailure() {
        val userId = Accounts.signIn("13600000002")
        server.state.smsCodes.clear()
        // The typed code always differs from the sent one: 111111 when the sent code is 000000,
        // otherwise 000000.
        val activity = logOffWith { if (it == "000000") "111111" else "000000" }
        activity.binding.tvSubmit.performClick()

        assertFalse(Accounts.awaitStart(LogOffResultActivity::class.java)!!.getBooleanExtra("isSuccess", true))
        // A wrong code still opens the result screen, with isSuccess false and the server's
        // message as a toast.
        assertEquals("验证码错误", Accounts.toast())
        assertTrue(server.state.users.containsKey(userId))
    }
}
