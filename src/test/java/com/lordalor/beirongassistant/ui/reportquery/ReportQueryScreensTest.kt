/*
 * Covers three report-query screens under Robolectric. The first is the industry page: its pager,
 * tab and instruction lists fill asynchronously from the server. The second is the result notice:
 * it forwards a record to ReportQueryActivity and finishes. The third is the invitation-code
 * platform list: it opens a web page and has the server store the chosen channel. Screens that
 * load data are polled with StandIn.waitFor; taps go through Reports.click, which idles the main
 * looper.
 */
package com.lordalor.beirongassistant.ui.reportquery

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.ui.report.ReportModel
import com.lordalor.beirongassistant.ui.report.Reports
import com.lordalor.beirongassistant.ui.report.Reports.awaitStart
import com.lordalor.beirongassistant.ui.report.Reports.click
import com.lordalor.beirongassistant.ui.reportquery.getcode.GetCodeActivity
import com.lordalor.beirongassistant.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportQueryScreensTest {

    @Test
    fun anIndustryOpensOneQueryPagePerTemplateWithItsInstructions() {
        Reports.login("13900000201")
        val intent = Intent(ApplicationProvider.getApplicationContext(), WeddingReportQueryActivity::class.java)
            .putExtra("industry", "2").putExtra("type", 0) // as LunchActivity's route 10/10 passes them
        val activity = Robolectric.buildActivity(WeddingReportQueryActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.viewpage)
        // The pager is filled only after the server's answer is handled, so the test polls for its
        // page count.
        StandIn.waitFor { pager.adapter?.count == 2 }

        // There is one pager page per template, titled with the template's name.
        assertEquals(listOf("婚恋背调报告", "婚恋信用报告"), (0..1).map { pager.adapter!!.getPageTitle(it).toString() })
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rv_tab).adapter!!.itemCount)
        // The instruction list holds four rows for this industry.
        assertEquals(4, activity.findViewById<RecyclerView>(R.id.rv_instruction).adapter!!.itemCount) // 婚姻状况，失信记录，…
    }

    @Test
    fun withoutALinkedEnterpriseTheNoticeOffersTheRecommendedReport() {
        // The record is parsed straight from JSON, with no server call, since the result screen
        // only reads it from the intent.
        val record = Gson().fromJson("""{"id":"18","actionParam":"18","templateName":"个人信用报告","maskedName":"张*","maskedMobile":"137****0001"}""",
            ReportModel.Record::class.java)
        val intent = Intent(ApplicationProvider.getApplicationContext(), ReportQueryResultActivity::class.java)
            .putExtra("isHaveRecommendReport", true).putExtra("record", record)
        val activity = Robolectric.buildActivity(ReportQueryResultActivity::class.java, intent).setup().get()
        assertEquals("立即查询", activity.findViewById<TextView>(R.id.tv_confirm).text.toString())

        click(activity.findViewById(R.id.tv_confirm))
        val query = awaitStart(ReportQueryActivity::class.java)
        // The query screen receives type "1" and the same record, including its actionParam.
        assertEquals("1", query.getStringExtra("type"))
        assertEquals("18", (query.getSerializableExtra("record") as ReportModel.Record).actionParam)
        // The notice finishes itself once it hands the record on.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun choosingAnInvitationCodePlatformOpensItAndRecordsTheChannel() {
        val me = Reports.login("13900000202")
        val activity = Robolectric.buildActivity(GetCodeActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_platform)
        // The server offers two platforms; the test waits for both rows before tapping.
        StandIn.waitFor { list.adapter!!.itemCount == 2 }

        Reports.clickRow(list, 0)
        val web = awaitStart(WebActivity::class.java)
        // The first row's page is the invite-code page for the xiaohongshu channel.
        assertTrue(web.getStringExtra("report")!!.endsWith("invite-code?chan=xiaohongshu"))
        // The channel is saved by a separate request, so the test polls the server's user state
        // until regChan is set.
        StandIn.waitFor { Reports.server.state.user(me)["regChan"] == "xiaohongshu" }
        assertEquals("xiaohongshu", Reports.server.state.user(me)["regChan"])
    }
}
