/*
 * Shows a bottom-anchored dialog for picking a start and an end date, using three wheels for year,
 * month and day. The Builder collects listeners, the two initial yyyy-MM-dd strings and a type
 * code. Its create() then builds the dialog, wires the tabs and buttons, and fills the wheels from
 * the start date. Wheel selections flow into the Builder's year, month and day fields, and
 * setWheelText writes the formatted date into the tab that isStart marks and into startData or
 * endData. The year and month lists stop at today, and on confirm the span between the two strings
 * is checked against the type's limit before the confirm listener receives them.
 */
package com.lordalor.beirongassistant.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.utils.DialogUtil
import com.lordalor.beirongassistant.utils.ToastUtil
import com.zyyoona7.wheel.WheelView
import com.zyyoona7.wheel.adapter.ArrayWheelAdapter
import com.zyyoona7.wheel.listener.OnItemSelectedListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.YearMonth
import java.util.Calendar
import java.util.Date

/**
 * Holds the views found in the layout; everything beyond inflation and wheel styling is done by
 * Builder.create, which reaches into these private fields from the nested class.
 */
class TimeSelectorDialog : Dialog {

    private var tvStartTime:TextView?=null
    private var tvEndTime:TextView?=null
    private var tvConfirm:TextView?=null
    private var tvCancel:TextView?=null
    private var errorText:TextView?=null

    private var llStartTime:LinearLayout?=null

    private var vStartTime:View?=null
    private var vEndTime:View?=null
    private var llEndTime:LinearLayout?=null
    /**
     * Assigned in initView during construction, before any Builder code touches them; as lateinit
     * fields they throw if read earlier.
     */
    private lateinit var wvYear: WheelView
    private lateinit var wvMonth: WheelView
    private lateinit var wvDay: WheelView

    /**
     * Both constructors inflate and style the views at once, so every field is ready when
     * Builder.create configures the dialog.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    /**
     * findViewById only finds these ids after setContentView has inflated the layout, so the
     * content view must be set first.
     */
    private fun initView() {
        setContentView(R.layout.dialog_time_selector)
        //设置返回键是否可以关闭对话框 true可以 false不可以
        setCancelable(true)

        tvCancel= findViewById(R.id.tv_cancel)
        errorText= findViewById(R.id.errorText)
        tvConfirm= findViewById(R.id.tv_confirm)
        tvStartTime=findViewById(R.id.tv_start_time)
        tvEndTime=findViewById(R.id.tv_end_time)
        llStartTime=findViewById(R.id.ll_start_time)
        llEndTime=findViewById(R.id.ll_end_time)
        vStartTime=findViewById(R.id.v_start_time)
        vEndTime=findViewById(R.id.v_end_time)

        wvYear=findViewById(R.id.wv_year)
        wvMonth=findViewById(R.id.wv_month)
        wvDay=findViewById(R.id.wv_day)

        initWheel(wvYear)
        initWheel(wvMonth)
        initWheel(wvDay)
    }

    /**
     * Gives the wheel five visible rows, no wrap-around at either end and an invisible zero-height
     * divider, so the first and last list entries are hard stops.
     */
    private fun initWheel(wheelView: WheelView) {
        wheelView.setNormalTextColor(Color.parseColor("#C8C8C8"))
        wheelView.setSelectedTextColor(Color.parseColor("#0A214A"))
        wheelView.visibleItems = 5
        wheelView.isCyclic = false // 禁用循环滚动
        wheelView.setDividerColor(Color.TRANSPARENT)
        wheelView.setDividerHeight(0)
        wheelView.isCurved = true
        wheelView.lineSpacing = 40f
    }

    /**
     * 点击确定的监听
     */
    interface OnConfirmClickListener {
        /**
         * Receives the dialog and the start and end yyyy-MM-dd strings, only after both parse and
         * pass the span check for the builder's type.
         */
        fun onClick(dialog: Dialog,startData: String,endData: String)
    }
    interface OnCancelClickListener {
        fun onClick(dialog: Dialog)
    }
    interface OnTimeTypeClickListener {
        fun onClick(dialog: Dialog,isStartTime:Boolean)
    }

    /**
     * Collects settings through chained setters and also keeps the picking state (date parts,
     * isStart and the three lists) for the dialog it creates, because the wheel listeners write
     * back into these fields.
     */
    class Builder(val context: Context) {
        var onConfirmClickListener: OnConfirmClickListener? = null
        var onCancelClickListener: OnCancelClickListener? = null
        var onTimeTypeClickListener: OnTimeTypeClickListener? = null
        var list:List<String>?=null
        var startData:String?=null
        var endData:String?=null

        var startPosition:Int?=null
        var endPosition:Int?=null

        /**
         * Date parts now shown on the wheels, with month 1-based; each wheel listener and
         * switchTitle overwrite them, and setWheelText formats them.
         */
        var year:Int?=null
        var month:Int?=null
        var day:Int?=null

        /**
         * Backing lists for the wheels, cleared and refilled in place; listener positions index
         * into them, so each list must match what its wheel was last given.
         */
        var yearList =  mutableListOf<Int>()
        var monthList = mutableListOf<Int>()
        var dayList = mutableListOf<Int>()


        /**
         * Range rule code read in create: 1 and 4 show the hint text, and 1, 3 and 4 each set a
         * maximum span checked on confirm; any other value skips the check.
         */
        var type = 0

        /**
         * Holds the moment create ran and bounds the year and month lists; assigned only when both
         * dates are set.
         */
        lateinit var calendar: Calendar

        /**
         * True while the start tab is active; decides which side setWheelText updates.
         */
        var isStart = true

        fun setOnConfirmClickListener(onConfirmClickListener: OnConfirmClickListener): Builder {
            this.onConfirmClickListener = onConfirmClickListener
            return this
        }

        fun setOnCancelClickListener(onCancelClickListener: OnCancelClickListener): Builder {
            this.onCancelClickListener = onCancelClickListener
            return this
        }

        fun setOnTimeTypeClickListener(onTimeTypeClickListener: OnTimeTypeClickListener): Builder {
            this.onTimeTypeClickListener = onTimeTypeClickListener
            return this
        }

        fun setDataList(list: List<String>):Builder{
            this.list=list
            return this
        }

        /**
         * Both strings are expected in yyyy-MM-dd, the only pattern any parse in the builder uses.
         */
        fun setRangData(startData:String,endData:String,type:Int):Builder{
            this.startData=startData
            this.endData=endData
            this.type=type
            return this
        }

        fun setStartPosition(startPosition:Int):Builder{
            this.startPosition=startPosition
            return this
        }

        fun setEndPosition(endPosition:Int):Builder{
            this.endPosition=endPosition
            return this
        }

        /**
         * Settings must be applied before this call, since the type, the dates and the presence of
         * listeners are read here once.
         */
        fun create(): TimeSelectorDialog {
            val dialog = TimeSelectorDialog(context, R.style.dialog_style_Bottom)
            val window = dialog.window
            window?.setGravity(Gravity.BOTTOM)
            window?.setWindowAnimations(R.style.dialog_anim)  //添加动画
            //设置窗口宽度为充满全屏
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            DialogUtil.hideNavigationBar(window)

            if (type==1||type==4){
                // Type 4 replaces the hint with its 365-day message, while type 1 keeps the text
                // from the layout.
                dialog.errorText!!.visibility=View.VISIBLE
                if (type==4){
                    dialog.errorText!!.text="最长可选择365天内的时间范围"
                }
            }else{
                dialog.errorText!!.visibility= View.GONE
            }

            //默认选择开始日期
            dialog.tvStartTime?.setTextColor(context.resources.getColor(R.color.text_498AFE))
            dialog.vStartTime?.setBackgroundResource(R.drawable.shape_498afe_2dp)
            dialog.tvEndTime?.setTextColor(context.resources.getColor(R.color.text_656E7D))
            dialog.vEndTime?.setBackgroundResource(R.drawable.shape_656e7d_2dp)

            // The click handler is attached only if a confirm listener was set by now, but the
            // listener itself is looked up again on each click.
            if (onConfirmClickListener != null) {
                dialog.tvConfirm?.setOnClickListener {
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    var start: Date?
                    var end: Date?
                    var dateDifference: Long
                    try {
                        start = simpleDateFormat.parse(startData!!)!!
                        end = simpleDateFormat.parse(endData!!)!!
                        // Whole days apart, truncated: absolute milliseconds divided by
                        // 86,400,000, so 31 days and a few hours counts as 31. With a 31-day gap,
                        // type 1 passes (rejects only above 31) while type 3 rejects it (31 or
                        // more).
                        dateDifference = Math.abs(end.time - start.time) / (1000 * 60 * 60 * 24)

                        when (type) {
                            1 -> if (dateDifference>31){
                                ToastUtil.showToast(
                                    context,
                                    "自定义时间间隔不能超过31天"
                                )
                                return@setOnClickListener
                            }
                            3 -> if (dateDifference>=31){
                                ToastUtil.showToast(
                                    context,
                                    "自定义时间间隔不能超过30天"
                                )
                                return@setOnClickListener
                            }
                            4 -> if (dateDifference>365){
                                ToastUtil.showToast(
                                    context,
                                    "自定义时间间隔不能超过365天"
                                )
                                return@setOnClickListener
                            }
                        }
                    } catch (e: ParseException) {
                        // A string that does not parse calls no listener and leaves the dialog
                        // open; the trace is printed and the click is ignored.
                        e.printStackTrace()
                        return@setOnClickListener
                    }
                    // startData and endData hold whatever setWheelText last wrote, not only the
                    // values passed to setRangData.
                    onConfirmClickListener?.onClick(dialog, startData!!, endData!!)
                }
            }

            if (onCancelClickListener != null) {
                dialog.tvCancel?.setOnClickListener {
                    onCancelClickListener?.onClick(dialog)
                }
            }

            // initData reads the calendar field, so it has to be assigned first; without both
            // dates the wheels receive no data.
            if (startData!=null&&endData!=null){
                calendar = Calendar.getInstance()
                initData(dialog,startData!!)
                dialog.tvStartTime?.text=startData
                dialog.tvEndTime?.text=endData
            }

            // The tab flips isStart before moving the wheels, so later wheel selections update
            // this side's text and string.
            dialog.llStartTime?.setOnClickListener {
                dialog.tvStartTime?.setTextColor(context.resources.getColor(R.color.text_498AFE))
                dialog.vStartTime?.setBackgroundResource(R.drawable.shape_498afe_2dp)
                dialog.tvEndTime?.setTextColor(context.resources.getColor(R.color.text_656E7D))
                dialog.vEndTime?.setBackgroundResource(R.drawable.shape_656e7d_2dp)
                isStart = true
                switchTitle(startData!!,dialog)
            }
            dialog.llEndTime?.setOnClickListener {
                dialog.tvEndTime?.setTextColor(context.resources.getColor(R.color.text_498AFE))
                dialog.vEndTime?.setBackgroundResource(R.drawable.shape_498afe_2dp)
                dialog.tvStartTime?.setTextColor(context.resources.getColor(R.color.text_656E7D))
                dialog.vStartTime?.setBackgroundResource(R.drawable.shape_656e7d_2dp)
                isStart=false
                switchTitle(endData!!,dialog)
            }

            return dialog
        }

        /**
         * Fills the year wheel from 1900 to the current year and reads the start date into year,
         * month and day. It then attaches listeners in which each level rebuilds the levels below
         * it: year rebuilds months and days, month rebuilds days, and day only updates the text.
         */
        private fun initData(dialog: TimeSelectorDialog,startTime:String) {
            yearList.clear()
            var maxYear = calendar.get(Calendar.YEAR)
            for (year in 1900..maxYear) {
                yearList.add(year)
            }

            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val calendar = Calendar.getInstance()
            calendar.time = dateFormat.parse(startTime)!!

            // 提取年、月、日
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH) + 1 // Calendar.MONTH的值从0开始，所以需要加1
            day = calendar.get(Calendar.DAY_OF_MONTH)

            dialog.wvYear.setData(yearList)

            dialog.wvYear.setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(
                    wheelView: WheelView,
                    adapter: ArrayWheelAdapter<*>,
                    position: Int
                ) {
                    year = yearList[position]
                    LogUtils.e("year", year.toString())

                    monthList.clear()
                    // 当前年份只列出到当前月份
                    var currentMonth = this@Builder.calendar.get(Calendar.MONTH) + 1
                    if (year != null && year == this@Builder.calendar.get(Calendar.YEAR)) {
                        for (month in 1..currentMonth) {
                            monthList.add(month)
                        }
                    } else {
                        for (month in 1..12) {
                            monthList.add(month)
                        }
                    }
                    dialog.wvMonth.setData(monthList)
                    // The previous month is kept if it is still listed; otherwise setData falls
                    // back to the last month in the list.
                    setData(dialog.wvMonth,month!!,monthList,false)

                    dayList.clear()
                    // Days are built from what the wheels now show, after the month wheel was
                    // repositioned above.
                    val currentYear:Int = dialog.wvYear.selectedItem as Int
                    val currentMonth1:Int = dialog.wvMonth.selectedItem as Int
                    dayList.addAll(getDaysInMonth(currentYear, currentMonth1))
                    dialog.wvDay.setData(dayList)
                    setData(dialog.wvDay,day!!,dayList,false)

                    setWheelText(dialog)
                }
            })

            dialog.wvMonth.setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(
                    wheelView: WheelView,
                    adapter: ArrayWheelAdapter<*>,
                    position: Int
                ) {
                    // Only the day list depends on the month; the kept day is clamped by setData
                    // when the new month has fewer days.
                    month = monthList[position]
                    LogUtils.e("month", month.toString())

                    dayList.clear()
                    val currentYear:Int = dialog.wvYear.selectedItem as Int
                    val currentMonth1:Int = dialog.wvMonth.selectedItem as Int
                    dayList.addAll(getDaysInMonth(currentYear, currentMonth1))
                    dialog.wvDay.setData(dayList)
                    setData(dialog.wvDay,day!!,dayList,false)

                    setWheelText(dialog)
                }
            })

            dialog.wvDay.setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(
                    wheelView: WheelView,
                    adapter: ArrayWheelAdapter<*>,
                    position: Int
                ) {
                    day = dayList[position]
                    LogUtils.e("day", day.toString())

                    setWheelText(dialog)
                }
            })
            // Selected once the listeners are attached, so the year listener builds the month and
            // day lists.
            setData(dialog.wvYear,year!!,yearList,true)
        }

        /**
         * Reloads year, month and day from the given side's string and positions the wheels on it,
         * using the month and day lists as they currently stand.
         */
        private fun switchTitle(startTime: String,dialog: TimeSelectorDialog) {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val calendar = Calendar.getInstance()
            calendar.time = dateFormat.parse(startTime)!!

            // 提取年、月、日
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH) + 1 // Calendar.MONTH的值从0开始，所以需要加1
            day = calendar.get(Calendar.DAY_OF_MONTH)

            setData(dialog.wvYear,year!!,yearList,true)
            setData(dialog.wvMonth,month!!,monthList,false)
            setData(dialog.wvDay,day!!,dayList,false)
        }

        /**
         * Selects realData in the wheel by value. For years it searches the whole list, and if no
         * entry matches no position is set. Otherwise a value below the list size is searched and
         * anything else selects the last entry. Example: day 31 with a 30-entry list selects index
         * 29, day 30; month 8 with months 1..5 selects month 5.
         */
        private fun setData(
            wheelView: WheelView,
            realData: Int,
            dataList: List<Int>,
            isYear: Boolean
        ) {
            if (isYear||realData<dataList.size){//定位选中的条目 , 否则滚动到最后一条
                for (i in dataList.indices) {
                    if (realData == dataList[i]) {
                        wheelView.setSelectedPosition(i)
                        break
                    }
                }
            }else{
                wheelView.setSelectedPosition(dataList.size-1)
            }
            LogUtils.e("setData", year.toString()+" --- "+month.toString()+" --- "+day.toString())
        }

        /**
         * Formats the Builder's date parts as yyyy-MM-dd; Calendar takes a 0-based month, hence
         * month-1, so month 3 day 7 prints as ending -03-07. The result updates both the tab text
         * and the string that the confirm check reads.
         */
        private fun setWheelText(dialog: TimeSelectorDialog) {
            val calendar = Calendar.getInstance()
            calendar.set(year!!, month!!-1, day!!)

            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val formattedDate = dateFormat.format(calendar.time)
            LogUtils.e("setWheelText", year.toString()+" --- "+month.toString()+" --- "+day.toString())
            if (isStart){
                dialog.tvStartTime!!.text=formattedDate
                startData=formattedDate
            }else{
                dialog.tvEndTime!!.text=formattedDate
                endData=formattedDate
            }
        }

        /**
         * Returns the day numbers for a month using the Gregorian leap rule, so February has 29
         * days in 2000 and 28 in 1900. For the current month, and for any later one, the list
         * stops at today's day of month, e.g. 1..15 on the 15th.
         */
        private fun getDaysInMonth(year: Int, month: Int): List<Int> {
            val today = LocalDate.now()
            val todayYearMonth = YearMonth.now()
            val givenYearMonth = YearMonth.of(year, month)

            val isFutureOrCurrent = (givenYearMonth.isAfter(todayYearMonth) || givenYearMonth == todayYearMonth)
            val isLeapYear = year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)
            val maxDays = when (month) {
                2 -> if (isLeapYear) 29 else 28
                4, 6, 9, 11 -> 30
                else -> 31
            }
            return if (isFutureOrCurrent) {
                (1..minOf(today.dayOfMonth, maxDays)).toList()
            } else {
                (1..maxDays).toList()
            }
        }
    }
}
