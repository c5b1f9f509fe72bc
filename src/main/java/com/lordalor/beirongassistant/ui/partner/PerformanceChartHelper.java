/*
 * Draws a line chart of money per day across the whole calendar month of the first record. Each
 * record is placed at the index of its "month.day" label in the list from getDaysInMonth, which
 * also sets daysInMonth for the axis range. The first setData call builds the data set and sets up
 * the axes, touch handling, marker, listener and legend. Later calls only swap in new points,
 * labels and the axis maximum. init must run first, because setData reads the chart it stores.
 */
package com.lordalor.beirongassistant.ui.partner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.lordalor.beirongassistant.R;
import com.lordalor.beirongassistant.utils.DateUtil;
import com.lordalor.beirongassistant.view.MyMarkerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 给图表填充内容
 */
public final class PerformanceChartHelper {
    private static final String TAG = "MonthPerformanceChartHelper";
    /**
     * One shared instance, so all callers draw on the same chart and share one listener.
     */
    private static PerformanceChartHelper sInstance = null;
    private LineChart mChart;

    /**
     * The x index and y value of the last selected point, written by the selection listener.
     */
    private int iEntry;
    private float valEntry;
    /**
     * The length of the current month, set by getDaysInMonth and used for the x axis maximum and
     * the scroll position.
     */
    private int daysInMonth;
    private OnSingleTapListener onSingleTapListener;

    /**
     * Double-checked locking creates the instance on first use and returns the same object
     * afterwards.
     */
    public static PerformanceChartHelper getsInstance() {
        if (sInstance == null) {
            synchronized (PerformanceChartHelper.class) {
                if (sInstance == null) {
                    sInstance = new PerformanceChartHelper();
                }
            }
        }
        return sInstance;
    }


    /**
     * A single-space description replaces the default text. The chart is kept for setData and
     * returned for chaining.
     */
    public LineChart init(LineChart mChart) {
        this.mChart = mChart;
        Description description = new Description();
        description.setText(" ");
        mChart.setDescription(description);
        mChart.setNoDataText("没有数据");
        mChart.setNoDataTextColor(Color.BLUE);

        mChart.setDrawGridBackground(false);
        mChart.setDrawBorders(false);

        return mChart;
    }

    public void setData(Context context, List<PartnerDetailModel.MyPartnerDetail> dataList) {
        int year = Integer.parseInt(DateUtil.getDateToString(Long.parseLong(dataList.get(0).getDate()), "yyyy"));
        int month = Integer.parseInt(DateUtil.getDateToString(Long.parseLong(dataList.get(0).getDate()), "MM"));
        // Example: a first record dated in February 2024 gives daysInMonth = 29 and the labels
        // "2.1" to "2.29".
        final List<String> days = getDaysInMonth(year, month);
        ArrayList<Entry> labelMonnthLineEntry = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            int month1 = Integer.parseInt(DateUtil.getDateToString(Long.parseLong(dataList.get(i).getDate()), "MM"));
            int day = Integer.parseInt(DateUtil.getDateToString(Long.parseLong(dataList.get(i).getDate()), "dd"));
            String s = month1 + "." + day;
            // A record adds one point at the index of its matching label. A record from another
            // month matches no label and is skipped.
            for (int j = 0; j < days.size(); j++) {
                String s1 = days.get(j);
                if (s.equals(s1)) {
                    // The y value is the record's money string parsed as a float.
                    Entry entry = new Entry(j, Float.parseFloat(dataList.get(i).getMoney()));
                    labelMonnthLineEntry.add(entry);
                }
            }
        }

        // On later calls the points of the first data set are replaced and the x axis labels and
        // maximum follow the new month. Marker and listeners set on the first call stay as they were.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            ((LineDataSet) mChart.getData().getDataSetByIndex(0)).setValues(labelMonnthLineEntry);
            mChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return days.get((int) value);
                }
            });
            // The x range is 0 to daysInMonth - 1, one unit per day, so a month change updates it
            // too.
            mChart.getXAxis().setAxisMaximum(daysInMonth - 1);
            mChart.getData().notifyDataChanged();
            // Both notify calls are needed after replacing values: the data recomputes its min and
            // max, then the chart recomputes its axes.
            mChart.notifyDataSetChanged();
        } else {
            LineDataSet labelMonthLineDataSet = createdLineDataSet(context, labelMonnthLineEntry, null, Color.parseColor("#498AFE"));
            ArrayList<ILineDataSet> lineList = new ArrayList<>();
            lineList.add(labelMonthLineDataSet);
            LineData mLineData = new LineData(lineList);
            // The chart is first notified of the new data here. The axis settings below take
            // effect on the next draw.
            mChart.setData(mLineData);
            mChart.notifyDataSetChanged();
            mChart.invalidate();
            XAxis xAxis = mChart.getXAxis();
            xAxis.setEnabled(true);
            // draw axis line
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawLabels(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setAvoidFirstLastClipping(false);
            xAxis.setLabelRotationAngle(0f);
            xAxis.setLabelCount(7, false);
            xAxis.setGranularity(1f);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int index = (int) value;
                    if (days.get(index) != null) {
                        return days.get(index);
                    } else {
                        return "0";
                    }
                }
            });
            // The axis runs from 0 to daysInMonth - 1. For a 30-day month that is 0 to 29, with no
            // padding, because points sit directly on the day index.
            xAxis.setAxisMinimum(0f);
            xAxis.setAxisMaximum(daysInMonth - 1);
            mChart.getAxisRight().setEnabled(false);
            YAxis axisLeft = mChart.getAxisLeft();
            // Solid, light grey horizontal grid lines are drawn from the left axis, which starts
            // at zero.
            axisLeft.enableGridDashedLine(10f, 0, 0);
            axisLeft.setDrawAxisLine(false);
            axisLeft.setDrawZeroLine(true);
            axisLeft.setDrawGridLines(true);
            axisLeft.setGridColor(Color.parseColor("#f1f2f4"));
            axisLeft.setAxisMinimum(0f);
            MyMarkerView mv = new MyMarkerView(context);
            mv.setChartView(mChart);
            mChart.setMarker(mv);
            // Moving the view to the last day, with at most seven days visible, shows the end of
            // the month first.
            mChart.moveViewToX(daysInMonth - 1);
            mChart.setTouchEnabled(true);
            mChart.setDragEnabled(true);
            // Turning scaling off and then turning X scaling back on leaves only horizontal zoom.
            // Reversing these two calls would disable zoom completely.
            mChart.setScaleEnabled(false);
            mChart.setScaleXEnabled(true);
            mChart.setScaleYEnabled(false);
            mChart.setPinchZoom(false);
            mChart.setDoubleTapToZoomEnabled(false);
            mChart.setHighlightPerDragEnabled(true);
            mChart.setDragDecelerationEnabled(true);
            // A coefficient close to 1 makes a fling slow down gradually instead of stopping at
            // once.
            mChart.setDragDecelerationFrictionCoef(0.99f);
            mChart.setVisibleXRangeMaximum(7f);
            // A tap saves the selected x and y and passes them to the listener if one is set.
            mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    iEntry = (int) e.getX();
                    valEntry = e.getY();
                    Log.i(TAG, "e.getX() = " + iEntry + "     e.getY() = " + valEntry);
                    if (onSingleTapListener != null) {
                        onSingleTapListener.onSingleTap(iEntry, valEntry);
                    }
                }

                @Override
                public void onNothingSelected() {
                    Log.e(TAG, "NothingSelected");
                }
            });
            Legend legend = mChart.getLegend();
            legend.setTextSize(10f);
            legend.setForm(Legend.LegendForm.CIRCLE);
            // A form size of zero hides the legend's colour marker.
            legend.setFormSize(0f);
            legend.setWordWrapEnabled(true);
            legend.setFormLineWidth(10f);
        }
    }


    /**
     * The circles are white with a hole in the line colour. The highlight line is enabled but
     * transparent, and value text has zero size, so neither shows.
     */
    private LineDataSet createdLineDataSet(Context context, ArrayList<Entry> entries, String label, int color) {
        LineDataSet set = new LineDataSet(entries, label);
        set.setColor(color);
        set.setCircleColor(Color.WHITE);
        set.setCircleHoleColor(color);
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set.setLineWidth(1f);
        set.enableDashedHighlightLine(5, 5, 0);
        set.setHighlightLineWidth(2f);
        set.setHighlightEnabled(true);
        set.setHighLightColor(Color.TRANSPARENT);
        set.setValueTextSize(0f);
        set.setDrawFilled(true);
        // Groups thousands without decimals. For example, 9876.5 becomes "9,876".
        final DecimalFormat mFormat = new DecimalFormat("###,###,##0");
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return mFormat.format(value);
            }
        });
        if (Utils.getSDKInt() >= 18) {
            // fill drawable only supported on api level 18 and above
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.fade_red);
            set.setFillDrawable(drawable);
        } else {
            set.setFillColor(Color.BLACK);
        }
        return set;
    }

    /**
     * Sets daysInMonth using the Gregorian leap rule: years divisible by 4 are leap years, except
     * century years not divisible by 400. It returns one "month.day" label per day.
     */
    private List<String> getDaysInMonth(int year, int month) {
        boolean isLeap = (year % 4 == 0) && (year % 100 != 0 || year % 400 == 0);
        switch (month) {
            case 2:
                if (isLeap) {
                    daysInMonth = 29;
                } else {
                    daysInMonth = 28;
                }
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                daysInMonth = 30;
                break;
            default:
                daysInMonth = 31;
        }
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= daysInMonth; i++) {
            list.add(month + "." + i);
        }
        return list;
    }

    public void setOnSingleTapListener(OnSingleTapListener singleTapListener) {
        onSingleTapListener = singleTapListener;
    }

    /**
     * position is the selected point's x index and value is its money value.
     */
    public interface OnSingleTapListener {
        void onSingleTap(int position, float value);
    }
}
