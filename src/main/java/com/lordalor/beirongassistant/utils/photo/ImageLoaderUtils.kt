/*
 * Decides whether an image load may go ahead for a Context. An Activity, or a ContextWrapper whose
 * direct base context is an Activity, passes only while that Activity is neither finishing nor
 * destroyed. Any other context passes.
 */
package com.lordalor.beirongassistant.utils.photo

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ImageLoaderUtils {
    fun assertValidRequest(context: Context): Boolean {
        if (context is Activity) {
            return !isDestroy(context)
        }
        if (context is ContextWrapper) {
            val contextWrapper = context
            if (contextWrapper.baseContext is Activity) {
                val activity = contextWrapper.baseContext as Activity
                return !isDestroy(activity)
            }
        }
        return true
    }

    private fun isDestroy(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }
}
