package com.lordalor.beirongassistant.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * With an immersive (full-screen) status bar the window no longer resizes for the soft keyboard,
 * so inputs in a page hide behind it. Constructed once in onCreate, this listens to global layout
 * and shrinks the content view to the part of the window the keyboard leaves visible.
 */
class GlobalLayoutUtils(activity: Activity) {
    private val content: View = activity.findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(0) ?: it }
    private var usableHeightPrevious = 0

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener { resizeToVisibleArea() }
    }

    private fun resizeToVisibleArea() {
        val visible = Rect().also { content.getWindowVisibleDisplayFrame(it) }
        val usableHeight = visible.bottom
        if (usableHeight == usableHeightPrevious) return
        usableHeightPrevious = usableHeight
        val fullHeight = content.rootView.height
        // More than a quarter of the screen hidden means the keyboard is up; otherwise the
        // content fills its parent again.
        val top = IntArray(2).also { content.getLocationInWindow(it) }[1]
        content.layoutParams.height =
            if (fullHeight - usableHeight > fullHeight / 4) usableHeight - top else ViewGroup.LayoutParams.MATCH_PARENT
        content.requestLayout()
    }
}
