/*
 * Checks the dealer's list of promotion links against StandIn.server. generate creates links
 * through the app's API, the way ReportPushActivity does. The test then opens
 * EffectiveLinkActivity and reads the valid tab, opens the specified-users dialog on one link, and
 * stops the other link. It then deletes the stopped link from the invalid tab. The fragments load
 * their lists asynchronously, so each step polls with StandIn.waitFor. What the screens sent is
 * read back with server.last.
 */
package com.lordalor.beirongassistant.ui.reportpush

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.ui.homepage.Customer
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.login.SmsCodeRequest
import com.lordalor.beirongassistant.ui.report.Reports
import com.lordalor.beirongassistant.ui.report.Reports.click
import com.lordalor.beirongassistant.ui.reportpush.dialog.AssignUserDialog
import com.lordalor.beirongassistant.ui.reportpush.effectivelink.EffectiveLinkActivity
import com.lordalor.beirongassistant.ui.reportpush.effectivelink.EffectiveLinkRequest
import com.lordalor.beirongassistant.ui.reportpush.effectivelink.InvalidLinkFragment
import com.lordalor.beirongassistant.ui.reportpush.effectivelink.ValidLinkFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EffectiveLinkTest {

    /** A link as ReportPushActivity generates it for a dealer, with the given specified users. */
    private fun generate(phone: String, vararg users: String) = runBlocking {
        // The code is requested first, and the generate body below reads it back from smsCodes.
        ApiProvider.getAuthOpenApi().getSmsCodeAsync(SmsCodeRequest(phone, "IDENTIFICATION"))
        ApiProvider.get(URL.coreUrl).generateAsync(DealerGenerateBody().apply {
            contactNum = phone; sms = Reports.server.state.smsCodes[phone]; templateId = 18; retailPrice = "29.90"
            validDays = "7"; showReportDetail = 1; reportConfirmRequired = 0
            // An empty users list sends 0 and an empty ArrayList. Any phones given make the link
            // restricted to those users.
            isSpecifiedUserQuery = if (users.isEmpty()) 0 else 1; specifiedUserMobiles = ArrayList(users.toList())
        }).data
    }

    private fun rows(f: Fragment) = f.requireView().findViewById<RecyclerView>(R.id.recycler)

    /** The links the fragment's list holds (its adapter comes first, before the load state). */
    private fun items(f: Fragment) = ((rows(f).adapter as ConcatAdapter).adapters[0] as BaseQuickAdapter<*, *>).items.size

    private fun clickIn(list: RecyclerView, position: Int, id: Int) {
        // clickRow lays the list out when needed, so the row's view holder exists before the
        // button inside it is looked up.
        Reports.clickRow(list, position)
        click(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id))
    }

    @Test
    fun aDealerSeesHisLinksStopsOneShowsItsUsersAndDeletesItOnceInvalid() {
        Reports.login("13900000601", "accountType" to 7, company = true)
        val kept = generate("13900000601", "13600000001", "13600000002")
        val stopped = generate("13900000601")
        val a = Robolectric.buildActivity(EffectiveLinkActivity::class.java).setup().get()
        val valid = a.supportFragmentManager.fragments.filterIsInstance<ValidLinkFragment>().single()
        // Two links come back newest first, so stopped (made second) is row 0 and kept is row 1.
        StandIn.waitFor { items(valid) == 2 } // newest first
        Customer.layout(rows(valid))
        val made = rows(valid).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_time).text.toString()
        // The creation time must read as a full date and time. The actual text is passed as the
        // message so a mismatch shows it.
        assertTrue(made, made.matches(Regex("生成时间:\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")))

        // Row 1 is kept, the link that has two specified users.
        clickIn(rows(valid), 1, R.id.assignBtns)
        StandIn.waitFor { a.supportFragmentManager.findFragmentByTag("AssignUserDialog") != null }
        val chips = (a.supportFragmentManager.findFragmentByTag("AssignUserDialog") as AssignUserDialog).requireView()
            .findViewById<android.view.ViewGroup>(R.id.flowLayout)
        // The dialog shows one chip per phone, in the same order as given to generate.
        assertEquals(listOf("13600000001", "13600000002"), (0 until chips.childCount).map { chips.getChildAt(it).findViewById<TextView>(R.id.textView).text.toString() })

        clickIn(rows(valid), 0, R.id.tv_stop)
        // Confirming the stop dialog sends the invalidate request. The valid list then reloads
        // with one link left.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm))
        StandIn.waitFor { items(valid) == 1 }
        assertEquals(stopped.id, Reports.server.last("report/dealer/promo-url/invalid").json.get("id").asString)

        val invalid = a.supportFragmentManager.fragments.filterIsInstance<InvalidLinkFragment>().single()
        // The invalid tab's list is loaded by calling getData directly.
        invalid.getData()
        StandIn.waitFor { items(invalid) == 1 }
        // The row's check button marks the stopped link for the delete button below.
        clickIn(rows(invalid), 0, R.id.checkBtn)
        click(invalid.requireView().findViewById(R.id.delBtn))
        // Polls until the last list request asked for state 1 and a batch delete has arrived. Both
        // are needed before the delete body is read.
        StandIn.waitFor { Reports.server.last("report/dealer/promo-url/list")?.json?.get("state")?.asInt == 1 && Reports.server.last("report/dealer/promo-url/batch-delete") != null }
        // Only the checked link's id is sent for deletion.
        assertEquals(listOf(stopped.id), Reports.server.last("report/dealer/promo-url/batch-delete").json.get("value").asJsonArray.map { it.asString })
        // A fresh query built with EffectiveLinkRequest(1, 1) must report a total of 0 once the
        // deletion is through.
        val left = runBlocking { ApiProvider.get(URL.serviceUrl).getEffectiveLinkAsync(EffectiveLinkRequest(1, 1)) }.data
        assertEquals(0, left.total)
    }
}
