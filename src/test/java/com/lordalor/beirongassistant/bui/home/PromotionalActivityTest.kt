/*
 * Robolectric test for the promotion screen, opened with a share link and company ids as intent
 * extras. The guide preference is set first so the guide does not cover the screen. Tapping the
 * link copies it to the clipboard. The refresh button asks the server to regenerate the link,
 * after which a tap copies a different link. The regenerate request must carry the template
 * company id.
 */
package com.lordalor.beirongassistant.bui.home

import android.content.ClipboardManager
import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.my.BUsers
import com.lordalor.beirongassistant.utils.Click
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PromotionalActivityTest {
    private val app = StandIn.app()

    /**
     * Reads the first clip item, and throws if nothing has been copied yet.
     */
    private fun clip() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun theLinkIsCopiedAndARegeneratedOneReplacesIt() {
        BUsers.create(app)
        SPUtils.getInstance("dialog", 10000).put("promotionalGuidance", true) // the guide was seen
        val link = StandIn.server.host() + "h5/query?id=18"
        val screen = BHome.open(PromotionalActivity::class.java) {
            putExtra("url", link); putExtra("companyId", "18"); putExtra("templateCompanyId", "18")
        }
        // The name comes from the server, and the banner adapter is set once the screen's data has
        // loaded.
        StandIn.waitFor { screen.binding.name.text.toString() == "个人信用报告" && screen.binding.banner.adapter != null }
        assertEquals("查个人", screen.binding.type.text.toString())

        screen.binding.tvLink.performClick()
        assertEquals(link, clip())

        // The refresh sends the regenerate request, which the wait below detects through the
        // server's last request.
        screen.binding.refreshBtn.performClick()
        StandIn.waitFor { StandIn.server.last("report/share-query/link/regenerate") != null }
        // Waiting out the click window keeps the next tvLink tap from being treated as a repeat of
        // the first one.
        Thread.sleep(Click.WINDOW_MS)
        // The tap sits inside the wait, so it copies again on each poll until the regenerated link
        // replaces the old one.
        StandIn.waitFor { screen.binding.tvLink.performClick(); clip() != link }
        assertNotEquals(link, clip())
        assertEquals("18", StandIn.server.last("report/share-query/link/regenerate").str("templateCompanyId"))
    }
}
