package com.lordalor.beirongassistant.bui.my

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.utils.SpUtils
import standin.State

/** Business users in the stand-in, and what the business-area tests read off the screens. */
object BUsers {
    /** A new business user (userType 2) with its company; [login] stores it as this device's user. */
    fun create(app: Context, login: Boolean = true, name: String? = null, superior: String? = null,
               joined: Long = System.currentTimeMillis()): String {
        val state = StandIn.server.state
        val id = state.nextId()
        val mobile = "137" + id.padStart(8, '0')
        val company = State.map("accountType", 0, "companyId", "C$id", "companyName", "机构$id", "companyType", 1,
            "customPrice", 0, "isAuditing", 0, "isDistribution", 0, "isSms", 0, "isSubordinates", 0, "isWithdraw", 0,
            "createDate", joined, "auditingDate", 0, "status", 1, "tradeType", 0, "logo", "")
        state.users[id] = State.map("userId", id, "userMobile", mobile, "userName", name ?: "推广方$id",
            "userType", 2, "accountType", 1, "agentState", 3, "companyAgentType", 1, "customPrice", 0, "companyType", 1,
            "companyId", "C$id", "isNotification", 1, "isNotice", 0, "isSubordinates", 1, "superAgentState", 0,
            "tradeType", 0, "isPassWord", 0, "availableMoney", "0.00", "canWithdrawMoney", "0.00",
            "totalIncomeMoney", "0.00", "toBeRecordedMoney", "0.00", "toBeIncomeMoney", "0.00", "isReal", 1,
            "wearSysMedalNum", "0", "companyInfo", company)
        state.userIdByMobile[mobile] = id
        if (superior != null) state.superiorOf[id] = superior
        if (login) {
            SpUtils.putString(app, "userId", id)
            SpUtils.putString(app, "UI", "B")
        }
        return id
    }

    /** Makes [userId] an S or S+ member until [days] from now (negative: expired that long ago). */
    fun member(userId: String, sign: String, days: Int) {
        StandIn.server.state.equity[userId] =
            State.map("sign", sign, "expireAt", System.currentTimeMillis() + days * 86_400_000L)
    }

    /** An income of [amount] for [userId], brought by [from] ("" for an own sale). */
    fun income(userId: String, from: String, type: Int, amount: Double, report: String = "个人信用报告",
               time: Long = System.currentTimeMillis()) {
        StandIn.server.state.incomes += State.map("userId", userId, "fromUserId", from, "type", type,
            "amount", amount, "reportName", report, "status", 1, "time", time)
    }

    /** Every text shown under [view], in layout order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
