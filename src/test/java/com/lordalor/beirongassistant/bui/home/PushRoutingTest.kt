/*
 * Robolectric tests for routing from push notifications and message details. The open helper
 * builds the intent the push SDK delivers for an opened notification, with the message id in its
 * extras, and passes it to JPushMessageService. The receiver fetches the message by id and starts
 * the page its actionPageId names. BannerAndMessageIntent.intentNext sends a message with an
 * actionUrl to WebActivity, and starts nothing while userId is empty.
 */
package com.lordalor.beirongassistant.bui.home

import android.content.Intent
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.service.JPushMessageReceiver
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.my.BUsers
import com.lordalor.beirongassistant.service.JPushMessageService
import com.lordalor.beirongassistant.service.MessageDetailsModel
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushRoutingTest {
    private val app = StandIn.app()

    /** The SDK hands an opened notification to the app's receiver. */
    private fun open(msgId: String) = JPushMessageService().onReceive(app,
        Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushMessageReceiver.EXTRA_EXTRA, """{"msgId":"$msgId"}"""))

    @Test
    fun anOpenedPushOpensThePageItsMessageNames() {
        val me = BUsers.create(app)
        // actionPageId 50 leads to PerformanceStatsActivity.
        val id = BHome.message(me, "查看业绩", actionPageId = 50)
        BHome.startedAll()

        open(id)
        val started = mutableListOf<String>()
        StandIn.waitFor { started.addAll(BHome.startedAll()); started.isNotEmpty() }

        assertEquals(listOf(PerformanceStatsActivity::class.java.name), started) // the app is in front: no home beneath
        // The receiver fetched the message by id; the last request path ends with that id.
        assertEquals(id, StandIn.server.last("report/msgRecord/getById/$id").path.substringAfterLast('/'))
    }

    @Test
    fun aLinkOpensTheWebPageAndNothingOpensWithoutAUser() {
        val me = BUsers.create(app)
        BHome.startedAll()
        // The actionUrl alone decides the route here: it opens the web page.
        BannerAndMessageIntent.intentNext(MessageDetailsModel(20, 0).apply { actionUrl = "https://h5.example/a" })
        assertEquals(WebActivity::class.java.name, BHome.started())

        // An empty userId counts as no user, so even the page 80 route starts nothing.
        SpUtils.putString(app, "userId", "")
        BannerAndMessageIntent.intentNext(MessageDetailsModel(10, 80))
        assertEquals(emptyList<String>(), BHome.startedAll())
    }
}
