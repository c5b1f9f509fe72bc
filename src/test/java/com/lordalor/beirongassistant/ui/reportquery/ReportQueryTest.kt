package com.lordalor.beirongassistant.ui.reportquery

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.pay.activity.PayCashierActivity
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.beirongassistant.ui.event.EventActivity
import com.lordalor.beirongassistant.ui.homepage.Customer
import com.lordalor.beirongassistant.ui.report.Reports
import com.lordalor.beirongassistant.ui.report.Reports.awaitStart
import com.lordalor.beirongassistant.ui.report.Reports.click
import com.lordalor.beirongassistant.ui.reportquery.dialog.BalanceDialog
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.ReportQueryFragment
import com.lordalor.beirongassistant.ui.web.FadadaActivity
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.bui.home.dialog.AuthorizeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReportQueryTest {

    /** ReportQueryActivity as LunchActivity opens a template ("type" "0"), with its form showing. */
    private fun open(templateId: String, type: String = "0", extras: Intent.() -> Unit = {}): ReportQueryFragment =
        open(Intent(ApplicationProvider.getApplicationContext(), ReportQueryActivity::class.java)
            .putExtra("type", type).putExtra("templateId", templateId).apply(extras))

    /**
     * Builds the activity through setup so its fragment is attached, then polls until the form's
     * protocol text starts with the agreement prefix, which marks the template as loaded; the
     * fragment is returned only after that.
     */
    private fun open(intent: Intent): ReportQueryFragment {
        val activity = Robolectric.buildActivity(ReportQueryActivity::class.java, intent).setup().get()
        StandIn.waitFor { form(activity)?.view?.findViewById<TextView>(R.id.tv_protocol)?.text?.startsWith("我已阅读") == true } // the template is loaded
        return form(activity)!!
    }

    /**
     * The first ReportQueryFragment in the activity's fragment manager, or null while none is
     * attached yet; the safe calls in open's wait cope with the null.
     */
    private fun form(a: ReportQueryActivity) = a.supportFragmentManager.fragments.filterIsInstance<ReportQueryFragment>().firstOrNull()

    /** Fills the form as a user types it, sending the SMS code when the form asks for one. */
    private fun fill(f: ReportQueryFragment, phone: String, idCard: String = "110101199003072316") {
        val v = f.requireView()
        v.findViewById<EditText>(R.id.edit_name).setText("张三")
        v.findViewById<EditText>(R.id.edit_id).setText(idCard)
        v.findViewById<EditText>(R.id.edit_phone).setText(phone)
        v.findViewById<CheckBox>(R.id.iv_check).isChecked = true
        // The code row is shown only for templates that need an SMS code; for template "25" it is
        // GONE, so no code is requested there.
        if (v.findViewById<View>(R.id.rl_code).visibility == View.VISIBLE) {
            click(v.findViewById(R.id.tv_get_code))
            StandIn.waitFor { Reports.server.state.smsCodes[phone] != null }
            v.findViewById<EditText>(R.id.edit_code).setText(Reports.server.state.smsCodes[phone])
        }
    }

    /**
     * Submitting is a tap on the rl_query row, not on a button.
     */
    private fun submit(f: ReportQueryFragment) = click(f.requireView().findViewById(R.id.rl_query))

    @Test
    fun aQueryIsOrderedAndGoesToTheCashier() {
        val me = Reports.login("13900000101")
        val f = open("18")
        // The template's event price is already shown before any field is filled.
        assertEquals("活动价 ¥29.90", f.requireView().findViewById<TextView>(R.id.tv_event_price).text.toString())
        fill(f, "13700000101")
        submit(f)

        // The cashier's PayDataModel must carry the id of the one order the server created, and
        // that order stays UNPAID until payment; single() also fails if more than one order was
        // made.
        val cashier = awaitStart(PayCashierActivity::class.java)
        val model = cashier.getSerializableExtra("model") as PayDataModel
        val order = Reports.orders(me).single()
        assertEquals(order["orderId"], model.orderId)
        assertEquals("UNPAID", order["status"])
        assertEquals("29.90", model.price)
    }

    @Test
    fun aSigningTemplateSignsThroughFadadaBeforeTheCashier() {
        val me = Reports.login("13900000102")
        val f = open("25")
        // This template asks for no SMS code, so fill skips the code step.
        assertEquals(View.GONE, f.requireView().findViewById<View>(R.id.rl_code).visibility)
        fill(f, "13700000102")
        submit(f)

        val sign = awaitStart(FadadaActivity::class.java)
        assertTrue(sign.getStringExtra("report")!!.contains("sign?orderId="))
        // Only a RESULT_OK from the signing screen lets the form go on to the cashier, and the
        // order is still unpaid there.
        shadowOf(f.requireActivity()).receiveResult(sign, Activity.RESULT_OK, null)
        awaitStart(PayCashierActivity::class.java)
        assertEquals("UNPAID", Reports.orders(me).single()["status"])
    }

    @Test
    fun anEmptyCodeIsRefusedOnTheScreenAndAWrongOneByTheServer() {
        val me = Reports.login("13900000103")
        val f = open("18")
        fill(f, "13700000103")
        // Clears the code that fill has just typed, so the first submit is stopped on the screen
        // by the toast below.
        f.requireView().findViewById<EditText>(R.id.edit_code).setText("")
        submit(f)
        assertEquals("请输入验证码", Reports.toast())

        f.requireView().findViewById<EditText>(R.id.edit_code).setText("000000")
        Thread.sleep(Click.WINDOW_MS) // a second tap inside the window counts as the same tap
        submit(f)
        // The wrong code reaches the server, and its refusal comes back as a toast later, so the
        // test waits for it.
        StandIn.waitFor { Reports.toast() == "验证码错误" }
        assertEquals("验证码错误", Reports.toast())
        // Neither attempt created an order for this user.
        assertTrue(Reports.orders(me).isEmpty())
    }

    @Test
    fun aShortBalanceShowsTheBalanceDialogAndAnUnauthorisedSubjectTheAuthorizeDialog() {
        // A company agent whose available balance, 1.00, is below the template's 29.90 event
        // price, so submitting shows BalanceDialog.
        Reports.login("13900000104", "companyAgentType" to 73, "availableMoney" to "1.00", company = true)
        var f = open("18")
        fill(f, "13700000104")
        submit(f)
        StandIn.waitFor { f.parentFragmentManager.findFragmentByTag("BalanceDialog") is BalanceDialog }
        assertTrue(f.parentFragmentManager.findFragmentByTag("BalanceDialog") is BalanceDialog)

        // A second, personal user on template 26, for which submitting adds AuthorizeDialog.
        Reports.login("13900000105")
        f = open("26")
        fill(f, "13700000105")
        submit(f)
        StandIn.waitFor { f.parentFragmentManager.findFragmentByTag("AuthorizeDialog") != null }
        val dialog = f.parentFragmentManager.findFragmentByTag("AuthorizeDialog") as AuthorizeDialog
        // Confirming the dialog opens WebActivity on the order's authorization page.
        click(dialog.requireView().findViewById(R.id.knowBtn))
        assertTrue(awaitStart(WebActivity::class.java).getStringExtra("report")!!.contains("report/auth?orderId="))
    }

    @Test
    fun aPersonWithoutAnEnterpriseGetsTheNoticeForAnEnterpriseReport() {
        Reports.login("13900000106")
        val f = open("24")
        // An ID card other than fill's default; the result screen must get isHaveRecommendReport
        // set to false, because the read below would yield true if the extra were absent.
        fill(f, "13700000106", idCard = "110101199003070003")
        submit(f)
        assertEquals(false, awaitStart(ReportQueryResultActivity::class.java).getBooleanExtra("isHaveRecommendReport", true))
    }

    @Test
    fun aFlashSaleGrabbedOnTheEventPageIsQueriedAndItsReportOpens() {
        val me = Reports.login("13900000107")
        val event = Robolectric.buildActivity(EventActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), EventActivity::class.java)).setup().get()
        // The grab button gets its label only after the event data has loaded.
        StandIn.waitFor { event.binding.tvNext.text.toString() == "马上抢" }
        click(event.binding.tvNext)
        StandIn.waitFor { event.binding.tvNext.text.toString() == "已抢到" }
        Thread.sleep(Click.WINDOW_MS) // a second tap within the window would count once
        click(event.binding.tvNext) // its report is queried with the event's template
        // The ReportQueryActivity intent that the event page started is turned into a real
        // activity by open.
        val f = open(awaitStart(ReportQueryActivity::class.java))
        // The grabbed sale costs 0.00, so submitting skips the cashier: the order is DONE at once
        // and WebActivity opens on its report id.
        assertEquals("¥0.00立即查询", f.requireView().findViewById<TextView>(R.id.tv_event_price).text.toString())
        fill(f, "13700000107")
        submit(f)

        val web = awaitStart(WebActivity::class.java)
        val order = Reports.orders(me).single()
        assertEquals("DONE", order["status"])
        assertEquals(order["reportId"], web.getStringExtra("id"))
    }
    @Test
    fun aGroupBuyOpenedOnTheEventPageIsQueried() {
        val me = Reports.login("13900000110")
        val event = Robolectric.buildActivity(EventActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), EventActivity::class.java)).setup().get()
        val list = event.binding.eventSplicing.rvSplicing
        // Waits until the group list has rows before tapping the first row's join button.
        StandIn.waitFor { list.adapter!!.itemCount > 0 }
        click(Customer.row(list, 0).findViewById(R.id.tv_splicing_now))
        val f = open(awaitStart(ReportQueryActivity::class.java))
        fill(f, "13700000110")
        submit(f)

        // Group orders live in pdOrders rather than in the orders list, so the test waits for one
        // that belongs to this user.
        StandIn.waitFor { Reports.server.state.pdOrders.values.any { it["userId"] == me } }
        val order = Reports.server.state.pdOrders.values.single { it["userId"] == me }
        // The group order is OPEN and carries the name typed into the form.
        assertEquals(listOf("OPEN", "张三"), listOf(order["status"], order["name"]))
    }

    @Test
    fun aTaxReportIsPreviewedThenUnlockedFromTheBalanceOpeningItsAuthorization() {
        // A company agent holding 500.00 opens template 30, whose submit leads to a preview
        // instead of the cashier.
        val me = Reports.login("13900000108", "companyAgentType" to 73, "availableMoney" to "500.00", company = true)
        val f = open("30")
        fill(f, "13700000108")
        submit(f)
        // The preview intent the form started is built into its own activity, which lists one row
        // once loaded.
        val preview = Robolectric.buildActivity(ReportPreviewActivity::class.java, awaitStart(ReportPreviewActivity::class.java)).setup().get()
        StandIn.waitFor { preview.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount == 1 }

        // textClick opens ReportPreviewDialog; picking its first row sets the order's entName and
        // puts the chosen enterprise name on textClick.
        click(preview.findViewById(R.id.textClick))
        val dialog = preview.supportFragmentManager.findFragmentByTag("ReportPreviewDialog") as ReportPreviewDialog
        Reports.clickRow(dialog.requireView().findViewById(R.id.recyclerList), 0)
        val order = Reports.orders(me).single()
        StandIn.waitFor { order["entName"] != null }
        assertEquals("张氏商贸有限公司", preview.findViewById<TextView>(R.id.textClick).text.toString())
        // Paying from the balance leaves the order AUTH_PENDING and opens its authorization page;
        // 500.00 minus the charge leaves 440.00, so 60.00 was taken.
        click(preview.findViewById(R.id.money))

        val web = awaitStart(WebActivity::class.java)
        assertEquals("AUTH_PENDING", order["status"])
        assertTrue(web.getStringExtra("report")!!.endsWith("auth?orderId=" + order["orderId"]))
        assertEquals("440.00", Reports.server.state.user(me)["availableMoney"])
    }
    @Test
    fun anInvitationCodeFromAPlatformTakesItsDeductionOffTheOrder() {
        // The user carries a deductionAmount of 5.00, which the invitation code applies.
        val me = Reports.login("13900000109", "deductionAmount" to "5.00")
        val f = open("18")
        // The invite row appears only once the template and user data are in, so the test waits
        // for it.
        StandIn.waitFor { f.requireView().findViewById<View>(R.id.rl_invite).visibility == View.VISIBLE }
        fill(f, "13700000109")
        f.requireView().findViewById<EditText>(R.id.edit_invite).setText("RED8") // the code 小红书 hands out
        // 29.90 minus the 5.00 deduction gives 24.90, which shows on the button and is then used
        // as the cashier price and the stored order price.
        StandIn.waitFor { f.requireView().findViewById<TextView>(R.id.tv_event_price).text.toString() == "立即查询 ¥24.90" }
        submit(f)

        assertEquals("24.90", (awaitStart(PayCashierActivity::class.java).getSerializableExtra("model") as PayDataModel).price)
        assertEquals("24.90", Reports.orders(me).single()["price"])
    }
}
