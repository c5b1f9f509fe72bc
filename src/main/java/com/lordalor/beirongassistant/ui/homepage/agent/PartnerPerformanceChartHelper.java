/*
 * Draws a combined chart of daily records for one month, up to today's day number: bars for money
 * on the left axis and a line for counts on the right. init must run first because setData draws
 * on the chart it stores. setData turns each record's timestamp into a "month.day" label and looks
 * it up in the list from getDays. The position of the matching label becomes the entry's x.
 * getDays also sets daysInMonth, which the axis formatter, axis range and scroll position read
 * later. The last bar is highlighted, and its position and value go to the tap listener.
 */
package com.lordalor.beirongassistant.ui.homepage.agent;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lordalor.beirongassistant.utils.DateUtil;
import com.lordalor.beirongassistant.view.MyMarkerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class PartnerPerformanceChartHelper {
    private static final String TAG = "PartnerPerformanceChartHelper";
    /**
     * One shared instance, so every caller draws on the chart and listener set most recently.
     */
    private static PartnerPerformanceChartHelper sInstance = null;
    /**
     * Set by init and used by setData. A later init call moves all drawing to the new chart.
     */
    private CombinedChart mChart;

    /**
     * The x index and y value of the last point the user selected, written by the selection
     * listener.
     */
    private int iEntry;
    private float valEntry;
    /**
     * The number of x slots, written by getDays. The x formatter reads it when labels are drawn,
     * not when the formatter is created.
     */
    private int daysInMonth;
    private PartnerPerformanceChartHelper.OnSingleTapListener onSingleTapListener;

    /**
     * Double-checked locking creates the instance only on the first call; later calls return the
     * same object.
     */
    public static PartnerPerformanceChartHelper getsInstance() {
        if (sInstance == null) {
            synchronized (PartnerPerformanceChartHelper.class) {
                if (sInstance == null) {
                    sInstance = new PartnerPerformanceChartHelper();
                }
            }
        }
        return sInstance;
    }


    /**
     * A description of a single space replaces the chart's default description text. The same
     * chart is returned so the caller can keep configuring it.
     */
    public CombinedChart init(CombinedChart mChart) {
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

    public void setData(Context context, List<AgentChartModel> dataList) {
        int year = Integer.parseInt(DateUtil.getDateToString(Long.parseLong(dataList.get(0).getDate()), "yyyy"));
        // The month comes from the first record's millisecond timestamp, while the day comes from
        // the device's current date. The labels therefore run from the 1st of that month to today.
        int month = Integer.parseInt(DateUtil.getDateToString(Long.parseLong(dataList.get(0).getDate()), "MM"));
        int day = Integer.parseInt(DateUtil.getCurDate("dd"));
        // Example: month 3 on day 4 gives daysInMonth = 7 and the labels "3.1" to "3.7".
        final List<String> days = getDays(month, day);

        ArrayList<BarEntry> labelMonthBarEntry = new ArrayList<>();
        ArrayList<Entry> labelMonnthLineEntry = new ArrayList<>();
        // Each record gets one entry at the index of its matching label. A record whose label is
        // outside the list adds nothing. Two records on the same day add two entries at the same
        // x.
        for (int i = 0; i < dataList.size(); i++) {
            int month1 = Integer.parseInt(DateUtil.getDateToString(Long.parseLong(dataList.get(i).getDate()), "MM"));
            int day1 = Integer.parseInt(DateUtil.getDateToString(Long.parseLong(dataList.get(i).getDate()), "dd"));
            String s = month1 + "." + day1;
            for (int j = 0; j < days.size(); j++) {
                String s1 = days.get(j);
                if (s.equals(s1)) {
                    // The bar height is the money string parsed as a float. The line's y below is
                    // the record's count.
                    BarEntry barEntry = new BarEntry(j, Float.parseFloat(dataList.get(i).getMoney()));
                    labelMonthBarEntry.add(barEntry);

                    Entry entry = new Entry(j, dataList.get(i).getNum());
                    labelMonnthLineEntry.add(entry);
                }
            }
        }

        mChart.invalidate();
        BarDataSet labelMonthBarDataSe = createdBarDataSet(context, labelMonthBarEntry, "", Color.parseColor("#498afe"));
        LineDataSet labelMonthLineDataSet = createdLineDataSet(context, labelMonnthLineEntry, null, Color.parseColor("#FEAC49"));
        // Money and counts sit on separate axes, so either scale can differ without flattening the
        // other.
        labelMonthBarDataSe.setAxisDependency(YAxis.AxisDependency.LEFT);
        labelMonthLineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        ArrayList<IBarDataSet> barList = new ArrayList<>();
        ArrayList<ILineDataSet> lineList = new ArrayList<>();
        barList.add(labelMonthBarDataSe);
        lineList.add(labelMonthLineDataSet);

        BarData barData = new BarData(barList);
        // Each bar takes half of one x unit, which leaves a gap between neighbouring days.
        barData.setBarWidth(0.5f);
        LineData lineData = new LineData(lineList);
        CombinedData mCombinedData = new CombinedData();
        // CombinedData holds the bar and line data together, so one chart draws both.
        mCombinedData.setData(barData);
        mCombinedData.setData(lineData);

        mChart.setData(mCombinedData);
        mChart.invalidate();

        final XAxis xAxis = mChart.getXAxis();
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                // These are the positions just outside the slots. They stay blank so no label
                // appears beyond the data.
                if (index == -1 || index == daysInMonth) {
                    return "";
                } else {
                    if (days.get(index) != null) {
                        return days.get(index);
                    } else {
                        return "0";
                    }
                }
            }
        });
        // Half a unit of padding on each side keeps the first and last bars whole. For example, 7
        // slots give a range from -0.5 to 6.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(daysInMonth - 0.5f);
        MyMarkerView mv = new MyMarkerView(context);
        mv.setChartView(mChart);
        mChart.setMarker(mv);
        mChart.getXAxis().setDrawGridLinesBehindData(false);
        mChart.getAxisLeft().setDrawAxisLine(false);
        mChart.getAxisLeft().setDrawZeroLine(true);
        // Both axes start at zero and show exactly five evenly spaced labels, so their grids line
        // up.
        mChart.getAxisLeft().setAxisMinimum(0);
        mChart.getAxisLeft().setLabelCount(5, true);
        mChart.getAxisRight().setDrawAxisLine(false);
        mChart.getAxisRight().setDrawZeroLine(true);
        mChart.getAxisRight().setAxisMinimum(0);
        mChart.getAxisRight().setLabelCount(5, true);
        mChart.getXAxis().setDrawGridLines(false);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // Scaling is turned on, then the Y direction is turned off, so only horizontal zoom is
        // left.
        mChart.setScaleEnabled(true);
        mChart.setScaleYEnabled(false);
        mChart.getLegend().setEnabled(false);
        mChart.getXAxis().setGranularity(1f);
        mChart.getXAxis().setAvoidFirstLastClipping(false);

        mChart.getXAxis().setLabelCount(7, false);
        // At most seven days are visible at a time. With that limit, moving the view to the last
        // index brings the latest days into view.
        mChart.setVisibleXRangeMaximum(7f);
        mChart.setDoubleTapToZoomEnabled(false);


        mChart.moveViewToX(daysInMonth - 1);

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
        // Highlights the x of the last bar entry. Passing false skips the selection
        // listener, so the callback below is called directly instead.
        Highlight highlight = new Highlight(labelMonthBarEntry.isEmpty() ? -1 : labelMonthBarEntry.get(labelMonthBarEntry.size() - 1).getX(), 0, 0);
        highlight.setDataIndex(0);
        mChart.highlightValue(highlight, false);
        // The listener is called only when bars exist. An empty list would have no last entry to
        // read.
        if (onSingleTapListener != null && !labelMonthBarEntry.isEmpty()) {
            onSingleTapListener.onSingleTap((int) labelMonthBarEntry.get(labelMonthBarEntry.size() - 1).getX(),
                    labelMonthBarEntry.get(labelMonthBarEntry.size() - 1).getY());
        }
    }


    /**
     * Builds the bar data set in the given color, with a darker highlight color. Value labels are
     * hidden.
     */
    private BarDataSet createdBarDataSet(Context context, ArrayList<BarEntry> entries, String label, int color) {
        BarDataSet set = new BarDataSet(entries, label);
        set.setColor(color);
        set.setHighlightEnabled(true);
        set.setHighLightColor(Color.parseColor("#2E60DD"));
        set.setValueTextSize(9f);
        set.setDrawValues(false);
        // Groups thousands and drops decimals. For example, 1234567.8 becomes "1,234,568".
        final DecimalFormat mFormat = new DecimalFormat("###,###,##0");
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return mFormat.format(value);
            }
        });
        return set;
    }

    /**
     * Sets daysInMonth to the real length of the month using the Gregorian leap rule: 1900 has 28
     * days in month 2 and 2000 has 29. It returns labels from "month.1" to the last day.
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

    /**
     * Builds the line data set: a smooth horizontal Bezier curve with white-centred circles.
     * Values get no text size and there is no fill.
     */
    private LineDataSet createdLineDataSet(Context context, ArrayList<Entry> entries, String label, int color) {
        LineDataSet set = new LineDataSet(entries, label);
        set.setColor(color);
        set.setCircleColor(color);
        set.setCircleHoleColor(Color.WHITE);
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set.setLineWidth(2f);
        set.enableDashedHighlightLine(5, 5, 0);
        set.setHighlightLineWidth(2f);
        set.setHighlightEnabled(true);
        // The highlight is enabled but transparent, so selection still works while the dashed
        // highlight line stays invisible.
        set.setHighLightColor(Color.TRANSPARENT);
        set.setValueTextSize(0f);
        set.setDrawFilled(false);
        final DecimalFormat mFormat = new DecimalFormat("###,###,##0");
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return mFormat.format(value);
            }
        });
        set.setFillColor(Color.WHITE);
        return set;
    }

    /**
     * Returns at least seven labels so the seven-day visible window is always full. Example: day 3
     * gives "month.1" to "month.7", and day 20 gives 20 labels.
     */
    private List<String> getDays(int month, int day) {
        daysInMonth = Math.max(day, 7);
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= daysInMonth; i++) {
            list.add(month + "." + i);
        }
        return list;
    }


    public void setOnSingleTapListener(PartnerPerformanceChartHelper.OnSingleTapListener singleTapListener) {
        onSingleTapListener = singleTapListener;
    }

    /**
     * position is the selected entry's x index and value is its y.
     */
    public interface OnSingleTapListener {
        void onSingleTap(int position, float value);
    }
}
