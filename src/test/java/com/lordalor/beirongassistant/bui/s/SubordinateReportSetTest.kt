/*
 * Follows the flow for setting a subordinate's report cost. SubordinateReportSetActivity lists the
 * subordinates, and a row's button starts SubordinateReportSetPriceActivity with its templates. A
 * template opens SetPirceDialog, where typing a cost asks the server for a preview and confirming
 * saves the cost. The cap arrives as the "maxPrice" extra, the same way the S tab passes it. The
 * tests check the live preview, the fallback to the cap when the server refuses, how many preview
 * calls that fallback causes, and that the dialog does not survive a recreate.
 */
package com.lordalor.beirongassistant.bui.s

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.my.BUsers
import com.lordalor.beirongassistant.bui.s.activity.SubordinateReportSetActivity
import com.lordalor.beirongassistant.bui.s.activity.SubordinateReportSetPriceActivity
import com.lordalor.beirongassistant.bui.s.adapter.SubordinateReportSetAdapter
import com.lordalor.beirongassistant.bui.s.adapter.SubordinateReportSetPriceAdapter
import com.lordalor.beirongassistant.bui.s.dialog.SetPirceDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubordinateReportSetTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    @Test
    fun raiseOneSubordinatesCostWithALivePreview() {
        val me = BUsers.create(app)
        BUsers.member(me, "S", 100)
        val sub = BUsers.create(app, login = false, name = "甲公司", superior = me)

        // as the S tab's privilege grid opens it
        val set = Robolectric.buildActivity(SubordinateReportSetActivity::class.java,
            Intent().putExtra("maxPrice", "5.00")).setup().get()
        // A lambda, so every poll reads the adapter's current items.
        val subs = { (set.binding.list.adapter as ConcatAdapter).adapters
            .filterIsInstance<SubordinateReportSetAdapter>().single().items }
        StandIn.waitFor { subs().size == 1 }
        assertEquals("甲公司", subs().single().name)
        // The button inside the row, not the row itself, starts the price screen.
        set.binding.list.getChildAt(0).findViewById<TextView>(R.id.btn).performClick()

        val price = Robolectric.buildActivity(SubordinateReportSetPriceActivity::class.java,
            shadowOf(set).nextStartedActivity).setup().get()
        val templates = { (price.binding.list.adapter as SubordinateReportSetPriceAdapter).items }
        // The adapter can hold items before the RecyclerView has laid out clickable rows, so items
        // and children are awaited separately.
        StandIn.waitFor { templates().size == 3 }
        StandIn.waitFor { price.binding.list.childCount == 3 }
        price.binding.list.getChildAt(0).performClick()
        StandIn.waitFor { price.supportFragmentManager.fragments.any { it is SetPirceDialog } }
        val dialog = price.supportFragmentManager.fragments.filterIsInstance<SetPirceDialog>().single().requireView()
        val input = dialog.findViewById<EditText>(R.id.et_price)
        val cost = dialog.findViewById<TextView>(R.id.lowerCostPrice)

        input.setText("3") // the preview follows the typing
        // Moving the cost from 3 to 5 moves the preview from 22.90 to 24.90, the same difference
        // of 2.00.
        StandIn.waitFor { cost.text == "¥22.90" }
        input.setText("9") // above the maximum: the server refuses and the input falls back to it
        // The refused "9" is replaced by the cap in its "5.00" form, and the preview then follows
        // that value.
        StandIn.waitFor { input.text.toString() == "5.00" }
        StandIn.waitFor { cost.text == "¥24.90" }
        assertEquals("¥24.90", cost.text)

        input.setText("3")
        dialog.findViewById<TextView>(R.id.confirmBtn).performClick()
        // Confirming saves the cost, and the template list shows it as "3.00".
        StandIn.waitFor { templates().first().nowPrice == "3.00" }
        assertEquals("3.00", server.state.subordinateCosts["$me/$sub/101"])
    }

    @Test
    fun aRefusedPreviewFallsBackToTheCapAndAsksOnlyOnceMore() {
        val me = BUsers.create(app)
        BUsers.member(me, "S", -1) // expired: the server refuses every preview
        BUsers.create(app, login = false, name = "甲公司", superior = me)
        val set = Robolectric.buildActivity(SubordinateReportSetActivity::class.java,
            Intent().putExtra("maxPrice", "5.00")).setup().get()
        StandIn.waitFor { (set.binding.list.adapter as ConcatAdapter).adapters
            .filterIsInstance<SubordinateReportSetAdapter>().single().items.size == 1 }
        set.binding.list.getChildAt(0).findViewById<TextView>(R.id.btn).performClick()
        val price = Robolectric.buildActivity(SubordinateReportSetPriceActivity::class.java,
            shadowOf(set).nextStartedActivity).setup().get()
        StandIn.waitFor { price.binding.list.childCount > 0 }
        price.binding.list.getChildAt(0).performClick()
        StandIn.waitFor { price.supportFragmentManager.fragments.any { it is SetPirceDialog } }
        val input = price.supportFragmentManager.fragments.filterIsInstance<SetPirceDialog>().single()
            .requireView().findViewById<EditText>(R.id.et_price)

        // For an expired member even the typed value is refused, so the dialog falls back to the
        // cap.
        input.setText("3")
        // Here the cap arrives as "5", not as the "5.00" of the first test.
        StandIn.waitFor { input.text.toString() == "5" } // the cap as the dialog gets it
        val end = System.currentTimeMillis() + 500
        // Half a second gives any further preview request time to reach the server before the
        // calls are counted.
        StandIn.waitFor { System.currentTimeMillis() > end } // the cap's own refusal comes back
        // Exactly two preview calls come from me: the typed "3" and the fallback "5". The cap's
        // own refusal must not start another round of fallback.
        assertEquals(2, server.calls().count { it.path == "superCostSet/singleUpdateCostPreview" && it.userId == me }) // "3", then "5"
    }

    @Test
    fun theCostDialogClosesWhenTheScreenIsRecreated() {
        val me = BUsers.create(app)
        BUsers.member(me, "S", 100)
        BUsers.create(app, login = false, name = "甲公司", superior = me)
        val set = Robolectric.buildActivity(SubordinateReportSetActivity::class.java,
            Intent().putExtra("maxPrice", "5.00")).setup().get()
        StandIn.waitFor { set.binding.list.childCount == 1 }
        set.binding.list.getChildAt(0).findViewById<TextView>(R.id.btn).performClick()
        val screen = Robolectric.buildActivity(SubordinateReportSetPriceActivity::class.java,
            shadowOf(set).nextStartedActivity).setup()
        StandIn.waitFor { screen.get().binding.list.childCount > 0 }
        screen.get().binding.list.getChildAt(0).performClick()
        StandIn.waitFor { screen.get().supportFragmentManager.fragments.any { it is SetPirceDialog } }

        // recreate rebuilds the price screen. Once its list is filled again, the dialog must not
        // have come back with it.
        screen.recreate() // e.g. the device turns
        StandIn.waitFor { screen.get().binding.list.childCount > 0 }
        assertEquals(emptyList<SetPirceDialog>(), screen.get().supportFragmentManager.fragments.filterIsInstance<SetPirceDialog>())
    }
}
