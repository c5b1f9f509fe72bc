/*
 * Binds each flash-sale entry into a row with a horizontal strip of time sessions and a two-column
 * product grid. On bind, onBindViewHolder gives each session a status (0 ended, 1 upcoming, 2
 * running) by comparing a stored time string with the session window. It then selects one session,
 * and setReport sets a button state on the entry's products for that status and rebuilds the grid.
 * Clicking a session reselects it and runs setReport again. Product buttons record a trace through
 * the attached listener, open the report query screen, or call remind, which shows an explanation,
 * asks for calendar permission and then writes the reminder event.
 */
package com.lordalor.beirongassistant.ui.event

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.permissions.OnPermissionCallback
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.databinding.ItemEventDiscountBinding
import com.lordalor.beirongassistant.ui.reportquery.ReportQueryActivity
import com.lordalor.beirongassistant.utils.DateUtil
import com.lordalor.beirongassistant.utils.DensityUtil
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.ToastUtil
import com.lordalor.beirongassistant.utils.calendarreminder.PhoneCalendarUtils
import com.lordalor.beirongassistant.utils.cmaerandgallery.ExplainDialog
import com.lordalor.beirongassistant.utils.permission.AppPermissionHelper
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

class DiscountAdapter :
    BaseQuickAdapter<EventModel.MsDetail, DiscountAdapter.VH>() {

    /**
     * Reassigned on every bind, so it holds the adapter of the most recently bound row.
     */
    private lateinit var sessionsAdapter: SessionsAdapter //场次适配器
    private lateinit var discountReportAdapter: DiscountReportAdapter //活动适配器
    /**
     * Stays null until setOnDiscountAdapterClickListener is called; every use checks for null
     * first, so clicks without a listener skip only the callbacks.
     */
    private var onDiscountAdapterClickListener: OnDiscountAdapterClickListener? = null
    private val sessionList = mutableListOf<EventModel.MsBeginTime>()
    private val discountReportList = mutableListOf<EventModel.HuoDongMiaoShaVo>()
    private var first = true

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated against the parent for layout params but not attached to it;
     * RecyclerView attaches the root itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemEventDiscountBinding = ItemEventDiscountBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Preconditions: item must be non-null because of the !! operator, and msBeginTimeList must
     * not be empty, because last() throws on an empty list.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: EventModel.MsDetail?) {
        /**
         * This is a new list, but its elements are the item's own session objects, so the status
         * and selection flags written below persist on the model between binds.
         */
        val sessionList = mutableListOf<EventModel.MsBeginTime>()
        sessionList.addAll(item!!.msBeginTimeList)
        //计算各场次状态
        sessionList.forEach {
            it.type = getSessionsType(it.hour,it.minutes, item.duration)
            // Clears any selection left by an earlier bind or click before a default is chosen, so
            // that only one session ends up selected.
            it.isSelect = false
        }
        sessionList.last().isLast = true
        //设置默认选择
        for (i in 0..<sessionList.size) {
            if (sessionList[i].type == 2) {
                sessionList[i].isSelect = true
                //调用选择场次后的方法 加载活动数据
                setReport(sessionList[i],holder, item)
                break
            } else if (sessionList[i].type == 1 ) {
                sessionList[i].isSelect = true
                //调用选择场次后的方法 加载活动数据
                setReport(sessionList[i],holder, item)
                break
            }
            else if (sessionList[i] == sessionList[sessionList.size - 1]) {
                sessionList[i].isSelect = true
                //调用选择场次后的方法 加载活动数据
                setReport(sessionList[i] ,holder, item)
            }
        }
        /**
         * A fresh sessions adapter per bind; its click listener closes over this bind's list,
         * holder and item.
         */
        sessionsAdapter = SessionsAdapter()
        sessionsAdapter.submitList(sessionList)
        sessionsAdapter.duration = item.duration
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        holder.binding.rvSessions.layoutManager = layoutManager
        holder.binding.rvSessions.adapter = sessionsAdapter
        /**
         * Marks only the clicked index as selected, refreshes the strip, and rebuilds the product
         * grid for that session. The product list is shared by all sessions of the item, so
         * switching sessions overwrites the products' types.
         */
        sessionsAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in sessionList.indices) {
                sessionList[i].isSelect = position == i
            }
            adapter.notifyDataSetChanged()
            //调用选择场次后的方法 加载活动数据
            setReport(sessionList[position],holder, item)
        }
    }

    /**
     * 0已结束 1未开始 2进行中
     */
    private fun getSessionsType(hour: Int, minute: Int,duration: Int): Int {
        // The current time comes from the string stored under "currentTime", but the calendar date
        // used for the session comes from the device clock.
        val systemTime =SpUtils.getString(
            context,
            "currentTime",
         "")
        val currentDate = DateUtil.getStringToDate(systemTime, "yyyy-MM-dd HH:mm:ss") //系统时间 毫秒
        val currentDateWxt = TimeUtils.getNowDate()  //当前时间 Date
        val calendar = Calendar.getInstance()
        calendar.time = currentDateWxt
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        // start is the same object as calendar, not a copy.
        val start = calendar
        val calendar2 = Calendar.getInstance()
        // A second Calendar is used so that adding the duration does not move start.
        calendar2.setTime(start.time)
        calendar2.add(Calendar.MINUTE, duration)
        val end = calendar2
        // The window is half-open. Example: a 10:00 session with duration 60 gives 1 at 09:59, 2
        // at 10:30, and 0 at exactly 11:00, because the equal case fails both the ">" and "<"
        // checks and falls through to the final return.
        if (currentDate < start.timeInMillis) {
            return 1
        } else if (currentDate > end.timeInMillis) {
            return 0
        } else if (currentDate >= start.timeInMillis && currentDate < end.timeInMillis) {
            return 2
        }
        return 0
    }

    /**
     * 设置活动数据
     * 活动状态 0提醒我 1已设置 2已抢完 3马上抢 4已抢到
     */
    private fun setReport(session: EventModel.MsBeginTime,holder: VH, item: EventModel.MsDetail) {
        //从 item.huoDongMiaoShaVoList 加载数据
        when (session.type) {
            // After a session ends, products the user owns show as obtained (4) and all others as
            // sold out (2).
            0 -> {  //已结束
                item.huoDongMiaoShaVoList.forEach {
                    if (it.own) {
                        it.type = 4
                    } else {
                        it.type = 2
                    }
                }
            }
            // Only MILLISECOND is left unset below, so the session start keeps the current
            // millisecond part.
            1 -> {  //未开始
                val currentDateWxt = TimeUtils.getNowDate()  //当前时间 Date
                val calendar = Calendar.getInstance()
                calendar.time = currentDateWxt
                calendar.set(Calendar.HOUR_OF_DAY, session.hour)
                calendar.set(Calendar.MINUTE, session.minutes)
                calendar.set(Calendar.SECOND, 0)
                //判断当前时间 是否有日历事件
                //true存在 false不存在
                val isHav =
                    if (AppPermissionHelper.isCalendarGranted(context)) {
                        // Shows "already set" when any phone calendar event has a dtEnd whose
                        // first 10 characters match the first 10 digits of the session-start
                        // millis. For 13-digit millisecond values, those digits are the epoch
                        // seconds, so the leftover milliseconds are ignored.
                        val list = PhoneCalendarUtils.queryCalendarData(context!!)
                        var isHave = false
                        // Any exception, such as substring on a value shorter than 10 characters,
                        // is swallowed, and isHave keeps what was found before it.
                        try {
                            if (list.isNotEmpty()) {
                                for (i in list.indices) {
                                    if (list[i].getDtEnd()
                                            .substring(0, 10) == calendar.timeInMillis.toString().substring(0, 10)
                                    ) {
                                        isHave = true
                                        break
                                    }
                                }
                            }
                        } catch (e: Exception) {

                        }
                        isHave
                    } else {
                        // Without calendar permission the phone calendar is not read, and every
                        // product gets the "remind me" state (0).
                        false
                    }
                item.huoDongMiaoShaVoList.forEach {
                    if (isHav) {
                        it.type = 1
                    } else {
                        it.type = 0
                    }
                }
            }
            // Own purchase comes first, then stock: a product the user owns shows 4 even if stock
            // is left.
            2 -> {  //活动中
                //判断时间是否过期  被抢完了 当前人是否抢到了
                item.huoDongMiaoShaVoList.forEach {
                    //当前人是否抢到了
                    if (it.own) {
                        it.type = 4
                        //是否被抢完了
                    } else if (it.stockNum > 0) {
                        //还有剩余 可抢
                        it.type = 3
                    } else {
                        //已抢完
                        it.type = 2
                    }
                }
            }
        }
        // A new adapter and list on each call, so child-click listeners from an earlier session
        // selection do not pile up on the grid.
        val discountReportAdapter = DiscountReportAdapter()
        val discountReportList = mutableListOf<EventModel.HuoDongMiaoShaVo>()
        discountReportAdapter.session = session
        // The list is filled after it has been handed over, and the refresh relies on the adapter
        // reading this same list object.
        discountReportAdapter.submitList(discountReportList)
        val layoutManager = GridLayoutManager(context, 2)
        holder.binding.rvEventDiscount.layoutManager = layoutManager
        holder.binding.rvEventDiscount.adapter = discountReportAdapter
        // With an even number of products, all of them go into the grid. With an odd number, the
        // first is shown in the wide top card and the rest fill the grid. Example: 5 products give
        // 1 top card and 4 in the grid; 1 product leaves the grid empty.
        if (item.huoDongMiaoShaVoList.size % 2 == 0) {  //偶数
            holder.binding.rlDiscountReportTop.visibility = View.GONE
            discountReportList.clear()
            discountReportList.addAll(item.huoDongMiaoShaVoList)
            discountReportAdapter.notifyDataSetChanged()
        } else {  //奇数
            //第一个
            if (item.huoDongMiaoShaVoList.drop(1).isNotEmpty()){
                discountReportList.clear()
                discountReportList.addAll(item.huoDongMiaoShaVoList.drop(1))
                discountReportAdapter.notifyDataSetChanged()
            }

            holder.binding.rlDiscountReportTop.visibility = View.VISIBLE
            // Safe to take first() here, because an odd size is at least 1.
            val vo = item.huoDongMiaoShaVoList.first()
            holder.binding.tvName.setText(vo.templateName)
            // For ended and running sessions this label is replaced below by a remaining
            // percentage; only upcoming sessions keep the quantity text.
            holder.binding.tvNumber.setText("限量${vo.showNum}份")
            holder.binding.tvOriginalPrice.setText("¥${vo.salePrice}")
            // Strikes through the original price while keeping the existing paint flags.
            holder.binding.tvOriginalPrice.paintFlags = holder.binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            when (session.type) {
                0 -> {  //已结束
                    val params = holder.binding.vNumber.layoutParams
                    params.width = DensityUtil.dip2px(context, 151f)
                    holder.binding.vNumber.layoutParams = params
                    holder.binding.rlNumber.visibility = View.VISIBLE
                    val max = 10
                    // An ended session always shows an empty bar and "0% left", whatever the
                    // stock.
                    val progress = 0
                    holder.binding.vNumber.max = max
                    holder.binding.vNumber.progress = progress
                    holder.binding.tvNumber.setText("剩余0%")
                }
                1 -> {  //未开始
                    holder.binding.rlNumber.visibility = View.GONE
                }
                2 -> {  //活动中
                    holder.binding.rlNumber.visibility = View.VISIBLE
                    val params = holder.binding.vNumber.layoutParams
                    params.width = DensityUtil.dip2px(context, 151f)
                    holder.binding.vNumber.layoutParams = params
                    // The bar maps stock left against total quantity, so a full bar means nothing
                    // has been sold yet.
                    val max = vo.totalNum
                    val progress = vo.stockNum
                    holder.binding.vNumber.max = max
                    holder.binding.vNumber.progress = progress
                    if (max > 0) {
                        LogUtils.a("-------------" + progress * 100 / max)
                        try {
                            // Integer division truncates before the BigDecimal is built. Example:
                            // stock 7 of total 30 gives 700 / 30 = 23, shown as "剩余23%".
                            val bigDecimal = BigDecimal(progress * 100 / max).setScale(0, RoundingMode.DOWN)
                            holder.binding.tvNumber.setText("剩余${bigDecimal}%")
                        } catch (e: Exception) {

                        }
                    } else {
                        // A total of zero or less skips the division and shows 0%.
                        holder.binding.tvNumber.setText("剩余0%")
                    }
                }
            }
            // Sets the button text and background from the state setReport assigned; states 2 and
            // 1 share the grey background, and 0, 3 and 4 share the active one.
            when (vo.type) {
                0 -> {
                    holder.binding.tvNext.setText("提醒我")
                    holder.binding.tvNext.setBackgroundResource(R.mipmap.back_event_button)
                }
                //已设置提醒
                1 -> {
                    holder.binding.tvNext.setText("已设置")
                    holder.binding.tvNext.setBackgroundResource(R.mipmap.back_event_remind_set)
                }
                //已抢完
                2 -> {
                    holder.binding.tvNext.setText("已抢完")
                    holder.binding.tvNext.setBackgroundResource(R.mipmap.back_event_remind_set)
                }
                //马上抢
                3 -> {
                    holder.binding.tvNext.setText("马上抢")
                    holder.binding.tvNext.setBackgroundResource(R.mipmap.back_event_button)
                }
                4 -> {
                    holder.binding.tvNext.setText("已抢到")
                    holder.binding.tvNext.setBackgroundResource(R.mipmap.back_event_button)
                }
            }
            // vo.type is read when the button is clicked, not when it is bound. After a reminder
            // is set, the type becomes 1, which has no branch here, so further clicks do nothing.
            // States 1 and 2 never react.
            holder.binding.tvNext.setOnClickListener {
                when (vo.type) {
                    0 -> {
                        //记录
                        if (onDiscountAdapterClickListener != null) {
                            // The numeric trace id is passed to the listener unchanged, together
                            // with the first product's template id.
                            onDiscountAdapterClickListener!!.onRecord(400059, item.huoDongMiaoShaVoList[0].templateId.toString())
                        }
                        val calendar = Calendar.getInstance()
                        calendar.setTime(TimeUtils.getNowDate())
                        calendar[Calendar.HOUR_OF_DAY] = session.hour
                        calendar[Calendar.MINUTE] = session.minutes
                        calendar[Calendar.SECOND] = 0
                        // The reminder is tied to the session start, which all items share. So
                        // once the event is written, all of them are marked as reminded.
                        remind(calendar.timeInMillis) {
                            //更新
                            holder.binding.tvNext.setText("已设置")
                            holder.binding.tvNext.setBackgroundResource(R.mipmap.back_event_remind_set)
                            // vo is the first element of this list, so this also switches the top
                            // card's own click handling to state 1.
                            item.huoDongMiaoShaVoList.forEach { it.type = 1 }
                            discountReportAdapter.notifyDataSetChanged()
                        }
                    }
                    3 -> {
                        //记录
                        if (onDiscountAdapterClickListener != null) {
                            // onMs is always given 0, whichever product was clicked.
                            onDiscountAdapterClickListener!!.onMs(0)
                            onDiscountAdapterClickListener!!.onRecord(400060, item.huoDongMiaoShaVoList[0].templateId.toString())
                        }
                    }
                    4 -> {
                        //记录
                        if (!vo.msOrderId.isNullOrEmpty()) {
                            if (onDiscountAdapterClickListener != null) {
                                onDiscountAdapterClickListener!!.onRecord(400061, item.huoDongMiaoShaVoList[0].templateId.toString())
                            }
                            val intent = Intent(context, ReportQueryActivity::class.java)
                            intent.putExtra("templateId", vo.templateId.toString())
                            intent.putExtra("type", "0")
                            // The report screen receives the template id and the fixed type "0" as
                            // string extras.
                            ActivityUtils.startActivity(intent)
                        }
                    }
                }

            }
        }
        //子View监听
        discountReportAdapter.addOnItemChildClickListener(R.id.tv_next) { adapter, view, position1 ->
            val discount = discountReportAdapter.items[position1]
            when (discount.type) {
                0 -> {
                    //记录
                    if (onDiscountAdapterClickListener != null) {
                        onDiscountAdapterClickListener!!.onRecord(400059, discount.templateId.toString())
                    }
                    val calendar = Calendar.getInstance()
                    calendar.setTime(TimeUtils.getNowDate())
                    calendar[Calendar.HOUR_OF_DAY] = session.hour
                    calendar[Calendar.MINUTE] = session.minutes
                    calendar[Calendar.SECOND] = 0
                    // The reminder is for the shared session start, so once the event is written
                    // every item is marked as set, and the top-card button is updated as well.
                    remind(calendar.timeInMillis) {
                        //更新
                        holder.binding.tvNext.setText("已设置")
                        holder.binding.tvNext.setBackgroundResource(R.mipmap.back_event_remind_set)
                        //标记为已设置提醒
                        item.huoDongMiaoShaVoList.forEach { it.type = 1 }
                        discountReportAdapter.notifyDataSetChanged()
                    }
                }
                3 -> {
                    //记录
                    if (onDiscountAdapterClickListener != null) {
                        onDiscountAdapterClickListener!!.onMs(0)
                        onDiscountAdapterClickListener!!.onRecord(400060, discount.templateId.toString())
                    }
                }
                4 -> {
                    //记录
                    if (!discount.msOrderId.isNullOrEmpty()) {
                        if (onDiscountAdapterClickListener != null) {
                            onDiscountAdapterClickListener!!.onRecord(400061, discount.templateId.toString())
                        }
                        val intent = Intent(context, ReportQueryActivity::class.java)
                        intent.putExtra("templateId", discount.templateId.toString())
                        intent.putExtra("type", "0")
                        ActivityUtils.startActivity(intent)
                    }
                }
            }
        }

    }

    private fun remind(startTime: Long, onWritten: () -> Unit = {}) {
        // With no activity on top, nothing is shown and onWritten never runs.
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity == null) {
            return
        }
        //提醒
        ExplainDialog(topActivity, 5) {
            AppPermissionHelper.requestCalendar(topActivity, object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // onWritten runs only after every requested permission is granted and
                    // writeCalendar has returned; a partial grant only shows the denial toast.
                    if (all) {
                        writeCalendar(startTime)
                        onWritten()
                    } else {
                        ToastUtil.showToast(context, "日历权限被拒绝，请开启权限")
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // The default handling runs first, and then the same denial message as for a
                    // partial grant is shown.
                    super.onDenied(permissions, never)
                    ToastUtil.showToast(context, "日历权限被拒绝，请开启权限")
                }
            })
        }.show(context)
    }
    //写入日历
    fun writeCalendar(startTime: Long) {
        val id = Math.random().toInt()
        val calendar = Calendar.getInstance()
        // Sets the single trigger time 180000 ms, or 3 minutes, before the session start.
        calendar.timeInMillis = startTime - 180000  //提前3分钟提醒
        val start = calendar.time.time
        calendar.timeInMillis = startTime
        val end = calendar.time.time
        val triggerDates = mutableListOf<Calendar>()
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = start
        // triggerDates holds one Calendar, set to the reminder time computed above.
        triggerDates.add(calendar1)
        val duration = PhoneCalendarUtils.Event.Duration(0, 0, 3, 0)
        val commonEvent = PhoneCalendarUtils.CommonEvent(
            "贝融助手",
            "您设置的秒杀活动即将开始，请赶紧去抢",
            0,
            duration,
            triggerDates
        )
        // Writes the event through PhoneCalendarUtils. Those are the events that setReport later
        // reads back to decide the "already set" state.
        PhoneCalendarUtils.add(commonEvent)
    }

    /**
     * Replaces any listener set earlier; only one listener is kept.
     */
    fun setOnDiscountAdapterClickListener(onDiscountAdapterClickListener: OnDiscountAdapterClickListener) {
        this.onDiscountAdapterClickListener = onDiscountAdapterClickListener
    }

    interface OnDiscountAdapterClickListener {
        /**
         * templateId defaults to null, so callers may record a trace without a template.
         */
        fun onRecord(traceId: Int, templateId: String? = null)
        /**
         * The position argument is passed by the click handlers in this adapter, which always send
         * 0.
         */
        fun onMs(position: Int)
    }
}
