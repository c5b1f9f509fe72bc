/*
 * Robolectric test of ProtocolActivity and AgreementReadManager: each agreement row shows a red
 * dot until it is opened, and read marks are kept per user and per version. The first part clicks
 * a row, then checks the page it opens and the dots. The second part calls AgreementReadManager
 * directly with the two agreements and their versions.
 */
package com.lordalor.beirongassistant.ui.protocol

import android.view.View
import android.widget.TextView
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.login.Accounts
import com.lordalor.beirongassistant.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProtocolActivityTest {

    private val app = StandIn.app()

    @Test
    fun theAgreementsShowUnreadMarksUntilOpened() {
        val userId = Accounts.signIn("13000000001")
        val activity = Robolectric.buildActivity(ProtocolActivity::class.java).setup().get()
        val list = activity.binding.recyclerAgreement
        StandIn.waitFor { list.adapter!!.itemCount == 2 }
        // Lets the list settle, so the rows have view holders before they are read.
        Accounts.idle()
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        assertEquals("用户协议", row(0).findViewById<TextView>(R.id.text).text.toString())
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.v_red_dot).visibility)

        row(0).performClick() // the page the login screen's 《用户协议》 opens
        assertEquals(URL.protocolUrl + "type=3", Accounts.awaitStart(WebActivity::class.java)!!.getStringExtra("report"))
        Accounts.idle()
        // Opening the first row clears only its own dot; the second row still counts as unread.
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.v_red_dot).visibility)
        assertEquals(View.VISIBLE, row(1).findViewById<View>(R.id.v_red_dot).visibility)

        val agreements = listOf(AgreementVo("用户协议", "1"), AgreementVo("隐私协议", "5"))
        assertTrue(AgreementReadManager.hasUnread(agreements, AgreementReadManager.getReadVersions(app, userId)))
        // Marking the second agreement as read at version 5 leaves nothing unread for this user,
        // while the other user id still has unread agreements.
        AgreementReadManager.markAsRead(app, userId, "隐私协议", "5")
        assertFalse(AgreementReadManager.hasUnread(agreements, AgreementReadManager.getReadVersions(app, userId)))
        assertTrue(AgreementReadManager.hasUnread(agreements, AgreementReadManager.getReadVersions(app, "other")))
    }
}
