package com.lordalor.beirongassistant.base

import android.app.Activity
import android.view.View

/**
 * Reports navigation bar visibility changes for one activity's decor view; call release when it is
 * no longer needed.
 */
class NavigationBarObserver(activity: Activity) {

    interface OnNavigationBarChangeListener {
        fun onNavigationBarStateChanged(isShowing: Boolean)
    }

    private var listener: OnNavigationBarChangeListener? = null
    private var activity: Activity? = activity
    private val decorView: View? = activity.window.decorView

    fun setOnNavigationBarChangeListener(listener: OnNavigationBarChangeListener?) {
        this.listener = listener
        startObserving()
    }

    private fun startObserving() {
        // A stable bottom inset above zero counts as the bar showing; the insets are returned
        // unchanged so normal dispatch continues.
        decorView!!.setOnApplyWindowInsetsListener { v, insets ->
            if (listener != null) {
                val bottomInset = insets.stableInsetBottom
                val isShowing = bottomInset > 0
                listener!!.onNavigationBarStateChanged(isShowing)
            }
            insets
        }
        decorView!!.viewTreeObserver.addOnGlobalLayoutListener {
            // Skips the callback once released or while the activity is finishing.
            if (listener == null || activity == null || activity!!.isFinishing) return@addOnGlobalLayoutListener
            val isShowing = NavigationBarUtil.isNavigationBarShowed(activity!!)
            listener!!.onNavigationBarStateChanged(isShowing)
        }
    }

    fun release() {
        if (decorView != null) {
            decorView.setOnApplyWindowInsetsListener(null)
        }
        activity = null
        listener = null
    }
}
