/*
 * Checks the enterprise pricing screen opened for enterprise "24" with minor "18". Choosing the
 * first row of the report picker ("不推荐其他报告") must be saved to the server and shown. The share then
 * opens the promotion page with the company id and no minor id. Starts from loading are drained
 * before share, and the started intent is read right after the click with no wait.
 */
package com.lordalor.beirongassistant.bui.home

import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.home.dialog.ReportSelectDialog
import com.lordalor.beirongassistant.bui.my.BUsers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnterpriseCompanyAmendPriceActivityTest {
    private val app = StandIn.app()

    @Test
    fun choosingNoRecommendedReportIsSavedAndTheShareOpensWithoutIt() {
        val me = BUsers.create(app)
        val screen = BHome.open(EnterpriseCompanyAmendPriceActivity::class.java) {
            putExtra("enterpriseID", "24"); putExtra("minorID", "18")
        }
        StandIn.waitFor { screen.binding.companyReportName.text.toString() == "个人信用报告" }

        screen.binding.reportSelect.performClick()
        StandIn.waitFor { screen.supportFragmentManager.fragments.any { it is ReportSelectDialog && it.view != null } }
        val picker = screen.supportFragmentManager.fragments.filterIsInstance<ReportSelectDialog>().single()
            .requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.compayList)
        // The picker's rows are laid out only after its list loads, so row 0 may not exist at
        // first.
        StandIn.waitFor { picker.findViewHolderForAdapterPosition(0) != null }
        picker.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // "不推荐其他报告"
        // The recommend request from this user is the sign that the choice was saved.
        StandIn.waitFor { StandIn.server.last("mobile/template/recommend")?.userId == me }
        assertEquals("不推荐其他报告", screen.binding.companyReportName.text.toString())

        BHome.startedAll()
        screen.binding.shareBtn.performClick()
        val share = shadowOf(app).nextStartedActivity
        assertEquals(PromotionalActivity::class.java.name, share.component?.className)
        assertEquals("24", share.getStringExtra("companyId"))
        // With no recommended report, the share intent must not carry minorId at all.
        assertFalse(share.hasExtra("minorId"))
    }
}
