/*
 * Checks the report expansion screen, which holds two tab fragments: templates not yet authorised
 * and authorised reports. Applying a template and acknowledging the authorise dialog moves it from
 * the first list to the second. A promotion link opens the share page, and the title button opens
 * the report notes. Recreating the screen keeps the user each tab holds. names() reads the
 * adapter's data rather than the views, so it counts rows that are not laid out.
 */
package com.lordalor.beirongassistant.bui.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.home.dialog.AuthorizeDialog
import com.lordalor.beirongassistant.bui.home.fragment.UnWangnaReportFragment
import com.lordalor.beirongassistant.bui.home.fragment.WangnaReportFragment
import com.lordalor.beirongassistant.bui.home.mv.model.WangnaReportModel
import com.lordalor.beirongassistant.bui.my.BUsers
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExpandReportActivityTest {
    private val app = StandIn.app()

    /** The reports a list holds (a list shows as many of them as fit its height). */
    private fun names(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).items.map { (it as WangnaReportModel).name }

    @Test
    fun anAppliedTemplateMovesToTheAuthorisedTabAndAPromotionLinkOpensTheSharePage() {
        BUsers.create(app)
        val screen = BHome.open(ExpandReportActivity::class.java)
        val fragments = { screen.supportFragmentManager.fragments }
        // The wait needs both the two template names and at least one laid-out child, because
        // getChildAt(0) is used next.
        StandIn.waitFor { fragments().filterIsInstance<UnWangnaReportFragment>().firstOrNull()?.binding?.recycler?.let { names(it).size == 2 && it.childCount > 0 } == true }
        val un = fragments().filterIsInstance<UnWangnaReportFragment>().single().binding.recycler
        assertEquals(listOf("小微企业检测", "企业税票报告"), names(un))

        un.getChildAt(0).findViewById<View>(R.id.btn).performClick()
        StandIn.waitFor { fragments().any { it is AuthorizeDialog && it.view != null } }
        fragments().filterIsInstance<AuthorizeDialog>().single().requireView().findViewById<View>(R.id.knowBtn).performClick()
        val wangna = fragments().filterIsInstance<WangnaReportFragment>().single().binding.wangnaRecycler
        // Waits until the first list has dropped the applied template and the second list has
        // gained it.
        StandIn.waitFor { names(un) == listOf("企业税票报告") && "小微企业检测" in names(wangna) }
        assertEquals(listOf("企业税票报告"), names(un))
        assertTrue("小微企业检测" in names(wangna)) // MandateSucceedEvent reloaded the authorised tab

        // Drains earlier starts so that the peek below sees only the start from the promotion tap.
        BHome.startedAll()
        // Row 0 of the authorised list is "个人信用报告", so the promotion button tapped belongs to that
        // report.
        assertEquals("个人信用报告", names(wangna)[0])
        wangna.getChildAt(0).findViewById<View>(R.id.tuiguangBtn).performClick()
        StandIn.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val share = shadowOf(app).nextStartedActivity
        assertEquals(PromotionalActivity::class.java.name, share.component?.className)
        assertTrue(!share.getStringExtra("url").isNullOrBlank())
    }

    @Test
    fun theUnscrambleButtonOpensTheReportNotes() {
        BUsers.create(app)
        val screen = BHome.open(ExpandReportActivity::class.java)
        // Drains the starts made while loading, so started() reflects only the title button.
        BHome.startedAll()
        screen.binding.titleLayout.tvRight.performClick()
        assertEquals(ReportUnscrambleActivity::class.java.name, BHome.started())
    }

    @Test
    fun recreatingTheScreenKeepsBothTabsAndTheirUser() {
        BUsers.create(app)
        // The controller is kept rather than the activity, so the same screen can be recreated
        // below.
        val screen = Robolectric.buildActivity(ExpandReportActivity::class.java, Intent(app, ExpandReportActivity::class.java)).setup()
        // Collects the userInfo of every tab fragment of either type.
        val users = { screen.get().supportFragmentManager.fragments.mapNotNull { (it as? WangnaReportFragment)?.userInfo ?: (it as? UnWangnaReportFragment)?.userInfo } }
        // Both tabs must have their user before the snapshot is taken.
        StandIn.waitFor { users().size == 2 }
        val before = users()
        screen.recreate()
        // After recreation the restored fragments must hold users equal to those before, in the
        // same order.
        assertEquals(before, users())
    }
}
