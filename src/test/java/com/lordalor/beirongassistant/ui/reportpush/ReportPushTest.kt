/*
 * Exercises the report-promotion screens for three account types (5, 7 and 9), each signed in as a
 * company user on StandIn.server. The tests cover an agent's price and income page, a dealer's
 * validity, users and code before a link is generated, a company's choice of recommended report,
 * and setting the customer's price. Each test opens an activity and waits for its asynchronously
 * loaded template values. It then taps through, replaying intents caught by awaitStart into real
 * activities where the next screen must be used. Assertions read both the visible text and what
 * the server stored or recorded.
 */
package com.lordalor.beirongassistant.ui.reportpush

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.my.BUsers
import com.lordalor.beirongassistant.ui.homepage.Customer
import com.lordalor.beirongassistant.bui.home.IndateSettingActivity
import com.lordalor.beirongassistant.bui.home.PromotionalActivity
import com.lordalor.beirongassistant.bui.home.event.AddUserEvent
import com.lordalor.beirongassistant.ui.report.Reports
import com.lordalor.beirongassistant.ui.report.Reports.awaitStart
import com.lordalor.beirongassistant.ui.report.Reports.click
import com.lordalor.beirongassistant.ui.reportpush.companyreportpush.CompanyReportPushActivity
import com.lordalor.beirongassistant.ui.reportpush.effectivelink.EffectiveLinkActivity
import com.lordalor.beirongassistant.ui.reportpush.selectreporttype.SelectReportTypeActivity
import com.lordalor.beirongassistant.ui.reportpush.setreportprice.SetReportPriceActivity
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReportPushTest {

    /**
     * Reads a view's text afresh on each call, so it can be polled inside StandIn.waitFor.
     */
    private fun text(a: android.app.Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun anAgentSeesHisPriceAndIncomeAndPromotesTheReport() {
        val me = Reports.login("13900000501", "accountType" to 5, company = true)
        val a = Robolectric.buildActivity(ReportPushActivity::class.java).setup().get()
        // Income 69.00 is the price 99.00 minus the cost 30.00, both asserted below. Its arrival
        // shows the template data has loaded.
        StandIn.waitFor { text(a, R.id.tv_income_1) == "69.00元" } // the enterprise report is preselected
        assertEquals("小微企业检测", text(a, R.id.tv_name_1))
        assertEquals("99.00", text(a, R.id.tv_price_1))
        assertEquals("30.00元", text(a, R.id.tv_cost_1))
        assertEquals("个人信用报告", text(a, R.id.tv_name_2)) // its recommended report

        click(a.findViewById(R.id.tv_push))
        val promo = awaitStart(PromotionalActivity::class.java)
        // 24 is the preselected enterprise template and 18 its recommended personal report. Both
        // go to PromotionalActivity as string extras.
        assertEquals("24", promo.getStringExtra("companyId"))
        assertEquals("18", promo.getStringExtra("minorId"))
        // An agent's link carries the agent's id and the template id.
        assertTrue(promo.getStringExtra("url")!!.contains("shareUserId=$me&id=24"))
    }

    @Test
    fun aDealerSetsTheValidityAndUsersAndGeneratesALink() {
        val me = Reports.login("13900000502", "accountType" to 7, company = true)
        val a = Robolectric.buildActivity(ReportPushActivity::class.java).setup().get()
        // The default validity is 7 days. Waiting for the income as well makes sure loading is
        // over before anything is tapped.
        StandIn.waitFor { text(a, R.id.tv_valid_time) == "7天" && text(a, R.id.tv_income_1).isNotEmpty() }

        click(a.findViewById(R.id.setValidTimeLayout))
        val setting = Robolectric.buildActivity(IndateSettingActivity::class.java, awaitStart(IndateSettingActivity::class.java)).setup().get()
        setting.findViewById<EditText>(R.id.editText).setText("15")
        // The title's right button saves the setting. After click idles the looper, the dealer
        // screen already shows 15 days.
        click(setting.findViewById<android.view.View>(R.id.title).findViewById(R.id.tv_right))
        assertEquals("15天", text(a, R.id.tv_valid_time))
        // The phones are written to SpUtils before the event is posted, because the screen reads
        // them when the event arrives.
        SpUtils.putString(a, "addPhone", "13600000001,13600000002") // what AddUserActivity saves, then posts
        EventBus.getDefault().post(AddUserEvent())
        assertEquals("已添加", text(a, R.id.tv_assignUser))

        val phone = a.findViewById<android.view.View>(R.id.phoneLayout)
        click(phone.findViewById(R.id.getCode))
        // The countdown label shows the code request went through, and the button stays disabled
        // while it runs.
        StandIn.waitFor { text(a, R.id.getCode).endsWith("s后重发") }
        assertFalse(phone.findViewById<TextView>(R.id.getCode).isEnabled)
        // The code is read back from the server under the dealer's phone.
        phone.findViewById<EditText>(R.id.code).setText(Reports.server.state.smsCodes["13900000502"])
        click(a.findViewById(R.id.tv_push))

        val promo = awaitStart(PromotionalActivity::class.java)
        // A dealer's link carries a linkId instead of the template id that the agent's link uses.
        assertTrue(promo.getStringExtra("url")!!.contains("shareUserId=$me&linkId="))
        // The title's right button leads to the list of generated links.
        click(a.findViewById<android.view.View>(R.id.cl_title).findViewById(R.id.tv_right))
        awaitStart(EffectiveLinkActivity::class.java)
    }

    @Test
    fun aCompanyPicksTheRecommendedReportAndSharesItsLink() {
        val me = Reports.login("13900000503", "accountType" to 9, company = true)
        val a = Robolectric.buildActivity(CompanyReportPushActivity::class.java).setup().get()
        StandIn.waitFor { text(a, R.id.tv_name_1) == "小微企业检测" && text(a, R.id.tv_income_1).isNotEmpty() }

        click(a.findViewById(R.id.ll_name_2))
        val pick = Robolectric.buildActivity(SelectReportTypeActivity::class.java, awaitStart(SelectReportTypeActivity::class.java)).setup().get()
        val rows = Customer.layout(pick.findViewById(R.id.rv_type)) as RecyclerView
        // The row is found by its text rather than a fixed position, since the list order comes
        // from the server.
        Reports.clickRow(rows, (0 until rows.adapter!!.itemCount).first {
            BUsers.texts(rows.findViewHolderForAdapterPosition(it)!!.itemView).contains("签约版信用报告") })
        click(pick.findViewById<android.view.View>(R.id.cl_title).findViewById(R.id.tv_right))
        // The test also waits for the server's reply to the recommend call, so the template list
        // read next already holds the pick.
        StandIn.waitFor { text(a, R.id.tv_name_2) == "签约版信用报告" && Reports.server.last("mobile/template/recommend")?.replied != null }
        val listed = runBlocking { ApiProvider.get(URL.coreUrl).getListTemplateAsync() }.data.first { it.id == 24 }
        // Template 25 is now listed as the recommendation for template 24.
        assertEquals(25, listed.recommendTemplateId) // the server keeps the pick

        click(a.findViewById(R.id.tv_push))
        assertTrue(awaitStart(PromotionalActivity::class.java).getStringExtra("url")!!.contains("shareUserId=$me&id=24"))
        // The share dialog appears after PromotionalActivity is started, so the test polls for it
        // before tapping its link entry.
        StandIn.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // the share dialog's copy entry puts the promotion link on the clipboard
        val clipboard = a.getSystemService(android.content.ClipboardManager::class.java)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_link))
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.contains("shareUserId=$me&id=24"))
    }
    @Test
    fun theCustomerPriceIsSetOnTheServerAndPostedBack() {
        val me = Reports.login("13900000504", "accountType" to 5, company = true)
        val a = Robolectric.buildActivity(ReportPushActivity::class.java).setup().get()
        StandIn.waitFor { text(a, R.id.tv_income_1) == "69.00元" }

        click(a.findViewById(R.id.ll_price_1))
        val set = Robolectric.buildActivity(SetReportPriceActivity::class.java, awaitStart(SetReportPriceActivity::class.java)).setup().get()
        val title = set.findViewById<android.view.View>(R.id.cl_title)
        set.findViewById<EditText>(R.id.edit_price).setText("20")
        click(title.findViewById(R.id.tv_right))
        // A price of 20 is below the floor of 27.00, so only a toast appears and the screen stays
        // open.
        assertEquals("查询价格不能低于27.00元", Reports.toast()) // a super agent's floor
        set.findViewById<EditText>(R.id.edit_price).setText("120.00")
        // The test waits out Click.WINDOW_MS between the two taps on the same button.
        Thread.sleep(Click.WINDOW_MS)
        click(title.findViewById(R.id.tv_right))

        // The new income of 90.00 is the price 120.00 minus the unchanged cost of 30.00.
        StandIn.waitFor { text(a, R.id.tv_income_1) == "90.00元" }
        assertEquals("120.00", text(a, R.id.tv_price_1))
        assertTrue(set.isFinishing)
        val listed = runBlocking { ApiProvider.get(URL.coreUrl).getListTemplateAsync() }.data.first { it.id == 24 }
        assertEquals("120.00", listed.salePrice)
        // The price change is recorded under the signed-in user's id.
        assertEquals(me, Reports.server.last("mobile/template/updateGrantTemplateSalePrice").userId)
    }
}
