package com.lordalor.beirongassistant.ui.invite

import android.app.AppOpsManager
import android.content.Intent
import android.provider.MediaStore
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.ui.homepage.Customer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InviteActivityTest {
    private val app = StandIn.app()
    private val server = StandIn.server

    @Test
    fun thePostersComeFromTheServerAndOneIsSavedToTheGallery() {
        Customer.signIn(app)
        // a device with external storage, and the user has granted the app all-files access
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        val activity = Robolectric.buildActivity(InviteActivity::class.java, Intent(app, InviteActivity::class.java)).setup().get()
        StandIn.waitFor { activity.imgList.isNotEmpty() }

        assertEquals("邀请注册 笔笔分润", activity.binding.clTitle.tvTitle.text.toString()) // a customer's posters
        assertEquals(listOf("poster_user_1.png", "poster_user_2.png").map { server.host() + "img/" + it }, activity.imgList)

        activity.binding.llSave.performClick()
        val saved = { shadowOf(app.contentResolver).insertStatements.filter { it.uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()) } }
        StandIn.waitFor { saved().isNotEmpty() }

        assertTrue(server.calls().any { it.path == "img/poster_user_1.png" })
        assertEquals(1, saved().size)
    }
}
