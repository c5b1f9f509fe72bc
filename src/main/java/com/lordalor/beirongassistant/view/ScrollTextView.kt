package com.lordalor.beirongassistant.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.lordalor.beirongassistant.R

/**
 * Shows the notices one line at a time: every 3 seconds the shown line slides up and out while the
 * next one slides in from below, wrapping round to the first after the last.
 */
class ScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var textList: List<String> = emptyList()
    private var currentIndex = 0

    // The two text views swap roles after each slide: shown is in place, next waits below.
    private var shown: TextView
    private var next: TextView

    private val scrollRunnable = object : Runnable {
        override fun run() {
            if (textList.size < 2) return
            currentIndex = (currentIndex + 1) % textList.size
            val distance = height.toFloat()
            next.text = textList[currentIndex]
            next.translationY = distance
            shown.animate().translationY(-distance).setDuration(ANIM_DURATION).start()
            next.animate().translationY(0f).setDuration(ANIM_DURATION).start()
            val old = shown
            shown = next
            next = old
            postDelayed(this, INTERVAL)
        }
    }

    init {
        inflate(context, R.layout.view_scroll_text_layout, this)
        shown = findViewById(R.id.tv_banner1)
        next = findViewById(R.id.tv_banner2)
    }

    /**
     * Takes the notices to show; the next startScroll begins again from the first one.
     */
    fun setList(list: List<String>) {
        textList = list
        currentIndex = 0
    }

    /**
     * Shows the first notice at once and, with more than one, starts the timed slides. Calling it
     * again restarts instead of running a second chain of slides.
     */
    fun startScroll() {
        removeCallbacks(scrollRunnable)
        shown.animate().cancel()
        next.animate().cancel()
        if (textList.isEmpty()) return
        shown.text = textList[currentIndex]
        shown.translationY = 0f
        next.text = ""
        if (textList.size > 1) {
            postDelayed(scrollRunnable, INTERVAL)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(scrollRunnable)
    }

    companion object {
        private const val INTERVAL = 3000L
        private const val ANIM_DURATION = 300L
    }
}
