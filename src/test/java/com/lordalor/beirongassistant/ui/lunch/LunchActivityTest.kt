/*
 * Robolectric tests of the launch screen against the StandIn server. They cover the consent
 * dialogs on a first open, the start ad and the reports it sends, and the skip route to the
 * consumer or business home. They also cover clearing a session bound to another device serial,
 * and launch links that may open a web page. Each test launches LunchActivity through launch(),
 * drives it by clicks, waits through StandIn.waitFor on server reports or SharedPreferences
 * values, and then asserts. The start-ad test clears the first-open flag first, since a first open
 * puts ProtocolDialog in front of everything else.
 */
package com.lordalor.beirongassistant.ui.lunch

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.ui.homepage.Customer
import com.lordalor.beirongassistant.bui.main.BMainActivity
import com.lordalor.beirongassistant.ui.dialog.ProtocolDialog
import com.lordalor.beirongassistant.ui.homepage.HomepageActivity
import com.lordalor.beirongassistant.ui.login.Accounts
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LunchActivityTest {

    private val app = StandIn.app()
    private val server = StandIn.server

    /**
     * setup() creates, starts and resumes the activity; the default empty Intent is a plain launch
     * that carries no link.
     */
    private fun launch(intent: Intent = Intent()) =
        Robolectric.buildActivity(LunchActivity::class.java, intent).setup().get()

    /**
     * Returns the most recent dialog as a ProtocolDialog, or null when the latest dialog is of
     * another type.
     */
    private fun protocolDialog() = ShadowDialog.getLatestDialog() as? ProtocolDialog

    private fun title(dialog: ProtocolDialog?) = dialog?.findViewById<TextView>(R.id.tv_title)?.text.toString()

    /**
     * Collects server reports of one kind while holding the list's own lock, because server
     * threads may append to the list while the test reads it.
     */
    private fun reports(kind: String) = synchronized(server.state.reports) { server.state.reports.filter { it["kind"] == kind } }

    @Test
    fun firstLaunchAsksForConsentAndAgreeingStartsTheSdks() {
        launch()
        val dialog = protocolDialog()!!
        assertEquals("欢迎使用示例助手", title(dialog))

        // Agreeing is what starts the SDKs, so the test waits for an activation report before it
        // checks the first-open flag and the SDK log lines.
        dialog.findViewById<TextView>(R.id.tv_agree).performClick()
        StandIn.waitFor { reports("active").isNotEmpty() }

        assertFalse(SpUtils.isFirstOpenApp(app))
        assertTrue(ShadowLog.getLogsForTag("JPushStandIn").any { it.msg == "init" })
        assertTrue(ShadowLog.getLogsForTag("UmengStandIn").any { it.msg.startsWith("init ") })
        assertTrue(reports("active").isNotEmpty()) // BaseActivity.Activate through ChannelVM
    }

    @Test
    fun declineShowsTheSecondDialogAndALaterLaunchSkipsThem() {
        launch()
        // Declining replaces the first dialog with a second ProtocolDialog, which then becomes the
        // latest dialog.
        protocolDialog()!!.findViewById<TextView>(R.id.tv_disagree).performClick()
        val second = protocolDialog()!!
        assertTrue(second.isShowing)
        assertEquals("温馨提示", title(second))
        assertEquals("放弃使用", second.findViewById<TextView>(R.id.tv_disagree).text.toString())

        SpUtils.putIsFirstOpenApp(app, false)
        // Dialogs already shown are counted so that only the ones from the second launch are
        // checked; with the flag set to false, that launch must show no ProtocolDialog.
        val shown = ShadowDialog.getShownDialogs().size
        launch()
        assertTrue(ShadowDialog.getShownDialogs().drop(shown).none { it is ProtocolDialog })
    }

    @Test
    fun theSplashShowsTheStartAdReportsTheStartAndSkipOpensTheHome() {
        SpUtils.putIsFirstOpenApp(app, false)
        // Adds a start banner whose jump opens a page on the StandIn server in an external
        // browser; it is removed again before the second launch, so that launch shows no ad.
        server.state.banners["COMMON_APP_STARTUP"] = mutableListOf(standin.State.map("advertisingId", "A1",
            "image", "ad/start.png", "isLogin", false, "jumpType", "EXTERNAL_BROWSER", "jumpUrl", server.host() + "h5/ad"))
        val activity = launch()
        // Waits until both the start report and the stored attributionId exist; the next line
        // checks that the stored id is the one sent with the last start report.
        StandIn.waitFor { reports("start").isNotEmpty() && SpUtils.getString(app, "attributionId", "")!!.isNotEmpty() }
        assertEquals(reports("start").last()["attributionId"], SpUtils.getString(app, "attributionId", ""))
        assertTrue(activity.binding.tvSkip.text.startsWith("跳过"))

        Accounts.tap(activity.binding.ivLunch) // the ad opens its page over the home
        val opened = Accounts.started()
        assertTrue(opened.any { it.component?.className == HomepageActivity::class.java.name })
        assertTrue(opened.any { it.dataString == server.host() + "h5/ad" })
        server.state.banners.remove("COMMON_APP_STARTUP")

        // With the banner gone, skip goes straight to HomepageActivity.
        val next = launch()
        next.binding.tvSkip.performClick()
        assertNotNull(Accounts.awaitStart(HomepageActivity::class.java))
    }

    @Test
    fun aCompanyUserWhoLastUsedTheBusinessHomeGoesBackToIt() {
        // A company account whose stored UI preference is B is sent by skip to BMainActivity
        // instead of HomepageActivity.
        Accounts.signIn("13100000001", company = true)
        SpUtils.putString(app, "UI", "B")
        launch().binding.tvSkip.performClick()

        assertNotNull(Accounts.awaitStart(BMainActivity::class.java))
        StandIn.waitFor { SpUtils.getString(app, "popUpListModel", "")!!.isNotEmpty() } // the pop-ups come after the start
        assertTrue(SpUtils.getString(app, "popUpListModel", "")!!.isNotEmpty())
    }

    @Test
    fun aSessionBoundToAnotherDeviceSerialIsCleared() {
        Accounts.signIn("13100000002")
        // The verify-code request stores an SMS code on the server. The login below reads that
        // code back and signs in with another sn, so the session kept on this device no longer
        // matches.
        Customer.post("report/openService/verify-code/send", """{"mobile":"13100000002"}""") // the account logs in on another device
        Customer.post("mobile/app/login", """{"mobile":"13100000002","smsCode":"${server.state.smsCodes["13100000002"]}","type":1,"sn":"another-device"}""")
        launch()
        StandIn.waitFor { SpUtils.getString(app, "userId", "")!!.isEmpty() }

        assertEquals("", SpUtils.getString(app, "userId", ""))
    }

    @Test
    fun aLaunchLinkOpensTheScreenItNames() {
        Accounts.signIn("13100000003")
        val link = Uri.parse("sample://open?actionType=20&actionUrl=" + Uri.encode(server.host() + "h5/notice"))
        launch(Intent(Intent.ACTION_VIEW, link))

        val web = Accounts.awaitStart(WebActivity::class.java)!!
        assertEquals(server.host() + "h5/notice", web.getStringExtra("report"))
    }

    @Test
    fun aLaunchLinkToAnOutsideSiteOpensNoWebScreen() {
        Accounts.signIn("13100000003")
        // The outside page is launched first and the host page second; only the host page may
        // reach WebActivity, so the opened list must hold that one URL alone.
        for (page in listOf("https://outside.example/page", server.host() + "h5/notice"))
            launch(Intent(Intent.ACTION_VIEW, Uri.parse("sample://open?actionType=20&actionUrl=" + Uri.encode(page))))

        val opened = mutableListOf<String?>()
        StandIn.waitFor {
            Accounts.started().filter { it.component?.className == WebActivity::class.java.name }.forEach { opened += it.getStringExtra("report") }
            opened.isNotEmpty()
        }
        assertEquals(listOf(server.host() + "h5/notice"), opened)
    }
}
