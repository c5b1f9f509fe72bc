package com.lordalor.beirongassistant.ui.setpassword

import android.content.Intent
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.ui.login.Accounts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SetPasswordActivityTest {

    private val app = StandIn.app()
    private val server = StandIn.server

    /** The screen as AccountSettingActivity opens it (type 1, the signed-in phone), code requested. */
    private fun setPasswordScreen(mobile: String): SetPasswordActivity {
        Accounts.signIn(mobile)
        val intent = Intent(app, SetPasswordActivity::class.java).putExtra("type", 1).putExtra("phone", mobile)
        val activity = Robolectric.buildActivity(SetPasswordActivity::class.java, intent).setup().get()
        // Accounts.tap repeats the tap until the server holds a code for this phone.
        Accounts.tap(activity.binding.tvCode) { server.state.smsCodes.containsKey(mobile) }
        activity.binding.editCode.setText(server.state.smsCodes[mobile])
        return activity
    }

    @Test
    fun thePasswordIsSavedOnTheServer() {
        val activity = setPasswordScreen("13500000001")
        activity.binding.editPassword1.setText("abc12345")
        activity.binding.editPassword2.setText("abc12345")
        // The screen finishes only after a successful save, so the test waits for that.
        Accounts.tap(activity.binding.tvNext) { activity.isFinishing }

        val user = Accounts.user(server.state.userIdByMobile["13500000001"]!!)
        assertEquals("abc12345", user["passWord"])
        // After a save the user record holds the password and has isPassWord set to 0.
        assertEquals(0, user["isPassWord"])
        assertEquals("恭喜您，登录密码设置成功", Accounts.toast())
    }

    @Test
    fun aPasswordOfOneKindOrTwoDifferentEntriesIsRefused() {
        val activity = setPasswordScreen("13500000002")
        activity.binding.editPassword1.setText("12345678")
        activity.binding.editPassword2.setText("12345678")
        // Digits alone count as one kind, so this password is refused on the screen.
        Accounts.tap(activity.binding.tvNext)
        assertEquals("请设置至少包含2种格式的密码，比如数字+字母，或者数字+符号等", Accounts.toast())

        Thread.sleep(600) // the button ignores a second tap within 500 ms
        activity.binding.editPassword1.setText("abc12345")
        activity.binding.editPassword2.setText("abc12346")
        Accounts.tap(activity.binding.tvNext)
        assertEquals("您两次输入的密码不一致，请重新输入", Accounts.toast())
        // Neither refused attempt stored a password on the server.
        assertNull(Accounts.user(server.state.userIdByMobile["13500000002"]!!)["passWord"])
    }
}
