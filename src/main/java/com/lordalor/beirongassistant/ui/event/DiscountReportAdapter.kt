/*
 * Binds flash-sale items into list rows that show the limited quantity, the name, the original
 * price with a strike-through, an action button and a remaining-stock bar. The caller sets session
 * and duration on the adapter before binding. getSessionsType uses them to build today's session
 * window and compares it with the server time stored under "currentTime", giving ended, not
 * started or running. getEventType combines that phase with the item's own and userClick flags to
 * choose the button state. Only before the start does it consult isReminder, which searches the
 * device calendar for a matching event.
 */
package com.lordalor.beirongassistant.ui.event

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.databinding.ItemDiscountReportBinding
import com.lordalor.beirongassistant.utils.DateUtil
import com.lordalor.beirongassistant.utils.DensityUtil
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.calendarreminder.CalendarReminderUtils
import com.lordalor.beirongassistant.utils.permission.AppPermissionHelper
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar

class DiscountReportAdapter : BaseQuickAdapter<EventModel.HuoDongMiaoShaVo, DiscountReportAdapter.VH>()
{
    /**
     * Hour and minute of today's session start. When it is null, both fall back to 0, so the
     * window starts at midnight.
     */
    var session: EventModel.MsBeginTime? = null //场次的开始时间
    /**
     * Length of the session in minutes, added to the start time to get the end. With 0 the window
     * is empty, so the running phase can never be chosen.
     */
    var duration: Int = 0 // 持续的时间


    /**
     * The binding is inflated against the parent with attachToParent false, because RecyclerView
     * attaches the row itself.
     */
    class VH(parent: ViewGroup, val binding: ItemDiscountReportBinding = ItemDiscountReportBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
    /**
     * Sets the texts, then the button label and background from getEventType, then the stock bar
     * from getSessionsType. A null item throws at the first line. The quantity text in tvNumber is
     * replaced by a percentage in the ended and running phases.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: EventModel.HuoDongMiaoShaVo?) {
        holder.binding.tvNumber.text="限量${item!!.showNum}份"
        holder.binding.tvName.text=item.templateName
        // The next statement ORs strike-through into the existing paint flags, so any flags
        // already set are kept.
        holder.binding.tvOriginalPrice.text="¥"+item.salePrice
        /*-------实现贯穿C位(删除线)-------*/
        holder.binding.tvOriginalPrice.paintFlags = holder.binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        
        // getEventType runs here and again in the when below, so the stored time and possibly the
        // calendar are read twice per bind.
        LogUtils.e("bmbmbm","getEventType"+getEventType(item.own,item.userClick))
        /*进度条 and  活动进度*/
        when (getEventType(item.own,item.userClick)){
            0->{ //0提醒我  1 已设置 2 已抢完  3 马上抢 4已抢到
                holder.binding.tvNext.text="提醒我"
                holder.binding.tvNext.setBackgroundResource(R.mipmap.back_event_button)
            }
            1->{
                holder.binding.tvNext.text="已设置"
                holder.binding.tvNext.setBackgroundResource(R.mipmap.back_event_remind_set)
            }
            2->{
                holder.binding.tvNext.text="已抢完"
                holder.binding.tvNext.setBackgroundResource(R.mipmap.back_event_remind_set)
            }
            3->{
                holder.binding.tvNext.text="马上抢"
                holder.binding.tvNext.setBackgroundResource(R.mipmap.back_event_button)
            }
            4->{
                holder.binding.tvNext.text="已抢到"
                holder.binding.tvNext.setBackgroundResource(R.mipmap.back_event_button)

            }
        }
         /*进度条内容*/
        when(getSessionsType()){
            // Ended phase: the bar is shown at 151dp, with max 10 and progress 0, and the text
            // reads 0% remaining.
            0 -> {
                val layoutParams: ViewGroup.LayoutParams =
                    holder.binding.vNumber.getLayoutParams()
                layoutParams.width = DensityUtil.dip2px(context,	151F)
                holder.binding.vNumber.setLayoutParams(layoutParams)
                holder.binding.rlNumber.isVisible=true
                holder.binding.vNumber.max =  10
                holder.binding.vNumber.setProgress(0)
                holder.binding.tvNumber.text = "剩余0%"
            }
            // Not started: the whole bar container is hidden.
            1 -> {
                holder.binding.rlNumber.isVisible = false
            }
            2 -> {
                holder.binding.rlNumber.isVisible = true
                 //进度条里面的数字
                var layoutParams: ViewGroup.LayoutParams =
                    holder.binding.vNumber.getLayoutParams()
                layoutParams.width = DensityUtil.dip2px(context,	151F)
                holder.binding.vNumber.setLayoutParams(layoutParams)
                // Example: totalNum 200 and stockNum 37 give 18.5, which is rounded down to
                // "剩余18%". When either value is 0, the else branch shows an empty bar.
                val totalNum = item.totalNum
                val stockNum = item.stockNum
                holder.binding.vNumber.max = totalNum
                holder.binding.vNumber.progress = stockNum
                if (totalNum > 0 && stockNum > 0) { //进度条中间的文字显示
                    val result: Double = stockNum * 100.0 / totalNum
                    //剩余%
                    try {
                        holder.binding.tvNumber.text =
                            "剩余" + BigDecimal(result).setScale(0, RoundingMode.DOWN)+"%"
                    } catch (e:Exception) {
                        LogUtils.a("--------" + e)
                    }
                }else{
                    holder.binding.rlNumber.isVisible=true
                    /*进度条*/
                    var layoutParams: ViewGroup.LayoutParams =
                        holder.binding.vNumber.getLayoutParams()
                    layoutParams.width = DensityUtil.dip2px(context,	151F)
                    holder.binding.vNumber.setLayoutParams(layoutParams)
                    holder.binding.vNumber.max =  10
                    holder.binding.vNumber.setProgress(0)
                    holder.binding.tvNumber.text = "剩余0%"
                }
                // This reads back the label set by the first when, so it matches only while both
                // use the exact same string. A sold-out row always shows an empty bar.
                if (holder.binding.tvNext.text.toString() == "已抢完") {
                    var layoutParams: ViewGroup.LayoutParams =
                        holder.binding.vNumber.getLayoutParams()
                    layoutParams.width = DensityUtil.dip2px(context,	151F)
                    holder.binding.vNumber.setLayoutParams(layoutParams)
                    holder.binding.rlNumber.isVisible=true
                    holder.binding.vNumber.max =  10
                    holder.binding.vNumber.setProgress(0)
                    holder.binding.tvNumber.text="剩余0%"
                }
                // Already-owned rows repeat the stock calculation, so their bar shows the real
                // remaining share.
                if (holder.binding.tvNext.text.toString() == "已抢到") {
                    var layoutParams: ViewGroup.LayoutParams =
                        holder.binding.vNumber.getLayoutParams()
                    layoutParams.width = DensityUtil.dip2px(context,	151F)
                    holder.binding.vNumber.setLayoutParams(layoutParams)
                    holder.binding.rlNumber.isVisible = true
                    if (totalNum > 0 && stockNum > 0) { //进度条中间的文字显示
                        //剩余%
                        try {
                            holder.binding.vNumber.max =  totalNum
                            holder.binding.vNumber.progress =  stockNum
                            val result: Double = stockNum * 100.0 / totalNum
                            holder.binding.tvNumber.text=
                                "剩余" + BigDecimal(result).setScale(0, RoundingMode.DOWN)+"%"
                        } catch (e:Exception) {
                            LogUtils.a("--------" + e)
                        }
                    }else{
                        holder.binding.vNumber.max =  10
                        holder.binding.vNumber.setProgress(0)
                        holder.binding.tvNumber.text = "剩余0%"
                    }
                }

            }
        }

    }



    /**
     * Traces: in the running phase, a row that is not owned gives 2 when userClick is true and 3
     * when it is false. An owned row gives 4 in the ended or running phase. Before the start, the
     * result is 1 or 0, depending on isReminder.
     */
    fun getEventType(isOwn: Boolean, isClick: Boolean): Int {
        //当前活动状态
        //0提醒我  1 已设置 2 已抢完  3 马上抢 4已抢到
        var type = 2
        when (getSessionsType()) {
            0 -> {
                if (isOwn) {
                    type = 4
                } else {
                    type = 2
                }
            }
            1 -> {
                if (isReminder()) {
                    type = 1
                } else {
                    type = 0
                }
            }
            2 -> {
                if (isOwn) {
                    type = 4
                } else {
                    if (isClick) {
                        type = 2
                    } else {
                        type = 3
                    }
                }
            }
        }
        return type
    }
    
    /*判断是否提醒我了 */
    private fun isReminder(): Boolean {
            //当前时间
            val nowDate = TimeUtils.getNowDate()
            // Builds today's session start from the device clock. Setting SECOND does not clear
            // the milliseconds, which keep the current value.
            val calendar  = Calendar.getInstance()
            calendar.time = nowDate
            calendar.set(Calendar.HOUR_OF_DAY, session?.hour ?: 0) // 小时设置为场次开始的小时
            calendar.set(Calendar.MINUTE, session?.minutes ?: 0)        // 分钟设置为场次开始的分钟
            calendar.set(Calendar.SECOND, 0) // 秒设置为0
            //拿到开始时间
            val time = calendar.timeInMillis
            // Without calendar permission, this always reports that no reminder is set.
            if(AppPermissionHelper.isCalendarGranted(context)){
                var queryCalendar = CalendarReminderUtils.queryCalendarData(
                    CalendarContract.Events.CONTENT_URI,
                    context)
                LogUtils.a("当前获取到设置日历 "+ Gson().toJson(queryCalendar))
                LogUtils.a("当前获取到设置日历  开始时间$time")
                if(queryCalendar.isNotEmpty()){
                    try {
                        // The first 10 characters of a 13-digit millisecond value are the whole
                        // seconds, so leftover milliseconds are ignored. For example,
                        // 1700000400123 and 1700000400999 both become "1700000400". The first
                        // match returns true.
                        for(i in 0..queryCalendar.size-1){
                            //日历事件的结束时间与场次开始时间的前10位相同即视为已设置提醒
                            if(queryCalendar[i].dtEnd.length>10){
                                val cTime = queryCalendar[i].dtEnd.substring(0,10)
                                val dTime = time.toString().substring(0,10)
                                if (cTime==dTime){
                                    return  true
                                }
                            }

                        }
                    } catch (e:Exception){
                        // An exception in the loop is logged, and the method falls through to
                        // false.
                        LogUtils.a("当前获取到设置日历  错误$e")
                    }
                }
            }

            return false
    }
    
    

    /**
     * Converts epoch milliseconds to the device time zone and formats them to the minute. For
     * example, 0 in a UTC zone gives "1970-01-01 00:00".
     */
    fun formatTimestamp(timestamp: Long): String {
        val instant = Instant.ofEpochMilli(timestamp)
        val localDateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
        return localDateTime.format(formatter)

    }

    //0 已结束   1没有开始  2 正在进行中  是针对进度条的
    fun getSessionsType(): Int { //拿到活动的开始时间 持续的时间
        // The reference time is the stored server string, not the device clock.
        val currentTime = SpUtils.getString(  context,	"currentTime",	"")
        val serverTime = DateUtil.getStringToDate(
            currentTime,
            "yyyy-MM-dd HH:mm:ss")
        val nowDate = TimeUtils.getNowDate()
        // The window is placed on today's date, taken from the device clock, using only the
        // session hour and minute.
        val calendar  =Calendar.getInstance()
        calendar.time = nowDate
        calendar.set(Calendar.HOUR_OF_DAY, this.session?.hour ?: 0)
        calendar.set(Calendar.MINUTE, this.session?.minutes ?: 0)
        calendar.set(Calendar.SECOND, 0) // 秒设置为0
        //拿到开始时间
        val time = calendar.timeInMillis
        // The end is copied from the start and shifted by duration. Example: a 20:00 start with
        // duration 30 gives 20:00 to 20:30. A server time of 20:10 returns 2, and 19:59 returns 1.
        val calendarEnd =Calendar.getInstance()
        calendarEnd.time = calendar.time
        calendarEnd.add(Calendar.MINUTE, duration)
        //拿到结束时间
        val endTime = calendarEnd.timeInMillis
        /*根据当前 开始 结束 时间 判断当前的  场次*/
        if (serverTime < time) {  //没有开始
            return 1
        } else if (serverTime > endTime) {// 过期
            return 0
        } else if (serverTime >= time && serverTime < endTime) { //正在进行
            return 2
        }
        // This is reached when the server time equals endTime exactly, for example 20:30 in the
        // example above, and that case counts as ended.
        return 0
    }


}
