package com.lordalor.beirongassistant.pay

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body.ReportQueryRequest
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What the money tests share: a signed-in user with balances, orders, and the screens' traces. */
object Wallet {
    val server get() = StandIn.server
    private var next = 13600000000L

    /**
     * Signs a new user in through the stand-in (SMS code, login; a [company] user's account is opened
     * by the stand-in's back office first) with [shells] coins and [withdrawable] yuan.
     */
    fun signIn(shells: String = "0.00", withdrawable: String = "0.00", fields: Map<String, Any> = emptyMap(), company: Boolean = false): String {
        StandIn.app()
        val mobile = (next++).toString()
        if (company) server.accounts.openCompany(mobile, null)
        val userId = StandIn.login(mobile)
        user(userId).apply { put("availableMoney", shells); put("canWithdrawMoney", withdrawable); putAll(fields) }
        return userId
    }

    fun user(userId: String): MutableMap<String, Any?> = server.state.users[userId]!!

    /** A report order of the signed-in user (the signed report, template 25), as a query submits it. */
    fun order(): String = runBlocking {
        ApiProvider.get(URL.coreUrl).initOrderAsync(ReportQueryRequest().apply {
            id = 25; name = "张三"; idCard = "110101199003071234"; mobile = "13800001111"
        }).data.orderId
    }

    /** Clicks row [index] of [list] as a finger would, after laying the list out. */
    fun clickRow(list: RecyclerView, index: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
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

    /** Runs the main looper until an activity of [type] is started, and returns its intent. */
    fun awaitStart(type: Class<*>): Intent {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        val seen = mutableListOf<Intent>()
        StandIn.waitFor { seen += generateSequence { app.nextStartedActivity }; seen.any { it.component?.className == type.name } }
        return seen.lastOrNull { it.component?.className == type.name } ?: error("not started: ${type.simpleName}; saw $seen")
    }

    /** The view [id] of the dialog fragment [screen] shows, once it shows one that has it. */
    fun inDialog(screen: androidx.fragment.app.FragmentActivity, id: Int): View {
        fun find() = screen.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<View>(id) }.lastOrNull()
        StandIn.waitFor { find() != null }
        return find()!!
    }

    /** Sends an SMS code to [mobile] by tapping [button], and returns the code the stand-in recorded. */
    fun smsCode(button: View, mobile: String): String {
        server.state.smsCodes.remove(mobile)
        button.performClick()
        StandIn.waitFor { server.state.smsCodes[mobile] != null }
        return server.state.smsCodes[mobile]!!
    }

    /** Runs the main looper for a moment, for answers nothing on the screen waits for. */
    fun settle() {
        val end = System.currentTimeMillis() + 300
        StandIn.waitFor { System.currentTimeMillis() > end }
    }

    /** Forgets the activities started so far. */
    fun clearStarted() {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        while (app.nextStartedActivity != null) Unit
    }
}
