/*
 * Records a view's window position and size so the photo viewer can animate to and from it;
 * fromView returns null for a missing or unmeasured view.
 */
package com.lordalor.beirongassistant.bui.photo.model

import android.view.View

import java.io.Serializable

data class PhotoTransitionInfo(val left: Int, val top: Int, val width: Int, val height: Int) : Serializable {
    val isValid: Boolean
        get() = width > 0 && height > 0

    companion object {
        fun fromView(view: View?): PhotoTransitionInfo? {
            if (view == null || view.width <= 0 || view.height <= 0) return null
            val location = IntArray(2)
            view.getLocationInWindow(location)
            return PhotoTransitionInfo(location[0], location[1], view.width, view.height)
        }
    }
}
