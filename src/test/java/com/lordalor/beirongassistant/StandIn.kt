package com.lordalor.beirongassistant

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.google.gson.JsonParser
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.TokenUtil
import com.lordalor.beirongassistant.ui.login.YumingUtils
import com.lordalor.beirongassistant.utils.SpUtils
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.net.HttpURLConnection
import java.net.URL

/** The backend stand-in, started once for the test JVM, and the app pointed at it. */
object StandIn {
    val server: StandInServer by lazy { StandInServer().also { it.start() } }

    /** Does what BaseApplication does first, then points the domain setting at the stand-in. */
    fun app(): Application {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Utils.init(app)
        // the crash-report SDK would send to its servers and end the JVM on an uncaught exception
        com.tencent.bugly.crashreport.CrashReport.enableBugly(false)
        // its handler of uncaught exceptions, left from an earlier start, would keep them quiet
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in ${t.name}:"); e.printStackTrace() }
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

    /**
     * Logs [mobile] in through the stand-in's own SMS code and login, as the login screen does (a
     * new number registers a customer), and stores the session the app keeps; returns the user id.
     */
    fun login(mobile: String): String {
        post("report/openService/verify-code/send", """{"mobile":"$mobile"}""")
        val reply = post("mobile/app/login", """{"mobile":"$mobile","smsCode":"${server.state.smsCodes[mobile]}","type":1}""")
        val userId = JsonParser.parseString(reply).asJsonObject["data"].asJsonObject["userId"].asString
        SpUtils.putString(BaseContext.appContext, "userId", userId)
        SpUtils.putToken(BaseContext.appContext, TokenUtil.getToken(userId))
        return userId
    }

    private fun post(path: String, json: String): String {
        val c = URL(server.host() + "api/user/" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        return c.inputStream.use { it.readBytes().decodeToString() }
    }

    /** Runs the main looper until [done] or 10 seconds pass. */
    /** Asks [footer] for the next page with the server out of reach, then refusing it (code 404); each must end in the retry footer. */
    fun failTheNextPage(footer: TrailingLoadStateAdapter<*>) {
        for (host in listOf("http://127.0.0.1:1/", server.host() + "gone/")) {
            pointAt(host)
            footer.invokeLoadMore()
            waitFor { footer.loadState is LoadState.Error }
            assertTrue(host, footer.loadState is LoadState.Error)
        }
        pointAt(server.host())
    }

    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
