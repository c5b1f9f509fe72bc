/*
 * Shows a row of session start times, each labelled ended, upcoming or in progress.
 * onBindViewHolder sizes each cell from externalViewWidth and the item count, formats the time,
 * and asks getSessionsType to place the session against the stored "currentTime" using duration
 * minutes. Callers set duration, delayTime, selectIndex and the width before binding, since each
 * bind reads them as they stand.
 */
package com.lordalor.beirongassistant.ui.event

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.databinding.ItemDiscountSessionsBinding
import com.lordalor.beirongassistant.utils.DateUtil
import com.lordalor.beirongassistant.utils.SpUtils

import java.util.Calendar

class SessionsAdapter : BaseQuickAdapter<EventModel.MsBeginTime, SessionsAdapter.VH>() {

    /**
     * Inflates the row from the parent's context without attaching it, leaving the RecyclerView to
     * add it.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemDiscountSessionsBinding = ItemDiscountSessionsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    var duration: Int = 0
    /**
     * Position drawn in the highlight colour; -1 matches no position, so every row stays white.
     */
    var selectIndex: Int = -1

    var externalViewWidth: Int = 0  // 携带的宽度数值

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    fun setViewWidth(width: Int) {
        externalViewWidth = width
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: EventModel.MsBeginTime?) {

        // Width per cell: one item fills the parent, two split externalViewWidth in half, and
        // three or more each get a third, e.g. 900 px gives 300 px.
        when(itemCount){
            1 ->{
                holder.binding.layout_2.layoutParams = holder.binding.layout_2.layoutParams.apply {
                    this.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            2 ->{
                holder.binding.layout_2.layoutParams.width = externalViewWidth / 2
            }
            3 ->{
                holder.binding.layout_2.layoutParams.width = externalViewWidth / 3
            }
            else -> {
                holder.binding.layout_2.layoutParams.width = externalViewWidth / 3
            }
        }
        // The divider is hidden only after the last item; setting it back elsewhere keeps recycled
        // rows right.
        if (position == itemCount - 1) holder.binding.vLine.visibility = View.GONE
        else holder.binding.vLine.visibility = View.VISIBLE
        // item must be non-null; hour 9 and minutes 5 show as "09:05".
        val hour = setStandTime(item!!.hour.toString())
        val minute = setStandTime(item.minutes.toString())
        holder.binding.tvTime.text = "$hour:$minute"
        when (getSessionsType(item.hour, item.minutes, duration)) {
            0 -> {
                holder.binding.tvStatus.text = "已结束"
            }

            1 -> {
                holder.binding.tvStatus.text = "即将开始"
            }

            2 -> {
                holder.binding.tvStatus.text = "抢购中"
                // For a running session the start time is replaced by a countdown built from
                // delayTime, each part padded to two digits.
                val hours = setStandTime(DateUtil.DateCount(delayTime, DateUtil.HOUR).toString())
                val minutes = setStandTime(DateUtil.DateCount(delayTime, DateUtil.MIN).toString())
                val seconds = setStandTime(DateUtil.DateCount(delayTime, DateUtil.SECOND).toString())
                holder.binding.tvTime.text = "$hours:$minutes:$seconds"
            }
        }
        if (selectIndex == position) {
            holder.binding.tvTime.setTextColor(context.getColor(R.color.text_FFE314))
            holder.binding.tvStatus.setTextColor(context.getColor(R.color.text_FFE314))
        } else {
            holder.binding.tvTime.setTextColor(context.getColor(R.color.white))
            holder.binding.tvStatus.setTextColor(context.getColor(R.color.white))
        }
    }

    /**
     * 0-已结束 1-即将开始 2-进行中
     */
    fun getSessionsType(hour: Int, minute: Int, duration: Int): Int {
        // now comes from the stored "currentTime" string, while the session's date comes from the
        // device clock via TimeUtils.getNowDate.
        val now = DateUtil.getStringToDate(SpUtils.getString(context, "currentTime", ""), "yyyy-MM-dd HH:mm:ss")
        val startTime = TimeUtils.getNowDate()
        val startCal = Calendar.getInstance()
        startCal.time = startTime
        startCal.set(Calendar.HOUR_OF_DAY, hour)
        startCal.set(Calendar.MINUTE, minute)
        startCal.set(Calendar.SECOND, 0)

        val endCal = Calendar.getInstance()
        endCal.time = startCal.time
        endCal.add(Calendar.MINUTE, duration)

        // Example: 10:00 with duration 60 and now 10:30 gives 2; exactly 11:00 passes no test but
        // the last and gives 0.
        return if (now < startCal.timeInMillis) 1
        else if (now > endCal.timeInMillis) 0
        else if (now >= startCal.timeInMillis && now < endCal.timeInMillis) 2
        else 0
    }

    /**
     * Pads a one-character number with a leading zero: "7" becomes "07", "12" is unchanged.
     */
    private fun setStandTime(startTimes: String): String {
        return if (startTimes.length == 1) {
            "0$startTimes"
        } else {
            startTimes
        }
    }

    /**
     * Read only when a session is in progress, as the source of the countdown.
     */
    var delayTime: Long = 0
}
