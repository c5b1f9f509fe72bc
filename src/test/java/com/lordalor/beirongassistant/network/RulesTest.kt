/*
 * Checks four rules the network and click code keep. An enum lookup is signed over the JSON of its
 * request body. A token names its user and changes over time. Every URL base follows the domain
 * StandIn points at. Click.viewClick drops taps that fall within WINDOW_MS of a counted tap and
 * stops counting once disposed.
 */
package com.lordalor.beirongassistant.network

import android.view.View
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.ui.becomeagent.ListEnumByNameAsyncBody
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SignUtil
import com.lordalor.beirongassistant.utils.SpUtils
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RulesTest {

    private val app = StandIn.app()

    @Test
    fun anEnumFormIsSignedAsItsJsonAndAnswered() {
        val model = runBlocking { ApiProvider.get(URL.serviceUrl).getListEnumByNameAsync(Content.TRADE_ENUM) }

        assertEquals(200, model.code)
        assertEquals("金融", model.data[0].key)
        val call = StandIn.server.last("mobile/common/listEnumByName")
        // The expected sign comes from Gson's JSON of a body with only the enum name set.
        val json = Gson().toJson(ListEnumByNameAsyncBody().apply { name = Content.TRADE_ENUM })
        assertEquals(SignUtil.sign(json), call.headers["sign"])
    }

    @Test
    fun theTokenNamesTheUserAndChangesWithTime() {
        SpUtils.putString(app, "userId", "70002")
        val first = TokenUtil.getToken("70002")
        // Two tokens a few milliseconds apart must differ, so time enters the token.
        Thread.sleep(5)
        assertNotEquals(first, TokenUtil.getToken("70002"))
        assertEquals("70002", standin.StandInServer.userOf(first))
    }

    @Test
    fun everyBaseFollowsTheDomainSetting() {
        StandIn.pointAt("http://127.0.0.1:1/")
        assertEquals("http://127.0.0.1:1/api/user/", URL.userUrl)
        assertEquals(URL.userUrl, URL.getUserUrl())
        assertTrue(URL.reportLoadingUrl.startsWith("http://127.0.0.1:1/h5/"))
        // Pointing back at the server restores the bases for the tests that follow.
        StandIn.pointAt(StandIn.server.host())
        assertTrue(URL.coreUrl.startsWith(StandIn.server.host()))
    }

    @Test
    fun tapsWithinTheWindowCountOnce() {
        val view = View(app)
        val taps = mutableListOf<View>()
        val subscription = Click.viewClick(view).subscribe { taps += it }

        view.performClick()
        view.performClick()
        Thread.sleep(Click.WINDOW_MS + 50)
        view.performClick()
        subscription.dispose()
        view.performClick()

        // Tap one counts, tap two falls inside the window, tap three comes after it, and tap four
        // follows dispose: 2 in all.
        assertEquals(2, taps.size)
    }
}
