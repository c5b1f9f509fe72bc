/*
 * Robolectric test for the newbie guide screen, checking where each of its buttons leads. The ztbg
 * button starts ReportPushActivity at first. After the user's forcePush flag is set on the server
 * and the click window has passed, the same button starts CompanyReportPushActivity alone. The
 * ztbgyd button starts a page whose "report" extra is the earnings guide link, and cfzq starts
 * BMainActivity with type 1.
 */
package com.lordalor.beirongassistant.bui.home

import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.main.BMainActivity
import com.lordalor.beirongassistant.bui.my.BUsers
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.ui.reportpush.ReportPushActivity
import com.lordalor.beirongassistant.ui.reportpush.companyreportpush.CompanyReportPushActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewbieGuideActivityTest {
    private val app = StandIn.app()

    @Test
    fun theGuideOpensThePushScreenTheCompanysSettingNamesAndTheGuidePages() {
        val me = BUsers.create(app)
        val screen = BHome.open(NewbieGuideActivity::class.java)
        BHome.startedAll()

        screen.binding.ztbg.performClick()
        StandIn.waitFor { BHome.startedAll().contains(ReportPushActivity::class.java.name) }
        // Changing the server-side user changes the route taken by the next tap.
        StandIn.server.state.users[me]!!["forcePush"] = true
        Thread.sleep(Click.WINDOW_MS) // a second tap within the window counts as the first
        screen.binding.ztbg.performClick()
        val started = mutableListOf<String>()
        // started collects across polls, so every activity this tap starts is gathered before the
        // check that exactly one was started.
        StandIn.waitFor { started.addAll(BHome.startedAll()); started.isNotEmpty() }
        assertEquals(listOf(CompanyReportPushActivity::class.java.name), started)

        screen.binding.ztbgyd.performClick()
        // The link is the server host followed by the guide path with type=earnings.
        assertEquals(StandIn.server.host() + "h5/guide?type=earnings", shadowOf(app).nextStartedActivity.getStringExtra("report"))
        screen.binding.cfzq.performClick()
        val home = shadowOf(app).nextStartedActivity
        assertEquals(BMainActivity::class.java.name, home.component?.className)
        // The default of 0 makes the check fail if the type extra is missing.
        assertEquals(1, home.getIntExtra("type", 0))
    }
}
