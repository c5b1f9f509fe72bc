/*
 * A click span that draws its text in one fixed color with no underline or background and passes
 * clicks to an optional listener; a null listener does nothing.
 */
package com.lordalor.beirongassistant.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class CSClickableSpan(private val textColor: Int, private val clickListener: View.OnClickListener?) : ClickableSpan() {
    override fun onClick(widget: View) {
        clickListener?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link style first, which the next lines then override.
        super.updateDrawState(ds)
        ds.color = textColor
        ds.bgColor = 0
        ds.linkColor = textColor
        ds.isUnderlineText = false
    }
}
