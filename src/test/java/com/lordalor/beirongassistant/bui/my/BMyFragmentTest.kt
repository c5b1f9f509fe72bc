/*
 * Checks BMyFragment as hosted by BMainActivity when it is opened on the my tab (type 3). The test
 * seeds server state first: a named business user, an S membership for 100 days, the notice flag
 * and one invoice with readStatus 1. It waits for the fragment's views to show that data, then
 * clicks each entry and reads the started Intent from the activity's shadow. Each
 * nextStartedActivity call consumes one Intent, so every click must be followed by its own read,
 * in the same order.
 */
package com.lordalor.beirongassistant.bui.my

import android.content.Intent
import android.view.View
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.main.BMainActivity
import com.lordalor.beirongassistant.bui.my.activity.CustomerInvoiceApplyActivity
import com.lordalor.beirongassistant.bui.my.activity.MessageSetActivity
import com.lordalor.beirongassistant.bui.s.activity.SActivity
import com.lordalor.beirongassistant.ui.homepage.HomepageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.State

@RunWith(RobolectricTestRunner::class)
class BMyFragmentTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    @Test
    fun profileCardsRedDotsEntriesAndTheSwitchToTheCHome() {
        val me = BUsers.create(app, name = "我的机构")
        BUsers.member(me, "S", 100)
        server.state.users[me]!!["isNotice"] = 1
        // An invoice for this user with readStatus 1; the wait below expects my.read to become
        // visible because of it.
        server.state.invoices += State.map("id", "A1", "userId", me, "invoiceNo", "I1", "readStatus", 1,
            "invoiceStatus", 0, "createTime", "2025-01-01 10:00:00")

        // the my tab of the business home
        val main = Robolectric.buildActivity(BMainActivity::class.java, Intent().putExtra("type", 3)).setup().get()
        // single() fails if the main activity holds no BMyFragment, or more than one.
        val my = main.supportFragmentManager.fragments.filterIsInstance<BMyFragment>().single().binding
        StandIn.waitFor { my.tvName.text == "我的机构" && my.read.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, my.vNoticeRedPoint.visibility)
        assertEquals("暂未获取到你的等级，请联系客服了解详细信息", my.tvLevel.text)
        // With an S membership the adapter is expected to hold two cards. The second wait makes
        // sure both rows are laid out before getChildAt(0) is used.
        StandIn.waitFor { my.myBannerList.adapter?.itemCount == 2 } // the S card, then S+
        StandIn.waitFor { my.myBannerList.childCount == 2 }

        // the S card opens the S privileges
        my.myBannerList.getChildAt(0).findViewById<View>(R.id.btn).performClick()
        val s = shadowOf(main).nextStartedActivity
        assertEquals(SActivity::class.java.name, s.component!!.className)
        // The first card sends "number" 0 to SActivity.
        assertEquals(0, s.getIntExtra("number", -1))

        my.fapiaoBtn.performClick()
        assertEquals(CustomerInvoiceApplyActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        my.llMessageSetting.performClick()
        assertEquals(MessageSetActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        assertEquals("个人版", my.personalEdition.text)
        my.personalEdition.performClick()
        assertEquals(HomepageActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Switching to the personal edition starts HomepageActivity and also finishes the business
        // main activity.
        assertTrue(main.isFinishing)
    }
}
