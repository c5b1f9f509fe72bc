/*
 * Robolectric tests of the personal info screens. PersonInfoActivity should show the profile,
 * ChangeInfoActivity should send an edit to review, and InfoProcessActivity should show the values
 * under review. A company's trade label should come from its tradeType, and ChangeNameActivity
 * should check the name length. The first test keeps the info screen's controller, so that pausing
 * and resuming can make the screen load the review status after the edit.
 */
package com.lordalor.beirongassistant.ui.personinfo

import android.app.Activity
import android.content.Intent
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.ui.login.Accounts
import com.lordalor.beirongassistant.ui.personinfo.changeInfo.ChangeInfoActivity
import com.lordalor.beirongassistant.ui.personinfo.changename.ChangeNameActivity
import com.lordalor.beirongassistant.ui.personinfo.infoprocess.InfoProcessActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersonInfoTest {

    private val app = StandIn.app()
    private val server = StandIn.server

    @Test
    fun personalInfoShowsTheProfileAndAnEditGoesToReview() {
        val userId = Accounts.signIn("13300000001")
        val info = Robolectric.buildActivity(PersonInfoActivity::class.java).setup()
        StandIn.waitFor { info.get().binding.tvName.text.toString() == "用户0001" }
        assertEquals("用户0001", info.get().binding.tvName.text.toString())
        // The phone number shows its first three and last four digits, with four asterisks between
        // them.
        assertEquals("133****0001", info.get().binding.tvPhoneNumber.text.toString())
        assertEquals("去实名", info.get().binding.tvAuthStatus.text.toString())

        val intent = Intent(app, ChangeInfoActivity::class.java).putExtra("status", 0)
        val edit = Robolectric.buildActivity(ChangeInfoActivity::class.java, intent).setup().get()
        StandIn.waitFor { edit.binding.tvUserName.text.toString() == "用户0001" }
        edit.binding.tvUserName.setText("推广小王")
        edit.binding.tvLegalName.setText("王五")
        // The tap's condition waits for the edit screen to finish; submitting starts
        // InfoProcessActivity and stores a review with auditingStatus 2 on the server.
        Accounts.tap(edit.binding.tvAdmit) { edit.isFinishing }
        assertEquals(InfoProcessActivity::class.java.name, Accounts.started().last().component?.className)
        assertEquals(2, server.state.profileReviews[userId]!!["auditingStatus"])

        val process = Robolectric.buildActivity(InfoProcessActivity::class.java).setup().get()
        StandIn.waitFor { process.binding.tvUserName.text.toString() == "推广小王" }
        assertEquals("推广小王", process.binding.tvUserName.text.toString())
        assertEquals("王五", process.binding.tvLegalName.text.toString())

        // Pausing and resuming the kept info screen makes it load again, and the pending review
        // now shows as its status text.
        info.pause().resume()
        StandIn.waitFor { info.get().binding.tvInfoStatus.text.toString() == "资料正在审核中" }
        assertEquals("资料正在审核中", info.get().binding.tvInfoStatus.text.toString())
    }

    @Test
    fun aCompanyShowsItsTradeFromTheServersEnum() {
        val userId = Accounts.signIn("13300000002", company = true)
        // tradeType 2 is set on the server user before the screen loads, so the label shown comes
        // from the server's enum.
        Accounts.user(userId)["tradeType"] = 2
        val info = Robolectric.buildActivity(PersonInfoActivity::class.java).setup().get()
        StandIn.waitFor { info.binding.tvAccount.text.toString() == "汽车" }

        assertEquals("汽车", info.binding.tvAccount.text.toString())
    }

    @Test
    fun changeNameChecksTheLengthAndReturnsTheName() {
        val intent = Intent(app, ChangeNameActivity::class.java).putExtra("type", 1).putExtra("name", "")
        val activity = Robolectric.buildActivity(ChangeNameActivity::class.java, intent).setup().get()
        val binding = activity.binding
        // One character is outside the 2 to 10 range, so confirming shows the length toast.
        binding.editName.setText("王")
        binding.tvConfirm.performClick()
        assertEquals("请输入2-10个字符", Accounts.toast())

        // The padded name is accepted, and the result Intent carries it trimmed, with RESULT_OK.
        binding.editName.setText(" 小王 ")
        binding.tvConfirm.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("小王", shadowOf(activity).resultIntent.getStringExtra("name"))
    }
}
