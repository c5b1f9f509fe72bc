/*
 * Robolectric tests for screens reached from the B home banners and entrances. tapBanner copies a
 * named entry from the server's banner list into an Advertisement and routes it through
 * RouteParser.bannerIntent. It then waits for the started intent and hands that intent back so a
 * test can build the target screen from it. The tests check the report query screen's template
 * name, and that typing there while the template request is unanswered does not finish the screen.
 * They also check that the entrance opens the complaint list, and that the deal report screen's
 * filter dialog opens and cancels.
 */
package com.lordalor.beirongassistant.bui.home

import com.google.gson.Gson
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.home.dialog.TransactionReportDialog
import com.lordalor.beirongassistant.bui.home.mv.model.Advertisement
import com.lordalor.beirongassistant.bui.my.BUsers
import com.lordalor.beirongassistant.bui.utils.RouteParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoutedScreensTest {
    private val app = StandIn.app()

    /** Taps the B home banner or entrance [name] the stand-in hands out, as the home's listeners do. */
    private fun tapBanner(name: String, position: String = "B_APP_HOME_BANNER"): android.content.Intent {
        // The first entry with that name is used, and first throws if the position has none.
        val ad = StandIn.server.state.banners[position]!!.first { it["name"] == name }
        BHome.startedAll()
        // Converting the server's map to JSON and back builds the Advertisement the route parser
        // reads.
        RouteParser.bannerIntent(app, Gson().fromJson(Gson().toJson(ad), Advertisement::class.java))
        // peek leaves the intent in place, so nextStartedActivity can take it below.
        StandIn.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun theBannerRouteOpensTheReportQueryForItsTemplate() {
        BUsers.create(app)
        val intent = tapBanner("资料核验查询")
        assertEquals(ZCReportQueryActivity::class.java.name, intent.component?.className)
        // The screen is built from the routed intent, so it receives the banner's extras.
        val screen = Robolectric.buildActivity(ZCReportQueryActivity::class.java, intent).setup().get()
        StandIn.waitFor { screen.binding.xiaoweiqiyeName.text.toString() == "小微企业检测" }
        assertEquals("小微企业检测", screen.binding.xiaoweiqiyeName.text.toString())
    }

    @Test
    fun typingWhileTheTemplateHasNotArrivedKeepsTheReportQueryOpen() {
        BUsers.create(app)
        val intent = tapBanner("资料核验查询")
        StandIn.pointAt("http://127.0.0.1:1/") // the template reply never comes
        val screen = Robolectric.buildActivity(ZCReportQueryActivity::class.java, intent).setup().get()
        screen.binding.editName.setText("张三")
        assertEquals("张三", screen.binding.editName.text.toString())
        // The screen must stay open even though its template never arrived.
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun theComplaintsEntranceOpensTheComplaintList() {
        BUsers.create(app)
        assertEquals(ComplaintHandleActivity::class.java.name, tapBanner("投诉处理", "B_APP_HOME_ENTRANCE").component?.className)
    }

    @Test
    fun theDealReportScreenOpensItsFilter() {
        BUsers.create(app)
        val intent = tapBanner("成交报告")
        val screen = Robolectric.buildActivity(TransactionReportActivity::class.java, intent).setup().get()
        // The title comes from the routed intent.
        assertEquals("成交报告", screen.binding.layout_2.tvTitle.text.toString())
        // typeBtn shows the TransactionReportDialog filter, found below through the fragment
        // manager once it has a view.
        screen.binding.typeBtn.performClick()
        StandIn.waitFor { screen.supportFragmentManager.fragments.any { it is TransactionReportDialog && it.view != null } }
        val filter = screen.supportFragmentManager.fragments.filterIsInstance<TransactionReportDialog>().single()
        filter.requireView().findViewById<android.view.View>(R.id.cancelBtn).performClick()
        // Cancel dismisses the dialog, after which its fragment is no longer added.
        StandIn.waitFor { !filter.isAdded }
        assertTrue(!filter.isAdded)
    }
}
