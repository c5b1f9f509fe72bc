// Stand-in for MPAndroidChart (not served): small working chart classes written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Keeps the data it is given and draws it plainly: lines, bars, grid, labels and the marker of
 * the selected point. A drag scrolls the visible x range, a tap selects the nearest point. It does
 * not zoom, so the zoom and fling settings are accepted and have no effect.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    private static final ValueFormatter PLAIN = new ValueFormatter() { };

    private T data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private String noDataText = "No chart data available.";
    private int noDataTextColor = 0xFF3F3F3F;
    private IMarker marker;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlight;
    private float extraRightOffset;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean highlightPerDrag = true;
    private boolean drawGridBackground;
    private boolean drawBorders;
    private float visibleMax = Float.MAX_VALUE;
    private float visibleMin;
    private float viewLeft = -Float.MAX_VALUE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF content = new RectF();
    private float lastTouchX;
    private boolean dragging;
    private float shownMin;
    private float shownRange = 1f;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() { return data; }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /** Drops the data; the no-data text shows until new data is set. */
    public void clear() {
        data = null;
        highlight = null;
        invalidate();
    }

    /** Removes all data sets but keeps the data object. */
    public void clearValues() {
        if (data != null) {
            data.clearValues();
        }
        highlight = null;
        invalidate();
    }

    public Description getDescription() { return description; }

    public void setDescription(Description description) { this.description = description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public void setNoDataText(String text) { noDataText = text; }

    public void setNoDataTextColor(int color) { noDataTextColor = color; }

    public IMarker getMarker() { return marker; }

    public void setMarker(IMarker marker) { this.marker = marker; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { selectionListener = listener; }

    public float getExtraRightOffset() { return extraRightOffset; }

    /** Extra space in dp right of the plot. */
    public void setExtraRightOffset(float offset) { extraRightOffset = offset; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public boolean isDragEnabled() { return dragEnabled; }

    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }

    public void setHighlightPerDragEnabled(boolean enabled) { highlightPerDrag = enabled; }

    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }

    public void setScaleEnabled(boolean enabled) { }

    public void setScaleXEnabled(boolean enabled) { }

    public void setScaleYEnabled(boolean enabled) { }

    public void setPinchZoom(boolean enabled) { }

    public void setDoubleTapToZoomEnabled(boolean enabled) { }

    public void setDragDecelerationEnabled(boolean enabled) { }

    public void setDragDecelerationFrictionCoef(float coefficient) { }

    /** At most this many x units are visible at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float range) {
        visibleMax = range;
        invalidate();
    }

    public void setVisibleXRangeMinimum(float range) {
        visibleMin = range;
        invalidate();
    }

    /** Scrolls so x is the left edge (as far as the data reaches). */
    public void moveViewToX(float x) {
        viewLeft = x;
        invalidate();
    }

    /** Scrolls back to the start. */
    public void fitScreen() {
        viewLeft = -Float.MAX_VALUE;
        invalidate();
    }

    /** Selects h without telling the listener; null clears the selection. */
    public void highlightValue(Highlight h) {
        highlightValue(h, false);
    }

    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = h == null ? null : entryFor(h);
        highlight = e == null ? null : h;
        if (callListener && selectionListener != null) {
            if (e == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(e, h);
            }
        }
        invalidate();
    }

    /** The entry of the highlighted set nearest to the highlighted x. */
    private Entry entryFor(Highlight h) {
        if (data == null) {
            return null;
        }
        IDataSet<? extends Entry> set = data.getDataSetByIndex(h.getDataSetIndex());
        Entry best = null;
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (best == null || Math.abs(e.getX() - h.getX()) < Math.abs(best.getX() - h.getX())) {
                best = e;
            }
        }
        return best;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float px(float x) {
        return content.left + (x - shownMin) / shownRange * content.width();
    }

    private float[] yRange(YAxis axis) {
        float min = data.getYMin(axis.getAxisDependency());
        float max = data.getYMax(axis.getAxisDependency());
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        min = axis.resolveMinimum(min);
        max = axis.resolveMaximum(max);
        if (max <= min) {
            max = min + 1f;
        }
        return new float[] {min, max};
    }

    private float py(float y, float[] range) {
        return content.bottom - (y - range[0]) / (range[1] - range[0]) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(12));
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(noDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        content.set(dp(axisLeft.isEnabled() ? 40 : 8), dp(12),
                getWidth() - dp((axisRight.isEnabled() ? 40 : 8) + extraRightOffset), getHeight() - dp(24));
        drawLegend(canvas);
        float xMin = xAxis.resolveMinimum(data.getXMin());
        float xMax = xAxis.resolveMaximum(data.getXMax());
        float total = Math.max(xMax - xMin, 1e-3f);
        shownRange = Math.max(Math.min(total, visibleMax), visibleMin);
        if (shownRange <= 0f) {
            shownRange = total;
        }
        viewLeft = Math.max(xMin, Math.min(viewLeft, Math.max(xMin, xMax - shownRange)));
        shownMin = viewLeft;
        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, Paint.Align.RIGHT, content.left - dp(4));
        drawYAxis(canvas, axisRight, Paint.Align.LEFT, content.right + dp(4));
        drawXLabels(canvas);
        int save = canvas.save();
        canvas.clipRect(content.left - dp(4), 0, content.right + dp(4), getHeight());
        float barWidth = data instanceof CombinedData && ((CombinedData) data).getBarData() != null
                ? ((CombinedData) data).getBarData().getBarWidth() : 0.85f;
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            float[] range = yRange(set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft);
            if (set instanceof IBarDataSet) {
                drawBars(canvas, set, range, barWidth);
            } else {
                drawLine(canvas, set, range);
            }
            drawValues(canvas, set, range);
        }
        canvas.restoreToCount(save);
        drawHighlight(canvas);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFF000000);
            canvas.drawRect(content, paint);
        }
        if (description != null && description.isEnabled() && description.getText() != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF000000);
            paint.setTextSize(dp(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), content.right, getHeight() - dp(2), paint);
        }
    }

    /** A row of the labelled sets, each after its colour form; the plot shrinks to make room. */
    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) {
            return;
        }
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        float form = legend.getForm() == Legend.LegendForm.NONE ? 0f : dp(legend.getFormSize());
        float width = 0f;
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                width += form + dp(4) + paint.measureText(set.getLabel()) + dp(legend.getXEntrySpace());
            }
        }
        if (width == 0f) {
            return;
        }
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? content.left
                : legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? content.right - width
                : (getWidth() - width) / 2f;
        float rowHeight = Math.max(form, dp(legend.getTextSize())) + dp(6);
        float y;
        if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            y = content.top + rowHeight / 2f;
            content.top += rowHeight;
        } else {
            y = getHeight() - rowHeight / 2f;
            content.bottom -= rowHeight;
        }
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) {
                continue;
            }
            paint.setPathEffect(null);
            paint.setColor(set.getColor());
            if (legend.getForm() == Legend.LegendForm.LINE) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(legend.getFormLineWidth()));
                // A form other than NONE, LINE or CIRCLE gets its space but no shape here, whereas
                // MPAndroidChart fills a square for the SQUARE and DEFAULT forms, SQUARE being its
                // default.
                canvas.drawLine(x, y, x + form, y, paint);
            } else if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x + form / 2f, y, form / 2f, paint);
            }
            x += form + dp(4);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF333333);
            canvas.drawText(set.getLabel(), x, y + paint.getTextSize() / 3f, paint);
            x += paint.measureText(set.getLabel()) + dp(legend.getXEntrySpace());
        }
    }

    /** The value text above each point, when the set draws values at a size above 0. */
    private void drawValues(Canvas canvas, IDataSet<? extends Entry> set, float[] range) {
        // Values are drawn however many entries are visible; MPAndroidChart also hides them when
        // the entry count reaches the chart's maximum visible value count (100 by default) times
        // the x zoom.
        if (!(set instanceof DataSet) || !((DataSet<?>) set).isDrawValuesEnabled()
                || ((DataSet<?>) set).getValueTextSize() <= 0f) {
            return;
        }
        DataSet<?> values = (DataSet<?>) set;
        ValueFormatter formatter = values.getValueFormatter() != null ? values.getValueFormatter() : PLAIN;
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF333333);
        paint.setTextSize(dp(values.getValueTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            // The text comes from getFormattedValue(value, axis) with a null axis, whereas
            // MPAndroidChart's renderers ask getPointLabel or getBarLabel, so a formatter that
            // overrides only those has no effect here.
            canvas.drawText(formatter.getFormattedValue(e.getY(), null), px(e.getX()), py(e.getY(), range) - dp(6), paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, Paint.Align align, float labelX) {
        if (!axis.isEnabled()) {
            return;
        }
        float[] range = yRange(axis);
        int count = axis.getLabelCount();
        paint.setTextAlign(align);
        paint.setTextSize(dp(axis.getTextSize()));
        for (int i = 0; i < count; i++) {
            // Labels split the range evenly into count − 1 steps; MPAndroidChart rounds the
            // interval to a readable step, so its label values and positions differ from these.
            float value = range[0] + (range[1] - range[0]) * i / (count - 1);
            float y = py(value, range);
            if (axis.isDrawGridLinesEnabled() || (value == 0f && axis.isDrawZeroLineEnabled())) {
                setLinePaint(axis.getGridColor(), 1f, axis.getGridDash());
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setPathEffect(null);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFF666666);
                // Axis labels here go through getFormattedValue(value, axis), whereas
                // MPAndroidChart asks getAxisLabel, so a formatter that overrides only
                // getAxisLabel is not used here.
                canvas.drawText(axis.getValueFormatter().getFormattedValue(value, axis), labelX, y + dp(4), paint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            float x = axis == axisLeft ? content.left : content.right;
            setLinePaint(0xFF999999, 1f, null);
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
    }

    private void drawXLabels(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float baseline = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? content.top - dp(2) : content.bottom + dp(16);
        float lineY = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? content.top : content.bottom;
        if (xAxis.isDrawAxisLineEnabled()) {
            setLinePaint(0xFF999999, 1f, null);
            canvas.drawLine(content.left, lineY, content.right, lineY, paint);
        }
        float granularity = xAxis.isGranularityEnabled() && xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
        float step = granularity * (float) Math.ceil(shownRange / xAxis.getLabelCount() / granularity);
        if (step <= 0f) {
            return;
        }
        for (float x = (float) Math.ceil(shownMin / step) * step; x <= shownMin + shownRange + 1e-3f; x += step) {
            float sx = px(x);
            if (xAxis.isDrawGridLinesEnabled()) {
                setLinePaint(xAxis.getGridColor(), 1f, xAxis.getGridDash());
                canvas.drawLine(sx, content.top, sx, content.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                paint.setPathEffect(null);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFF666666);
                paint.setTextSize(dp(xAxis.getTextSize()));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x, xAxis), sx, baseline, paint);
            }
        }
    }

    private void drawBars(Canvas canvas, IDataSet<? extends Entry> set, float[] range, float barWidth) {
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getColor());
        float base = py(Math.max(0f, range[0]), range);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            canvas.drawRect(px(e.getX() - barWidth / 2f), py(e.getY(), range), px(e.getX() + barWidth / 2f), base, paint);
        }
    }

    private void drawLine(Canvas canvas, IDataSet<? extends Entry> set, float[] range) {
        LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
        path.reset();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) {
                path.moveTo(px(e.getX()), py(e.getY(), range));
            } else {
                path.lineTo(px(e.getX()), py(e.getY(), range));
            }
        }
        if (set.getEntryCount() == 0) {
            return;
        }
        if (line != null && line.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(px(set.getEntryForIndex(set.getEntryCount() - 1).getX()), content.bottom);
            fill.lineTo(px(set.getEntryForIndex(0).getX()), content.bottom);
            fill.close();
            if (line.getFillDrawable() != null) {
                int save = canvas.save();
                canvas.clipPath(fill);
                line.getFillDrawable().setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                line.getFillDrawable().draw(canvas);
                canvas.restoreToCount(save);
            } else {
                paint.setPathEffect(null);
                paint.setStyle(Paint.Style.FILL);
                // The fill alpha is fixed at 0x55, which matches MPAndroidChart's default of 85; a
                // different fill alpha set on the data set is not applied here.
                paint.setColor((line.getFillColor() & 0x00FFFFFF) | 0x55000000);
                canvas.drawPath(fill, paint);
            }
        }
        setLinePaint(set.getColor(), line == null ? 1f : line.getLineWidth(), null);
        canvas.drawPath(path, paint);
        if (line != null && line.isDrawCirclesEnabled()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(line.getCircleColor());
                canvas.drawCircle(px(e.getX()), py(e.getY(), range), dp(line.getCircleRadius()), paint);
                paint.setColor(line.getCircleHoleColor());
                canvas.drawCircle(px(e.getX()), py(e.getY(), range), dp(line.getCircleRadius()) / 2f, paint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        Entry e = highlight == null ? null : entryFor(highlight);
        if (e == null) {
            return;
        }
        IDataSet<? extends Entry> set = data.getDataSetByIndex(highlight.getDataSetIndex());
        float[] range = yRange(set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft);
        float x = px(e.getX());
        float y = py(e.getY(), range);
        if (x < content.left - 1 || x > content.right + 1) {
            return;
        }
        // Only the vertical highlight line is drawn; MPAndroidChart's line renderer by default
        // also draws a horizontal one through the point.
        if (set instanceof LineDataSet) {
            LineDataSet line = (LineDataSet) set;
            setLinePaint(line.getHighLightColor(), line.getHighlightLineWidth(), line.getHighlightDash());
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        if (marker != null) {
            marker.refreshContent(e, highlight);
            marker.draw(canvas, x, y);
        }
    }

    private void setLinePaint(int color, float widthDp, float[] dash) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(dp(widthDp));
        paint.setPathEffect(dash == null || dash[1] <= 0f ? null
                : new DashPathEffect(new float[] {dp(dash[0]), dp(dash[1])}, dash[2]));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastTouchX;
                if (dragEnabled && (dragging || Math.abs(dx) > dp(8))) {
                    dragging = true;
                    viewLeft = shownMin - dx / Math.max(1f, content.width()) * shownRange;
                    lastTouchX = event.getX();
                    if (highlightPerDrag && highlight != null) {
                        selectNear(event.getX());
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    selectNear(event.getX());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the point nearest to the touched x and tells the listener. */
    private void selectNear(float touchX) {
        Highlight best = null;
        // A point counts only within 48dp of the touch; MPAndroidChart's default maximum highlight
        // distance is 500dp.
        float bestDistance = dp(48);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(s);
            if (set instanceof DataSet && !((DataSet<?>) set).isHighlightEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                float distance = Math.abs(px(set.getEntryForIndex(i).getX()) - touchX);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(set.getEntryForIndex(i).getX(), s, -1);
                }
            }
        }
        // Tapping the point that is already selected selects it again here, whereas MPAndroidChart
        // clears the selection and calls onNothingSelected.
        highlightValue(best, true);
    }
}
