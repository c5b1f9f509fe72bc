package com.lordalor.beirongassistant.utils

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.TextView

/**
 * Makes an unread-count badge round: at least as wide as it is tall, so one digit shows as a
 * circle and longer counts as a pill, with the corners of a shape background fully rounded.
 */
fun TextView.ensureCircularBadge() {
    gravity = Gravity.CENTER
    // A fixed height in the layout wins; otherwise the height the text wraps to.
    val size = layoutParams?.height?.takeIf { it > 0 } ?: run {
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        measuredHeight
    }
    minWidth = size
    minimumWidth = size
    (background?.mutate() as? GradientDrawable)?.cornerRadius = size / 2f
}

/** The same, for callers that pass the badge as an argument. */
@JvmName("ensureCircularBadgeOf")
fun ensureCircularBadge(badge: TextView) = badge.ensureCircularBadge()
