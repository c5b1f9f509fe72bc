package com.lordalor.beirongassistant.bui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.lordalor.beirongassistant.StandIn
import com.lordalor.beirongassistant.bui.main.BMainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.State

/** What the business-home tests share: the B shell as the app starts it, and what the screens show. */
object BHome {
    fun main(type: Int = 0): BMainActivity = Robolectric.buildActivity(
        BMainActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), BMainActivity::class.java).putExtra("type", type)
    ).setup().get()

    /** Starts [screen] with the given intent the way its caller does, and lets it load. */
    fun <T : Activity> open(screen: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(screen, Intent(ApplicationProvider.getApplicationContext(), screen).apply(extras)).setup().get()

    /** The screens the app asked Android to start since the last look, oldest first. */
    fun startedAll(): List<String> = generateSequence {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
    }.map { it.component?.className ?: it.action.orEmpty() }.toList()

    /** The screen the app asked Android to start last. */
    fun started(): String? = startedAll().lastOrNull()

    /** A message from the server to [userId]; its action as MessageActivity and the push router read it. */
    fun message(userId: String, title: String, actionType: Int = 10, actionPageId: Int = 80, actionUrl: String = ""): String {
        val id = StandIn.server.state.nextId()
        StandIn.server.state.messages[id] = State.map("id", id, "msgId", id, "ownerId", userId, "title", title,
            "content", "$title 的内容", "sendTime", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(id.toLong() * 1000), "readStatus", "N",
            "actionType", actionType, "actionPageId", actionPageId, "actionParam", "", "actionUrl", actionUrl,
            "isLogin", "N", "msgTypeId", "1")
        return id
    }

    /** Every visible text under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is android.widget.TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
