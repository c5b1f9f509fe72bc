package com.lordalor.beirongassistant.bui.home

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.home.complaintdialog.ComplaintConfirmFullRefundDialog
import com.lordalor.beirongassistant.bui.home.complaintdialog.ComplaintExemptApplyDialog
import com.lordalor.beirongassistant.bui.home.complaintdialog.ComplaintProcessMethodDialog
import com.lordalor.beirongassistant.bui.my.BUsers
import com.lordalor.beirongassistant.ui.dialog.LoadingDialog
import com.lordalor.beirongassistant.ui.login.Accounts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.State
import java.io.File
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
class ComplaintHandleTest {
    private val app = StandIn.app()
    private val complaints = StandIn.server.state.complaints

    /** A customer's complaint about a report [agency] sold, pushed to it for handling now. */
    private fun complaint(agency: String, process: Int = 1, canExempt: Boolean = false): String {
        val id = "CP" + StandIn.server.state.nextId()
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())
        // process defaults to 1 and agencyProcessStatus starts at 1; the nested reportUi supplies
        // the report name that the detail screen shows.
        complaints[id] = State.map("id", id, "agencyUserId", agency, "complaintNo", "TS$id", "complaintTime", now,
            "reason", "报告内容有误", "content", "查询结果与实际不符", "contentJson", "", "process", process,
            "agencyProcessStatus", 1, "agencyProcessMethod", 0, "agencyAuditStatus", 0, "pushAgencyTime", now,
            "unread", 1, "canApplyExemption", canExempt, "attachments", ArrayList<Any>(),
            "reportUi", State.map("reportId", "R$id", "reportNo", "BG$id", "reportName", "个人信用报告", "amount", 39.9))
        return id
    }

    /**
     * reified lets the is-check on T work at runtime; the wait also needs the view, because a
     * dialog fragment is added before its view exists.
     */
    private inline fun <reified T> dialog(screen: androidx.fragment.app.FragmentActivity): View {
        StandIn.waitFor { screen.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return screen.supportFragmentManager.fragments.first { it is T }.requireView()
    }

    @Test
    fun theListShowsTheCompanysComplaintsByTabAndAFullRefundFinishesOne() {
        val me = BUsers.create(app)
        val pending = complaint(me)
        complaint(me, process = 2)
        // This complaint belongs to another user, so the list must show only this user's two.
        complaint(BUsers.create(app, login = false))
        val list = BHome.open(ComplaintHandleActivity::class.java)
        // The list's adapter is a ConcatAdapter, and the complaints are the items of its first
        // adapter.
        val items = { (list.binding.rvList.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters[0].let { (it as BaseQuickAdapter<*, *>).items } }
        StandIn.waitFor { items().size == 2 }
        assertEquals(2, items().size)
        ((list.binding.ctlComplaint.getChildAt(0) as ViewGroup).getChildAt(1)).performClick() // tab 2: waiting for us
        // The wait also checks the request's queryType, so it does not pass on the old page
        // answer. Only one of the two complaints is left under tab 2.
        StandIn.waitFor { StandIn.server.last("report/complaint/orders/page")?.str("queryType") == "2" && items().size == 1 }
        assertEquals(1, items().size)

        val detail = BHome.open(ComplaintPendingDetailActivity::class.java) { putExtra("extra_complaint_id", pending) }
        StandIn.waitFor { detail.binding.tvReportName.text.toString() == "个人信用报告" }
        detail.binding.btnPlatformHandle.performClick()
        // The handling method dialog and then the confirm dialog each have to appear before their
        // buttons can be tapped.
        dialog<ComplaintProcessMethodDialog>(detail).findViewById<View>(R.id.btnAgreeFullRefund).performClick()
        dialog<ComplaintConfirmFullRefundDialog>(detail).findViewById<View>(R.id.btnConfirmFullRefund).performClick()
        StandIn.waitFor { complaints[pending]!!["process"] == 2 }
        // A confirmed full refund is stored as method 3 and moves process from 1 to 2.
        assertEquals(3, complaints[pending]!!["agencyProcessMethod"])
        StandIn.waitFor { detail.isFinishing }
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aLaterPageThatFailsKeepsTheListAndIsAskedForAgainOnRetryAndAFailedRefreshClosesTheLoading() {
        val me = BUsers.create(app)
        // Eleven complaints make a full first page of 10 plus one more for the second page.
        repeat(11) { complaint(me) }
        val list = BHome.open(ComplaintHandleActivity::class.java)
        val items = { (list.binding.rvList.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters[0].let { (it as BaseQuickAdapter<*, *>).items } }
        StandIn.waitFor { items().size == 10 }
        // Gives the load-more fail footer only while it is shown on screen, and otherwise null.
        val failView = { list.binding.rvList.findViewById<View>(R.id.load_more_load_fail_view)?.takeIf { it.isShown } }
        StandIn.pointAt(StandIn.server.host() + "gone/") // the server answers code 404 with no data
        // Scrolling to index 10 reaches the footer and asks for page 2 from the broken host.
        list.binding.rvList.scrollToPosition(10)
        StandIn.waitFor { failView() != null }
        // The real host is back before the retry, and the first page has stayed in the list.
        StandIn.pointAt(StandIn.server.host())
        assertEquals(10, items().size)

        // The retry asks for the same page again and adds only the eleventh complaint.
        failView()!!.performClick()
        StandIn.waitFor { items().size == 11 }
        assertEquals(11, items().size)

        StandIn.pointAt("http://127.0.0.1:1/") // a refresh that cannot reach the server
        list.refreshList()
        // A refresh that cannot reach the server empties the list, and it must not leave the
        // loading dialog showing.
        StandIn.waitFor { items().isEmpty() }
        StandIn.pointAt(StandIn.server.host())
        assertTrue(ShadowDialog.getShownDialogs().none { it is LoadingDialog && it.isShowing })
    }

    @Test
    fun aBirthdayExemptionIsAppliedWithItsProofAndUsesTheQuota() {
        val me = BUsers.create(app)
        // A claimed gift with one unused complaint exemption, which the list shows as its quota.
        StandIn.server.state.birthdayGifts[me] = State.map("status", "CLAIMED", "benefitExpireAt", "",
            "benefits", listOf(State.map("type", "COMPLAINT_EXEMPTION", "totalCount", 1, "usedCount", 0, "remainingCount", 1)))
        val id = complaint(me, canExempt = true)
        val list = BHome.open(ComplaintHandleActivity::class.java)
        StandIn.waitFor { list.binding.tvExemptionCount.text.toString() == "1" && list.binding.rvList.findViewHolderForAdapterPosition(0) != null }
        assertEquals(View.VISIBLE, list.binding.llExemptionQuota.visibility)

        list.binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_apply_exemption).performClick()
        val view = dialog<ComplaintExemptApplyDialog>(list)
        val proof = File.createTempFile("proof", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // addImage is called directly with a temp file of three bytes, and the wait confirms the
        // upload was sent as this user.
        list.supportFragmentManager.fragments.filterIsInstance<ComplaintExemptApplyDialog>().single().addImage(proof.path)
        StandIn.waitFor { StandIn.server.last("report/complaint/exemption/upload")?.userId == me }
        view.findViewById<android.widget.EditText>(R.id.etReason).setText("客户已撤诉")
        StandIn.waitFor { view.findViewById<View>(R.id.tv_submit).performClick(); complaints[id]!!["exemptExamineStatus"] == 0 }

        assertEquals("客户已撤诉", complaints[id]!!["exemptReason"])
        assertEquals(1, (complaints[id]!!["attachments"] as List<*>).size)
        // With the one exemption used, the remaining count is 0 and the quota row hides.
        StandIn.waitFor { list.binding.llExemptionQuota.visibility == View.GONE }
        assertEquals(View.GONE, list.binding.llExemptionQuota.visibility) // the quota is used up
    }

    @Test
    fun handlingItselfSendsTheProofAndTheRefundChoice() {
        val me = BUsers.create(app)
        val id = complaint(me)
        val screen = BHome.open(ComplaintSelfHandleActivity::class.java) {
            // The deadline is an hour ahead (3,600,000 ms), so submitting is allowed.
            putExtra("extra_complaint_id", id); putExtra("extra_deadline_millis", System.currentTimeMillis() + 3_600_000)
        }
        val proof = File.createTempFile("proof", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        screen.onProofSelected(proof.path)
        StandIn.waitFor { StandIn.server.last("cs/customer/common/uploadFile")?.userId == me }
        // the screen sends only proofs whose upload answer it has handled
        val uploaded = screen.javaClass.getDeclaredField("uploadedUrlByPath").apply { isAccessible = true }
        // Reads the screen's private map of uploaded URLs, so the test submits only after the
        // upload answer is handled.
        StandIn.waitFor { (uploaded.get(screen) as Map<*, *>).isNotEmpty() }
        screen.binding.rbWithdrawYes.isChecked = true
        // Refund index 1 and the yes radio are the choices that the stored withdrawalStatus and
        // refundStatus of 1 must reflect.
        screen.selectedRefundIndex = 1
        screen.binding.etDescription.setText("已与客户协商退款")
        StandIn.waitFor { screen.binding.btnSubmit.performClick(); complaints[id]!!["agencyProcessMethod"] == 1 }
        StandIn.waitFor { StandIn.server.last("report/complaint/agency/process")?.replied != null } // the stand-in has stored it all

        with(complaints[id]!!) {
            assertEquals(2, this["agencyProcessStatus"]) // now the platform audits it
            assertEquals(1, this["withdrawalStatus"])
            assertEquals(1, this["refundStatus"])
            assertEquals("已与客户协商退款", this["agencyExplanation"])
            assertEquals(1, (this["attachments"] as List<*>).size)
        }
    }

    @Test
    fun aPassedDeadlineIsShownAsTheRefusalThatSubmitGives() {
        val id = complaint(BUsers.create(app))
        val screen = BHome.open(ComplaintSelfHandleActivity::class.java) {
            // The deadline passed one second (1000 ms) ago.
            putExtra("extra_complaint_id", id); putExtra("extra_deadline_millis", System.currentTimeMillis() - 1000)
        }
        screen.binding.btnSubmit.performClick()
        // The tip must show the same text as Accounts.toast(), the refusal that submit gives.
        assertEquals(Accounts.toast(), screen.binding.tvCountdownTip.text.toString())
    }
}
