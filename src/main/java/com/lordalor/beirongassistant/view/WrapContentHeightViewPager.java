/*
 * A ViewPager whose height follows the page at the current index and which never intercepts
 * touches from its children. onMeasure lets ViewPager measure normally, re-measures that child
 * with the pager's own specs, then replaces only the height through measureHeight.
 */
package com.lordalor.beirongassistant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentHeightViewPager extends ViewPager {

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false means the pager never steals a gesture that a child is already handling.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View view = getChildAt(getCurrentItem());
        if (view != null) {
            view.measure(widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(getMeasuredWidth(), measureHeight(heightMeasureSpec, view));
    }

    /**
     * With AT_MOST 500 and a page measured at 320 the result is 320, while a 700 page is capped at
     * 500; EXACTLY always uses the given size, and with no page the height is 0 otherwise.
     */
    private int measureHeight(int measureSpec, View view) {
        int result = 0;
        int hSize = MeasureSpec.getSize(measureSpec);
        int hMode = MeasureSpec.getMode(measureSpec);
        if (hMode == MeasureSpec.EXACTLY) {
            result = hSize;
        } else {
            int h = 0;
            if (view != null) {
                h = view.getMeasuredHeight();
            }
            if (hMode == MeasureSpec.AT_MOST) {
                result = Math.min(h, hSize);
            } else {
                result = h;
            }
        }
        return result;
    }

    public void measureView(View view) {
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.getMeasuredWidth();
        view.getMeasuredHeight();
    }
}
