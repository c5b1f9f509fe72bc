package com.lordalor.beirongassistant.ui.login

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.TokenUtil
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.network.api.UserAgentAccountApi
import com.lordalor.beirongassistant.utils.SpUtils
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What the account tests share: a signed-in session, taps, and what the app started or showed. */
object Accounts {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Signs [mobile] in at the stand-in by SMS code, as LoginActivity does, and stores the session;
     * a [company] user's account is opened by the stand-in's back office first.
     */
    fun signIn(mobile: String, company: Boolean = false): String = runBlocking {
        SpUtils.putIsFirstOpenApp(app, false)
        if (company) StandIn.server.accounts.openCompany(mobile, null)
        ApiProvider.getAuthOpenApi().getSmsCodeAsync(SmsCodeRequest(mobile, "REGISTER_LOGIN"))
        val request = LoginRequest(null, null, mobile, StandIn.server.state.smsCodes[mobile], null,
            SpUtils.getUUID(app) ?: "", 1, "1.0", "Robolectric", "", "")
        val userId = ApiProvider.get(URL.userUrl, UserAgentAccountApi::class.java).loginAsync(request).data.userId
        SpUtils.putString(app, "userId", userId)
        SpUtils.putToken(app, TokenUtil.getToken(userId))
        SpUtils.putString(app, "phone", mobile)
        userId
    }

    /** Taps [view], then runs the main looper (until [done], when the tap waits for the stand-in). */
    fun tap(view: View, done: (() -> Boolean)? = null) {
        view.performClick()
        if (done == null) idle() else StandIn.waitFor(done)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The activities started since the last call, oldest first. */
    fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** The text of the latest toast (ToastUtil shows it in a view of its own). */
    /** Waits until the app starts [activity] and returns the intent it used (null after 10 s). */
    fun awaitStart(activity: Class<*>): Intent? {
        var found: Intent? = null
        StandIn.waitFor {
            found = found ?: started().lastOrNull { it.component?.className == activity.name }
            found != null
        }
        return found
    }

    fun toast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast() ?: texts(toast.view).firstOrNull()
    }

    private fun texts(view: View?): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun user(userId: String) = StandIn.server.state.user(userId)
}
