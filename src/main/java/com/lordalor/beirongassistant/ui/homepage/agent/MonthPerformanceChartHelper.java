/*
 * Fills and configures an MPAndroidChart line chart with two daily series, sale amounts on the
 * left axis and item counts on the right, from AgentChartModel records whose dates are millisecond
 * timestamps held as strings. One shared instance holds the chart, so init must run before either
 * fill method. setData places points on a 1..N day grid for one month and, on later calls, only
 * swaps in new values. setDatas clears the chart and rebuilds everything with one x slot per
 * record. Both end by selecting the last point and passing it to the registered tap listener,
 * which also receives user taps.
 */
package com.lordalor.beirongassistant.ui.homepage.agent;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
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
import com.google.gson.Gson;
import com.lordalor.beirongassistant.utils.DateUtil;
import com.lordalor.beirongassistant.view.LineMarkerView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 管理月业绩展示图表的内容
 */
public final class MonthPerformanceChartHelper {

    // 数据
    private LineChart mChart;// 折线图
    /**
     * Number of day slots on the x axis, written by getDays and getDaysInMonth; setData reads it
     * for the axis maximum and the initial scroll, so it must be set before those lines run.
     */
    private int daysInMonth;// 图表中显示的天数
    /**
     * Last selected x index and y value, overwritten by each selection event before the listener
     * is called.
     */
    private int iEntry;
    private float valEntry;

    private static final String TAG = "MonthPerformanceChartHelper";
    /**
     * Optional; every callback site checks for null, so the chart works without one.
     */
    private OnSingleTapListener onSingleTapListener;// 图标节点点击回调


    // 单例
    private static MonthPerformanceChartHelper sInstance;

    /**
     * Lazily creates the one shared instance under a class lock; because it is shared, the chart
     * passed to the latest init is the one every later call draws into.
     */
    public static MonthPerformanceChartHelper getsInstance() {
        if (sInstance == null) {
            synchronized (MonthPerformanceChartHelper.class) {
                if (sInstance == null) {
                    sInstance = new MonthPerformanceChartHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * 初始化配置
     */
    public LineChart init(LineChart mChart) {

        // Kept for setData and setDatas, which use it without a null check.
        this.mChart = mChart;

        Description description = new Description();
        // A single space as description text leaves the corner caption visually empty.
        description.setText(" ");
        mChart.setDescription(description);
        mChart.setNoDataText("没有数据");
        mChart.setNoDataTextColor(Color.BLUE);
        // 绘制表格背景和边框
        mChart.setDrawGridBackground(false);
        mChart.setDrawBorders(false);

        return mChart;
    }

    /**
     * 设置数据
     */
    public void setData(Context context, List<AgentChartModel> datas) {
        // datas must be non-empty, because the first record decides the month, and each date must
        // parse as a long timestamp.
        int year = Integer.parseInt(DateUtil.getDateToString(Long.parseLong(datas.get(0).getDate()), "yyyy"));// 获取时间戳对应的年
        // The day count comes from today's day of month, not from the data: on the 5th it is
        // max(5, 7) = 7 slots, labelled 3.1 to 3.7 for a March record, so records dated after the
        // last slot get no point.
        List<String> days = getDays(Integer.parseInt(DateUtil.getDateToString(Long.parseLong(datas.get(0).getDate()), "MM")), Integer.parseInt(DateUtil.getCurDate("dd")));
        LogUtils.e("days----------${}", new Gson().toJson(days));

        // 设定数据并显示
        ArrayList<Entry> sjxsjdsj = new ArrayList<>();// 实际销售金额
        ArrayList<Entry> sjxsjds = new ArrayList<>();// 实际销售件数

        // 设置数据
        for (int i = 0; i < datas.size(); i++) {
            // Builds an unpadded label such as 3.5 for a March 5 timestamp, because parseInt drops
            // the leading zeros of 03 and 05; this matches the form that getDays produces.
            String monthAndDay = Integer.parseInt(DateUtil.getDateToString(Long.parseLong(datas.get(i).getDate()), "MM")) + "." + Integer.parseInt(DateUtil.getDateToString(Long.parseLong(datas.get(i).getDate()), "dd"));// 将时间戳转换为：1.1 这种日期格式
            // A linear search over the labels gives the x index, so 3.5 is found at j = 4. Records
            // from another month match nothing and are dropped, and two records on one day both
            // add a point at the same x.
            for (int j = 0; j < days.size(); j++) {
                if (monthAndDay.equals(days.get(j))) {
                    // Money is a numeric string; a non-numeric value makes parseFloat throw.
                    sjxsjdsj.add(new Entry(j, Float.parseFloat(datas.get(i).getMoney())));
                    sjxsjds.add(new Entry(j, (float) datas.get(i).getNum()));
                }
            }
        }

        mChart.invalidate();
        // On a chart that already holds data, the entry values of the two data sets, the axis
        // maximum, the label formatter and the marker values are refreshed. The listener keeps the
        // setup from the first fill. Index 1 exists because the else branch always builds exactly two sets.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);

            set1.setValues(sjxsjdsj);

            LineDataSet set2 = (LineDataSet) mChart.getData().getDataSetByIndex(1);

            set2.setValues(sjxsjds);
            mChart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return days.get((int) value);
                }
            });
            mChart.getXAxis().setAxisMaximum(daysInMonth - 1);
            ((LineMarkerView) mChart.getMarker()).setValue(sjxsjdsj);


            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setAxisDependency(YAxis.AxisDependency.RIGHT);

            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();


        } else {// 图表中尚无数据时新建数据集并配置图表

            // Labels are null, so the legend shows no series names.
            LineDataSet set1 = createdLineDataSet(context, sjxsjdsj, null,
                    Color.parseColor("#498AFE"));

            LineDataSet set2 = createdLineDataSet(context, sjxsjds, null,
                    Color.parseColor("#FEAC49"));

            // Amounts are scaled on the left axis and counts on the right, so each series keeps
            // its own range.
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();

            dataSets.add(set1);
            dataSets.add(set2);

            LineData data = new LineData(dataSets);

            mChart.setData(data);
            mChart.notifyDataSetChanged();
            mChart.invalidate();

            XAxis xAxis = mChart.getXAxis();
            xAxis.setEnabled(true);
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawGridLines(false);

            xAxis.setDrawLabels(true);//底部标签
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setAvoidFirstLastClipping(false);

            xAxis.setLabelRotationAngle(0f);//显示的角度
            xAxis.setLabelCount(7, false);
            // 设置坐标显示正常
            xAxis.setGranularity(1f);
            // Maps an axis position back to its day label; the axis range 0 to daysInMonth - 1 set
            // below keeps the cast index inside days.
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    if (days.get((int) value) != null) {
                        return days.get((int) value);
                    }
                    return "0";
                }
            });

            xAxis.setAxisMinimum(0);
            // With 7 slots the axis runs from 0 to 6, one unit per day.
            xAxis.setAxisMaximum(daysInMonth - 1);

            YAxis yAxisR = mChart.getAxisRight();
            YAxis yAxisL = mChart.getAxisLeft();
            yAxisL.enableGridDashedLine(10f, 0, 0);
            yAxisR.enableGridDashedLine(10f, 0, 0);
            yAxisL.setDrawAxisLine(false);
            yAxisR.setDrawAxisLine(false);
            yAxisL.setDrawZeroLine(true);
            yAxisR.setDrawZeroLine(true);
            yAxisL.setDrawGridLines(true);
            yAxisR.setDrawGridLines(true);

            // Both scales start at zero, and the forced label count of 5 gives each axis five
            // evenly spaced labels.
            yAxisL.setAxisMinimum(0f);
            yAxisR.setAxisMinimum(0f);

            yAxisL.setLabelCount(5, true);
            yAxisR.setLabelCount(5, true);

            // 设置标签
            LineMarkerView markerView = new LineMarkerView(context);
            // The marker receives the amount entries, not the counts.
            markerView.setValue(sjxsjdsj);
            markerView.setChartView(mChart);
            mChart.setMarker(markerView);

            // Scrolls to the last slot; with the seven-unit limit below, the window opens on the
            // final week of slots.
            mChart.moveViewToX(daysInMonth - 1);
            mChart.setTouchEnabled(true);
            mChart.setDragEnabled(true);
            // Only horizontal scaling stays on, because setScaleXEnabled re-enables X after this
            // line; vertical scale, pinch and double-tap zoom are off.
            mChart.setScaleEnabled(false);
            mChart.setScaleXEnabled(true);
            mChart.setScaleYEnabled(false);
            mChart.setPinchZoom(false);
            mChart.setDoubleTapToZoomEnabled(false);

            mChart.setHighlightPerDragEnabled(true);
            mChart.setDragDecelerationEnabled(true);
            // A coefficient of 0.99 makes a fling keep sliding for a long time before it stops.
            mChart.setDragDecelerationFrictionCoef(0.99f);
            //设置最多绘制几个点
            mChart.setVisibleXRangeMaximum(7);
            // Stores the selected x and y in iEntry and valEntry, then forwards them to the tap
            // listener if one is set.
            mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {// 图表上的点的点击事件监听
                @Override
                public void onValueSelected(com.github.mikephil.charting.data.Entry e, Highlight h) {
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
            Legend l = mChart.getLegend();
            l.setTextSize(10f);
            l.setForm(Legend.LegendForm.CIRCLE);
            // A form size of zero draws no colour symbol beside the legend entries.
            l.setFormSize(0f);
            l.setWordWrapEnabled(true);
            l.setFormLineWidth(10f);

        }

        /**
         * 给节点赋值
         */
        mChart.highlightValue(new Highlight(sjxsjds.isEmpty() ? -1 : sjxsjds.get(sjxsjds.size() - 1).getX(), 0, 0));// 给图标中默认选中最后一个点

        // The default selection is reported to the tap listener here, with the x and count of the
        // last point added; that point follows record order, so it need not have the largest x.
        if (onSingleTapListener != null && !sjxsjds.isEmpty()) {
            onSingleTapListener.onSingleTap((int) sjxsjds.get(sjxsjds.size() - 1).getX(), sjxsjds.get(sjxsjds.size() - 1).getY());
        }
    }


    /**
     * 重新设置图表上的数据
     */
    public void setDatas(Context context, List<AgentChartModel> datas) {
        // Resets the chart before the rebuild; any exception raised during the reset is swallowed,
        // so the rebuild below still runs.
        try {
            mChart.clear();
            mChart.clearValues();
            mChart.getLineData().clearValues();
            mChart.getXAxis().notifyAll();
            mChart.getXAxis().getValueFormatter().notifyAll();
            mChart.notifyDataSetChanged();
        } catch (Exception ignored) {

        }
        // 设定数据
        ArrayList<Entry> sjxsjdsj = new ArrayList<>();// 实际销售金额
        ArrayList<Entry> sjxsjds = new ArrayList<>();// 实际销售件数

        List<String> days = new ArrayList();
        // Labels here are zero-padded, for example 03.05, unlike the 3.5 form that setData uses,
        // and SimpleDateFormat applies the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd", Locale.getDefault());
        // Adds one label per record in list order; duplicate dates give repeated labels rather
        // than merged points.
        datas.forEach((item) -> {
            long dateTime = Long.parseLong(item.getDate());
            Date date = new Date(dateTime);
            days.add(simpleDateFormat.format(date));
        });

        LogUtils.e("days----------${}", new Gson().toJson(days));

        // 设置数据
        for (int i = 0; i < datas.size(); i++) {
            // x is simply the list position, so records must already be in drawing order.
            sjxsjdsj.add(new Entry(i, Float.parseFloat(datas.get(i).getMoney())));
            sjxsjds.add(new Entry(i, (float) datas.get(i).getNum()));
        }

        mChart.invalidate();

        // New data sets are always built here, so every call replaces the styling, formatter,
        // marker and listener.
        LineDataSet set1 = createdLineDataSet(context, sjxsjdsj, null,
                Color.parseColor("#498AFE"));

        LineDataSet set2 = createdLineDataSet(context, sjxsjds, null,
                Color.parseColor("#FEAC49"));

        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        dataSets.add(set1);
        dataSets.add(set2);

        LineData data = new LineData(dataSets);

        mChart.setData(data);
        mChart.notifyDataSetChanged();
        mChart.invalidate();

        XAxis xAxis = mChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);

        xAxis.setDrawLabels(true);//底部标签
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(false);

        xAxis.setLabelRotationAngle(0f);//显示的角度
        xAxis.setLabelCount(7, false);
        // 设置坐标显示正常
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    // Positions past the last record get an empty label; at value == days.size()
                    // the lookup throws, and the catch returns an empty label as well.
                    if (days.size() < value) {
                        return "";
                    }
                    return days.get((int) value);
                } catch (Exception e) {
                    return "";
                }
            }
        });

        xAxis.setAxisMinimum(0);
        // The maximum is one past the last index, which leaves an empty slot on the right: 10
        // records give points 0..9 on an axis that ends at 10.
        xAxis.setAxisMaximum(days.size());


        YAxis yAxisR = mChart.getAxisRight();
        YAxis yAxisL = mChart.getAxisLeft();
        yAxisL.enableGridDashedLine(10f, 0, 0);
        yAxisR.enableGridDashedLine(10f, 0, 0);
        yAxisL.setDrawAxisLine(false);
        yAxisR.setDrawAxisLine(false);
        yAxisL.setDrawZeroLine(true);
        yAxisR.setDrawZeroLine(true);
        yAxisL.setDrawGridLines(true);
        yAxisR.setDrawGridLines(true);

        yAxisL.setAxisMinimum(0f);
        yAxisR.setAxisMinimum(0f);

        yAxisL.setLabelCount(5, true);
        yAxisR.setLabelCount(5, true);

        LineMarkerView markerView = new LineMarkerView(context);
        markerView.setValue(sjxsjdsj);
        markerView.setChartView(mChart);
        mChart.setMarker(markerView);

        // Scrolls to the right end so the newest records show first.
        mChart.moveViewToX(days.size());
        //设置最多绘制几个点
        mChart.setVisibleXRangeMaximum(7);
        // With minimum and maximum both at 7, the visible window is always seven x units wide,
        // even when there are fewer records.
        mChart.setVisibleXRangeMinimum(7);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setScaleXEnabled(true);
        mChart.setScaleYEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);

        mChart.setHighlightPerDragEnabled(true);
        mChart.setDragDecelerationEnabled(true);
        mChart.setDragDecelerationFrictionCoef(0.99f);
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {// 图表上的点的点击事件监听
            @Override
            public void onValueSelected(com.github.mikephil.charting.data.Entry e, Highlight h) {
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

        Legend l = mChart.getLegend();
        l.setTextSize(10f);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setFormSize(0f);
        l.setWordWrapEnabled(true);
        l.setFormLineWidth(10f);

        /**
         * 给节点赋值
         */
        mChart.highlightValue(new Highlight(sjxsjds.size() - 1, 0, 0));// 给图标中默认选中最后一个点

        // An empty datas list has no last point to report.
        if (onSingleTapListener != null && !sjxsjds.isEmpty()) {
            // Points sit at x = index here, so the last entry is also the rightmost point, the
            // same one highlighted above.
            onSingleTapListener.onSingleTap((int) sjxsjds.get(sjxsjds.size() - 1).getX(), sjxsjds.get(sjxsjds.size() - 1).getY());
        }
    }

    private LineDataSet createdLineDataSet(Context context, ArrayList<Entry> values, String label, int color) {

        LineDataSet d = new LineDataSet(values, label);
        d.setColor(color);
        d.setDrawCircles(false);//是否在点上绘制原点
        d.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        d.setLineWidth(2f);
        d.enableDashedHighlightLine(5f, 5f, 0f);//高亮线的虚线样式
        d.setHighlightLineWidth(2f);//设置点击交点后显示交高亮线宽
        d.setHighlightEnabled(true);//启用点击高亮线
        d.setHighLightColor(Color.TRANSPARENT);//设置点击交点后显示高亮线的颜色
        d.setValueTextSize(0f);//显示的 字体大小
        d.setDrawFilled(true);//折线覆盖部分和曲线部分填充色
        // Groups thousands and shows no decimals: 1234567.8 formats as 1,234,568.
        DecimalFormat mFormat = new DecimalFormat("###,###,##0");// 格式化数字
        d.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                return mFormat.format(v);
            }
        });

        // The area under each line is filled white.
        d.setFillColor(Color.WHITE);//如果未定义可绘制填充，则填充到此LineDataSet的填充颜色

        return d;
    }

    /**
     * Leap-year rule: divisible by 4 but not by 100, or divisible by 400. So a year divisible by
     * 100 but not by 400 gives February 28 days. This method also overwrites the daysInMonth field
     * that setData reads.
     */
    private List<String> getDaysInMonth(int year, int month) {
        boolean isLeapYear = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;

        switch (month) {
            case 2:
                daysInMonth = isLeapYear ? 29 : 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                daysInMonth = 30;
                break;
            default:
                daysInMonth = 31;
                break;
        }
        List<String> days = new ArrayList<>();
        for (int i = 1; i <= daysInMonth; i++) {
            days.add(month + "." + i);
        }
        return days;
    }


    // 生成从 1 号起的日期标签，至少 7 天
    private List<String> getDays(int month, int daysInMonth) {
        // Clamps to at least seven so the seven-unit visible window always has labels: getDays(3,
        // 5) yields 3.1 through 3.7.
        daysInMonth = Math.max(daysInMonth, 7);
        // The parameter shadows the field, so this writes the clamped count back for setData's
        // axis maximum and scroll.
        this.daysInMonth = daysInMonth;
        List<String> days = new ArrayList<>();
        for (int i = 1; i <= daysInMonth; i++) {
            days.add(month + "." + i);
        }
        return days;
    }


    public void setOnSingleTapListener(OnSingleTapListener onSingleTapListener) {
        this.onSingleTapListener = onSingleTapListener;
    }

    /**
     * 图表节点回调
     */
    public interface OnSingleTapListener {
        /**
         * Receives the x index and y value of the selected or default point.
         */
        void onSingleTap(int i, float v);
    }
}
