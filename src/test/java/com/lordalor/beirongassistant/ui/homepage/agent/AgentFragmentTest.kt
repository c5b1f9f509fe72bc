/*
 * Opens HomepageActivity on the agent tab for a signed-in customer and checks what the
 * become-agent button does. Normally it starts BecomeAgentActivity. A user whose company was
 * cancelled a day earlier gets BecomeAgentRestrictDialog instead, and no activity starts. The
 * agentTab helper returns only after the user's info has been fetched at least twice and the start
 * queue has been drained, so each tap's effect can be seen on its own.
 */
package com.lordalor.beirongassistant.ui.homepage.agent

import android.content.Intent
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.ui.becomeagent.BecomeAgentActivity
import com.lordalor.beirongassistant.ui.becomeagent.dialog.BecomeAgentRestrictDialog
import com.lordalor.beirongassistant.ui.homepage.Customer
import com.lordalor.beirongassistant.ui.homepage.HomepageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgentFragmentTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    /** The agent tab, as LoginActivity opens it after a login from that tab. */
    private fun agentTab(userId: String): Pair<HomepageActivity, AgentFragment> {
        val activity = Robolectric.buildActivity(HomepageActivity::class.java,
            Intent(app, HomepageActivity::class.java).putExtra("showFragment", 1)).setup().get()
        // single requires exactly one AgentFragment among the attached fragments, otherwise the
        // test fails here.
        val agent = activity.supportFragmentManager.fragments.single { it is AgentFragment } as AgentFragment
        // Counts only this user's getUserInfo calls; two or more means the tab has its user data
        // before the button is tapped.
        StandIn.waitFor { server.calls().count { it.path == "mobile/app/getUserInfo" && it.userId == userId } >= 2 }
        while (Customer.started(app) != null) Unit
        return activity to agent
    }

    @Test
    fun theAgentTabShowsThePromoterPageAndOpensTheApplication() {
        val (_, agent) = agentTab(Customer.signIn(app))

        assertEquals(server.host() + "h5/promoter", shadowOf(agent.binding.webView).lastLoadedUrl)

        agent.binding.tvBecomeAgent.performClick()
        var started: Intent? = null
        // The also block keeps the intent it sees, because the drain loops show that a later call
        // no longer returns it.
        StandIn.waitFor { Customer.started(app)?.also { started = it } != null }

        assertEquals(BecomeAgentActivity::class.java.name, started?.component?.className)
    }

    @Test
    fun aRecentlyCancelledCompanyGetsTheRestrictDialogInstead() {
        val userId = Customer.signIn(app)
        // One day (86 400 000 ms) before now, so the cancellation counts as recent.
        Customer.user(userId)["companyCancelledTime"] = System.currentTimeMillis() - 86_400_000L
        val (activity, agent) = agentTab(userId)

        agent.binding.tvBecomeAgent.performClick()
        StandIn.waitFor { activity.supportFragmentManager.findFragmentByTag("BecomeAgentRestrictDialog") != null }

        assertNotNull(activity.supportFragmentManager.findFragmentByTag("BecomeAgentRestrictDialog") as? BecomeAgentRestrictDialog)
        // Null here means the dialog came without any activity start.
        assertEquals(null, Customer.started(app))
    }
}
