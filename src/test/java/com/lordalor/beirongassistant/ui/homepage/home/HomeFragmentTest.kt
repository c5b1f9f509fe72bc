/*
 * Tests HomeFragment inside HomepageActivity opened on tab 0 for a signed-in customer. The home
 * helper hands back the fragment only once the third service row and the event image are visible,
 * which the tests take as the home having loaded. The tap helper retries a click at most once
 * after Click.WINDOW_MS when nothing answered. The tests cover the loaded content and a service
 * tap, pull-to-refresh, the route of each home banner, the update dialog, and a pop-up cached at
 * login.
 */
package com.lordalor.beirongassistant.ui.homepage.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.google.gson.Gson
import com.lordalor.beirongassistant.bui.utils.RouteParser
import com.lordalor.beirongassistant.dialog.HomeBannerDialog
import com.lordalor.beirongassistant.ui.dialog.VersionDialog
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.ui.homepage.Customer
import com.lordalor.beirongassistant.ui.homepage.HomepageActivity
import com.lordalor.beirongassistant.ui.notice.NoticeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    private fun home(): HomeFragment {
        Customer.signIn(app)
        val activity = Robolectric.buildActivity(HomepageActivity::class.java,
            Intent(app, HomepageActivity::class.java).putExtra("showFragment", 0)).setup().get()
        val home = activity.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        // Both views become visible only after the server's content has been bound, so every test
        // starts from a loaded home.
        StandIn.waitFor { home.binding.viewHomeService.cl3.visibility == View.VISIBLE && home.binding.ivEvent.visibility == View.VISIBLE }
        return home
    }

    /**
     * Taps [view] until [answered], at most twice, a tap window apart: a tap while the home still
     * reloads can go unanswered in the host, so a second comes as a user's would.
     */
    private fun tap(view: View, answered: () -> Boolean) {
        // When the first tap is answered, the second pass finds answered() true and does nothing.
        // Sleeping before each tap keeps it outside the click window of the tap before.
        for (tap in 1..2) if (!answered()) {
            Thread.sleep(Click.WINDOW_MS)
            view.performClick()
            StandIn.waitFor(answered)
        }
    }

    @Test
    fun theHomeTabShowsTheServersContentAndAServiceTapRoutes() {
        val home = home()
        val b = home.binding

        assertEquals(View.VISIBLE, b.banner.visibility)
        assertEquals(View.VISIBLE, b.llPush.visibility)
        assertEquals(View.VISIBLE, b.hotNewsLayout.visibility)
        // The notice scroller's first line shows the first notice title from the server data.
        assertEquals("新版报告样式上线（第23期）", b.stvNotice.findViewById<TextView>(R.id.tv_banner1).text.toString())
        // Drains earlier starts so that only the service tap's start is captured.
        while (Customer.started(app) != null) Unit

        // The predicate stores the intent in the started field, so the assertion below reads
        // exactly what the tap started.
        tap(b.viewHomeService.iv31) { Customer.started(app)?.also { started = it } != null } // the first service ad routes to the notices

        assertEquals(NoticeActivity::class.java.name, started?.component?.className)
    }

    /**
     * Set by the service-tap predicate. JUnit 4 builds a new instance for each test, so it is null
     * at the start of every test.
     */
    private var started: Intent? = null

    @Test
    fun pullToRefreshReloadsTheHome() {
        val home = home()
        // The number of service-ad loads so far; the refresh must add at least one more.
        val before = server.calls().count { it.path == "report/advertising/openService/find" }
        // SwipeRefreshLayout keeps its listener in the private field mListener. Invoking it
        // directly fires the same refresh a finished pull would, without simulating the gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }

        (listener.get(home.binding.smartRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        StandIn.waitFor { server.calls().count { it.path == "report/advertising/openService/find" } > before }

        assertTrue(server.calls().count { it.path == "report/advertising/openService/find" } > before)
    }

    @Test
    fun theBannersRouteToTheScreensOnlyARouteReaches() {
        val home = home()
        // The banner data the fragment loaded. Only the entry with position code C_APP_HOME_BANNER
        // holds the home banners.
        val model = ViewModelProvider(home)[HomeViewModel::class.java].homeBannerModel
        StandIn.waitFor { model.value != null }
        val banners = model.value!!.data
            .single { it.positionCode == "C_APP_HOME_BANNER" }.advertisements
        val titles = mutableListOf<String>()
        while (Customer.started(app) != null) Unit

        for (ad in banners) {
            // bannerIntent starts the route itself, and the started intent is then picked up from
            // the queue.
            RouteParser.bannerIntent(home.requireContext(), ad)
            var intent: Intent? = null
            StandIn.waitFor { Customer.started(app)?.also { intent = it } != null }
            val screen = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
            // Building the target screen from that very intent proves the route carried what the
            // screen needs to set its title.
            titles += Robolectric.buildActivity(screen, intent).setup().get().findViewById<TextView>(R.id.tv_title).text.toString()
        }

        // The titles follow the banners' order in the server data, one per banner.
        assertEquals(listOf("使用手册", "签到有礼", "公告详情", "里程碑进度条 Demo"), titles)
    }

    @Test
    fun aNewerVersionOpensTheUpdateDialog() {
        // Both preferences are written before home() so the fragment reads them while it loads.
        SpUtils.putString(app, "download", "an update was seen before")
        SpUtils.putBoolean(app, "updateAppClick", false)
        home()
        StandIn.waitFor { ShadowDialog.getShownDialogs().any { it is VersionDialog } }

        assertTrue(ShadowDialog.getShownDialogs().single { it is VersionDialog }.isShowing)
        SpUtils.putString(app, "download", "")
    }

    @Test
    fun thePopUpCachedAtLoginIsShownAndItsCloseIsReported() {
        val popup = mapOf("id" to "pop1", "clientType" to "CUSTOMER", "imgUrl" to "popup_1.png", "jumpType" to "NONE")
        // Cached in the same envelope a server answer has: code 200, msg and a data list holding
        // the one pop-up.
        SpUtils.putString(app, "popUpListModel", Gson().toJson(mapOf("code" to 200, "msg" to "success", "data" to listOf(popup))))
        val activity = home().requireActivity()
        // The cast throws if no dialog has that tag, so reaching the tap already proves the pop-up
        // was shown.
        val dialog = activity.supportFragmentManager.findFragmentByTag("HomeBannerDialog") as HomeBannerDialog

        tap(dialog.requireDialog().findViewById(R.id.closeBtn)) { server.last("report/popup/clickPopup") != null }

        // The close is reported with the action CLOSE and the id of the pop-up that was shown.
        assertEquals("CLOSE", server.last("report/popup/clickPopup").str("clickAction"))
        assertEquals("pop1", server.last("report/popup/clickPopup").str("id"))
    }
}
