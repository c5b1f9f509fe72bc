/*
 * Shows one photo full screen in a PhotoView over a black background whose alpha follows the
 * state. bind loads the image with Glide and can grow it out of a thumbnail rectangle. A tap or
 * requestExit shrinks it back into that rectangle, or exits at once when there is none. A downward
 * drag moves the photo and fades the background until release either exits or springs back.
 * isAnimating blocks touches and repeated exits while enter or exit runs, and a zoom above 1.01
 * leaves gestures to PhotoView.
 */
package com.lordalor.beirongassistant.bui.photo.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.chrisbanes.photoview.PhotoView
import com.lordalor.beirongassistant.bui.photo.model.PhotoItem
import com.lordalor.beirongassistant.bui.photo.model.PhotoTransitionInfo

import kotlin.math.abs
import kotlin.math.max

@SuppressLint("ClickableViewAccessibility")
class DraggablePhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * onExit is called when the page should close, either after the exit animation or at once;
     * onBackgroundAlphaChanged receives each alpha in 0..255 the background takes.
     */
    interface ActionListener {
        fun onExit()
        fun onBackgroundAlphaChanged(alpha: Int)
    }

    private val photoView = PhotoView(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Raw Y of ACTION_DOWN; each move's offset is measured from here, not from the previous move.
     */
    private var lastY = 0f
    private var dragOffsetY = 0f
    private var isDragging = false
    /**
     * True while the enter or exit animation runs; it blocks touch handling and requestExit.
     */
    private var isAnimating = false
    /**
     * Current clamped alpha, used as the start of the exit fade and the spring-back.
     */
    private var backgroundAlpha = 255

    /**
     * Thumbnail rectangle from bind; when it is null or has no size, exit skips the shrink
     * animation.
     */
    private var transitionInfo: PhotoTransitionInfo? = null

    var actionListener: ActionListener? = null

    init {
        photoView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(photoView)
        setBackgroundColor(Color.TRANSPARENT)
        photoView.setOnViewTapListener { _, _, _ ->
            requestExit()
        }
    }

    /**
     * Resets the vertical offset, scale and alpha so a view bound again does not keep a previous
     * drag or zoom-out.
     */
    fun bind(item: PhotoItem, transition: PhotoTransitionInfo?, playEnterAnimator: Boolean) {
        this.transitionInfo = transition
        dragOffsetY = 0f
        photoView.translationY = 0f
        photoView.scaleX = 1f
        photoView.scaleY = 1f
        updateBackgroundAlpha(255)

        val loadModel = item.loadModel()
        val host = context as? Activity
        // Glide.with throws for a destroyed Activity, so the load is skipped while the host is
        // finishing or destroyed; a non-Activity context always loads.
        if (loadModel != null && (host == null || (!host.isDestroyed && !host.isFinishing))) {
            Glide.with(this).load(loadModel).diskCacheStrategy(DiskCacheStrategy.ALL).into(photoView)
        }

        if (playEnterAnimator && transition?.isValid == true) {
            playEnterAnimation(transition)
        }
    }

    private fun playEnterAnimation(info: PhotoTransitionInfo) {
        // Before layout the size is zero, so the start is retried on a later message-loop pass
        // until the view has a size.
        if (width == 0 || height == 0) {
            post { playEnterAnimation(info) }
            return
        }
        isAnimating = true
        val scaleX = (info.width.toFloat() / width.toFloat())
        val scaleY = (info.height.toFloat() / height.toFloat())
        // Example: a 200x150 thumbnail in a 1080x1920 view gives scaleX 0.185 and scaleY 0.078, so
        // the photo starts at 0.185; the clamp keeps the scale in 0.1..1.
        val initialScale = max(scaleX, scaleY).coerceIn(0.1f, 1f)
        val cx = info.left + info.width / 2f
        val cy = info.top + info.height / 2f
        val vx = width / 2f
        val vy = height / 2f
        photoView.scaleX = initialScale
        photoView.scaleY = initialScale
        // These translations put the photo's center on the thumbnail's center.
        photoView.translationX = cx - vx
        photoView.translationY = cy - vy
        updateBackgroundAlpha(0)
        // Scale and translation animate back to identity while a separate ValueAnimator fades the
        // background from 0 to 255 over the same duration; only the first one clears isAnimating.
        photoView.animate()
            .scaleX(1f)
            .scaleY(1f)
            .translationX(0f)
            .translationY(0f)
            .setDuration(ENTER_DURATION_MS)
            .setInterpolator(DecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    isAnimating = false
                }
            })
            .start()
        ValueAnimator.ofInt(0, 255).apply {
            duration = ENTER_DURATION_MS
            addUpdateListener { updateBackgroundAlpha(it.animatedValue as Int) }
            start()
        }
    }

    fun requestExit() {
        // When zoomed past 1.01, the first request only zooms back to 1, so leaving needs a second
        // tap.
        if (isAnimating) return
        if (photoView.scale > 1.01f) {
            photoView.setScale(1f, true)
            return
        }
        val info = transitionInfo
        if (info?.isValid == true) {
            playExitAnimation(info)
        } else {
            actionListener?.onExit()
        }
    }

    /**
     * Returns true in every case, so a back handler treats the press as consumed.
     */
    fun closeWithAnimator(): Boolean {
        if (isAnimating) return true
        requestExit()
        return true
    }

    private fun playExitAnimation(info: PhotoTransitionInfo) {
        // Without a size there is nothing to shrink into, so the listener is told to exit at once.
        if (width == 0 || height == 0) {
            actionListener?.onExit()
            return
        }
        isAnimating = true
        val scaleX = (info.width.toFloat() / width.toFloat())
        val scaleY = (info.height.toFloat() / height.toFloat())
        // Same scale rule as entry, so the photo shrinks to the size it grew from.
        val targetScale = max(scaleX, scaleY).coerceIn(0.1f, 1f)
        val cx = info.left + info.width / 2f
        val cy = info.top + info.height / 2f
        val vx = width / 2f
        val vy = height / 2f
        photoView.animate()
            .scaleX(targetScale)
            .scaleY(targetScale)
            .translationX(cx - vx)
            .translationY(cy - vy)
            .setDuration(EXIT_DURATION_MS)
            .setInterpolator(DecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    isAnimating = false
                    actionListener?.onExit()
                }
            })
            .start()
        // The fade starts from the current alpha, so a dimmed background keeps fading from where
        // it is.
        ValueAnimator.ofInt(backgroundAlpha, 0).apply {
            duration = EXIT_DURATION_MS
            addUpdateListener { updateBackgroundAlpha(it.animatedValue as Int) }
            start()
        }
    }

    private fun updateBackgroundAlpha(alpha: Int) {
        backgroundAlpha = alpha.coerceIn(0, 255)
        val color = Color.argb(backgroundAlpha, 0, 0, 0)
        background = ColorDrawable(color)
        actionListener?.onBackgroundAlphaChanged(backgroundAlpha)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While animating or zoomed, children get every event so PhotoView can pan; otherwise a
        // downward move past the slop is taken from PhotoView and continues in onTouchEvent.
        if (isAnimating || photoView.scale > 1.01f) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = ev.rawY
                isDragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                val dy = ev.rawY - lastY
                if (!isDragging && abs(dy) > touchSlop) {
                    // Only a downward move starts a drag; an upward one leaves the flag false, so
                    // later moves are tested again.
                    isDragging = dy > 0f
                }
                if (isDragging) return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isAnimating || photoView.scale > 1.01f) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.rawY
                isDragging = false
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val dy = event.rawY - lastY
                if (!isDragging && abs(dy) > touchSlop) {
                    isDragging = dy > 0f
                }
                if (isDragging) {
                    // The offset is the total movement since ACTION_DOWN; moving back above the
                    // start pins the photo at 0.
                    dragOffsetY = dy.coerceAtLeast(0f)
                    photoView.translationY = dragOffsetY
                    val progress = (dragOffsetY / height.coerceAtLeast(1))
                    // Example: a 480 px drag in a 1920 px view gives progress 0.25 and alpha
                    // 255*(1-0.1875)=207; at full height alpha is 63, and it drops below that only
                    // past the view's height.
                    val alpha = (255f * (1f - progress * 0.75f)).toInt().coerceIn(0, 255)
                    updateBackgroundAlpha(alpha)
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    // Example: in a 1920 px view, release exits past 422.4 px (0.22 of the height)
                    // without any animation; a shorter drag springs photo and background back over
                    // 180 ms.
                    if (dragOffsetY > height * DISMISS_THRESHOLD_RATIO) {
                        actionListener?.onExit()
                    } else {
                        photoView.animate().translationY(0f).setDuration(180L).start()
                        ValueAnimator.ofInt(backgroundAlpha, 255).apply {
                            duration = 180L
                            addUpdateListener { updateBackgroundAlpha(it.animatedValue as Int) }
                            start()
                        }
                    }
                    // Reset on every drag end so the next gesture starts from a clean state.
                    isDragging = false
                    dragOffsetY = 0f
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    companion object {
        private const val ENTER_DURATION_MS = 250L
        private const val EXIT_DURATION_MS = 220L
        private const val DISMISS_THRESHOLD_RATIO = 0.22f
    }
}
