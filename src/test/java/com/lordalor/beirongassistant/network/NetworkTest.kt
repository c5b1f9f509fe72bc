/*
 * Runs the app's Retrofit stack against StandIn's server and reads what the server recorded
 * through server.last(path) or server.state. One test checks that a real repository call carries
 * the version, type, appcode, token, device id and sign headers. Others check that a failure code
 * comes back inside an Ok result and that a transport error reaches a view model's error callback.
 * Multipart uploads are shown to go unsigned, and session codes are posted as ErrorEvent for the
 * global handler.
 */
package com.lordalor.beirongassistant.network

import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.repository.UserRepository
import com.lordalor.beirongassistant.ui.login.SmsCodeRequest
import com.lordalor.beirongassistant.utils.SignUtil
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.VersionUtil
import com.lordalor.beirongassistant.utils.recordclick.RecordClickRequest
import com.lordalor.beirongassistant.utils.recordclick.RecordClickViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    private val app = StandIn.app()
    private val server = StandIn.server

    @Test
    fun requestCarriesTheHeadersAndTheAppReadsTheReply() {
        SpUtils.putIsFirstOpenApp(app, false) // privacy consent given
        // The x-device-id header must echo this value once consent is given.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3")
        SpUtils.putString(app, "userId", "70001")
        val result = runBlocking { UserRepository().getSmsCode(SmsCodeRequest("13800000001", "login")) }

        // The cast fails the test if any other ApiCallResult came back.
        val model = (result as ApiCallResult.Ok).model
        assertEquals(200, model.code)
        val call = server.last("report/openService/verify-code/send")
        assertEquals(VersionUtil.getVersionName(app), call.headers["version"])
        assertEquals(Content.TYPE, call.headers["type"])
        assertEquals(VersionUtil.getVersionCode(app).toString(), call.headers["appcode"])
        assertEquals("70001", call.userId) // the token names the stored user
        assertEquals("a1b2c3", call.headers["x-device-id"])
        // The expected sign is recomputed from the recorded body with the same SignUtil, so body
        // and signature must be built from identical text.
        assertEquals(SignUtil.sign(call.body), call.headers["sign"])
        assertTrue(server.state.smsCodes.containsKey("13800000001"))
    }

    @Test
    fun aFailureCodeReachesTheCallerWithTheServersMessage() {
        // The server refuses "123" as a mobile, yet the result is still Ok: failure codes travel
        // in the model's code and msg.
        val result = runBlocking { UserRepository().getSmsCode(SmsCodeRequest("123", "login")) }

        val model = (result as ApiCallResult.Ok).model
        assertEquals(400, model.code)
        assertEquals("手机号格式不正确", model.msg)
    }

    @Test
    fun aNetworkErrorReachesTheViewModelsOnError() {
        // Binding port 0 and closing the socket gives a port with no listener, so the connection
        // fails with an IOException.
        val closedPort = ServerSocket(0).use { it.localPort }
        StandIn.pointAt("http://127.0.0.1:$closedPort/")
        var error: Throwable? = null

        RecordClickViewModel().recordClick(RecordClickRequest(1, "t", "c")) { error = it }
        // recordClick reports its failure only through the lambda, so the test polls until it has
        // been called.
        StandIn.waitFor { error != null }

        assertTrue(error is java.io.IOException)
    }

    @Test
    fun noDeviceIdBeforeConsentAndNoSignOverMultipart() {
        val part = MultipartBody.Part.createFormData("file", "a.png", "png".toByteArray().toRequestBody("image/png".toMediaType()))
        // This test gives no consent and sends a multipart body, so no sign and an empty device id
        // are expected.
        val model = runBlocking { ApiProvider.get(URL.serviceUrl).uploadAsync(part) }

        assertEquals(200, model.code)
        val call = server.last("mobile/common/file/upload")
        assertNull(call.headers["sign"])
        // The header is present with an empty value, not missing.
        assertEquals("", call.headers["x-device-id"])
    }

    @Test
    fun sessionCodesArePostedForTheGlobalHandler() {
        val seen = mutableListOf<Int>()
        // An anonymous object with a @Subscribe method is enough for EventBus to find the handler.
        val subscriber = object {
            @Subscribe
            fun on(event: ErrorEvent) { seen += event.code }
        }
        EventBus.getDefault().register(subscriber)
        try {
            // This route exists only for this test and fails with code 4005.
            server.on("test/expired") { throw standin.StandInServer.Fail(4005, "登录已过期") }
            // The call goes straight through RetrofitFactory with no repository, so the event must
            // come from the network layer itself.
            runBlocking { RetrofitFactory.getRetrofit(URL.coreUrl).create(Probe::class.java).expired() }
        } finally {
            // The subscriber is unregistered even when the call throws, so it collects no events
            // afterwards.
            EventBus.getDefault().unregister(subscriber)
        }
        // Exactly one entry shows the code is posted once per reply.
        assertEquals(listOf(4005), seen)
    }

    /**
     * One-route interface for reaching the test route through the app's Retrofit setup.
     */
    interface Probe {
        @retrofit2.http.POST("test/expired")
        suspend fun expired(): com.lordalor.beirongassistant.base.BaseModel<Any>
    }
}
