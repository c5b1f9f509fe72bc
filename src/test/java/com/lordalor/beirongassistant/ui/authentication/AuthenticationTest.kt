/*
 * Drives the real-name verification screen under Robolectric. Each test signs a fresh number in
 * through Accounts, fills the name and ID fields and taps the verify button. It then checks both
 * what the screen did and the user's isReal value as Accounts.user reads it back. The first test
 * also opens the detail screen and reads the stored record. The second shows that a bad ID number
 * is refused with a toast and leaves isReal at 0.
 */
package com.lordalor.beirongassistant.ui.authentication

import android.app.Activity
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.ui.login.Accounts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {

    private val app = StandIn.app()

    @Test
    fun nameAndIdNumberAreVerifiedAndTheRecordIsShown() {
        // Each test signs in its own number, so the isReal checked later belongs to a user that no
        // other test touched.
        val userId = Accounts.signIn("13400000001")
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        activity.binding.editName.setText("张三")
        activity.binding.editId.setText("11010519491231002X")
        // The tap waits until the activity is finishing, which is how a successful verification
        // ends; only then is the result code read.
        Accounts.tap(activity.binding.tvAuthentication) { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(1, Accounts.user(userId)["isReal"])

        val detail = Robolectric.buildActivity(AuthenticationDetailActivity::class.java).setup().get()
        StandIn.waitFor { detail.binding.tvName.text.toString() != "名称" } // the layout's own text until the record comes
        assertEquals("张三", detail.binding.tvName.text.toString())
        // The masked number keeps the first four and last four characters and stars the ten
        // between them, as in 1101, ten stars, 002X.
        assertEquals("1101**********002X", detail.binding.tvId.text.toString())
    }

    @Test
    fun anIdNumberThatFailsItsCheckDigitIsRefused() {
        val userId = Accounts.signIn("13400000002")
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        activity.binding.editName.setText("张三")
        // This differs from the accepted number only in its last character, so the check digit
        // alone decides the refusal.
        activity.binding.editId.setText("110105194912310021")
        // The activity does not finish here, so the tap waits for a toast instead.
        Accounts.tap(activity.binding.tvAuthentication) { Accounts.toast() != null }

        assertEquals("身份证号码校验失败", Accounts.toast())
        assertEquals(0, Accounts.user(userId)["isReal"])
    }
}
