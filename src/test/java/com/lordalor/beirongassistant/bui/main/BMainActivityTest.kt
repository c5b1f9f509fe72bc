/*
 * Drives BMainActivity under Robolectric against StandIn.server and checks which tab of the bottom
 * bar is shown. Each test first registers a business user through BUsers.create, which also logs
 * it in. It then builds the activity with an Intent whose "type" extra picks the starting tab.
 * StandIn.waitFor holds each test until the server has seen the calls the activity makes on start,
 * and only then does it assert on views. Tab switches are checked both by clicking a bar button
 * and by posting BMainEvent on the default EventBus.
 */
package com.lordalor.beirongassistant.bui.main

import android.content.Intent
import android.view.View
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.home.fragment.BHomeFragment
import com.lordalor.beirongassistant.bui.my.BMyFragment
import com.lordalor.beirongassistant.bui.my.BUsers
import com.lordalor.beirongassistant.bui.wealth.BWealthFragment
import com.lordalor.beirongassistant.ui.cooperate.WXDialog
import org.robolectric.Shadows.shadowOf
import com.lordalor.beirongassistant.utils.SpUtils
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BMainActivityTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    /**
     * setup() creates, starts and resumes the activity before it is returned, so views and
     * fragments exist when the test reads them; below, type 1 opens on the wealth tab.
     */
    private fun open(type: Int) = Robolectric.buildActivity(
        BMainActivity::class.java, Intent(app, BMainActivity::class.java).putExtra("type", type)
    ).setup().get()

    /**
     * singleOrNull gives null when no fragment, or more than one, is visible in the fl_main
     * container, so an is-check on the result fails in both cases.
     */
    private fun shown(activity: BMainActivity) =
        activity.supportFragmentManager.fragments.singleOrNull { it.isVisible && it.id == R.id.fl_main }

    @Test
    fun theShellOpensTheAskedTabAndSwitchesByTheBarAndByEvents() {
        BUsers.create(app)
        val activity = open(1)
        // Waits on both the company-customer request and the stored "htmlTop" value, because the
        // assertions below read both.
        StandIn.waitFor { server.last("mobile/app/getAppSysCompanyCustomer") != null && SpUtils.getString(app, "htmlTop", "") != "" }

        assertTrue(shown(activity) is BWealthFragment)
        // The stored "htmlTop" is the server host with "h5/" appended.
        assertEquals(server.host() + "h5/", SpUtils.getString(app, "htmlTop", ""))
        activity.binding.rbHome.performClick()
        StandIn.waitFor { shown(activity) is BHomeFragment }
        assertTrue(shown(activity) is BHomeFragment)
        // Argument 3 selects the my tab; the rbUser check shows that the bar follows the event as
        // well as the fragment.
        EventBus.getDefault().post(BMainEvent(3))
        StandIn.waitFor { shown(activity) is BMyFragment }
        assertTrue(shown(activity) is BMyFragment)
        assertTrue(activity.binding.rbUser.isChecked)
    }

    @Test
    fun theServiceButtonOffersTheCompanysOwnContact() {
        val me = BUsers.create(app)
        // Putting a "serviceWechat" value on this user's server record is what the assertions
        // below expect to turn keBtn into the icon_b_zskf image, which then opens WXDialog when
        // tapped.
        server.state.users[me]!!["serviceWechat"] = "kf_$me"
        val activity = open(0)
        // Matching on userId ties the wait to this test's user rather than to any earlier call in
        // the server log.
        StandIn.waitFor { server.last("mobile/app/getAppSysCompanyCustomer")?.userId == me }
        // The drawable's shadow reports the resource it was built from, which is how the icon is
        // compared.
        StandIn.waitFor { shadowOf(activity.binding.keBtn.drawable).createdFromResId == R.mipmap.icon_b_zskf }
        assertEquals(R.mipmap.icon_b_zskf, shadowOf(activity.binding.keBtn.drawable).createdFromResId)

        activity.binding.keBtn.performClick()
        StandIn.waitFor { activity.supportFragmentManager.fragments.any { it is WXDialog } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is WXDialog })
    }

    @Test
    fun theSTabFollowsTheUsersEquity() {
        val member = BUsers.create(app)
        // An S membership lasting 30 days from now.
        BUsers.member(member, "S", 30)
        val activity = open(0)
        // Waits until both the equity request for this user has arrived and the S tab is visible.
        StandIn.waitFor { server.last("report/equity/userEquity")?.userId == member && activity.binding.rbS.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.binding.rbS.visibility)
    }
}
