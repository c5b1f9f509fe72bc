/*
 * Tests InviteActivity for a signed-in customer. The first test loads the customer's two posters
 * and tries to save them. With all-files access denied, it checks that the user is asked and then
 * told to grant the permission in settings. After granting, it saves each banner page and checks
 * that exactly that page's poster is fetched and one image is inserted per save. The second test
 * checks that rendering a view that is already laid out into a bitmap keeps the view's bounds.
 */
package com.lordalor.beirongassistant.ui.invite

import android.app.AppOpsManager
import android.content.Intent
import android.provider.MediaStore
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.pay.Wallet
import com.lordalor.beirongassistant.ui.homepage.Customer
import com.lordalor.beirongassistant.utils.ViewUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class InviteActivityTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    @Test
    fun thePosterShownIsSavedOnceAllFilesAccessIsGranted() {
        Customer.signIn(app)
        ShadowEnvironment.addExternalDir("sdcard") // a device with external storage
        val activity = Robolectric.buildActivity(InviteActivity::class.java, Intent(app, InviteActivity::class.java)).setup().get()
        // imgList fills once the server's poster list has arrived; every later check depends on
        // it.
        StandIn.waitFor { activity.imgList.isNotEmpty() }
        assertEquals("邀请注册 笔笔分润", activity.binding.clTitle.tvTitle.text.toString()) // a customer's posters
        // Each poster name from the server is resolved against the server's img/ path.
        assertEquals(listOf("poster_user_1.png", "poster_user_2.png").map { server.host() + "img/" + it }, activity.imgList)

        // without all-files access the app explains, asks, and sends the user to the settings
        val ops = shadowOf(app.getSystemService(AppOpsManager::class.java))
        // MODE_IGNORED on the manage-external-storage op makes the app see all-files access as not
        // granted.
        ops.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_IGNORED)
        activity.binding.llSave.performClick()
        Wallet.inDialog(activity, R.id.consent).performClick()
        StandIn.waitFor { Wallet.toast() == "请前往设置中授予APP相关权限" }
        assertEquals("请前往设置中授予APP相关权限", Wallet.toast())

        ops.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED) // granted in the settings
        // Counts the inserts into the external images collection of MediaStore, one for each saved
        // poster.
        val saved = { shadowOf(app.contentResolver).insertStatements.filter { it.uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()) } }
        // Collects the server calls that fetch a poster image.
        val fetched = { server.calls().map { it.path }.filter { it.startsWith("img/poster") } }
        for ((page, poster) in listOf(1 to "img/poster_user_1.png", 2 to "img/poster_user_2.png")) {
            // The looping banner's pages 1 and 2 show the two posters; false switches page without
            // animation.
            activity.binding.banner.setCurrentItem(page, false) // the looping banner's pages 1 and 2 show the two posters
            val before = fetched().size
            activity.binding.llSave.performClick()
            // The page number equals the running total of inserts, so each pass waits for exactly
            // one new save.
            StandIn.waitFor { saved().size == page }
            assertEquals(listOf(poster), fetched().drop(before)) // the poster shown, also the last
        }
    }

    @Test
    fun drawingAViewThatIsLaidOutLeavesItInPlace() {
        Customer.signIn(app)
        val activity = Robolectric.buildActivity(InviteActivity::class.java, Intent(app, InviteActivity::class.java)).setup().get()
        val view = activity.binding.llFriend // laid out below the banner
        val place = listOf(view.left, view.top, view.right, view.bottom)
        // A top above zero means the layout really placed the view, so an unchanged position is
        // meaningful.
        assertTrue(view.top > 0)

        val bitmap = with(ViewUtils) { view.toBitmap() }!! // as InviteViewModel.getImg(View) does
        assertEquals(place, listOf(view.left, view.top, view.right, view.bottom))
        // The bitmap has the view's own width and height.
        assertEquals(listOf(view.width, view.height), listOf(bitmap.width, bitmap.height))
    }
}
