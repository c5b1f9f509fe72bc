/*
 * Covers the subordinate earnings list and its per-subordinate details screen: a failed load and
 * its retry, later pages, filtering by type, and choosing a date range. Incomes are seeded with
 * BUsers.income and the screens are built with Robolectric. Each RecyclerView's ConcatAdapter
 * joins a BaseQuickAdapter of rows with a TrailingLoadStateAdapter footer that reports loading,
 * error and retry. The tests read the rows and the footer out of that ConcatAdapter. The details
 * helper builds the two-income scene that two of the tests start from.
 */
package com.lordalor.beirongassistant.bui.s

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.my.BUsers
import com.lordalor.beirongassistant.bui.s.activity.SubordinateEarningsActivity
import com.lordalor.beirongassistant.bui.s.activity.SubordinateEarningsDetailsActivity
import com.lordalor.beirongassistant.bui.s.dialog.DetailsTypeDialog
import com.lordalor.beirongassistant.bui.s.mv.model.SubordinateEarningsDetailsRecord
import com.lordalor.beirongassistant.bui.s.mv.model.SubordinateEarningsRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SubordinateEarningsTest {
    private val app = StandIn.app()

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> rows(rv: RecyclerView) =
        (rv.adapter as ConcatAdapter).adapters.filterIsInstance<BaseQuickAdapter<*, *>>().single().items as List<T>

    @Test
    fun aListThatFailedToLoadOffersARetryThatLoadsIt() {
        val me = BUsers.create(app)
        BUsers.member(me, "S+", 100)
        BUsers.income(me, BUsers.create(app, login = false, name = "下级C", superior = me), 1, 10.0)
        // Port 1 on loopback refuses the connection, so the first page request fails and the
        // footer moves to LoadState.Error.
        StandIn.pointAt("http://127.0.0.1:1/") // the server is out of reach
        val list = try {
            Robolectric.buildActivity(SubordinateEarningsActivity::class.java).setup().get().also { a ->
                StandIn.waitFor { footer(a).loadState is LoadState.Error }
            }
        } finally {
            // Restoring the address in finally keeps a failed wait from leaving later requests,
            // and later tests, pointed at the dead address.
            StandIn.pointAt(StandIn.server.host())
        }
        assertTrue(footer(list).loadState is LoadState.Error)

        // The retry repeats the request, now against the live server, so the one subordinate's row
        // appears.
        footer(list).invokeFailRetry() // the footer's retry
        StandIn.waitFor { rows<SubordinateEarningsRecord>(list.binding.recyclerList).isNotEmpty() }
        assertEquals(listOf("下级C"), rows<SubordinateEarningsRecord>(list.binding.recyclerList).map { it.username })
    }

    /**
     * The footer is the only TrailingLoadStateAdapter in the ConcatAdapter.
     */
    private fun footer(a: SubordinateEarningsActivity) = (a.binding.recyclerList.adapter as ConcatAdapter).adapters
        .filterIsInstance<TrailingLoadStateAdapter<*>>().single()

    /** The income details that [me]'s subordinate A brought: 10.00 (type 1) and 100.00 (type 2), as the list opens them. */
    private fun details(): SubordinateEarningsDetailsActivity {
        val me = BUsers.create(app)
        BUsers.member(me, "S+", 100)
        val a = BUsers.create(app, login = false, name = "直接下级A", superior = me)
        BUsers.income(me, a, 1, 10.0)
        BUsers.income(me, a, 2, 100.0)
        // The record is built by hand as the list row would pass it, with the amount 110.00 = 10.0
        // + 100.0 and a's id. This opens the details screen without going through the list.
        val item = SubordinateEarningsRecord("110.00", "", "直接下级", "", "", a, "直接下级A")
        val detail = Robolectric.buildActivity(SubordinateEarningsDetailsActivity::class.java,
            Intent(app, SubordinateEarningsDetailsActivity::class.java).putExtra("item", item)).setup().get()
        // The type button's count and the rows arrive separately, so the helper waits for both
        // before it returns the screen.
        StandIn.waitFor { detail.binding.typeBtn.text == "全部(2)" && rows<Any>(detail.binding.recyclerList).size == 2 }
        return detail
    }

    @Test
    fun aLaterPageOfTheDetailsThatFailsOrIsRefusedOffersARetry() {
        val detail = details()
        // Here the footer is taken as the last adapter of the ConcatAdapter.
        val footer = (detail.binding.recyclerList.adapter as ConcatAdapter).adapters.last() as TrailingLoadStateAdapter<*>
        // The first page must settle before a later page is requested.
        StandIn.waitFor { footer.loadState is LoadState.NotLoading }

        StandIn.failTheNextPage(footer)
    }

    @Test
    fun aNewDateRangeAfterATypeWasChosenListsAllTypesAsItsButtonSays() {
        val detail = details()
        detail.binding.typeBtn.performClick()
        StandIn.waitFor { detail.supportFragmentManager.fragments.any { it is DetailsTypeDialog } }
        val types = detail.supportFragmentManager.fragments.filterIsInstance<DetailsTypeDialog>().single()
            .requireView().findViewById<RecyclerView>(com.lordalor.beirongassistant.R.id.recyclerList)
        // The type dialog lists three entries; index 2 picks one category, which leaves one of the
        // two details.
        StandIn.waitFor { types.childCount == 3 }
        types.getChildAt(2).performClick() // 邀请奖励
        StandIn.waitFor { rows<Any>(detail.binding.recyclerList).size == 1 }

        detail.binding.yueBtn.performClick()
        // Confirming the month dialog without a change requests the current month again.
        ShadowDialog.getLatestDialog().findViewById<View>(com.lordalor.beirongassistant.R.id.tv_confirm).performClick() // this month again
        // The new range resets the type filter to all, so the button shows all with a count of 2
        // and both rows return.
        StandIn.waitFor { detail.binding.typeBtn.text == "全部(2)" && rows<Any>(detail.binding.recyclerList).size == 2 }

        assertEquals("全部(2)", detail.binding.typeBtn.text)
        assertEquals(2, rows<Any>(detail.binding.recyclerList).size)
    }

    @Test
    fun bySubordinateThenItsIncomeByCategory() {
        val me = BUsers.create(app)
        BUsers.member(me, "S+", 100)
        val a = BUsers.create(app, login = false, name = "直接下级A", superior = me)
        val b = BUsers.create(app, login = false, name = "间接下级B", superior = a)
        BUsers.income(me, a, 1, 10.0)
        BUsers.income(me, a, 2, 100.0)
        BUsers.income(me, b, 1, 5.0)
        // 62 days is 5,356,800,000 ms. No month is longer than 31 days, so this income always
        // falls in an earlier month and stays out of this month's figures.
        BUsers.income(me, a, 1, 7.0, time = System.currentTimeMillis() - 62 * 86_400_000L) // not this month

        val list = Robolectric.buildActivity(SubordinateEarningsActivity::class.java).setup().get()
        StandIn.waitFor { rows<SubordinateEarningsRecord>(list.binding.recyclerList).size == 2 }
        // The month total is 10 + 100 + 5 = 115; the older 7.0 is not counted.
        assertEquals("115", list.binding.compareText.text)
        val first = rows<SubordinateEarningsRecord>(list.binding.recyclerList).first()
        // A's row sums its two incomes, 10 + 100 = 110.00, and it comes before B's 5.00 row.
        assertEquals(listOf("直接下级A", "110.00", "直接下级"), listOf(first.username, first.amount, first.relation))

        // Tapping A's row starts the details screen, and the started intent is reused to build
        // that screen.
        list.binding.recyclerList.getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(SubordinateEarningsDetailsActivity::class.java,
            shadowOf(list).nextStartedActivity).setup().get()
        // The types and the details come from separate requests, so the test waits for both the
        // type button and the total.
        StandIn.waitFor { detail.binding.typeBtn.text == "全部(2)" && detail.binding.money.text == "¥110" } // the types and the details come apart
        assertEquals("¥110", detail.binding.money.text)
        assertEquals(2, rows<SubordinateEarningsDetailsRecord>(detail.binding.recyclerList).size)

        detail.binding.typeBtn.performClick()
        StandIn.waitFor { detail.supportFragmentManager.fragments.any { it is DetailsTypeDialog } }
        val dialog = detail.supportFragmentManager.fragments.filterIsInstance<DetailsTypeDialog>().single()
        val types = dialog.requireView().findViewById<RecyclerView>(com.lordalor.beirongassistant.R.id.recyclerList)
        StandIn.waitFor { types.childCount == 3 }
        types.getChildAt(2).performClick() // 邀请奖励
        StandIn.waitFor { rows<SubordinateEarningsDetailsRecord>(detail.binding.recyclerList).size == 1 }
        assertEquals("邀请奖励", rows<SubordinateEarningsDetailsRecord>(detail.binding.recyclerList).single().typeName)
        // After filtering, the button names the chosen type with the count of its rows.
        assertEquals("邀请奖励(1)", detail.binding.typeBtn.text)
    }
}
