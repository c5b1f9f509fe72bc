/*
 * Draws one month of per-day values as a line chart on a LineChart held by a single shared
 * instance. init stores the chart and sets its empty-state look. setData takes the year and month
 * from the first record, builds one label per day of that month through getDaysInMonth, and turns
 * each record into an entry whose x is its day index. It then either swaps the values into the
 * existing data set or, on the first call, builds the data set and sets up the axes, marker,
 * gestures, selection callback and legend. mDays and daysInMonth are shared by setData, the axis
 * bounds and the label formatter, and init must run before setData.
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
 * 报表图表的帮助类。
 */
public final class ReportChartHelper {
    private static final String TAG = "MonthPerformanceChartHelper";

    /**
     * Last selected point, set by the selection listener right before it is passed to
     * onSingleTapListener.
     */
    private int iEntry;
    private float valEntry;
    /**
     * Set by getDaysInMonth as a side effect and read for the x-axis maximum, so setData must call
     * getDaysInMonth before using it.
     */
    private int daysInMonth;
    /**
     * The x-axis formatter reads this field at draw time, so labels replaced by a later setData
     * show without a new formatter.
     */
    private List<String> mDays;

    private LineChart mChart;


    private static ReportChartHelper sInstance;
    /**
     * Lazily creates one instance under a class lock, so every caller shares the chart, the data
     * state and the tap listener, and mChart is the chart from the latest init.
     */
    public static ReportChartHelper getsInstance(){
        if(sInstance==null){
            synchronized(ReportChartHelper.class){
                if(sInstance==null){
                    sInstance = new ReportChartHelper();
                }
            }
        }
        return sInstance;
    }


    public LineChart init(LineChart lineChart){
        mChart = lineChart;
        Description description=new Description();
        // A single space replaces the default description text, so no description label is
        // visible.
        description.setText(" ");
        mChart.setDescription(description);

        mChart.setNoDataText("没有数据");
        mChart.setNoDataTextColor(Color.BLUE);

        mChart.setDrawGridBackground(false);
        mChart.setDrawBorders(false);

        return mChart;
    }




    /**
     * 设置数据，生成图表
     * @param context
     * @param dayDetailList
     */
    public void setData(Context context, final List<PartnerDetailModel.MyPartnerDetail> dayDetailList){
        // Year and month come from the first record only, with its date string read as epoch
        // milliseconds; an empty list fails at get(0).
        final List<String> days = getDaysInMonth(Integer.parseInt(DateUtil.getDateToString(Long.parseLong(dayDetailList.get(0).getDate()), "yyyy")),
                Integer.parseInt(DateUtil.getDateToString(Long.parseLong(dayDetailList.get(0).getDate()), "MM")));
        mDays = days;


        ArrayList<Entry> valueList = new ArrayList<Entry>();

        for(int i=0;i<dayDetailList.size();i++){
            // Builds an unpadded "M.d" key in the same form as the labels: a 5 March timestamp
            // gives "03" and "05", parsed to 3 and 5, so "3.5", which matches index 4.
            String date = Integer.parseInt(DateUtil.getDateToString(Long.parseLong(dayDetailList.get(i).getDate()), "MM"))+"."+Integer.parseInt(DateUtil.getDateToString(Long.parseLong(dayDetailList.get(i).getDate()), "dd"));
            // Labels are unique, so each record adds at most one entry; a record from another
            // month matches nothing and is dropped.
            for(int j=0;j<days.size();j++){
                if(date.equals(days.get(j))){
                    valueList.add(new Entry(j,dayDetailList.get(i).getNum()));
                }
            }
        }

        // On later calls the values and the x-axis length are replaced, and the labels follow the
        // latest month. The marker and listener set in the else branch stay as first configured.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            ((LineDataSet)(mChart.getData().getDataSetByIndex(0))).setValues(valueList);
            mChart.getXAxis().setAxisMaximum(daysInMonth - 1);

            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();

        } else {
            LineDataSet set1 = createdLineDataSet(context,valueList,null, Color.parseColor("#498AFE"));

            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1);

            LineData data = new LineData(dataSets);
            mChart.setData(data);


            mChart.notifyDataSetChanged();
            mChart.invalidate();


            XAxis xAxis = mChart.getXAxis();
            xAxis.setEnabled(true);//是否绘制X轴
            xAxis.setDrawAxisLine(true);//是否绘制轴线
            xAxis.setDrawGridLines(false);//设置x轴上每个点对应的线
            xAxis.setDrawLabels(true);//绘制标签  指x轴上的对应数值
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setAvoidFirstLastClipping(false);//不避免第一个和最后一个标签被裁剪在图表或屏幕的边缘
            xAxis.setLabelRotationAngle(0f);//设置X轴的刻度数字的倾斜角度
            xAxis.setLabelCount(7, false);
            xAxis.setGranularity(1.0f);//设置X轴的最小间隔

            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Truncates x to an index into mDays; the axis bounds below span exactly the
                    // label indices, so 29.0 in a 30-day month gives the last label.
                    if (mDays.get((int) value) != null) {
                        return mDays.get((int) value);
                    } else {
                        return "0";
                    }
                }
            });

            xAxis.setAxisMinimum(0);
            // The axis covers every day of the month, 0 to 29 for a 30-day month, including days
            // without a record.
            xAxis.setAxisMaximum(daysInMonth - 1);

            mChart.getAxisRight().setEnabled(false);//我们只使用左轴线


            //刻度
            YAxis axisLeft = mChart.getAxisLeft();
            //设置网格线
            axisLeft.enableGridDashedLine(10f, 0f, 0f);
            axisLeft.setDrawAxisLine(false);//是否绘制轴线
            axisLeft.setDrawZeroLine(true);
            axisLeft.setDrawGridLines(true);//绘制网格线
            axisLeft.setGridColor(Color.parseColor("#f1f2f4"));//线的颜色
            axisLeft.setAxisMinimum(0f);//设置y轴的最小值


            MyMarkerView markerView = new MyMarkerView(context);
            markerView.setChartView(mChart);
            mChart.setMarker(markerView);//点击信息框

            mChart.moveViewToX(daysInMonth-1);//让折线显示在视图右边

            mChart.setTouchEnabled(true);// 启用/禁止 图表的所有触摸交互
            mChart.setDragEnabled(true);// 启用/禁止 拖拽图表
            mChart.setScaleEnabled(false);
            mChart.setScaleXEnabled(true);//启用/禁止 在X轴上缩放
            mChart.setScaleYEnabled(false);//启用/禁止 在Y轴上的缩放
            mChart.setPinchZoom(false);// 如果禁用,扩展可以在x轴和y轴分别完成，如果启用,x轴和y轴作为一个整体缩放
            mChart.setDoubleTapToZoomEnabled(false); //禁止双击缩放
            mChart.setHighlightPerDragEnabled(true);//如果启用，拖动时也可以突出显示值
            mChart.setDragDecelerationEnabled(true);// 设置拖动惯性
            mChart.setDragDecelerationFrictionCoef(0.99f);// 设置减速摩擦系数（范围0-1），用于拖动释放后图表的减速。0表示没有减速，也就是在拖动释放后立即停止。1表示减速永远不会停止（这将持续滚动）
            // With 7 days visible at once, the rest of the month is reached by dragging.
            mChart.setVisibleXRangeMaximum(7);//最多显示7个点

            mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // The x value is the day index from setData, so the day of the month is iEntry
                    // + 1.
                    iEntry = (int)e.getX();
                    valEntry = e.getY();
                    Log.i(TAG,"e.getX() = "+iEntry+"     e.getY() = "+valEntry);
                    // The listener is read at selection time, so it may be registered before or
                    // after setData; without one, the selection is only logged.
                    if(onSingleTapListener!=null){
                        onSingleTapListener.onSingleTap(iEntry, valEntry);
                    }
                }

                @Override
                public void onNothingSelected() {
                    Log.e(TAG,"NothingSelected");
                }
            });

            //图例
            Legend legend = mChart.getLegend();
            legend.setTextSize(10f);
            legend.setForm(Legend.LegendForm.CIRCLE);
            legend.setFormSize(0f);
            legend.setWordWrapEnabled(true);//设置当图例太长时，可换行
            legend.setFormLineWidth(10f);
        }
    }




    /**
     * Value text size 0 hides the numbers on the points, and the highlight line is enabled but
     * drawn transparent.
     */
    private LineDataSet createdLineDataSet(Context context, ArrayList<Entry> valueList, String name, int lineColor) {
        LineDataSet setComp3 = new LineDataSet(valueList,name);
        setComp3.setColor(lineColor);//设置这条线的颜色
        setComp3.setCircleColor(Color.WHITE);//设置点的颜色
        setComp3.setCircleHoleColor(lineColor);//点的中间空心的颜色
        setComp3.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//设置曲线
        setComp3.setLineWidth(1f);//设置线的宽度
        setComp3.enableDashedHighlightLine(5f,5f,0f);//点选中的分隔虚线
        setComp3.setHighlightLineWidth(2f);//设置定位线的宽度
        setComp3.setHighlightEnabled(true);//启用高亮线
        setComp3.setHighLightColor(Color.TRANSPARENT);//设置定位线颜色
        setComp3.setValueTextSize(0f);//设置值的字体大小

        setComp3.setDrawFilled(true);//设置填充曲线下方区域

        // Groups thousands and drops decimals, so 1234567.6 becomes "1,234,568".
        final DecimalFormat mFormat = new DecimalFormat("###,###,##0");//设置数据格式，不保留小数
        setComp3.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return mFormat.format(value);
            }
        });

        // API 18 and above fill under the line with the fade_red drawable; older versions fill
        // with a solid color.
        if (Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.fade_red);
            setComp3.setFillDrawable(drawable);
        } else {
            setComp3.setFillColor(Color.BLACK);//设置填充颜色
        }

        return setComp3;
    }




    //这里下面是得到一个月份里面的天数
    private List<String> getDaysInMonth(int year, int mMonth){//先判断是否为闰年
        // Labels run from "M.1" to the last day without zero padding, so February 2024 gives "2.1"
        // to "2.29".
        List<String> days = new ArrayList<>();
        boolean isLeapYear = false;
        // Gregorian leap rule: 2000 and 2024 are leap years, 1900 is not.
        if (((year % 4) == 0)){
            if ((year % 100) == 0){
                if ((year % 400) == 0){
                    isLeapYear = true;
                }else{
                    isLeapYear = false;
                }
            }else{
                isLeapYear = true;
            }
        }else{
            isLeapYear = false;
        }//再得到天数
        // Any month other than 2, 4, 6, 9 or 11, including values outside 1 to 12, gets 31 days.
        if (mMonth == 2){
            if (isLeapYear){
                daysInMonth = 29;
            }else{
                daysInMonth = 28;
            }
        }else if ((mMonth == 4) || (mMonth == 6) || (mMonth == 9) || (mMonth == 11)){
            daysInMonth = 30;
        }else{
            daysInMonth = 31;
        }

        for (int i=1;i<=daysInMonth;i++){
            days.add(mMonth+"."+i);
        }

        return days;
    }








    public interface OnSingleTapListener{
        void onSingleTap(int iEntry,float valEntry);
    }

    private OnSingleTapListener onSingleTapListener;


    public void setOnSingleTapListener(OnSingleTapListener onSingleTapListener) {
        this.onSingleTapListener = onSingleTapListener;
    }
}
