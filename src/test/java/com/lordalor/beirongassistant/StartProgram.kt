package com.lordalor.beirongassistant

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.lordalor.beirongassistant.ui.lunch.LunchActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The program's start, run by the README's start command (`mvn -B test -Dtest=StartProgram`):
 * the stand-in backend, then LunchActivity through the manifest's BaseApplication, following the
 * app's own start and printing what each screen shows; then a customer logs in by SMS code and
 * goes through the home's three tabs, and a company user of the stand-in logs in to the business home's four.
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun start() {
        println("stand-in backend at ${StandIn.server.host()}; application ${app.javaClass.name}")
        StandIn.pointAt(StandIn.server.host())
        // no crash reports leave this machine
        com.tencent.bugly.crashreport.CrashReport.enableBugly(false)

        var activity: Activity = Robolectric.buildActivity(LunchActivity::class.java).setup().get()
        show(activity)
        // first launch: the consent dialog, agreed to as a user would
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            show(dialog)
            tap(dialog.window!!.decorView, "同意")
        }
        // the splash and its countdown, then each screen the app opens
        repeat(6) { activity = next() ?: return@repeat }
        println("start finished on ${activity.javaClass.simpleName}")

        // a customer: the my tab needs a login, which is by SMS code
        activity.findViewById<View>(R.id.ll_my).performClick()
        val home = logIn(next()!!, "13912345678")
        tabs(home, R.id.ll_home, R.id.ll_agent, R.id.ll_my)

        // log out (my tab → account settings), then a company user of the stand-in logs in
        home.findViewById<View>(R.id.ll_account_setting).performClick()
        next()!!.findViewById<View>(R.id.tv_logout).performClick()
        show(ShadowDialog.getLatestDialog())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        // the logout clears every setting, the chosen host set too: it is chosen again
        StandIn.pointAt(StandIn.server.host())
        StandIn.server.accounts.openCompany("13700000000", "示例推广方") // the back office opens a company account
        next()!!.findViewById<View>(R.id.ll_my).performClick()
        val bHome = logIn(next()!!, "13700000000")
        tabs(bHome, R.id.rb_home, R.id.rb_bill, R.id.rb_s, R.id.rb_user)
    }

    /** Types [mobile] into the login screen, asks for the code, types what the stand-in sent; returns the home. */
    private fun logIn(login: Activity, mobile: String): Activity {
        login.findViewById<EditText>(R.id.edit_phone).setText(mobile)
        login.findViewById<View>(R.id.iv_check).performClick() // the agreements are accepted
        login.findViewById<View>(R.id.tv_code).performClick()
        StandIn.waitFor { StandIn.server.state.smsCodes.containsKey(mobile) }
        val code = StandIn.server.state.smsCodes[mobile]!!
        println("-- the stand-in sent $mobile the code $code")
        login.findViewById<EditText>(R.id.edit_code).setText(code)
        login.findViewById<View>(R.id.tv_login).performClick()
        var home: Activity? = null
        StandIn.waitFor {
            // what the login offers (becoming a promoter) is declined: "取消", or "查报告" rather than "赚钱"
            (login as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .mapNotNull { it.dialog?.takeIf { d -> d.isShowing } }
                .forEach { show(it); tap(it.window!!.decorView, "取消") || tap(it.window!!.decorView, "查报告") }
            home = shadowOf(app).peekNextStartedActivity()?.let { next() }
            home != null
        }
        return home!!
    }

    private fun tabs(home: Activity, vararg tabs: Int) = tabs.forEach { tab ->
        home.findViewById<View>(tab).performClick()
        settle(Duration.ofSeconds(1))
        println("-- tab ${home.resources.getResourceEntryName(tab)}")
        show(home)
    }

    /** Runs the app for a while, then opens and shows the next screen it started (null: none). */
    private fun next(): Activity? {
        settle(Duration.ofSeconds(5))
        var next = shadowOf(app).nextStartedActivity ?: return null
        while (next.component == null) { // an outside app's screen (settings, a browser)
            println("== (outside the app) ${next.action} ${next.data ?: ""}")
            next = shadowOf(app).nextStartedActivity ?: return null
        }
        return open(next).also { show(it) }
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun settle(time: Duration) {
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(time.toMillis() / 30))
            Thread.sleep(20)
        }
    }

    private fun show(activity: Activity) = println("== ${activity.javaClass.simpleName}: " + texts(activity.window.decorView))

    private fun show(dialog: Dialog) = println("== dialog: " + texts(dialog.window!!.decorView))

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tap(view: View, text: String): Boolean = when {
        view is TextView && view.text.toString() == text -> view.performClick().let { true }
        view is ViewGroup -> (0 until view.childCount).any { tap(view.getChildAt(it), text) }
        else -> false
    }
}
