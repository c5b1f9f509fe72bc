/*
 * Shows a promotions screen with timed flash-sale sessions, a featured sale item, a list of
 * group-buy reports, unread report notices, bounty pop-ups and a share flow. Each onResume, the
 * pull-to-refresh, the countdown reaching zero and each MsTimeEvent call
 * eventViewModel.getEventDetails; the eventModel observer then stores the server time and hands
 * the first sale detail to setSessionData. setSessionData fills sessionsAdapter and
 * discountReportAdapter, picks a selected session and starts the one-second countdown held in
 * delayTime. Taps go through eventClick, which reminds, grabs or opens the report by item state.
 * Sharing takes two steps: the share info is stored first, then a poster bitmap request whose
 * result is routed by shareType.
 */
package com.lordalor.beirongassistant.ui.event

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Paint
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.tencent.tauth.Tencent
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.databinding.ActivityEventBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.dialog.ShareReportDialog
import com.lordalor.beirongassistant.ui.dialog.SplicingSuccessDialog
import com.lordalor.beirongassistant.ui.event.splicing.SplicingActivity
import com.lordalor.beirongassistant.ui.event.splicing.SplicingShareInfoModel
import com.lordalor.beirongassistant.ui.event.splicing.SplicingViewModel
import com.lordalor.beirongassistant.ui.reportquery.ReportQueryActivity
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.DateUtil
import com.lordalor.beirongassistant.utils.DensityUtil
import com.lordalor.beirongassistant.utils.QQShareUtils
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.WxShareUtils
import com.lordalor.beirongassistant.utils.calendarreminder.CalendarReminderUtils
import com.lordalor.beirongassistant.utils.cmaerandgallery.ExplainDialog
import com.lordalor.beirongassistant.utils.permission.AppPermissionHelper
import org.greenrobot.eventbus.Subscribe
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import kotlin.math.max

class EventActivity : BaseActivity<ActivityEventBinding>() {

    private val eventViewModel: EventViewModel by viewModels()

    private val splicingViewModel: SplicingViewModel by viewModels()

    private val unreadReportAdapter = UnreadReportAdapter()

    private var sessionsAdapter = SessionsAdapter()

    private var discountReportAdapter = DiscountReportAdapter()

    private var splicingReportAdapter = SplicingReportAdapter()

    private val sessionsList: List<EventModel.MsBeginTime> = ArrayList()

    private var topEventData: EventModel.HuoDongMiaoShaVo? = null

    /**
     * Assigned nowhere in this class.
     */
    private var reportPosition = -1

    private var timerPause = false

    /**
     * Milliseconds left until the next session boundary, as computed by getDelayTime. A value of 0
     * means no countdown is pending, which lets setSessionData start a new one.
     */
    private var delayTime: Long = 0L

    /**
     * Kept from the share-info response so the bitmap observer can build the share once the poster
     * arrives; the observer dereferences it with !!, so a share must follow a successful info
     * load.
     */
    private var splicingShareInfoModel: SplicingShareInfoModel? = null

    /**
     * -1 until the share dialog reports a choice; set before the bitmap request so the shareImgBit
     * observer knows where to send it.
     */
    private var shareType = -1

    private val timer = Timer()
    private val timer2 = Timer()

    /**
     * Uses the looper of the thread that builds the activity, the main thread, so countDown may
     * touch adapters directly.
     */
    private val handler = Handler()

    /**
     * Runs once a second while delayTime is positive. The tick that brings it to 0 still posts
     * again, so the reload comes one tick later: 2500 ms becomes 1500, then 500, then 0 (clamped),
     * and the next tick reloads the event details. setSessionData then computes the next delay and
     * restarts the chain.
     */
    private val countDown = object : Runnable {
        override fun run() {
            runCatching {
                if (delayTime > 0) {
                    delayTime -= 1000
                    if (delayTime < 0) {
                        delayTime = 0
                    }
                    // The session cells read this value to draw their own countdown text.
                    sessionsAdapter.delayTime = delayTime
                    sessionsAdapter.notifyDataSetChanged()
                    handler.postDelayed(this, 1000)
                } else {
                    showLoading()
                    eventViewModel.getEventDetails {
                        dismissLoading()
                        LogUtils.e("getEventDetails", it.message)
                    }
                    // Posts nothing further; the chain resumes only through startTimer after the
                    // reload.
                    handler.removeCallbacks(this)
                }
            }
        }
    }

    override fun initBinding(): ActivityEventBinding {
        return ActivityEventBinding.inflate(layoutInflater)
    }

    /**
     * The session adapter gets the container width here and again each time session data arrives,
     * so it always holds the width current at that moment.
     */
    override fun initView() {
        setLoadingDia(this)
        recordClick(400056)
        LogUtils.a("当前Item总数----------${binding.layoutWidth.width}}")
        sessionsAdapter.setViewWidth(binding.layoutWidth.width)

        binding.rvEventDiscount.layoutManager = GridLayoutManager(this, 2)
        binding.rvEventDiscount.adapter = discountReportAdapter

        binding.eventSplicing.rvSplicing.layoutManager = LinearLayoutManager(this)
        binding.eventSplicing.rvSplicing.adapter = splicingReportAdapter

        binding.rvSplicingSuccess.layoutManager = LinearLayoutManager(this)
        binding.rvSplicingSuccess.adapter = unreadReportAdapter
    }

    /**
     * Returns the first session whose type from sessionsAdapter.getSessionsType is 1 or 2, else
     * the last index, else 0 for an empty list. Example: types [0, 0, 2, 1] give index 2; four
     * sessions all of type 0 give index 3.
     */
    private fun getDefaultIndex(
        msBeginTimeList: List<EventModel.MsBeginTime>,
        duration: Int
    ): Int {
        for (i in msBeginTimeList.indices) {
            if (sessionsAdapter.getSessionsType(
                    msBeginTimeList[i].hour,
                    msBeginTimeList[i].minutes,
                    duration
                ) == 1
            ) {
                return i
            } else if (sessionsAdapter.getSessionsType(
                    msBeginTimeList[i].hour,
                    msBeginTimeList[i].minutes,
                    duration
                ) == 2
            ) {
                return i
            }
        }
        return max(msBeginTimeList.size - 1, 0)
    }

    /**
     * The first tick comes one second later, so the value computed in setSessionData is shown for
     * a full second before it is reduced.
     */
    private fun startTimer() {
        handler.postDelayed(countDown, 1000)
    }

    override fun initData() {
        // Each response clears the refresh spinner and loading dialog, whether it succeeded or
        // not.
        eventViewModel.eventModel.observe(this) {
            binding.smartRefresh.isRefreshing = false
            LogUtils.a("刷新界面----------------")
            dismissLoading()
            if (it.code == 200) {
                // Stored before setSessionData runs, because getDelayTime reads this saved server
                // time to measure the countdown.
                SpUtils.putString(this, "currentTime", it.data.currentTime)

                val msDetailList = it.data.msDetailList
                if (!msDetailList.isNullOrEmpty()) {
                    binding.llEventDiscount.visibility = View.VISIBLE
                    LogUtils.a("当前Item总数----------${binding.layoutWidth.width}}")

                    sessionsAdapter.setViewWidth(binding.layoutWidth.width)

                    // Only the first sale detail is shown; any further entries are ignored.
                    setSessionData(msDetailList[0])
                } else {
                    binding.llEventDiscount.visibility = View.GONE
                }

                val pdDetailList = it.data.pdDetailList
                val huoDongPingDanVoList = pdDetailList?.firstOrNull()?.huoDongPingDanVoList
                // The group-buy section shows only when the first detail entry has at least one
                // item.
                if (!pdDetailList.isNullOrEmpty() && !huoDongPingDanVoList.isNullOrEmpty()) {
                    binding.eventSplicing.splicingLayout.visibility = View.VISIBLE
                    splicingReportAdapter.submitList(pdDetailList[0].huoDongPingDanVoList)
                } else {
                    binding.eventSplicing.splicingLayout.visibility = View.GONE
                }

                val pdUnreadReportIds = it.data.pdUnreadReportIds
                // An empty or null list leaves the adapter holding its previous items.
                if (!pdUnreadReportIds.isNullOrEmpty()) {
                    unreadReportAdapter.submitList(it.data.pdUnreadReportIds)
                }
            } else {
                showToast(it.msg)
            }
        }

        // Result of a grab attempt started from eventClick type 3. On success the screen reloads
        // so the item state changes, and the toast depends on whether an order id came back. A
        // non-200 result only closes the loading dialog.
        eventViewModel.msModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                SpUtils.getBoolean(this, "isActivityFirst", false)
                eventViewModel.getEventDetails {
                    LogUtils.e("getEventDetails", it.message)
                    dismissLoading()
                }
                if (!it.data.msOrderId.isNullOrEmpty())
                    showToast("恭喜您，您已获得一份0元查询报告")
                else
                    showToast(it.data.msg)
            }
        }

        // The request starts before the observer is attached; the LiveData still hands its latest
        // value to the new observer.
        eventViewModel.getBountyModel {
            LogUtils.e("getBountyModel", it.message)
        }

        eventViewModel.bountyModel.observe(this) {
            if (it.code == 200) {
                // Each amount in the list opens its own dialog, so several bounties stack several
                // dialogs.
                it.data.bountyList.forEach { money ->
                    showSplicingSuccessDia(money)
                }
            } else {
                showToast(it.msg)
            }
        }

        eventViewModel.shareEventInfo.observe(this) {
            dismissLoading()
            val data = it.data
            if (it.code == 200 && data != null) {
                splicingShareInfoModel = data
                showShareDia(data)
            } else {
                showToast(it.msg)
            }
        }

        // Arrives after showShareDia asked for the poster bitmap. Types 0 and 1 send a WeChat web
        // share with the bitmap as thumbnail and pass the type on as the last argument. Type 2
        // shares to QQ using the poster URL, not the bitmap. Type 3 copies the link to the
        // clipboard. Any other value does nothing beyond closing the loading dialog.
        splicingViewModel.shareImgBit.observe(this) {
            dismissLoading()
            when (shareType) {
                0 -> {
                    WxShareUtils.shareWeb(
                        this,
                        Content.WXAPPID,
                        splicingShareInfoModel!!.url,
                        splicingShareInfoModel!!.title,
                        splicingShareInfoModel!!.desc,
                        it,
                        0
                    )
                }

                1 -> {
                    WxShareUtils.shareWeb(
                        this,
                        Content.WXAPPID,
                        splicingShareInfoModel!!.url,
                        splicingShareInfoModel!!.title,
                        splicingShareInfoModel!!.desc,
                        it,
                        1
                    )
                }

                2 -> {
                    // A QQ SDK instance is created for each share and used only when QQ is
                    // installed.
                    val tencent =
                        Tencent.createInstance(Content.QQAPPID, this, "com.lordalor.beirongassistant.provider")
                    if (tencent.isQQInstalled(this)) {
                        QQShareUtils.shareQQWeb(
                            this,
                            tencent,
                            splicingShareInfoModel!!.title, splicingShareInfoModel!!.desc,
                            splicingShareInfoModel!!.posterImg, splicingShareInfoModel!!.url
                        )
                    } else {
                        showToast("未安装QQ")
                    }
                }

                3 -> {
                    val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(
                        ClipData.newPlainText(
                            "Label",
                            splicingShareInfoModel!!.url
                        )
                    )
                    showToast("报告链接已复制到剪贴板")
                }
            }
        }
    }

    /**
     * Walks the sessions in list order and stops at the first one the saved server time has not
     * yet passed. Start and end are built on today's device date at the session's hour and minute.
     * Before a start it returns the time until that start; inside [start, start + duration) it
     * returns the time until the end; if every session is over, it returns 0. Example: server time
     * 09:58:30 and a 10:00 session give 90,000 ms; at 10:20 with duration 60 they give 2,400,000
     * ms.
     */
    fun getDelayTime(
        msBeginTimeList: List<EventModel.MsBeginTime>,
        duration: Int
    ): Long {
        val currentTime =
            DateUtil.getStringToDate(
                SpUtils.getString(
                    this,
                    "currentTime",
                    ""
                ), "yyyy-MM-dd HH:mm:ss"
            )
        // Only the device date comes from the calendar; the time of day compared against it is the
        // server time.
        msBeginTimeList.forEach {
            // 获取当前日期
            val currentDate = TimeUtils.getNowDate()

            // 创建Calendar对象并设置时间
            val startCalendar = Calendar.getInstance()
            startCalendar.time = currentDate
            startCalendar.set(Calendar.HOUR_OF_DAY, it.hour)
            startCalendar.set(Calendar.MINUTE, it.minutes)
            // Milliseconds are not cleared, so the boundary keeps the current millisecond
            // fraction.
            startCalendar.set(Calendar.SECOND, 0)

            val endCalendar = Calendar.getInstance()
            endCalendar.time = startCalendar.time
            endCalendar.add(Calendar.MINUTE, duration)
            if (currentTime < startCalendar.timeInMillis) {
                return startCalendar.timeInMillis - currentTime
            } else if (currentTime >= startCalendar.timeInMillis && currentTime < endCalendar.timeInMillis) {
                return endCalendar.timeInMillis - currentTime
            }
        }
        return 0
    }

    private fun setSessionData(data: EventModel.MsDetail) {
        // The layout depends on the session count: one goes in a single-column list, two or three
        // in a grid with that many columns, and zero or four or more in a horizontal scrolling
        // list.
        data.msBeginTimeList.let { msBeginTimeList ->
            when {
                msBeginTimeList.size == 1 -> {
                    binding.rvSessions.layoutManager = LinearLayoutManager(this)
                    binding.rvSessions.adapter = sessionsAdapter
                }

                msBeginTimeList.size == 2 -> {
                    binding.rvSessions.layoutManager = GridLayoutManager(this, 2)
                    binding.rvSessions.adapter = sessionsAdapter
                }

                msBeginTimeList.size == 3 -> {
                    binding.rvSessions.layoutManager = GridLayoutManager(this, 3)
                    binding.rvSessions.adapter = sessionsAdapter
                }

                else -> {
                    val layoutManager = LinearLayoutManager(this)
                    layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    binding.rvSessions.layoutManager = layoutManager
                    binding.rvSessions.adapter = sessionsAdapter
                }
            }
            sessionsAdapter.submitList(msBeginTimeList)

            // A default is picked only when nothing is selected or the kept index no longer fits,
            // so the user's choice survives refreshes.
            if (sessionsAdapter.selectIndex == -1 || sessionsAdapter.selectIndex >= msBeginTimeList.size)
                sessionsAdapter.selectIndex = getDefaultIndex(msBeginTimeList, data.duration)

            binding.rvSessions.scrollToPosition(sessionsAdapter.selectIndex)
            sessionsAdapter.duration = data.duration

            // A running countdown is left alone, so a refresh never starts a second chain of
            // countDown posts.
            if (delayTime <= 0) {
                delayTime = getDelayTime(msBeginTimeList, data.duration)
                if (delayTime > 0) {
                    startTimer()
                }
            }
        }

        // An empty session list leaves no session selected.
        discountReportAdapter.session = data.msBeginTimeList.getOrNull(sessionsAdapter.selectIndex)
        discountReportAdapter.duration = data.duration
        // An even count, zero included, fills the two-column grid and hides the featured card. An
        // odd count moves the first item to the featured card so the rest pair up: 5 items give 1
        // featured and 4 in the grid.
        if (data.huoDongMiaoShaVoList.size % 2 == 0) {
            topEventData = null
            binding.rlDiscountReportTop.visibility = View.GONE
            discountReportAdapter.submitList(data.huoDongMiaoShaVoList.toMutableList())
            discountReportAdapter.notifyDataSetChanged()
        } else if (data.huoDongMiaoShaVoList.isNotEmpty()) {
            topEventData = data.huoDongMiaoShaVoList.first()
            discountReportAdapter.submitList(data.huoDongMiaoShaVoList.drop(1))
            discountReportAdapter.notifyDataSetChanged()

            binding.rlDiscountReportTop.visibility = View.VISIBLE
            setTopEvent()
        }
    }

    /**
     * Draws the featured card from topEventData together with the session and duration held by
     * discountReportAdapter, so those must be set before it is called. The first branch sets the
     * button label and background by item state. The second sets the stock bar by session type.
     * The label text is then compared to adjust the bar, so the two branches must run in this
     * order.
     */
    private fun setTopEvent() {
        binding.tvName.text = topEventData?.templateName ?: ""
        binding.tvNumber.text = "限量${topEventData?.showNum}份"
        binding.tvOriginalPrice.text = "¥${topEventData?.salePrice}"
        // OR-ing the flag adds the strike-through and keeps any paint flags already set.
        binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        when (discountReportAdapter.getEventType(
            topEventData?.own ?: false,
            topEventData?.userClick ?: false
        )) {
            0 -> {
                binding.tvNext.text = "提醒我"
                binding.tvNext.setBackgroundResource(R.mipmap.back_event_button)
            }

            1 -> {
                binding.tvNext.text = "已设置"
                binding.tvNext.setBackgroundResource(R.mipmap.back_event_remind_set)
            }

            2 -> {
                binding.tvNext.text = "已抢完"
                binding.tvNext.setBackgroundResource(R.mipmap.back_event_remind_set)
            }

            3 -> {
                binding.tvNext.text = "马上抢"
                binding.tvNext.setBackgroundResource(R.mipmap.back_event_button)
            }

            4 -> {
                binding.tvNext.text = "已抢到"
                binding.tvNext.setBackgroundResource(R.mipmap.back_event_button)
            }
        }

        // With no session selected, hour 0 and minute 0 are passed.
        when (sessionsAdapter.getSessionsType(
            discountReportAdapter.session?.hour ?: 0,
            discountReportAdapter.session?.minutes ?: 0,
            discountReportAdapter.duration
        )) {
            0 -> {
                val layoutParams = binding.vNumber.layoutParams
                layoutParams.width = DensityUtil.dip2px(this, 151f)
                binding.vNumber.layoutParams = layoutParams

                binding.rlNumber.visibility = View.VISIBLE
                binding.vNumber.setMax(10)
                binding.vNumber.progress = 0
                binding.tvNumber.text = "剩余0%"
            }

            1 -> {
                binding.rlNumber.visibility = View.GONE
            }

            2 -> {
                binding.rlNumber.visibility = View.VISIBLE
                val layoutParams = binding.vNumber.layoutParams

                layoutParams.width = DensityUtil.dip2px(this, 151f)
                binding.vNumber.layoutParams = layoutParams
                val max = topEventData?.totalNum ?: 0
                val progress = topEventData?.stockNum ?: 0

                binding.vNumber.setMax(max)
                binding.vNumber.progress = progress
                if (max > 0 && progress > 0) {
                    try {
                        // Stock over total, truncated: 37 left of 120 gives 30.83, shown as 30%.
                        val percentage: Double = progress * 100.0 / max

                        val bean =
                            BigDecimal(percentage)
                                .setScale(0, RoundingMode.DOWN)  //0：表示要保留的小数位
                        binding.tvNumber.text = "剩余$bean%"
                    } catch (e: Exception) {
                        LogUtils.a("--------${e}")
                    }


                } else {
                    binding.rlNumber.visibility = View.VISIBLE
                    val layoutParams = binding.vNumber.layoutParams
                    layoutParams.width = DensityUtil.dip2px(this, 151f)
                    binding.vNumber.layoutParams = layoutParams
                    binding.vNumber.setMax(10)
                    binding.vNumber.progress = 1
                    binding.tvNumber.text = "剩余8%"
                }
                // These checks read the label set by the first branch, so the sold-out and grabbed
                // states override the stock bar drawn just above.
                if (binding.tvNext.text.toString() == "已抢完") {
                    val layoutParams = binding.vNumber.layoutParams
                    layoutParams.width = DensityUtil.dip2px(this, 151f)
                    binding.vNumber.layoutParams = layoutParams
                    binding.rlNumber.visibility = View.VISIBLE
                    binding.vNumber.setMax(10)
                    binding.vNumber.progress = 0
                    binding.tvNumber.text = "剩余0%"
                } else if (binding.tvNext.text.toString() == "已抢到") {
                    val layoutParams = binding.vNumber.layoutParams
                    layoutParams.width = DensityUtil.dip2px(this, 151f)
                    binding.vNumber.layoutParams = layoutParams
                    binding.rlNumber.visibility = View.VISIBLE
                    if (max > 0 && progress > 0) {
                        try {
                            binding.vNumber.setMax(max)
                            binding.vNumber.progress = progress
                            val percentage: Double =
                                progress * 100.0 / max

                            val bean = BigDecimal(percentage).setScale(0, RoundingMode.DOWN)
                            binding.tvNumber.text = "剩余$bean%"
                        } catch (e: Exception) {
                            LogUtils.a("--------${e}")
                        }
                    } else {
                        binding.vNumber.setMax(10)
                        binding.vNumber.progress = 0
                        binding.tvNumber.text = "剩余0%"
                    }
                }
            }

            else -> {}
        }
    }


    override fun initEvent() {
        // Each pull reloads; the failure callback clears the spinner, and success clears it in the
        // eventModel observer.
        binding.smartRefresh.setOnRefreshListener {
            showLoading()
            eventViewModel.getEventDetails {
                binding.smartRefresh.isRefreshing = false
                LogUtils.e("getEventDetails", it.message)
                dismissLoading()
            }
        }

        Click.viewClick(binding.ivBack).subscribe {
            finish()
        }

        // The new selection is kept in sessionsAdapter.selectIndex, which setSessionData preserves
        // across reloads; the grid and featured card are redrawn for that session.
        sessionsAdapter.setOnItemClickListener { _, _, position ->
            sessionsAdapter.selectIndex = position
            sessionsAdapter.notifyDataSetChanged()

            val time =
                sessionsAdapter.getItem(sessionsAdapter.selectIndex)!!

            discountReportAdapter.session = time
            discountReportAdapter.notifyDataSetChanged()
            setTopEvent()
        }

        discountReportAdapter.addOnItemChildClickListener(R.id.tv_next) { adapter, view, position ->
            eventClick(discountReportAdapter.items[position])
        }

        Click.viewClick(binding.tvNext).subscribe {
            topEventData?.let {
                eventClick(it)
            }
        }

        // Items with pdLoading open the group-buy progress screen with their order id. Other items
        // open the report query screen in mode "3", carrying the whole item as a Serializable
        // extra.
        splicingReportAdapter.addOnItemChildClickListener(R.id.tv_splicing_now) { adapter, view, position ->
            if (splicingReportAdapter.items.isNotEmpty()) {
                val data = splicingReportAdapter.items[position]
                LogUtils.a("当前选中item${Gson().toJson(data)}")
                if (data.pdLoading){
                    recordClick(400063, data.templateId.toString())
                    val intent = Intent(this, SplicingActivity::class.java)
                    intent.putExtra("pdOrderId", data.pdOrderId)
                    ActivityUtils.startActivity(intent)
                }else{
                    recordClick(400062, data.templateId.toString())
                    val intent = Intent(this, ReportQueryActivity::class.java)
                    intent.putExtra("type","3")
                    intent.putExtra("pdModel",data as Serializable)
                    ActivityUtils.startActivity(intent)
                }



            }

        }


        // Opens the report page with the report id and stored user id as query values. The item is
        // removed from the list at once, before the server confirms it was read through
        // readReport.
        unreadReportAdapter.addOnItemChildClickListener(R.id.tv_check) { adapter, view, position ->
            unreadReportAdapter.items[position].let {
                recordClick(400064)
                val intent = Intent(this, WebActivity::class.java)
                LogUtils.a(
                    "$position*******************$it---------------${
                        Gson().toJson(
                            unreadReportAdapter.items
                        )
                    }"
                )
                intent.putExtra(
                    "report",
                    URL.reportLoadingUrl + "reportId=${it}&userId=${SpUtils.getString(this,"userId","")}"
                )
                intent.putExtra("isReport", true)
                intent.putExtra("id", it)
                ActivityUtils.startActivity(intent)

                unreadReportAdapter.removeAt(position)
                eventViewModel.readReport(it) { result ->
                    LogUtils.e("readReport", result.message)
                }
            }
        }

        // Only fetches the share info; the dialog opens from the shareEventInfo observer once the
        // data arrives.
        Click.viewClick(binding.vShare).subscribe {
            recordClick(400058)
            showLoading()
            eventViewModel.getShareEventInfo {
                dismissLoading()
                LogUtils.e("getShareEventInfo", it.message)
            }
        }

        Click.viewClick(binding.vRule).subscribe {
            recordClick(400057)

            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("report", URL.protocolUrl + "type=15&terminal=app")
            intent.putExtra("isReport", false)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * Formats in the device time zone; its only caller here builds a log line for the reminder
     * time.
     */
    fun formatTimestamp(timestamp: Long): String {
        val dateTime = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(timestamp),
            ZoneId.systemDefault()
        )
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        return dateTime.format(formatter)


    }

    /**
     * Acts on the item's state from discountReportAdapter.getEventType. Type 0 books a calendar
     * reminder at today's date at the selected session's start. Type 1 only shows a toast. Type 3
     * sends the grab request, whose result comes back through the msModel observer. Type 4 opens
     * the report query for an order already won, and only when an order id exists. Type 2 has no
     * branch, so tapping it does nothing.
     */
    private fun eventClick(eventData: EventModel.HuoDongMiaoShaVo) {
        when (discountReportAdapter.getEventType(eventData.own, eventData.userClick)) {
            0 -> {
                recordClick(400059, eventData.templateId.toString())
                val currentDate = TimeUtils.getNowDate()

                // 创建Calendar对象并设置时间
                val startCalendar = Calendar.getInstance()
                startCalendar.time = currentDate
                startCalendar.set(
                    Calendar.HOUR_OF_DAY,
                    discountReportAdapter.session?.hour ?: 0
                )
                startCalendar.set(
                    Calendar.MINUTE,
                    discountReportAdapter.session?.minutes ?: 0
                )
                // Only the minutes and seconds are set; the milliseconds keep the current value.
                startCalendar.set(Calendar.SECOND, 0)
                LogUtils.a(
                    "设置时间${
                        formatTimestamp(startCalendar.timeInMillis)
                    }"
                )
                remind(startCalendar.timeInMillis)
                setTopEvent()
                discountReportAdapter.notifyDataSetChanged()
            }

            1 -> {
                showToast("已经设置过提醒了~")
            }

            3 -> {
                showLoading()
                eventViewModel.ms(eventData.hdId, eventData.msId) {
                    dismissLoading()
                    LogUtils.e("ms")
                }
                recordClick(400060, eventData.templateId.toString())
            }

            4 -> {
                if (!eventData.msOrderId.isNullOrEmpty()) {
                    recordClick(
                        400061, eventData.templateId.toString()
                    )
                    val intent = Intent(this, ReportQueryActivity::class.java)
                    intent.putExtra("templateId", eventData.templateId.toString())
                    intent.putExtra("msOrderId", eventData.msOrderId)
                    intent.putExtra("msPrice",eventData.salePrice)
                    intent.putExtra("type","2")
                    ActivityUtils.startActivity(intent)
                }
            }
        }
    }

    /**
     * The explanation dialog comes first; the permission request starts only from its callback,
     * and the event is written only when every requested calendar permission is granted.
     */
    private fun remind(startTime: Long) {
        ExplainDialog(this, 5) {
            AppPermissionHelper.requestCalendar(this,
                object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            writeCalendar(startTime)
                        } else {
                            showToast("日历权限被拒绝，请开启权限")
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        showToast("日历权限被拒绝，请开启权限")
                    }
                })
        }.show(this)

    }

    /**
     * The reminder spans the three minutes before the session starts: a 10:00 start gives 09:57 to
     * 10:00.
     */
    fun writeCalendar(startTime: Long) {

        // Math.random is in [0, 1), so the value lands in [1, 1000) and truncates to a whole
        // number from 1 to 999.
        val randomNumber = (Math.random() * 999 + 1).toLong()
        val calendar = Calendar.getInstance() // 获取 Calendar 实例
        // 提醒开始时间为开场前 3 分钟
        calendar.timeInMillis = startTime - (60 * 3 * 1000)
        // 获取 Date 对象
        val startDate = calendar.time
        val startAtMillis = startDate.time

        calendar.timeInMillis = startTime
        // 获取 Date 对象
        val endDate = calendar.time
        val endAtMillis = endDate.time

        val eventId = CalendarReminderUtils.addCalendarEvent(
            this,
            randomNumber,
            "贝融助手",
            "您设置的秒杀活动即将开始，请赶紧去抢",
            startAtMillis,
            endAtMillis,
            0,
            true
        )

        // A result of -1 leads to one more attempt with the same arguments; the result of that
        // second call is not checked.
        if (eventId == -1L) {
            // 写日历失败
            CalendarReminderUtils.addCalendarEvent(
                this,
                randomNumber,
                "贝融助手",
                "您设置的秒杀活动即将开始，请赶紧去抢",
                startAtMillis,
                endAtMillis,
                0,
                true
            )
        }

    }

    private fun openTimer() {
        val timerTask = object : TimerTask() {
            override fun run() {
                if (!timerPause) {
                    Calendar.getInstance().time = TimeUtils.getNowDate()
                    sessionsAdapter.notifyDataSetChanged()
                }
            }
        }
        timer.scheduleAtFixedRate(timerTask, 0, 1000)
    }

    private fun openTimer2() {
        val timerTask = object : TimerTask() {
            override fun run() {
                if (!timerPause) {
                    eventViewModel.getUnreadReportList {
                        LogUtils.e("getUnreadReportList", it.message)

                    }
                }
            }
        }
        timer2.scheduleAtFixedRate(timerTask, 0, 10000)
    }

    private fun showSplicingSuccessDia(money: String) {
        recordClick(400076)
        SplicingSuccessDialog(
            money
        ) {
            recordClick(400077)
        }.show(this)
    }

    /**
     * Both buttons close the dialog themselves. A share choice stores its type in shareType before
     * asking for the poster bitmap, so the type is already set when shareImgBit delivers.
     */
    private fun showShareDia(model: SplicingShareInfoModel) {
        ShareReportDialog.Builder(this)
            .setOnCancelClickListener(object : ShareReportDialog.OnCancelClickListener {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            .setOnShareClickListener(object : ShareReportDialog.OnShareClickListener {
                override fun onClick(dialog: Dialog, type: Int) {
                    dialog.dismiss()
                    showLoading()
                    shareType = type
                    splicingViewModel.getShareBitmap(model.posterImg)
                }
            })
            .create().show()
    }

    /**
     * Reloads the screen when a MsTimeEvent is posted on the event bus.
     */
    @Subscribe
    fun msTime(event: MsTimeEvent) {
        showLoading()
        eventViewModel.getEventDetails {
            binding.smartRefresh.isRefreshing = false
            LogUtils.e("getEventDetails", it.message)
            dismissLoading()
        }
    }

    /**
     * initData loads no event details, so this is also the first load of the screen, and every
     * return to it reloads.
     */
    override fun onResume() {
        super.onResume()
        timerPause = false
        showLoading()
        eventViewModel.getEventDetails {
            binding.smartRefresh.isRefreshing = false
            LogUtils.e("getEventDetails", it.message)
            dismissLoading()
        }
    }

    override fun onPause() {
        super.onPause()
        timerPause = true
    }

    /**
     * Removing the pending countdown tick stops the handler from reloading data or touching
     * adapters after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer2.cancel()
        runCatching {
            handler.removeCallbacks(countDown)
        }
    }

    override fun needsEventBus(): Boolean {
        return true
    }
}
