/*
 * Tests the frozen-money log and the appeal against a freeze. The freeze helper appends entries
 * with status 1 to server.state.freezes for a user. FreezeActivity is given the total as its money
 * extra and loads the log in pages, whose footer is the last adapter of a ConcatAdapter. Tapping a
 * row's appeal button starts AppealActivity with that freeze's id. Recording a video there,
 * setting its duration and submitting uploads it and sets the freeze's status to 2.
 */
package com.lordalor.beirongassistant.ui.freeze

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.ui.appeal.AppealActivity
import com.lordalor.beirongassistant.ui.appeal.AppealDialog
import com.lordalor.beirongassistant.ui.appeal.AppealResultActivity
import com.lordalor.beirongassistant.ui.login.Accounts
import com.lordalor.beirongassistant.utils.permission.AppPermissionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FreezeAndAppealTest {

    private val app = StandIn.app()
    private val server = StandIn.server

    /** [count] frozen amounts of [userId], as the server keeps them (status 1: frozen). */
    private fun freeze(userId: String, count: Int) {
        // computeIfAbsent lets repeated calls add to the same user's list. Entry i gets id F plus
        // i and money i + 1, e.g. i = 24 gives F24 and 25.00.
        val log = server.state.freezes.computeIfAbsent(userId) { mutableListOf() }
        repeat(count) { i ->
            log.add(standin.State.map("freezeId", "F$i", "money", "${i + 1}.00", "status", 1, "reason", "投诉冻结",
                "createDate", "1700000000000", "thawDate", "1702592000000"))
        }
    }

    @Test
    fun theFreezeLogIsPagedAndItsAppealButtonOpensTheAppeal() {
        val userId = Accounts.signIn("13200000001")
        // The wait below only needs at least 20 of these 25 rows.
        freeze(userId, 25)
        // The money extra matches the sum of the 25 amounts: 1 + 2 + … + 25 = 325.
        val activity = Robolectric.buildActivity(FreezeActivity::class.java, Intent().putExtra("money", "325.00")).setup().get()
        val list = activity.binding.rvFreeze
        StandIn.waitFor { (list.adapter?.itemCount ?: 0) >= 20 }
        assertEquals("325.00", activity.binding.tvTotal.text.toString())
        Accounts.idle()
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The first row holds the last entry added, 25.00, so the log shows the newest entry
        // first.
        assertEquals("金额：25.00", first.findViewById<android.widget.TextView>(R.id.tv_price).text.toString())

        first.findViewById<View>(R.id.tv_appeal).performClick()
        val appeal = Accounts.started().last()
        assertEquals(AppealActivity::class.java.name, appeal.component?.className)
        // The appeal is started with the id of that row's freeze, F24.
        assertEquals("F24", appeal.getStringExtra("id"))
    }

    @Test
    fun aLaterPageOfTheFreezeLogThatFailsOrIsRefusedOffersARetry() {
        val userId = Accounts.signIn("13200000003")
        freeze(userId, 1)
        val activity = Robolectric.buildActivity(FreezeActivity::class.java, Intent().putExtra("money", "1.00")).setup().get()
        // The footer is the last adapter of the ConcatAdapter.
        val footer = (activity.binding.rvFreeze.adapter as ConcatAdapter).adapters.last() as TrailingLoadStateAdapter<*>
        // With a single freeze, the first page already ends the pagination.
        StandIn.waitFor { (footer.loadState as? LoadState.NotLoading)?.endOfPaginationReached == true }

        StandIn.failTheNextPage(footer)
    }

    @Test
    fun aRecordedVideoIsUploadedAndTheAppealSent() {
        val userId = Accounts.signIn("13200000002")
        freeze(userId, 1)
        // The appeal's video permissions are granted and storage is mounted before the activity is
        // built.
        shadowOf(app).grantPermissions(*AppPermissionHelper.permissionsForAppealVideo())
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val activity = Robolectric.buildActivity(AppealActivity::class.java, Intent().putExtra("id", "F0")).setup().get()
        Accounts.tap(activity.binding.llUpload)
        val choose = activity.supportFragmentManager.findFragmentByTag("AppealDialog") as AppealDialog
        choose.dialog!!.findViewById<View>(R.id.tv_camera).performClick()
        // The camera choice must start a video-capture intent for a result.
        val capture = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.action)
        // Exactly one file must already exist under the cache's video folder when the capture
        // starts.
        val video = File(app.externalCacheDir, "video").listFiles()!!.single()
        // A duration of 65000 ms is 65 seconds, shown below as 1:05.
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000")
        // An empty result intent is enough for the file to be used.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        assertEquals("1:05", activity.binding.tvTime.text.toString())

        activity.binding.tvSubmit.performClick()

        val result = Accounts.awaitStart(AppealResultActivity::class.java)!!
        assertTrue(result.getBooleanExtra("isSuccess", false))
        val freeze = server.state.freezes[userId]!!.single()
        // The appeal moves the freeze from status 1 to 2.
        assertEquals(2, freeze["status"])
        // The stored appeal material ends with the recorded file's name.
        assertTrue((freeze["appealMaterial"] as String).endsWith(video.name))
    }
}
