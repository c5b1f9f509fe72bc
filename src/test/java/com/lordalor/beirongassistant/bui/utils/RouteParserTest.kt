/*
 * Checks RouteParser, which turns a route string or an Advertisement into navigation. It can start
 * a named activity with the route's parameters as extras, or post EventBus events for the main
 * screen's tabs. It also picks the report push screen by the user's forcePush flag, and sends
 * login-only banners, web pages and browser links to their targets. Intents are started from a
 * bare host activity whose shadow records them, and next() takes them off the queue one at a time.
 */
package com.lordalor.beirongassistant.bui.utils

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.home.mv.model.Advertisement
import com.lordalor.beirongassistant.bui.main.BMainEvent
import com.lordalor.beirongassistant.bui.my.BUsers
import com.lordalor.beirongassistant.bui.s.activity.SActivity
import com.lordalor.beirongassistant.bui.s.event.SEvent
import com.lordalor.beirongassistant.ui.login.LoginActivity
import com.lordalor.beirongassistant.ui.reportpush.ReportPushActivity
import com.lordalor.beirongassistant.ui.reportpush.companyreportpush.CompanyReportPushActivity
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.SpUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouteParserTest {
    private val app = StandIn.app()
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Every route travels in the route parameter of this URI, and further parameters are appended
     * with &.
     */
    private fun scheme(route: String) = "brzs://page?route=$route"

    /**
     * The defaults come first and the given pairs after them. In Map + pairs a later key replaces
     * an earlier one, so each test overrides only what it needs. The Gson round trip builds the
     * Advertisement the way server JSON would.
     */
    private fun ad(vararg kv: Pair<String, Any>): Advertisement =
        Gson().fromJson(Gson().toJson(mapOf("jumpType" to "NONE", "jumpTypeC" to "NONE", "isLogin" to false) + kv),
            Advertisement::class.java)

    private fun next(): Intent {
        // The wait also covers a start made after the call returns. nextStartedActivity then
        // removes that intent, so the next call sees only newer ones.
        StandIn.waitFor { shadowOf(host).peekNextStartedActivity() != null }
        return shadowOf(host).nextStartedActivity
    }

    @Test
    fun aDeclaredActivityByNameWithStringExtras() {
        BUsers.create(app)
        RouteParser.generalIntent(scheme(SActivity::class.java.name) + "&number=1&from=banner", host)
        val intent = next()
        assertEquals(SActivity::class.java.name, intent.component!!.className)
        // Route parameters arrive as string extras, so "1" stays a string.
        assertEquals("1", intent.getStringExtra("number"))
        assertEquals("banner", intent.getStringExtra("from"))
    }

    @Test
    fun theSAndWealthTabsAreShownThroughEvents() {
        BUsers.create(app)
        val seen = mutableListOf<Any>()
        // The subscriber records the events in the order they arrive.
        val main = object {
            @Subscribe fun on(e: SEvent) { seen += "S" }
            @Subscribe fun on(e: BMainEvent) { seen += "tab ${e.type}" }
        }
        EventBus.getDefault().register(main)
        try {
            RouteParser.generalIntent(scheme("com.lordalor.beirongassistant.bui.s.fragment.SFragment"), host)
            StandIn.waitFor { seen.size == 1 }
            RouteParser.generalIntent(scheme("com.lordalor.beirongassistant.bui.wealth.BWealthFragment"), host)
            StandIn.waitFor { seen.size == 2 }
        } finally {
            // Unregistering in finally keeps this subscriber off the default bus for later tests,
            // even if a wait fails.
            EventBus.getDefault().unregister(main)
        }
        // The S route posts SEvent, and the wealth route posts BMainEvent with type 1.
        assertEquals(listOf("S", "tab 1"), seen)
    }

    @Test
    fun theReportPushScreenFollowsTheForcePushSetting() {
        val me = BUsers.create(app)
        val push = ad("client" to "CUSTOMER", "jumpType" to "INTERNAL_PAGE",
            "androidScheme" to scheme(ReportPushActivity::class.java.name))
        RouteParser.bannerIntent(host, push)
        assertEquals(ReportPushActivity::class.java.name, next().component!!.className)
        // The same banner is routed again after the server flag changes, so the target is decided
        // on each call.
        StandIn.server.state.users[me]!!["forcePush"] = true
        RouteParser.bannerIntent(host, push)
        assertEquals(CompanyReportPushActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun loginFirstThenWebPagesAndTheBrowser() {
        SpUtils.putString(app, "userId", "")
        // Because the banner has isLogin set, LoginActivity opens first and keeps the target URL
        // in its data extra; bannerIntent returns true for this case.
        assertTrue(RouteParser.bannerIntent(host, ad("isLogin" to true, "jumpUrl" to "https://h5.example/a")))
        val login = next()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(login.getStringExtra("data")!!.contains("https://h5.example/a"))

        RouteParser.bannerIntent(host, ad("jumpType" to "EXTERNAL_PAGE", "jumpUrl" to "https://h5.example/b"))
        val web = next()
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // WebActivity receives the URL under the "report" extra.
        assertEquals("https://h5.example/b", web.getStringExtra("report"))

        RouteParser.bannerIntent(host, ad("jumpType" to "EXTERNAL_BROWSER", "jumpUrl" to "https://h5.example/c"))
        val browser = next()
        // EXTERNAL_BROWSER hands the URL to an ACTION_VIEW intent instead of an in-app screen.
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://h5.example/c", browser.dataString)
    }
}
