/*
 * Drives HomepageActivity under Robolectric, opened straight to one tab through the "showFragment"
 * extra, against the shared StandIn server. Each test first signs a user in or out, or creates a
 * company user. It then waits until the server calls, stored settings and labels the shell depends
 * on have arrived. Only then does it check which fragment is visible, or which activity a tab tap
 * starts.
 */
package com.lordalor.beirongassistant.ui.homepage

import android.content.Intent
import android.view.View
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.bui.main.BMainActivity
import com.lordalor.beirongassistant.bui.my.BUsers
import com.lordalor.beirongassistant.ui.homepage.my.MyFragment
import com.lordalor.beirongassistant.ui.login.LoginActivity
import com.lordalor.beirongassistant.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomepageActivityTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    /**
     * setup() takes the activity through create, start, resume and visible, so the chosen tab's
     * fragment is attached before any check runs.
     */
    private fun open(tab: Int) = Robolectric.buildActivity(
        HomepageActivity::class.java, Intent(app, HomepageActivity::class.java).putExtra("showFragment", tab)
    ).setup()

    @Test
    fun theShellShowsTheAskedTabAndLoadsTheUsersSettings() {
        val userId = Customer.signIn(app)
        val activity = open(2).get()
        // Waits for all four effects of loading the shell: the user's extra data is reported, the
        // QQ link and the page root are stored, and the agent tab shows its customer label.
        StandIn.waitFor { server.last("report/msgRecord/uploadUserExtra") != null && SpUtils.getString(app, Content.QQ_URL, "") != ""
            && SpUtils.getString(app, "htmlTop", "") != "" && activity.binding.tvAgent.text.toString() == "我要做推广方" }

        // single throws unless exactly one fragment is visible, so this also proves that the other
        // tabs are hidden.
        val my = activity.supportFragmentManager.fragments.single { it.isVisible }
        assertTrue(my is MyFragment)
        assertEquals(server.host() + "h5/", SpUtils.getString(app, "htmlTop", ""))
        assertEquals("beirong_service", SpUtils.getString(app, Content.WECHAT_ID, ""))
        assertEquals(server.host() + "h5/kf/qq", SpUtils.getString(app, Content.QQ_URL, ""))
        assertEquals(userId, server.last("report/msgRecord/uploadUserExtra").userId)
        assertEquals("我要做推广方", activity.binding.tvAgent.text.toString())
    }

    @Test
    fun aTabThatNeedsALoginOpensLoginActivity() {
        Customer.signOut(app)
        val activity = open(0).get()
        // Draining every start recorded so far leaves only the one the tap below causes.
        while (Customer.started(app) != null) Unit // what started so far

        activity.binding.llMy.performClick()

        assertEquals(LoginActivity::class.java.name, Customer.started(app)?.component?.className)
    }

    @Test
    fun aCompanyUserOnTheAgentTabGoesToTheBusinessHome() {
        BUsers.create(app)
        val controller = open(0)
        val activity = controller.get()
        StandIn.waitFor { activity.binding.tvAgent.text.toString() == "我是推广方" }
        // Drained after the label has loaded, so the check below sees only what the agent tap
        // starts.
        while (Customer.started(app) != null) Unit

        activity.binding.llAgent.performClick()
        // The shell finishes itself after routing, so once it is finishing the start is already
        // recorded.
        StandIn.waitFor { activity.isFinishing }

        assertEquals(BMainActivity::class.java.name, Customer.started(app)?.component?.className)
        assertEquals(View.VISIBLE, activity.binding.llHome.visibility)
    }
}
