// Stand-in for the WheelView library (not served): a small working wheel written from the app's calls.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.zyyoona7.wheel.adapter.ArrayWheelAdapter;
import com.zyyoona7.wheel.listener.OnItemSelectedListener;

import java.util.List;

/**
 * Shows its items in rows around the selected one; a vertical drag moves the selection by whole
 * rows. A change of selection, by the user or by setSelectedPosition, reaches the listener once
 * the wheel has settled (posted to the view's queue). Curved drawing is accepted and drawn flat.
 */
public class WheelView extends View {
    private final ArrayWheelAdapter<Object> adapter = new ArrayWheelAdapter<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable notifySelected = this::notifySelected;
    private OnItemSelectedListener listener;
    private int selectedPosition;
    private int visibleItems = 5;
    private boolean cyclic;
    private boolean curved;
    private float lineSpacing;
    private float textSize;
    private int normalTextColor = 0xFF999999;
    private int selectedTextColor = 0xFF000000;
    private int dividerColor = 0xFF000000;
    private int dividerHeight = 1;
    private float downY;
    private float dragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs argument is not read, so text size, colours, visible items and cyclic set in
     * layout XML have no effect; only the setters change them. The library reads its wv_
     * attributes from it.
     */
    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        lineSpacing = 2 * getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Replaces the items; the selection stays where it was, within the new list. */
    public void setData(List<?> data) {
        adapter.setData(data);
        selectedPosition = Math.max(0, Math.min(selectedPosition, adapter.getItemCount() - 1));
        requestLayout();
        invalidate();
    }

    public Object getSelectedItem() {
        return adapter.getItem(selectedPosition);
    }

    public void setSelectedPosition(int position) {
        select(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getVisibleItems() { return visibleItems; }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
    }

    public boolean isCyclic() { return cyclic; }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public boolean isCurved() { return curved; }

    public void setCurved(boolean curved) { this.curved = curved; }

    public float getLineSpacing() { return lineSpacing; }

    public void setLineSpacing(float spacing) {
        lineSpacing = spacing;
        requestLayout();
    }

    /** Text size in pixels. */
    public void setTextSize(int sizePx) {
        textSize = sizePx;
        requestLayout();
    }

    public void setNormalTextColor(int color) {
        normalTextColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setDividerHeight(int height) {
        dividerHeight = height;
        invalidate();
    }

    private float itemHeight() {
        return textSize + lineSpacing;
    }

    /** Moves the selection (wrapping when cyclic) and, if it changed, tells the listener later. */
    private void select(int position) {
        int count = adapter.getItemCount();
        if (count == 0) {
            return;
        }
        int target = cyclic ? ((position % count) + count) % count : Math.max(0, Math.min(position, count - 1));
        if (target != selectedPosition) {
            selectedPosition = target;
            removeCallbacks(notifySelected);
            post(notifySelected);
        }
        invalidate();
    }

    private void notifySelected() {
        if (listener != null && adapter.getItemCount() > 0) {
            listener.onItemSelected(this, adapter, selectedPosition);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * visibleItems) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = adapter.getItemCount();
        float rowHeight = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setTextSize(textSize);
        if (dividerHeight > 0) {
            paint.setColor(dividerColor);
            canvas.drawRect(0, centerY - rowHeight / 2f - dividerHeight, getWidth(), centerY - rowHeight / 2f, paint);
            canvas.drawRect(0, centerY + rowHeight / 2f, getWidth(), centerY + rowHeight / 2f + dividerHeight, paint);
        }
        int half = visibleItems / 2 + 1;
        for (int offset = -half; offset <= half && count > 0; offset++) {
            int position = selectedPosition + offset;
            if (cyclic) {
                position = ((position % count) + count) % count;
            } else if (position < 0 || position >= count) {
                continue;
            }
            float rowCenter = centerY + offset * rowHeight + dragOffset;
            paint.setColor(offset == 0 && dragOffset == 0 ? selectedTextColor : normalTextColor);
            canvas.drawText(String.valueOf(adapter.getItem(position)), getWidth() / 2f,
                    rowCenter - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            // On release the selection jumps straight to the nearest whole row. The library
            // instead keeps scrolling with the fling's speed and animates the wheel into place.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int rows = Math.round(-dragOffset / itemHeight());
                if (rows == 0 && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap above or below the centre moves that many rows.
                    rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                    performClick();
                }
                dragOffset = 0;
                select(selectedPosition + rows);
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
