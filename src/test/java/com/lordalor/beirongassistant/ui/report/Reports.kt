package com.lordalor.beirongassistant.ui.report

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.login.SmsCodeRequest
import com.lordalor.beirongassistant.ui.pay.PayReportRequest
import com.lordalor.beirongassistant.ui.reportquery.mv.body.SaveSelectEntBody
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body.ReportQueryRequest
import com.lordalor.beirongassistant.utils.SpUtils
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking
import java.net.HttpURLConnection


/** What the report tests share: a signed-in user on the stand-in, and the screens' traces. */
object Reports {
    val server get() = StandIn.server

    /**
     * Signs [mobile] in through the stand-in's login (as LoginActivity does; a [company] user's
     * account is opened by the stand-in's back office first), stores the user the app reads, and
     * gives the account the job's input [fields] (its balance, its kind). Returns the user id.
     */
    fun login(mobile: String, vararg fields: Pair<String, Any>, company: Boolean = false): String {
        val app = StandIn.app()
        if (company) server.accounts.openCompany(mobile, null)
        val userId = StandIn.login(mobile)
        server.state.user(userId).putAll(fields)
        SpUtils.putString(app, "UI", server.state.user(userId)["userClassify"] as String)
        SpUtils.putInt(app, "companyAgentType", (server.state.user(userId)["companyAgentType"] as Number).toInt())
        return userId
    }

    /**
     * Buys a report for the signed-in user through the app's own API, as the query screen and the
     * cashier's balance payment do: code, order, pre-creation, then the report. Returns the order.
     */
    fun buy(templateId: Int, mobile: String, idCard: String = "110101199003072316", name: String = "张三"): Map<String, Any?> = runBlocking {
        ApiProvider.getAuthOpenApi().getSmsCodeAsync(SmsCodeRequest(mobile, "GENERATE_REPORT"))
        val api = ApiProvider.get(URL.coreUrl)
        val request = ReportQueryRequest().apply {
            id = templateId; this.name = name; this.idCard = idCard; this.mobile = mobile; sms = server.state.smsCodes[mobile]
        }
        val orderId = api.initOrderAsync(request).data.orderId
        request.userInfoId = orderId
        api.prtCrateReportAsync(request)
        val order = server.state.orders[orderId]!!
        if (templateId == 30) api.saveSelectEnt(SaveSelectEntBody().apply { this.orderId = orderId; creditCode = "91" + idCard.take(15) + "0" })
        api.createReportAsync(PayReportRequest(order["userId"] as String, orderId))
        order
    }

    /** Posts [json] to the stand-in as a web page of the app would (no token). */
    fun post(path: String, json: String): JsonObject {
        val con = java.net.URL(server.host() + path).openConnection() as HttpURLConnection
        con.requestMethod = "POST"
        con.doOutput = true
        con.setRequestProperty("Content-Type", "application/json")
        con.outputStream.use { it.write(json.toByteArray()) }
        return Gson().fromJson(con.inputStream.reader().readText(), JsonObject::class.java)
    }

    fun orders(userId: String) = server.state.orders.values.filter { it["userId"] == userId }

    /** The activities started since the last call, in order. */
    fun started(): List<Intent> {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        return generateSequence { app.nextStartedActivity }.toList()
    }

    /** Runs the main looper until an activity of [type] is started, and returns its intent. */
    fun awaitStart(type: Class<*>): Intent {
        val seen = mutableListOf<Intent>()
        StandIn.waitFor { seen += started(); seen.any { it.component?.className == type.name } }
        return seen.lastOrNull { it.component?.className == type.name } ?: error("not started: ${type.simpleName}; saw $seen")
    }

    /** The text of the toast shown last (ToastUtils shows it in a view of its own). */
    fun toast(): String? {
        fun text(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        return ShadowToast.getTextOfLatestToast()?.toString() ?: text(ShadowToast.getLatestToast()?.view)
    }

    fun type(view: EditText, text: String) = view.setText(text)

    fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps row [position] of [list], laying the list out first when it has not been yet. */
    fun clickRow(list: RecyclerView, position: Int) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
        }
        click(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** A view of the dialog shown last. */
    fun <T : View> dialogView(id: Int): T = ShadowDialog.getLatestDialog().findViewById(id)
}
