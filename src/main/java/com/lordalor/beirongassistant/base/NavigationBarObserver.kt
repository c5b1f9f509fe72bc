/*
 * Reports to one registered listener whether the navigation bar is showing, fed by two hooks on
 * the activity's decor view. One hook is a window-insets listener that reads the stable bottom
 * inset. The other is a global layout listener that asks NavigationBarUtil on every layout pass.
 * Neither hook compares against the previous result, so the listener can get the same value many
 * times in a row. release() detaches both hooks and drops the activity and listener references.
 */
package com.lordalor.beirongassistant.base

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver

class NavigationBarObserver(activity: Activity) {

    interface OnNavigationBarChangeListener {
        fun onNavigationBarStateChanged(isShowing: Boolean)
    }

    private var listener: OnNavigationBarChangeListener? = null
    private var activity: Activity? = activity
    private val decorView: View? = activity.window.decorView
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Passing null still installs both hooks, but each callback then skips notifying.
     */
    fun setOnNavigationBarChangeListener(listener: OnNavigationBarChangeListener?) {
        this.listener = listener
        startObserving()
    }

    private fun startObserving() {
        // A stable bottom inset above zero counts as the bar showing; the insets are passed on to
        // the view's own handling so normal dispatch continues.
        decorView!!.setOnApplyWindowInsetsListener { v, insets ->
            if (listener != null) {
                val bottomInset = insets.stableInsetBottom
                val isShowing = bottomInset > 0
                listener!!.onNavigationBarStateChanged(isShowing)
            }
            v.onApplyWindowInsets(insets)
        }
        // Removing the earlier layout listener first keeps repeated registrations from stacking
        // duplicate layout callbacks.
        globalLayoutListener?.let { decorView!!.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Stops after release clears the fields, or while the activity is finishing.
            if (listener == null || activity == null || activity!!.isFinishing) return@OnGlobalLayoutListener
            val isShowing = NavigationBarUtil.isNavigationBarShowed(activity!!)
            listener!!.onNavigationBarStateChanged(isShowing)
        }
        decorView!!.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    fun release() {
        if (decorView != null) {
            decorView.setOnApplyWindowInsetsListener(null)
            globalLayoutListener?.let { decorView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
            globalLayoutListener = null
        }
        activity = null
        listener = null
    }
}
