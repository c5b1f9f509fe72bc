/*
 * Shows a bottom dialog with year and month wheels, starting at the "yyyy-MM" value in time, and
 * returns the first and last moment of the chosen month to confirm as "yyyy-MM-dd HH:mm:ss"
 * strings. The wheel listeners write the chosen values into the year and month fields, and the
 * confirm button reads them. Picking a year rebuilds the month wheel, which for the current year
 * stops at the current month. The listeners must be attached before the first year selection, so
 * that selection also fills the month wheel.
 */
package com.lordalor.beirongassistant.bui.s.dialog

import android.graphics.Color
import android.view.LayoutInflater
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogTimePickBinding
import com.lordalor.beirongassistant.utils.Click
import com.zyyoona7.wheel.WheelView
import com.zyyoona7.wheel.adapter.ArrayWheelAdapter
import com.zyyoona7.wheel.listener.OnItemSelectedListener
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Calendar

class TimePickDialog(var time: String, val confirm: (startData: String, endData: String) -> Unit) :
    BaseDialog<DialogTimePickBinding>() {
    /**
     * Holds the current moment and bounds which years and months can be picked.
     */
    lateinit var calendar: Calendar
    /**
     * year and month hold the current selection, with month 1-based.
     */
    var year = 0
    var month = 0

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogTimePickBinding {
        return DialogTimePickBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        setDialogBottom()

        initWheel(binding.wvYear)
        initWheel(binding.wvMonth)

        calendar = Calendar.getInstance()
        val yearList = arrayListOf<Int>()
        val monList = arrayListOf<Int>()

        yearList.clear()
        //添加 年
        for (i in 2000..calendar.get(Calendar.YEAR)) {
            yearList.add(i)
        }

        val simpleDateFormat = SimpleDateFormat("yyyy-MM")
        val calendar1 = Calendar.getInstance()
        // time must parse as yyyy-MM, otherwise parse throws and the dialog cannot build.
        calendar1.time = simpleDateFormat.parse(time)!!
        year = calendar1.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March gives 2 and is stored as 3.
        month = calendar1.get(Calendar.MONTH) + 1
        binding.wvYear.setData(yearList)

        binding.wvYear.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int) {
                year = yearList[position]
                monList.clear()
                //添加 月
                if (year == calendar.get(Calendar.YEAR)) {
                    for (i in 1..(calendar.get(Calendar.MONTH) + 1)) {
                        monList.add(i)
                    }
                } else {
                    for (i in 1..12) {
                        monList.add(i)
                    }
                }
                binding.wvMonth.setData(monList)
                // The earlier month is kept where it still fits. For example, month 12 against the
                // list 1..5 selects the last entry, 5.
                setData(binding.wvMonth, month, monList)
            }
        })

        binding.wvMonth.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int) {
                month = monList[position]
            }
        })
        // Selected once the listeners are attached, so the year listener fills the month wheel.
        setData(binding.wvYear, year, yearList, true)
    }

    /**
     * 获取指定年月第一天开始和最后一天结束的时间字符串
     */
    fun getFirstAndLastDayOfMonth(year: Int, month: Int): Pair<String, String> {
        // YearMonth.of throws for a month outside 1..12.
        val yearMonth = YearMonth.of(year, month)
        val startOfMonth =
            LocalDateTime.of(yearMonth.atDay(1), LocalTime.MIN)
        val endOfMonth =
            LocalDateTime.of(yearMonth.atEndOfMonth(), LocalTime.MAX)
        val pattern = "yyyy-MM-dd HH:mm:ss"
        val formatter = DateTimeFormatter.ofPattern(pattern)
        return startOfMonth.format(formatter) to endOfMonth.format(
            formatter
        )

    }

    private fun setData(view: WheelView, data: Int, dataList: List<Int>, isYear: Boolean = false) {
        // Years are always searched by value, and nothing is selected if the year is absent. A
        // month is searched only while it is below the list size. Otherwise the last position is
        // chosen, which for the 1..n lists built above is the same month or the nearest one.
        if (isYear || data < dataList.size) {
            for (i in dataList.indices) {
                if (data == dataList[i]) {
                    view.setSelectedPosition(i)
                    break
                }
            }
        } else {
            view.setSelectedPosition(dataList.size - 1)
        }
        LogUtils.e("setData", "$year --- $month ")
    }

    override fun clickListener() {
        Click.viewClick(binding.tvCancel).subscribe {
            dismiss()
        }
        Click.viewClick(binding.tvConfirm).subscribe {
            LogUtils.e("setData", "$year --- $month ")
            // The fields hold whatever the wheel listeners last stored.
            val startAndEndDay = getFirstAndLastDayOfMonth(year, month)
            confirm(startAndEndDay.first, startAndEndDay.second)
            dismiss()
        }
    }

    /**
     * Applies the same look to both wheels: five visible items, no wrap-around, a curved face and
     * no divider.
     */
    private fun initWheel(view: WheelView) {
        view.apply {
            setNormalTextColor(Color.parseColor("#C8C8C8"))
            setSelectedTextColor(Color.parseColor("#0A214A"))
            setVisibleItems(5)
            setTextSize(SizeUtils.sp2px(18f))
            isCyclic = false
            setDividerColor(Color.TRANSPARENT)
            setDividerHeight(0)
            isCurved = true
            setLineSpacing(40f)
        }
    }

}
