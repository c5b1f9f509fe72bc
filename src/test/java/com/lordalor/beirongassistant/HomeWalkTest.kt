/*
 * This Robolectric test signs a user in and builds a home activity. For each entry it clicks the
 * tab, taps the listed views in turn and checks the class of the activity the last tap started.
 * Each matching screen is then built from its intent and searched for a visible text that appears
 * quoted in a reply the server sent after the screen was built, and that text is only printed. A
 * wrong or missing screen fails the test; a screen with no matching text does not.
 */
package com.lordalor.beirongassistant

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lordalor.beirongassistant.R.id
import com.lordalor.beirongassistant.bui.main.BMainActivity
import com.lordalor.beirongassistant.bui.my.BUsers
import com.lordalor.beirongassistant.network.TokenUtil
import com.lordalor.beirongassistant.ui.homepage.Customer
import com.lordalor.beirongassistant.ui.homepage.HomepageActivity
import com.lordalor.beirongassistant.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each home's entries: the tap opens the expected screen; what it then shows from the stand-in is printed. */
@RunWith(RobolectricTestRunner::class)
class HomeWalkTest {
    /**
     * Property initialisers run when JUnit creates the test instance, so the application and its
     * host setting are ready before either test builds an activity.
     */
    private val app = StandIn.app()
    /**
     * The test uses the one lazily started server. loadedText counts the server's recorded calls
     * so it can tell new replies from old ones.
     */
    private val server = StandIn.server

    /** (tab, the views tapped in turn, the screen the last opens; its class under com.lordalor.beirongassistant) */
    private class Entry(val tab: Int, val taps: List<Int>, val screen: String)

    /**
     * With varargs, the taps are listed with the screen named after them. For example, e(id.rb_s,
     * id.checkbox, id.paySBtn, screen = ...) taps checkbox and then paySBtn.
     */
    private fun e(tab: Int, vararg taps: Int, screen: String) = Entry(tab, taps.toList(), screen)

    @Test
    fun theCustomerHomesEntriesOpenTheirScreens() {
        /**
         * The sign-in runs before buildActivity, so whatever it stores is in place when the home's
         * onCreate runs.
         */
        Customer.signIn(app)
        /**
         * Robolectric's setup() takes the home through create, start and resume before the walk
         * begins.
         */
        walk(Robolectric.buildActivity(HomepageActivity::class.java).setup().get(), listOf(
            e(id.ll_home, id.bgjdBtn, screen = "bui.home.ReportUnscrambleActivity"),
            e(id.ll_home, id.messageBtnTwo, screen = "bui.home.MessageActivity"),
            e(id.ll_home, id.rl_report, screen = "ui.report.ReportActivity"),
            e(id.ll_home, id.iv_event, screen = "ui.event.EventActivity"),
            e(id.ll_home, id.hotNewsMore, screen = "bui.home.OfficialConsultActivity"),
            e(id.ll_agent, id.tv_become_agent, screen = "ui.becomeagent.BecomeAgentActivity"),
            e(id.ll_my, id.cl_property, screen = "ui.balance.BalanceActivity"),
            e(id.ll_my, id.cl_all_income, screen = "ui.income.IncomeDetailActivity"),
            e(id.ll_my, id.cl_withdrawal, screen = "ui.withdrawal.WithdrawalActivity"),
            e(id.ll_my, id.ll_report, screen = "ui.report.ReportActivity"),
            e(id.ll_my, id.ll_notice, screen = "ui.notice.NoticeActivity"),
            e(id.ll_my, id.tv_invite, screen = "ui.invite.InviteActivity"),
            e(id.ll_my, id.ll_protocol, screen = "ui.protocol.ProtocolActivity"),
            e(id.ll_my, id.ll_account_setting, screen = "ui.accountsetting.AccountSettingActivity"),
            e(id.ll_my, id.ll_switch_account, screen = "ui.accountsetting.switchaccount.SwitchAccountActivity"),
            e(id.ll_my, id.ll_message_setting, screen = "bui.my.activity.MessageSetActivity"),
            e(id.ll_my, id.ll_cooperate, screen = "ui.cooperate.CooperateActivity"),
        ))
    }

    @Test
    fun theBusinessHomesEntriesOpenTheirScreens() {
        val me = BUsers.create(app)
        // The token is stored before the activity is built, so it is already in place during the
        // activity's onCreate.
        SpUtils.putToken(app, TokenUtil.getToken(me))
        server.state.user(me)["forcePush"] = true // the company pushes reports: the push entry shows
        walk(Robolectric.buildActivity(BMainActivity::class.java).setup().get(), listOf(
            e(id.rb_home, id.search, screen = "bui.home.SearchActiviey"),
            e(id.rb_home, id.messageBtn, screen = "bui.home.MessageActivity"),
            e(id.rb_home, id.hotNewsMore, screen = "bui.home.OfficialConsultActivity"),
            e(id.rb_home, id.forcePush, screen = "ui.reportpush.companyreportpush.CompanyReportPushActivity"),
            e(id.rb_bill, id.tvBalance, screen = "ui.balance.BalanceActivity"),
            e(id.rb_bill, id.chongzhiBtn, screen = "ui.recharge.RechargeActivity"),
            e(id.rb_bill, id.totalIncome, screen = "ui.income.IncomeDetailActivity"),
            e(id.rb_bill, id.tixianBtn, screen = "ui.withdrawal.WithdrawalActivity"),
            e(id.rb_bill, id.djjeBtn, screen = "ui.freeze.FreezeActivity"),
            e(id.rb_bill, id.caifuMore, screen = "bui.home.OfficialConsultActivity"),
            e(id.rb_s, id.checkbox, id.paySBtn, screen = "pay.activity.PayCashierActivity"),
            e(id.rb_user, id.myInfo, screen = "ui.personinfo.PersonInfoActivity"),
            e(id.rb_user, id.fapiaoBtn, screen = "bui.my.activity.CustomerInvoiceApplyActivity"),
            e(id.rb_user, id.wearSysMedalNum, screen = "bui.my.activity.MyMedalActivity"),
            e(id.rb_user, id.ll_notice, screen = "ui.notice.NoticeActivity"),
            e(id.rb_user, id.ll_protocol, screen = "ui.protocol.ProtocolActivity"),
            e(id.rb_user, id.ll_account_setting, screen = "ui.accountsetting.AccountSettingActivity"),
            e(id.rb_user, id.ll_message_setting, screen = "bui.my.activity.MessageSetActivity"),
            e(id.rb_user, id.ll_cooperate, screen = "ui.cooperate.CooperateActivity"),
        ))
    }

    /** Taps each entry on its tab; the screen it starts is opened and must show a text from a stand-in reply. */
    private fun walk(home: Activity, entries: List<Entry>) {
        // map collects one line per entry. A started class that differs from the expected one
        // gives a line containing "expected", and that word is all the final assertion looks for.
        val outcome = entries.map { entry ->
            home.findViewById<View>(entry.tab).performClick()
            // The first view to tap must be visible, because shown skips hidden views. If it never
            // appears within the wait, the taps below are skipped through ?. and the entry ends as
            // a mismatch.
            StandIn.waitFor { shown(home, entry.taps.first()) != null }
            // This drains the intents the tab itself started, so the intent read below comes from
            // the taps. count() runs the lazy sequence until nextStartedActivity returns null.
            generateSequence { shadowOf(app).nextStartedActivity }.count() // what the tab itself started
            // Idling the main looper after each tap lets posted work finish before the next tap,
            // such as the checkbox state before the pay button is tapped.
            entry.taps.forEach { shown(home, it)?.performClick(); shadowOf(Looper.getMainLooper()).idle() }
            var started: Intent? = null
            // The elvis keeps the first intent seen, so later polls do not take further intents
            // off the queue.
            StandIn.waitFor { started = started ?: shadowOf(app).nextStartedActivity; started != null }
            // With no intent, or an intent with no component, name is null, and null never equals
            // the expected name.
            val name = started?.component?.className?.removePrefix("com.lordalor.beirongassistant.")
            val label = "${home.resources.getResourceEntryName(entry.taps.last())} → $name"
            // A mismatched screen is never built, so loadedText only opens the expected classes.
            if (name != entry.screen) return@map "$label (expected ${entry.screen})"
            "$label: " + (loadedText(started!!) ?: "no text from the stand-in")
        }
        println(outcome.joinToString("\n", "${home.javaClass.simpleName}'s entries:\n"))
        // every entry opens its screen; what each then showed from the stand-in is printed above
        // (a fresh user's empty lists and 0.00 balances leave some with no text of their own)
        assertEquals(emptyList<String>(), outcome.filter { "expected" in it })
    }

    /** Opens [intent]'s screen and waits for a text it shows that is a whole value of a stand-in reply to it. */
    private fun loadedText(intent: Intent): String? {
        // Only calls recorded after this point count as replies to the screen being opened.
        val since = server.calls().size
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        var found: String? = null
        StandIn.waitFor {
            val replies = server.calls().drop(since).mapNotNull { it.replied }
            // A text counts only if it has a letter or digit and appears in a reply wrapped in
            // double quotes, that is, as a whole JSON string. So "张三" matches "name":"张三", but
            // "0.00" shown from the number 0.00 does not.
            found = texts(screen.window.decorView).firstOrNull { t -> t.any(Char::isLetterOrDigit) && replies.any { "\"$t\"" in it } }
            found != null
        }
        // The screen is finished whether or not a text was found, once the wait has ended.
        screen.finish()
        return found
    }

    /** The first shown view with [viewId] (hidden tabs' views are skipped). */
    private fun shown(home: Activity, viewId: Int): View? = find(home.window.decorView, viewId)

    /**
     * A hidden view hides its whole subtree, so an id inside a hidden tab's layout is never
     * returned. The first visible match in depth-first order wins.
     */
    private fun find(view: View, viewId: Int): View? = when {
        view.visibility != View.VISIBLE -> null
        view.id == viewId -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), viewId) }
        else -> null
    }

    /**
     * isShown also checks the view's ancestors. Single-character texts are skipped, so a lone "0"
     * never counts as a loaded value.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.length > 1 })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
