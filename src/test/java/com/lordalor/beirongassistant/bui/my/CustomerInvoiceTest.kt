/*
 * Drives the invoice list, CustomerInvoiceApplyActivity, and its detail page against invoices
 * written straight into server state. The helper builds one invoice record per call, with ids
 * taken from state.nextId(). What the list shows is read from the CustomerInvoiceApplyAdapter
 * inside the RecyclerView's ConcatAdapter, so tab clicks and searches are judged by the adapter's
 * items, not by laid-out rows. The detail page is built from the Intent the list started for a
 * result, and opening it is expected to set that invoice's readStatus to 0 on the server.
 */
package com.lordalor.beirongassistant.bui.my

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import com.lordalor.beirongassistant.bui.my.adapter.CustomerInvoiceApplyAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.my.activity.CustomerInvoiceApplyActivity
import com.lordalor.beirongassistant.bui.my.activity.CustomerInvoiceDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.State

@RunWith(RobolectricTestRunner::class)
class CustomerInvoiceTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    /**
     * issued sets both invoiceStatus and auditStatus to 1, otherwise both are 0. day is written
     * after a literal 0 in createTime, so only 1 to 9 give a two-digit day.
     */
    private fun invoice(userId: String, report: String, issued: Boolean, day: Int) {
        // nextId keeps each invoice's ids distinct; for example, n = 5 gives "A5", "INV5", "NO5"
        // and "R5".
        val n = server.state.nextId()
        server.state.invoices += State.map("id", "A$n", "userId", userId, "invoiceNo", "INV$n",
            "invoiceStatus", if (issued) 1 else 0, "auditStatus", if (issued) 1 else 0, "invoiceIssuer", 1, "type", 0,
            "readStatus", 1, "createTime", "2025-03-0$day 10:00:00", "invoiceInfo", "机构$userId",
            "queriedNameMasked", "张*", "contactMobileMasked", "138****0000",
            "reportUi", State.map("reportId", "R$n", "reportNo", "NO$n", "reportName", report, "amount", 29.9,
                "reportQueryTime", "2025-03-01T09:00:00", "invoiceServiceFee", 1.5))
    }

    @Test
    fun tabsSearchAndDetailWhichMarksTheInvoiceRead() {
        val me = BUsers.create(app)
        invoice(me, "个人信用报告", issued = false, day = 1)
        invoice(me, "企业信用报告", issued = true, day = 2)
        // Another user's invoice, created without logging in so the device stays on me; the list
        // must leave it out, which is why only two rows are expected.
        invoice(BUsers.create(app, login = false), "别家的报告", issued = false, day = 3)

        val list = Robolectric.buildActivity(CustomerInvoiceApplyActivity::class.java).setup().get()
        val rv = list.binding.rvList
        // single() fails unless the ConcatAdapter holds exactly one CustomerInvoiceApplyAdapter;
        // reportUi must be set on every item.
        val shown = { (rv.adapter as ConcatAdapter).adapters.filterIsInstance<CustomerInvoiceApplyAdapter>()
            .single().items.map { it.reportUi!!.reportName } }
        StandIn.waitFor { shown().size == 2 }
        // The day-2 invoice is listed before the day-1 invoice.
        assertEquals(listOf("企业信用报告", "个人信用报告"), shown())

        // the "已开票" tab
        (list.binding.ctlInvoice.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        StandIn.waitFor { shown().size == 1 }
        // Only the issued invoice, from day 2, passes the filter.
        assertEquals(listOf("企业信用报告"), shown())

        // back to all, then a search
        (list.binding.ctlInvoice.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        StandIn.waitFor { shown().size == 2 }
        list.binding.editSearch.setText("个人")
        list.binding.ivSearch.performClick()
        // The search runs on the ivSearch click and matches "个人" in the report name, leaving a
        // single row.
        StandIn.waitFor { shown() == listOf("个人信用报告") }
        assertEquals("个人信用报告", rv.getChildAt(0).findViewById<TextView>(R.id.tv_report_name).text)

        // The detail link starts its page for a result, so the Intent is taken from
        // nextStartedActivityForResult rather than from nextStartedActivity.
        rv.getChildAt(0).findViewById<android.view.View>(R.id.tv_view_detail).performClick()
        val intent = shadowOf(list).nextStartedActivityForResult.intent
        val detail = Robolectric.buildActivity(CustomerInvoiceDetailActivity::class.java, intent).setup().get()
        StandIn.waitFor { detail.binding.tvReportName.text == "个人信用报告" }
        assertEquals("待开票", detail.binding.tvInvoiceStatus.text)
        // The seeded record is found through the "applyId" extra in the Intent. The wait polls
        // this same map, so the server has to change it in place.
        val read = server.state.invoices.single { it["id"] == intent.getStringExtra("applyId") }
        StandIn.waitFor { read["readStatus"] == 0 }
        assertEquals(0, read["readStatus"])
    }
}
