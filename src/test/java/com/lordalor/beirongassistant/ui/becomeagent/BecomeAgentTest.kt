/*
 * Covers the application to become an agent. The form helper opens BecomeAgentActivity and waits
 * for the user's two enum lookups and the prefilled user name. The pick helper opens a row's
 * choice dialog and taps an item, and the upload helper feeds a temp file through uploadFile. The
 * tests submit a company application with six photos and show an unverified user stopped by
 * BecomeAgentRestrictDialog. They also follow the first agreement link, and read back on the
 * status screen an application posted straight through ApiProvider.
 */
package com.lordalor.beirongassistant.ui.becomeagent

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.pay.Wallet
import com.lordalor.beirongassistant.ui.becomeagent.dialog.BecomeAgentRestrictDialog
import com.lordalor.beirongassistant.ui.web.WebActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BecomeAgentTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    /** Opens the form as the app does for a first application, and waits for its enums and name. */
    private fun form(user: String): BecomeAgentActivity {
        val form = Robolectric.buildActivity(BecomeAgentActivity::class.java, Intent(app, BecomeAgentActivity::class.java)).setup().get()
        // Only this user's listEnumByName calls are counted, so calls made for other signed-in
        // users do not reach the expected 2.
        StandIn.waitFor { server.calls().count { it.path == "mobile/common/listEnumByName" && it.userId == user } == 2 && form.binding.editUserName.text.isNotEmpty() }
        Wallet.settle()
        return form
    }

    /**
     * Clicking the row must show its dialog at once, because the item is then tapped in the latest
     * dialog's rv_scene list.
     */
    private fun pick(row: View, index: Int) {
        row.performClick()
        Wallet.clickRow(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_scene), index)
    }

    /** Taps a photo slot; the picker's file goes to uploadFile, and the slot's delete button shows once it is uploaded. */
    private fun upload(form: BecomeAgentActivity, slot: View, delete: View) {
        slot.performClick()
        // The three-byte .png file is handed to uploadFile by path, in place of the file a picker
        // would return.
        form.uploadFile(File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path)
        StandIn.waitFor { delete.visibility == View.VISIBLE }
    }

    @Test
    fun aCompanyApplicationWithItsPhotosIsSubmitted() {
        // isReal 1 lets the submit through; the second test leaves it out and gets the restrict
        // dialog instead.
        val user = Wallet.signIn(fields = mapOf("isReal" to 1))
        val form = form(user)
        // Scene index 1 here and the company check below end up on the server as tradeType 2 and
        // companyType 2.
        pick(form.binding.llScene, 1)
        form.binding.llCompanyCheck.performClick()
        pick(form.binding.llStation, 0)
        form.binding.editCompanyName.setText("贝融科技")
        form.binding.editLegalName.setText("王五")
        val b = form.binding
        // Each slot is uploaded and awaited before the next, since upload returns only once that
        // slot's delete button is visible.
        for ((slot, delete) in listOf(b.ivBusinessLicense to b.businessDel, b.ivCompanyPhoto to b.companyDel, b.ivDoorPhoto to b.doorDel,
                b.ivOtherPhoto to b.otherDel, b.ivPersonLicense to b.personDel, b.rlLogo to b.logoDel)) upload(form, slot, delete)
        b.ivCheck.performClick()

        // Submit is tapped only after ivCheck, as in the restrict-dialog test.
        b.tvSubmit.performClick()
        StandIn.waitFor { b.tvResult0.text.toString() == "提交申请成功" }

        val a = server.state.agentApplications[user]!!
        assertEquals(listOf(2, 2, "贝融科技", "王五"), listOf(a["companyType"], a["tradeType"], a["companyName"], a["master"]))
        // The key is passed as the message, so a failing assert names the photo field that lacks
        // an uploaded file's path.
        for (k in listOf("businessLicense", "workplacePhoto", "headPhoto", "otherPhoto", "personalQualifications", "logo")) {
            assertTrue(k, (a[k] as String).contains("/files/"))
        }
        // After submitting, the user's agentState on the server is 2.
        assertEquals(2, Wallet.user(user)["agentState"])
        // the result page replaces the form: its texts are shown, the form is not
        assertTrue(b.tvResult0.isShown && b.tvResult1.isShown && b.tvResult2.isShown)
        assertEquals("您已成功提交升级为推广方的申请，请耐心等候～", b.tvResult1.text.toString())
        assertFalse(b.tvSubmit.isShown)
    }

    @Test
    fun anUnverifiedUserGetsTheRestrictDialog() {
        val form = form(Wallet.signIn())
        // With no isReal among the sign-in fields, the submit ends in BecomeAgentRestrictDialog.
        pick(form.binding.llScene, 0)
        form.binding.editPersonName.setText("李四")
        form.binding.ivCheck.performClick()

        form.binding.tvSubmit.performClick()
        // The dialog is found among the activity's fragments rather than through ShadowDialog.
        StandIn.waitFor { form.supportFragmentManager.fragments.any { it is BecomeAgentRestrictDialog } }

        val dialog = form.supportFragmentManager.fragments.filterIsInstance<BecomeAgentRestrictDialog>().single()
        assertEquals("您还未完成实名认证，暂不满足成为推广方的条件", dialog.view!!.findViewById<android.widget.TextView>(R.id.tvMessage).text)
    }

    @Test
    fun theAgreementLinksOpenTheirPages() {
        val form = form(Wallet.signIn())
        val text = form.binding.tvProtocol.text as Spanned

        // Only the first clickable span of the protocol text is clicked.
        text.getSpans(0, text.length, ClickableSpan::class.java).first().onClick(form.binding.tvProtocol)

        // That span starts WebActivity with the protocol URL plus type=3 as its report extra.
        assertEquals(URL.protocolUrl + "type=3", Wallet.awaitStart(WebActivity::class.java).getStringExtra("report"))
    }

    @Test
    fun theApplicationStatusShowsWhatWasSubmitted() {
        val user = Wallet.signIn(fields = mapOf("isReal" to 1))
        // The application is posted straight to the server before the status screen opens, so the
        // screen reads a known record without going through the form.
        runBlocking {
            ApiProvider.get(URL.userUrl).upGradeCompanyAsync(BecomeAgentRequest(userId = user, companyType = 1, tradeType = 3,
                companyName = "李四", userName = "李四推广", weChat = "lisi_wx", email = "a@b.cn"))
        }

        val status = Robolectric.buildActivity(AgentProcessActivity::class.java, Intent(app, AgentProcessActivity::class.java)).setup().get()
        // The user name is the load signal; the other fields are read after it.
        StandIn.waitFor { status.binding.tvUserName.text.toString() == "李四推广" }

        // companyType 1 is shown as 个人 and tradeType 3 as 房产.
        assertEquals("个人", status.binding.tvCompanyType.text.toString())
        assertEquals("李四", status.binding.tvPersonalName.text.toString())
        assertEquals("lisi_wx", status.binding.tvWechat.text.toString())
        assertEquals("房产", status.binding.tvScene.text.toString())
    }
}
