/*
 * Robolectric tests for the official news screen, which holds a tab per category and one
 * OfficialConsultFragment per list, each identified by its type. The first test opens the screen
 * with type "2" and waits for three tabs and a bound first row in the type-1 fragment. It then
 * checks that tapping the row starts WebActivity with a notice link. The second test checks that
 * both a screen restored from a saved Bundle and a recreated screen hold only fragments of types 1
 * and 3, and that the recreated pager has the same tab count.
 */
package com.lordalor.beirongassistant.bui.home

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.my.BUsers
import com.lordalor.beirongassistant.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OfficialConsultActivityTest {
    private val app = StandIn.app()

    /**
     * Gives null until the fragment has a view, so it can be polled inside waits.
     */
    private fun list(fragment: androidx.fragment.app.Fragment): RecyclerView? =
        fragment.view?.findViewById(com.lordalor.beirongassistant.R.id.recyclerView)

    @Test
    fun theNewsTabsListTheArticlesAndOneOpensItsPage() {
        BUsers.create(app)
        val screen = BHome.open(OfficialConsultActivity::class.java) { putExtra("type", "2") }
        // Both conditions are needed: tabs can appear before the type-1 list has bound a row.
        StandIn.waitFor { screen.binding.tabLayout.tabCount == 3 && screen.supportFragmentManager.fragments.any { it is OfficialConsultFragment && it.type == 1 && list(it)?.findViewHolderForAdapterPosition(0) != null } }

        assertEquals(listOf("贝融头条", "财富学苑", "官方公告"), (0..2).map { screen.binding.tabLayout.getTitleView(it).text.toString() })
        val news = screen.supportFragmentManager.fragments.first { it is OfficialConsultFragment && it.type == 1 }
        val first = list(news)!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(BHome.texts(first).contains("贝融助手服务升级说明")) // the newest first
        BHome.startedAll()
        first.performClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        // The web page's "report" extra must carry a noticeId parameter.
        assertTrue(web.getStringExtra("report")!!.contains("&noticeId="))
    }

    @Test
    fun aScreenRestoredFromItsSavedStateKeepsEachTabsType() {
        BUsers.create(app)
        val intent = Intent(app, OfficialConsultActivity::class.java).putExtra("type", "2")
        val screen = Robolectric.buildActivity(OfficialConsultActivity::class.java, intent).setup()
        val types = { a: OfficialConsultActivity -> a.supportFragmentManager.fragments.filterIsInstance<OfficialConsultFragment>().map { it.type }.sorted() }
        // The sorted types must be exactly 1 and 3.
        StandIn.waitFor { types(screen.get()) == listOf(1, 3) }
        val saved = android.os.Bundle().also { screen.saveInstanceState(it) }
        // A second activity built from the saved Bundle restores fragments with the same types.
        assertEquals(listOf(1, 3), types(Robolectric.buildActivity(OfficialConsultActivity::class.java, intent).setup(saved).get()))

        val tabs = screen.get().binding.ViewPage.adapter!!.count // two, or three with notices
        screen.recreate() // e.g. the device turns: the view model and its answers stay
        StandIn.waitFor { screen.get().binding.ViewPage.adapter != null }
        val end = System.currentTimeMillis() + 500
        // This is a fixed 500 ms wait, long enough for any late answer to rebuild the adapter
        // before the count is compared.
        StandIn.waitFor { System.currentTimeMillis() > end } // the answers the recreated screen asks for
        assertEquals(tabs, screen.get().binding.ViewPage.adapter!!.count)
        // distinct() lets a type appear more than once after recreation, but any type other than 1
        // or 3 fails.
        assertEquals(listOf(1, 3), types(screen.get()).distinct())
    }
}
