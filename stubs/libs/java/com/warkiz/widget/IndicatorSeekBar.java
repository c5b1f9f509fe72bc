// Stand-in for IndicatorSeekBar (not served): a small working seek bar written from the app's calls.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal track from 0 to max with a thumb; dragging sets a whole-number progress and tells
 * the OnSeekChangeListener. The progress is written above the thumb.
 */
public class IndicatorSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float max = 100f;
    private int progress;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs argument is passed on to View but never read here, so max, progress and the look
     * set in layout XML have no effect. The library reads its own isb_ attributes from it.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public float getMax() { return max; }

    /** The progress is kept within the new maximum. */
    public void setMax(float max) {
        this.max = Math.max(0f, max);
        progress = Math.min(progress, (int) this.max);
        invalidate();
    }

    public int getProgress() { return progress; }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float trackLeft() { return getPaddingLeft() + dp(12); }

    private float trackRight() { return getWidth() - getPaddingRight() - dp(12); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) dp(48) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() - getPaddingBottom() - dp(14);
        float x = trackLeft() + (max <= 0 ? 0 : progress / max) * (trackRight() - trackLeft());
        paint.setStrokeWidth(dp(4));
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(trackLeft(), y, trackRight(), y, paint);
        paint.setColor(0xFF498AFE);
        canvas.drawLine(trackLeft(), y, x, y, paint);
        canvas.drawCircle(x, y, dp(9), paint);
        paint.setColor(0xFF333333);
        canvas.drawText(String.valueOf(progress), x, y - dp(14), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                seekTo(event.getX());
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void seekTo(float touchX) {
        float width = Math.max(1f, trackRight() - trackLeft());
        float fraction = Math.max(0f, Math.min(1f, (touchX - trackLeft()) / width));
        int value = Math.round(fraction * max);
        if (value == progress) {
            return;
        }
        progress = value;
        invalidate();
        if (listener != null) {
            SeekParams params = new SeekParams(this);
            params.progress = value;
            params.fromUser = true;
            listener.onSeeking(params);
        }
    }
}
