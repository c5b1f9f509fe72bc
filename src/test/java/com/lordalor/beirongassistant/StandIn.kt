package com.lordalor.beirongassistant

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.ui.login.YumingUtils
import com.lordalor.beirongassistant.utils.SpUtils
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The backend stand-in, started once for the test JVM, and the app pointed at it. */
object StandIn {
    val server: StandInServer by lazy { StandInServer().also { it.start() } }

    /** Does what BaseApplication does first, then points the domain setting at the stand-in. */
    fun app(): Application {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        // the crash-report SDK would send to its servers and end the JVM on an uncaught exception
        com.tencent.bugly.crashreport.CrashReport.enableBugly(false)
        BaseContext.initApplication(app)
        pointAt(server.host())
        return app
    }

    /** Stores [host] as the API host, as yumingDialog stores a chosen host set. */
    fun pointAt(host: String) {
        // YumingUtils keeps the context it first saw; both it and this test's read the setting
        for (ctx in setOf(BaseContext.appContext, YumingUtils.context)) {
            SpUtils.putString(ctx, "yuming", host)
            SpUtils.putString(ctx, "yumingh5", host + "h5/")
            SpUtils.putString(ctx, "yumingimage", host + "img/")
        }
        ApiProvider.clearCache()
    }

    /** Runs the main looper until [done] or 10 seconds pass. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
