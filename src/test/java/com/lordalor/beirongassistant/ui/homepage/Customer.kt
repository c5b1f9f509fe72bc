package com.lordalor.beirongassistant.ui.homepage

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.network.TokenUtil
import com.lordalor.beirongassistant.utils.SpUtils
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** A customer of the stand-in, signed in the way LoginActivity leaves the app. */
object Customer {
    private var next = 13900000000L

    /** Signs a new mobile number in through the stand-in (SMS code, login) and returns its user id. */
    fun signIn(@Suppress("UNUSED_PARAMETER") app: Application): String = StandIn.login((next++).toString())

    fun signOut(app: Application) {
        SpUtils.putString(app, "userId", "")
        SpUtils.putToken(app, "")
    }

    /** The stand-in's record of [userId] (what getUserInfo answers). */
    fun user(userId: String): MutableMap<String, Any?> = StandIn.server.state.users[userId]!!

    /** A user [parentId] invited, created the way registration with an invitation code would. */
    fun invited(app: Application, parentId: String, agentState: Int, company: String): String {
        val me = SpUtils.getString(app, "userId", "")
        val id = signIn(app)
        user(id)["parentId"] = parentId
        user(id)["agentState"] = agentState
        @Suppress("UNCHECKED_CAST")
        (user(id)["companyInfo"] as MutableMap<String, Any?>).apply {
            put("companyName", company)
            put("companyCode", "C$id")
        }
        SpUtils.putString(app, "userId", me)
        SpUtils.putToken(app, TokenUtil.getToken(me))
        return id
    }

    /**
     * A group-buy of [userId] in the stand-in's record, as the event page's report query opens it
     * (status OPEN) or as it stands once another customer joined (SUCCESS, with a report and a bounty).
     */
    fun groupBuy(userId: String, finished: Boolean = false): String {
        val id = StandIn.server.state.nextId()
        val now = System.currentTimeMillis()
        StandIn.server.state.pdOrders[id] = mutableMapOf("pdOrderId" to id, "pdId" to "pd1", "userId" to userId,
            "name" to "李四", "idCard" to "110101199003074514", "orderId" to StandIn.server.state.nextId(), "userPdId" to id,
            "status" to if (finished) "SUCCESS" else "OPEN", "createTime" to now, "expireTime" to now + 24 * 3_600_000L)
        if (finished) StandIn.server.state.pdOrders[id]!!.putAll(mapOf("reportId" to "R$id", "bounty" to "19.95"))
        return id
    }

    /** An income [earner] got from a report [from] bought, as the report flows credit it (State.incomes). */
    fun income(earner: String, from: String, amount: String, status: String = "SETTLED") {
        StandIn.server.state.incomes += mutableMapOf<String, Any>("userId" to earner, "fromUserId" to from, "type" to 1,
            "typeName" to "推广收益", "amount" to amount, "reportName" to "个人信用报告", "status" to status,
            "time" to System.currentTimeMillis())
    }

    /** Lays [view] out at a phone's size, so a RecyclerView binds its rows. */
    fun layout(view: View): View {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
        return view
    }

    /** Row [position] of [list], laid out. */
    fun row(list: RecyclerView, position: Int): View = layout(list).let { list.findViewHolderForAdapterPosition(position)!!.itemView }

    /** The activity [from] started last, as an intent. */
    fun started(from: Application): Intent? = shadowOf(from).nextStartedActivity

    /** Posts [json] to the stand-in as [userId] would (its token in the header). */
    fun post(path: String, json: String, userId: String = ""): String {
        val c = URL(StandIn.server.host() + "api/user/" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        if (userId.isNotEmpty()) c.setRequestProperty("token", TokenUtil.getToken(userId))
        c.outputStream.use { it.write(json.toByteArray()) }
        return c.inputStream.use { it.readBytes().decodeToString() }
    }
}
