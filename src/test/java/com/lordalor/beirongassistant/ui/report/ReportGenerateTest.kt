/*
 * Checks under Robolectric how a dealer confirms a report order that a customer paid for offline,
 * with StandIn.server playing the back end. offlineOrder acts as the customer over raw HTTP: it
 * sends a code, then calls initOrder with that code. It then reads the order back through the
 * app's own API, as the unfinished list does. confirm opens ReportGenerateActivity on that record
 * and taps confirm. Each test signs a dealer in first, because offlineOrder's shareUserId and the
 * balance assertions both read that user's server state.
 */
package com.lordalor.beirongassistant.ui.report

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.report.Reports.awaitStart
import com.lordalor.beirongassistant.ui.report.Reports.click
import com.lordalor.beirongassistant.ui.report.reportgenerate.ReportGenerateActivity
import com.lordalor.beirongassistant.ui.report.reportgenerate.ReportGeneratePayActivity
import com.lordalor.beirongassistant.ui.report.reportgenerate.TaxShareDialog
import com.lordalor.beirongassistant.ui.web.WebActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportGenerateTest {

    /**
     * A customer queries [templateId] on the dealer's promotion page (offline payment), and the
     * dealer's unfinished-order list, as ZTUnReportFragment loads it, hands the order on.
     */
    private fun offlineOrder(dealer: String, templateId: Int, mobile: String): ReportModel.Record {
        // The code has to be sent first, because the next request reads it back from
        // server.state.smsCodes under the same mobile.
        Reports.post("api/user/report/openService/verify-code/send", """{"mobile":"$mobile","bizScene":"GENERATE_REPORT"}""")
        Reports.post("api/core/ord/openService/initOrder", """{"id":$templateId,"name":"王五","idCard":"110101199003072316",
            "mobile":"$mobile","sms":"${Reports.server.state.smsCodes[mobile]}","shareUserId":"$dealer"}""")
        // single() holds only while the signed-in dealer has exactly one unfinished order. That is
        // why the second test removes the first customer's order before it creates another.
        return runBlocking { ApiProvider.get(URL.coreUrl).getUnfinishedReportAsync(ReportRequest(1, 20, null, null, "7")) }.data.records.single()
    }

    private fun confirm(record: ReportModel.Record): ReportGenerateActivity {
        // The order reaches the screen as the "record" extra, so the activity starts from the same
        // data the unfinished list fetched.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ReportGenerateActivity::class.java).putExtra("record", record)
        val activity = Robolectric.buildActivity(ReportGenerateActivity::class.java, intent).setup().get()
        // click idles the main looper after the tap, so whatever the confirm handler posts has run
        // before the caller checks for started activities.
        click(activity.findViewById(R.id.tv_confirm))
        return activity
    }

    @Test
    fun aConfirmedOfflinePaymentTakesTheCostAndOpensTheLoadingReport() {
        // A balance of 100.00 is enough for the cost. The check below expects 92.00 afterwards, so
        // 8.00 is taken for template 18, while the customer's price stays 29.90.
        val dealer = Reports.login("13900000401", "accountType" to 7, "availableMoney" to "100.00", company = true)
        val record = offlineOrder(dealer, 18, "13700000401")
        val activity = confirm(record)
        assertEquals("该笔订单您设置的售价为￥29.90，您已成功收到他/她的线下转账了吗？", activity.findViewById<TextView>(R.id.tv_detail_1).text.toString())

        val web = awaitStart(WebActivity::class.java)
        // The loading page names the report as "R" followed by the order id.
        assertTrue(web.getStringExtra("report")!!.contains("report/loading?reportId=R" + record.id))
        // The server marks the order DONE once the cost is taken.
        assertEquals("DONE", Reports.server.state.orders[record.id]!!["status"])
        assertEquals("92.00", Reports.server.state.user(dealer)["availableMoney"])
    }

    @Test
    fun aShortBalanceGoesToPaymentAndATaxReportWaitsForItsAuthorization() {
        // A balance of 1.00 is below the 8.00 cost seen in the first test, so confirming sends the
        // dealer to the payment screen and the order stays unpaid.
        val dealer = Reports.login("13900000402", "accountType" to 7, "availableMoney" to "1.00", company = true)
        confirm(offlineOrder(dealer, 18, "13700000402"))
        awaitStart(ReportGeneratePayActivity::class.java)
        // The customer's orders are stored under the userId "M" plus the customer's mobile.
        assertEquals("OFFLINE_UNPAID", Reports.orders("M13700000402").single()["status"])

        // Topping up the balance and dropping the first customer's order lets offlineOrder's
        // single() see only the template-30 order.
        Reports.server.state.user(dealer)["availableMoney"] = "100.00"
        Reports.server.state.orders.values.removeIf { it["userId"] == "M13700000402" }
        val tax = offlineOrder(dealer, 30, "13700000403")
        confirm(tax)
        // The started intent is replayed into a real activity so that its share button can be
        // tapped.
        val waiting = Robolectric.buildActivity(ReportUnAuthorizationActivity::class.java, awaitStart(ReportUnAuthorizationActivity::class.java)).setup().get()
        click(waiting.findViewById(R.id.shareBtn))
        // The dialog is added to the fragment manager only after the looper runs, so the test
        // polls for its tag.
        StandIn.waitFor { waiting.supportFragmentManager.findFragmentByTag("TaxShareDialog") != null }
        val share = waiting.supportFragmentManager.findFragmentByTag("TaxShareDialog") as TaxShareDialog
        click(share.requireView().findViewById(R.id.copy))
        val clip = (waiting.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        // The copied text ends in the authorization link for the same order id the dealer
        // confirmed.
        assertTrue(clip.endsWith("auth?orderId=" + tax.id))
    }
}
