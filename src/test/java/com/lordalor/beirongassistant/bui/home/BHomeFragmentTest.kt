package com.lordalor.beirongassistant.bui.home

import android.view.View
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.home.adapter.ReportAdapter
import com.lordalor.beirongassistant.bui.home.fragment.BHomeFragment
import com.lordalor.beirongassistant.bui.my.BUsers
import com.lordalor.beirongassistant.bui.my.dialog.BirthdayDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BHomeFragmentTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    /**
     * single() fails the test unless the shell holds exactly one BHomeFragment, so a stray second
     * home would show up here.
     */
    private fun home(activity: com.lordalor.beirongassistant.bui.main.BMainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<BHomeFragment>().single()

    @Test
    fun theDashboardShowsRankingTickerEntrancesAndTheUnreadBadge() {
        val me = BUsers.create(app, name = "王经理")
        BUsers.income(me, "", 1, 39.9)
        BHome.message(me, "新的投诉待处理")
        // The first entry of the home entrance banner carries an unread count of 3, which the
        // complaints entrance later shows as its badge.
        server.state.banners["B_APP_HOME_ENTRANCE"]!![0]["msgUnreadCount"] = 3
        val activity = BHome.main()
        val home = home(activity)
        // Waits for the badge, the entrance count and the company name together, so the assertions
        // below need not wait again.
        StandIn.waitFor { home.binding.messageHiht.visibility == View.VISIBLE && BHome.texts(home.binding.jgqBanner).contains("3")
            && home.binding.companyName.text.toString() == "机构$me" }

        assertEquals("机构$me", home.binding.companyName.text.toString())
        assertEquals("1", home.binding.reportNumMy.text.toString())
        // The ticker masks the name "王经理" to "王**".
        assertTrue(BHome.texts(home.binding.hotNewRecycler).contains("王**获得了收益"))
        assertTrue(BHome.texts(home.binding.topRootVoList).contains("机构$me"))
        assertTrue(BHome.texts(home.binding.jgqBanner).contains("3")) // the complaints entrance's badge
        assertEquals(View.VISIBLE, home.binding.messageHiht.visibility)
    }

    @Test
    fun onTheBirthdayTheGiftPopsUpAndIsClaimed() {
        val me = BUsers.create(app)
        // The birthday is today's month and day from the device clock, so the home treats the user
        // as having a birthday today.
        server.state.users[me]!!["birthday"] = java.text.SimpleDateFormat("MM-dd").format(System.currentTimeMillis())
        val activity = BHome.main()
        StandIn.waitFor { activity.supportFragmentManager.fragments.any { it is BirthdayDialog && it.view != null } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<BirthdayDialog>().single()
        // The fragment keeps a reference to the dialog it showed; identity (===) checks that it is
        // the same instance as the one in the fragment manager.
        assertTrue(home(activity).birthdayDialog === dialog)

        dialog.requireView().findViewById<View>(R.id.btnGiftPrimary).performClick()
        // Tapping the gift button is done only once the server marks the gift CLAIMED.
        StandIn.waitFor { server.state.birthdayGifts[me]?.get("status") == "CLAIMED" }
        assertEquals("CLAIMED", server.state.birthdayGifts[me]!!["status"])
        assertEquals(true, server.state.birthdayGifts[me]!!["popupShown"]) // the pop-up was reported shown
    }

    @Test
    fun theSearchBoxAndTheMessageButtonOpenTheirScreens() {
        BUsers.create(app)
        val home = home(BHome.main())
        // Called only to drain the starts made while the shell loaded, so each started() below
        // sees only the start its own click caused.
        BHome.started()

        home.binding.serchEdit.performClick()
        assertEquals(SearchActiviey::class.java.name, BHome.started())
        home.binding.messageBtn.performClick()
        assertEquals(MessageActivity::class.java.name, BHome.started())
    }

    @Test
    fun theReportListFollowsAnAgentTypeThatArrivesAfterTheHomeData() {
        val me = BUsers.create(app)
        server.state.users[me]!!["companyAgentType"] = 6
        // Returns the first report row, or null until the list has laid it out.
        fun row(home: BHomeFragment) = home.binding.reportList.findViewHolderForAdapterPosition(0) as ReportAdapter.VH?
        val userInfo = CountDownLatch(1)
        // the user info is answered only after the home data, as happens on a first load
        lateinit var real: StandInServer.Endpoint
        // server.on returns the endpoint it replaces, so real can still answer; the handler holds
        // the user info for up to 10 seconds until the latch opens.
        real = server.on("mobile/app/getUserInfo") { userInfo.await(10, TimeUnit.SECONDS); real.answer(it) }
        try {
            val home = home(BHome.main())
            StandIn.waitFor { row(home) != null }
            // Agent type 6 is not known yet, so the row still shows the text.
            assertEquals(View.VISIBLE, row(home)!!.binding.text.visibility) // built before the type was known

            userInfo.countDown()
            // Once the user info arrives, the row already built has to rebuild itself for agent
            // type 6 and hide both the text and the earned money.
            StandIn.waitFor { row(home)!!.binding.text.visibility == View.GONE }
            assertEquals(View.GONE, row(home)!!.binding.text.visibility)
            assertEquals(View.GONE, row(home)!!.binding.lizhuanMoney.visibility)
        } finally {
            // Opening the latch again here means a failed assertion never leaves a server thread
            // blocked, and the real endpoint is put back for the next test.
            userInfo.countDown()
            server.on("mobile/app/getUserInfo", real)
        }
    }
}
