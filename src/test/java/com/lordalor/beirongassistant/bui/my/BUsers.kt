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
    private var next = 15000000000L

    /**
     * A new business user (userType 2) with its company, opened by the stand-in's back office; [login]
     * logs it in through the stand-in's login as this device's user.
     */
    fun create(app: Context, login: Boolean = true, name: String? = null, superior: String? = null): String {
        val mobile = (next++).toString()
        val id = StandIn.server.accounts.openCompany(mobile, name)
        if (superior != null) StandIn.server.state.superiorOf[id] = superior
        if (login) {
            StandIn.login(mobile)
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
