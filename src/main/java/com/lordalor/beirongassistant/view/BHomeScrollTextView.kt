/*
 * Rotates through "phone,money,time" entries on the main thread, showing each in three text views
 * that slide up and fade in every 3000 ms. setList must be called before startScroll. For more
 * than one entry it appends a copy of the first, so the return to the start is shown as its own
 * step. startScroll shows entry 0 and schedules a runnable that advances the index, sets the text
 * and replays the six animators. stopScroll, stopAutoScroll and detaching from the window cancel
 * the pending runnable.
 */
package com.lordalor.beirongassistant.view

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.lordalor.beirongassistant.R

class BHomeScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This is the caller's list itself, not a copy, including the duplicate of the first entry
     * that setList appends.
     */
    private var textList: List<String> = emptyList()
    private var currentIndex = 0
    /**
     * A main-looper handler, so the runnable can touch the views directly.
     */
    private var handler = Handler(Looper.getMainLooper())
    private lateinit var runnable: Runnable

    private val phone: TextView
    private val money: TextView
    private val time: TextView

    private val phoneAnimator: ObjectAnimator
    private val moneyAnimator: ObjectAnimator
    private val timeAnimator: ObjectAnimator
    private val phoneAlphaAnimator: ObjectAnimator
    private val moneyAlphaAnimator: ObjectAnimator
    private val timeAlphaAnimator: ObjectAnimator

    init {
        LayoutInflater.from(context).inflate(R.layout.view_b_homescroll_text_layout, this, true)

        phone = findViewById(R.id.phone)
        money = findViewById(R.id.money)
        time = findViewById(R.id.time)

        // The values passed here are overwritten by setFloatValues in startAnimations before any
        // start, so only the 300 ms duration carries over.
        phoneAnimator = ObjectAnimator.ofFloat(phone, "translationY", 0f, 0f).apply {
            duration = 300
        }
        moneyAnimator = ObjectAnimator.ofFloat(money, "translationY", 0f, 0f).apply {
            duration = 300
        }
        timeAnimator = ObjectAnimator.ofFloat(time, "translationY", 0f, 0f).apply {
            duration = 300
        }

        phoneAlphaAnimator = ObjectAnimator.ofFloat(phone, "alpha", 1f, 0f).apply {
            duration = 300
        }
        moneyAlphaAnimator = ObjectAnimator.ofFloat(money, "alpha", 1f, 0f).apply {
            duration = 300
        }
        timeAlphaAnimator = ObjectAnimator.ofFloat(time, "alpha", 1f, 0f).apply {
            duration = 300
        }
    }

    fun setList(list: MutableList<String>) {
        textList = list
        // Mutates the passed list: [A,B,C] becomes [A,B,C,A]. A single entry gets no copy, and
        // startScroll then never schedules ticks for it.
        if (list.size > 1) {
            list.add(list[0])
        }
    }

    fun startScroll() {
        if (textList.isEmpty()) return

        // currentIndex is reset, so after stop and start the next tick continues from the first entry.
        currentIndex = 0
        updateText(0)
        if (textList.size > 1) {
            startAutoScroll()
        }
    }

    fun stopScroll() {
        handler.removeCallbacksAndMessages(null)
        stopAutoScroll()
    }

    fun setAnimationDuration(duration: Long) {
        phoneAnimator.duration = duration
        moneyAnimator.duration = duration
        timeAnimator.duration = duration
        phoneAlphaAnimator.duration = duration
        moneyAlphaAnimator.duration = duration
        timeAlphaAnimator.duration = duration
    }

    private fun updateText(index: Int) {
        if (textList.isEmpty()) return

        // Only entries that split into exactly three parts update the views. Any other count
        // leaves the previous text on screen, while the animations still replay.
        val textParts = textList[index].split(",")
        if (textParts.size == 3) {
            phone.text = textParts[0]
            money.text = textParts[1]
            time.text = textParts[2]
        }
    }

    private fun startAnimations() {
        // 启动 translationY 和 alpha 动画
        phoneAnimator.setFloatValues(100f, 0f)
        phoneAnimator.start()
        phoneAlphaAnimator.setFloatValues(0f, 1f)
        phoneAlphaAnimator.start()
        moneyAnimator.setFloatValues(100f, 0f)
        moneyAnimator.start()
        moneyAlphaAnimator.setFloatValues(0f, 1f)
        moneyAlphaAnimator.start()
        timeAnimator.setFloatValues(100f, 0f)
        timeAnimator.start()
        timeAlphaAnimator.setFloatValues(0f, 1f)
        timeAlphaAnimator.start()
    }

    private fun startAutoScroll() {
        // Removing the earlier runnable keeps repeated startScroll calls from running two tick
        // loops at once.
        if (::runnable.isInitialized) {
            handler.removeCallbacks(runnable)
        }
        runnable = object : Runnable {
            override fun run() {
                if (textList.isEmpty()) return
                currentIndex = (currentIndex + 1) % textList.size
                // With [A,B,C,A] (size 4), index 3 wraps to 0 and is bumped to 1. The order shown
                // is A,B,C,A,B,…, where the appended A takes the place of index 0.
                if (currentIndex == 0 && textList.size > 1) currentIndex = 1

                updateText(currentIndex)
                startAnimations()
                handler.postDelayed(this, 3000) // Schedule next update after 3 seconds
            }
        }
        handler.postDelayed(runnable, 3000)
    }

    fun stopAutoScroll() {
        try {
            // Before the first startAutoScroll, the lateinit runnable is unset and reading it
            // throws. The catch lets stop run at any time.
            handler.removeCallbacks(runnable)
        } catch (_: Exception) { }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ticks end on detach, and startScroll must be called again to resume.
        stopAutoScroll()
    }
}
