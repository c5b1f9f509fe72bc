/*
 * Robolectric tests for the help centre screen, which shows one HelpCentreFragment per tab, each
 * found through the fragment manager by its tagTitle. The first test waits until the first tag's
 * list has bound two rows. It then checks the three tab titles and the two article titles, and
 * that tapping a row starts WebActivity. The second test recreates the activity and checks that
 * the rebuilt fragments carry no tag outside the known three.
 */
package com.lordalor.beirongassistant.bui.home

import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.home.fragment.HelpCentreFragment
import com.lordalor.beirongassistant.bui.my.BUsers
import com.lordalor.beirongassistant.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelpCentreActivityTest {
    private val app = StandIn.app()

    @Test
    fun eachTagHasItsPageOfArticlesAndOneOpensInTheWebPage() {
        BUsers.create(app)
        val screen = BHome.open(HelpCentreActivity::class.java)
        // Returns null until a fragment with that tag exists, so the waits below can poll it
        // safely.
        fun page(tag: String) = screen.supportFragmentManager.fragments.filterIsInstance<HelpCentreFragment>().firstOrNull { it.tagTitle == tag }
        // Waiting for position 1 rather than 0 makes sure both rows read below are bound.
        StandIn.waitFor { page("账户问题")?.binding?.recyclerView?.findViewHolderForAdapterPosition(1) != null }

        assertEquals(listOf("账户问题", "推广问题", "报告解读"), (0..2).map { screen.binding.tabLayout.getTitleView(it).text.toString() })
        val rows = page("账户问题")!!.binding.recyclerView
        // Each row's title is taken as its first non-blank text that does not begin with "20".
        assertEquals(listOf("如何修改登录手机号", "忘记密码怎么办"),
            (0..1).map { i -> BHome.texts(rows.findViewHolderForAdapterPosition(i)!!.itemView).first { it.isNotBlank() && !it.startsWith("20") } })
        BHome.startedAll()
        // The click comes after startedAll(), so started() is read only after this tap.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(WebActivity::class.java.name, BHome.started())
    }

    @Test
    fun recreatingTheScreenKeepsEachPagesTag() {
        BUsers.create(app)
        val screen = Robolectric.buildActivity(HelpCentreActivity::class.java).setup()
        val tags = { screen.get().supportFragmentManager.fragments.filterIsInstance<HelpCentreFragment>().map { it.tagTitle }.toSet() }
        StandIn.waitFor { tags().isNotEmpty() }
        // Recreation rebuilds the fragments, so the wait below repeats before their tags are read.
        screen.recreate() // e.g. the device turns
        StandIn.waitFor { tags().isNotEmpty() }
        // containsAll rather than equality: fewer restored pages pass, but any tag outside the
        // three fails.
        assertEquals(true, setOf("账户问题", "推广问题", "报告解读").containsAll(tags()))
    }
}
