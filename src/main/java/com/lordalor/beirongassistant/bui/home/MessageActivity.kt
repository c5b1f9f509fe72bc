/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more, a popup menu that
 * switches batch-delete mode or opens settings, mark-all-read, and a route from each message to
 * the screen it points at. Requests go through MessageViewModel, and the LiveData observers
 * registered in initData apply the results. The shared body.page decides whether a response
 * replaces the list or is appended to it. Every list request also refreshes the unread count that
 * appears in the title. Other code treats the bare title "消息" as meaning there is nothing unread.
 */
package com.lordalor.beirongassistant.bui.home

import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.home.adapter.MessageAdapter
import com.lordalor.beirongassistant.bui.home.dialog.DelMessageDialog
import com.lordalor.beirongassistant.bui.home.event.MessageEvent
import com.lordalor.beirongassistant.bui.home.mv.body.DelMessageBody
import com.lordalor.beirongassistant.bui.home.mv.body.MessageListBody
import com.lordalor.beirongassistant.bui.home.mv.model.MessageRecords
import com.lordalor.beirongassistant.bui.home.mv.viewmodel.MessageViewModel
import com.lordalor.beirongassistant.bui.main.BMainEvent
import com.lordalor.beirongassistant.bui.my.activity.MessageSetActivity
import com.lordalor.beirongassistant.databinding.ActivityMessageBinding
import com.lordalor.beirongassistant.network.ErrorEvent
import com.lordalor.beirongassistant.ui.becomeagent.AgentProcessActivity
import com.lordalor.beirongassistant.ui.becomeagent.BecomeAgentActivity
import com.lordalor.beirongassistant.ui.homepage.MainSelectEvent
import com.lordalor.beirongassistant.ui.homepage.agent.AgentViewModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.invitepartner.InvitePartnerActivity
import com.lordalor.beirongassistant.ui.login.LoginActivity
import com.lordalor.beirongassistant.ui.report.ReportActivity
import com.lordalor.beirongassistant.ui.reportpush.ReportPushActivity
import com.lordalor.beirongassistant.ui.reportpush.companyreportpush.CompanyReportPushActivity
import com.lordalor.beirongassistant.ui.reportquery.ReportQueryActivity
import com.lordalor.beirongassistant.ui.reportquery.WeddingReportQueryActivity
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * Screen state lives in the adapter items (isDel, check, readStatus) and in the fields below,
 * which the click handlers and observers all read and write.
 */
class MessageActivity : BaseActivity<ActivityMessageBinding>() {

    /**
     * Wraps the adapter with a trailing load-state footer; it is built in initView, and
     * getMessageList writes to it, so no list request may run before initView.
     */
    private lateinit var helper : QuickAdapterHelper
    private val adapter = MessageAdapter()
    /**
     * Index of the last tapped item, read back by the msgClickBackModel observer to mark that row
     * read.
     */
    private var clickPosition = 0
    private val viewModel : MessageViewModel by viewModels()
    /**
     * Created empty; its content view and buttons are set up in initData.
     */
    private val setPop = PopupWindow()
    /**
     * Paging request shared by refresh, load-more, retry and every reload after an action; page is
     * 1-based.
     */
    private val body = MessageListBody()
    private val agentViewModel : AgentViewModel by viewModels()
    /**
     * Assigned only when getUserInfo answers with code 200, so pages 220 to 240 in setBannerClick
     * check isInitialized before reading it.
     */
    private lateinit var userInfo : UserInfoModel
    private val userInfoViewModel : UserInfoViewModel by viewModels()
    /**
     * Whether batch-delete mode is on; it is copied onto every item's isDel so the adapter can
     * show the selection boxes.
     */
    var isDel = false

    override fun initBinding(): ActivityMessageBinding = ActivityMessageBinding.inflate(layoutInflater)

    /**
     * The helper is built before the first getMessageList call because that call's error path sets
     * helper.trailingLoadState.
     */
    override fun initView() {
        binding.tvTitle.text = "消息"
        setLoadingDia(this)
        helper = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                // Moves to the next page before fetching, so the messageModel observer appends
                // this response instead of replacing the list.
                body.page++
                getMessageList()
            }

            // A retry starts again from page 1, so the whole list is reloaded and replaced rather
            // than only the failed page.
            override fun onFailRetry() {
                body.page = 1
                getMessageList()
            }

            // Holds the footer back while swipe-refresh runs, so a refresh and a load-more don't
            // both change body.page and load at once.
            override fun isAllowLoading(): Boolean {
                return !binding.messageRefresh.isRefreshing
            }

        }).build()
        binding.messageList.layoutManager = LinearLayoutManager(this)
        binding.messageList.adapter = helper.adapter

        body.page = 1
        getMessageList()

        // Fetched once per screen; a non-200 reply or a failure leaves userInfo unset, and pages
        // 220 to 240 then do nothing.
        userInfoViewModel.getUserInfo({
            if (it.code!=200) return@getUserInfo
            userInfo = it.data
        },{
            LogUtils.e("getUserInfo", it.message ?: "")
        })
    }

    /**
     * The loading dialog appears only for page 1, so paging shows just the footer. Success arrives
     * through the messageModel observer. Failure clears both spinners and puts the footer into its
     * error state.
     */
    private fun getMessageList(){
        if (body.page == 1) {
            showLoading()
        }
        viewModel.getMessageList(body) {
            dismissLoading()
            binding.messageRefresh.isRefreshing = false
            helper.trailingLoadState = LoadState.Error(it)
            showToast(it.message)
        }
        // The count is refetched with every list request; its failure callback only resets the
        // title.
        viewModel.getUnreadListNum(){
            binding.tvTitle.text = "消息"
        }
    }

    override fun initData() {
        // The popup is modal (focusable) and has no background drawable.
        setPop.contentView = layoutInflater.inflate(R.layout.pop_message, null)
        setPop.width = WindowManager.LayoutParams.WRAP_CONTENT
        setPop.height = WindowManager.LayoutParams.WRAP_CONTENT
        setPop.setBackgroundDrawable(null)
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(window.attributes)
        setPop.isFocusable = true
        // Delete-mode toggle runs only when there are messages. It renames the title and hides the
        // mark-all-read button, and a second press switches the mode back off.
        Click.viewClick(setPop.contentView.findViewById<View>(R.id.delBtn)).subscribe {
            if (adapter.items.isNotEmpty()) {
                binding.tvTitle.text = "消息删除"
                binding.delMessage.visibility = View.GONE
                isDel = !isDel
                if (isDel) {
                    binding.allBtn.visibility = View.VISIBLE
                    binding.delLayout.visibility = View.VISIBLE
                    binding.tvRight.visibility = View.GONE
                } else {
                    binding.allBtn.visibility = View.GONE
                    binding.delLayout.visibility = View.GONE
                    binding.tvRight.visibility = View.VISIBLE
                }
                // Every item gets the new mode, and then the whole list is redrawn so each row
                // shows or hides its selection box.
                for (i in adapter.items) {
                    i.isDel = isDel
                }
                adapter.notifyDataSetChanged()
            } else {
                ToastUtil.show("当前暂无消息")
            }
            setPop.dismiss()
        }
        Click.viewClick(setPop.contentView.findViewById<View>(R.id.setBtn)).subscribe {
            ActivityUtils.startActivity(MessageSetActivity::class.java)
            setPop.dismiss()
        }
        // Every list response, success or error, first leaves delete mode and resets the
        // select-all label, so paging or refreshing always drops the current selection.
        viewModel.messageModel.observe(this) {
            dismissLoading()
            binding.messageRefresh.isRefreshing = false
            binding.allBtn.text = "全选"
            isDel = false
            binding.allBtn.visibility = View.GONE
            binding.delLayout.visibility = View.GONE
            binding.tvRight.visibility = View.VISIBLE
            binding.delMessage.visibility = View.VISIBLE
            if (it.code == 200) {
                val list = ArrayList<MessageRecords>()
                for (i in it.data.records) {
                    // isDel was just reset to false, so new items always arrive outside delete
                    // mode.
                    i.isDel = isDel
                    list.add(i)
                }
                // Page 1 replaces the list and later pages append. Example: total 25 with 20 items
                // loaded gives NotLoading(false), so more can load. After 5 more are appended, 25
                // >= 25 gives NotLoading(true), the end state.
                if (body.page == 1) {
                    adapter.submitList(list)
                } else {
                    adapter.addAll(list)
                }
                // With an empty list the footer state is left as it was, and the empty view below
                // shows instead.
                if (adapter.items.isNotEmpty()){
                    if (adapter.items.size >= it.data.total) {
                        helper.trailingLoadState = LoadState.NotLoading(true)
                    } else {
                        helper.trailingLoadState = LoadState.NotLoading(false)
                    }
                }
            } else {
                helper.trailingLoadState = LoadState.Error(Exception(it.msg))
            }
            // The empty view is enabled only after the first response, so it doesn't flash before
            // data arrives.
            adapter.setEmptyViewLayout(this, R.layout.layout_adapter_null)
            adapter.isEmptyViewEnable = true
        }

        // data is a string count: "0" shows the bare title and "3" gives "消息(3)". A MessageEvent
        // is posted on the default EventBus after every response, including errors.
        viewModel.unreadListNumModel.observe(this) {
            if (it.code != 200) {
                binding.tvTitle.text = "消息"
            } else {
                if (it.data == "0") {
                    binding.tvTitle.text = "消息"
                } else {
                    binding.tvTitle.text = "消息" + "(${it.data})"
                }
            }
            EventBus.getDefault().post(MessageEvent())
        }

        // On success the list is reloaded from page 1 so read states update; on other codes only
        // the dialog is dismissed.
        viewModel.allReadModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                ToastUtil.show("已将所有消息设置为已读")
                binding.tvTitle.text = "消息"
                body.page = 1
                getMessageList()
            }
        }

        // On success the screen leaves delete mode, greys the delete button and reloads from page
        // 1. On other codes only the dialog closes and the selection stays.
        viewModel.delMessageModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                ToastUtil.showToast(this, "删除成功")
                binding.allBtn.text = "全选"
                binding.allBtn.visibility = View.GONE
                binding.delLayout.visibility = View.GONE
                binding.tvRight.visibility = View.VISIBLE
                binding.delText.setBackgroundResource(R.drawable.shape_d0d3d9_21dp)
                body.page = 1
                getMessageList()
            }
        }
    }

    override fun initEvent() {
        // A pull-to-refresh always restarts paging at page 1.
        binding.messageRefresh.setOnRefreshListener {
            body.page = 1
            getMessageList()
        }
        // The button's own label holds the select-all state: "全选" means select every item and
        // "取消全选" means clear them all.
        Click.viewClick(binding.allBtn).subscribe {
            if (binding.allBtn.text.toString() == "全选") {
                binding.allBtn.text = "取消全选"
                for (i in adapter.items) {
                    i.check = true
                }
            } else {
                binding.allBtn.text = "全选"
                for (i in adapter.items) {
                    i.check = false
                }
            }
            adapter.notifyDataSetChanged()
            setDelColor()
        }

        // A long press deletes one message by id after confirmation, in or out of delete mode;
        // returning true consumes the press.
        adapter.setOnItemLongClickListener { _, _, position ->
            val item = adapter.items[position]
            DelMessageDialog {
                val list = ArrayList<String>()
                list.add(item.id)
                showLoading()
                viewModel.delMessage(DelMessageBody(list)) {
                    dismissLoading()
                }
            }.show(this)
            true
        }

        // Gathers the ids of checked items; with nothing checked, a toast is shown instead of the
        // confirm dialog.
        Click.viewClick(binding.delText).subscribe {
            val list = ArrayList<String>()
            for (i in adapter.items) {
                if (i.check) {
                    list.add(i.id)
                }
            }
            if (list.isNotEmpty()) {
                DelMessageDialog {
                    // Delete mode is cleared before the request; the delMessageModel observer
                    // resets the visible controls and reloads.
                    isDel = false
                    showLoading()
                    viewModel.delMessage(DelMessageBody(list)) {
                        dismissLoading()
                    }
                }.show(this)
            } else {
                ToastUtil.show("请勾选需要删除的消息")
            }
        }

        Click.viewClick(binding.tvRight).subscribe {
            // The horizontal offset of -260 pixels shifts the popup left of its anchor.
            setPop.showAsDropDown(binding.tvRight, -260, 0)
        }
        Click.viewClick(binding.ivBack).subscribe {
            finish()
        }
        Click.viewClick(binding.delMessage).subscribe {
            // The title is exactly "消息" when the unread count is "0" or could not be loaded, so it
            // stands for "nothing unread". In delete mode the title differs, so the request still
            // goes out.
            if (binding.tvTitle.text.toString() == "消息") {
                ToastUtil.show("暂无未读消息")
                return@subscribe
            }
            showLoading()
            viewModel.allRead() {
                dismissLoading()
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.items[position]
            // Messages with isLogin "Y" need a stored userId. Without one the login screen opens
            // and the read report, unread refresh and routing are all skipped.
            if (item.isLogin == "Y") {
                if (SpUtils.getString(this, "userId", "").isNullOrEmpty()) {
                    ActivityUtils.startActivity(LoginActivity::class.java)
                    return@setOnItemClickListener
                }
            }
            // The position is stored before the read report so its observer knows which row to
            // mark.
            clickPosition = position
            viewModel.msgClickBack(item.id) {

            }
            viewModel.getUnreadListNum(){
                binding.tvTitle.text = "消息"
            }
            // Logs the click under event code 8003 with the message's msgId.
            recordClick(8003, "", "", item.msgId)
            setBannerClick(item)
        }

        // Toggles one item's check flag, redraws only that row, and recolours the delete button.
        adapter.addOnItemChildClickListener(R.id.delChecked) { _, _, position ->
            val item = adapter.items[position]
            if (item.check) {
                item.check = false
            } else {
                item.check = true
            }
            adapter.notifyItemChanged(position)
            setDelColor()
        }

        // Registered here rather than in initData like the others. On success it marks the stored
        // row read and refreshes the unread title.
        viewModel.msgClickBackModel.observe(this){
            if (it.code == 200) {
                adapter.items[clickPosition].readStatus = "Y"
                adapter.notifyItemChanged(clickPosition)
                viewModel.getUnreadListNum(){
                    binding.tvTitle.text = "消息"
                }
            }
        }
    }

    /**
     * actionType 10 opens an in-app page chosen by actionPageId, and 20 opens actionUrl in
     * WebActivity; a missing actionType or any other value does nothing.
     */
    private fun setBannerClick(msg: MessageRecords){
        LogUtils.e("setClick","${msg.actionType}")
        if (msg.actionType.isNullOrEmpty()) return
        when (msg.actionType.toInt()) {
            10 -> {
                when(msg.actionPageId.toInt()){
                    10 -> {
                        // actionParam is rejected when empty and also when it holds the literal
                        // text "null".
                        if (!msg.actionParam.isNullOrEmpty() && msg.actionParam != "null") {
                            val intent = Intent(this, WeddingReportQueryActivity::class.java)
                            intent.putExtra("industry", msg.actionParam)
                            // Here type is passed as an Int, while page 20 passes it as the String
                            // "0".
                            intent.putExtra("type", 0)
                            startActivity(intent)
                        }
                    }
                    20 -> {
                        if (!msg.actionParam.isNullOrEmpty() && msg.actionParam != "null") {
                            val intent = Intent(this, ReportQueryActivity::class.java)
                            intent.putExtra("templateId", msg.actionParam)
                            intent.putExtra("type","0")
                            startActivity(intent)
                        }
                    }
                    30 ->{
                        showLoading()
                        // Asks the server whether forced push applies: true opens the company push
                        // screen, false the regular push screen, and a non-200 code shows the
                        // server message.
                        agentViewModel.getForcePush({
                            dismissLoading()
                            if (it.code == 200) {
                                if (it.data) {
                                    ActivityUtils.startActivity(CompanyReportPushActivity::class.java)
                                } else {
                                    ActivityUtils.startActivity(ReportPushActivity::class.java)
                                }
                            } else {
                                showToast(it.msg)
                            }
                        }, {
                            dismissLoading()
                            LogUtils.e("getForcePush", it.message ?: "")
                        })
                    }
                    40 ->{
                        // Page 40 has no destination and only shows a toast.
                        showToast("暂无可参与的活动，请稍后再来")
                    }
                    50 ->{
                        ActivityUtils.startActivity(PerformanceStatsActivity::class.java)
                    }
                    60 ->{
                        ActivityUtils.startActivity(NewbieGuideActivity::class.java)
                    }
                    70 ->{
                        //联系官方
                        val intent = Intent(this, OfficialConsultActivity::class.java)
                        intent.putExtra("type", "2")
                        ActivityUtils.startActivity(intent)
                    }
                    80 ->{
                        //帮助中心
                        ActivityUtils.startActivity(HelpCentreActivity::class.java)
                    }
                    100 ->{
                        //邀请伙伴
                        ActivityUtils.startActivity(InvitePartnerActivity::class.java)
                    }
                    110 ->{
                        //报备
                        ActivityUtils.startActivity(ReportActivity::class.java)
                    }
                    120 ->{
                        //拓客报备
                        ActivityUtils.startActivity(ExpandReportActivity::class.java)
                    }
                    200 ->{
                        // Posts BMainEvent(1) and closes this screen instead of opening a new
                        // activity.
                        EventBus.getDefault().post(BMainEvent(1))
                        finish()
                    }
                    210 ->{
                        // 助拓交易
                        ActivityUtils.startActivity(ZTTransactionReportActivity::class.java)
                    }
                    // Pages 220, 230 and 240 do nothing until the user info has loaded. They send
                    // accountType 1 through the force-push routing and return. Other account types
                    // take the branch below.
                    220 ->{
                        if (!::userInfo.isInitialized) return
                        if (userInfo.accountType == 1) {
                            showLoading()
                            agentViewModel.getForcePush({
                                dismissLoading()
                                if (it.code == 200) {
                                    if (it.data) {
                                        ActivityUtils.startActivity(CompanyReportPushActivity::class.java)
                                    } else {
                                        ActivityUtils.startActivity(ReportPushActivity::class.java)
                                    }
                                } else {
                                    showToast(it.msg)
                                }
                            }, {
                                dismissLoading()
                                LogUtils.e("getForcePush", it.message ?: "")
                            })
                            return
                        }
                        // agentState 1 opens BecomeAgentActivity with state 1 and agentState 2
                        // opens the progress screen. Any other state closes this screen and posts
                        // MainSelectEvent(1).
                        if (userInfo.agentState == 1){
                            val intent = Intent(this, BecomeAgentActivity::class.java)
                            intent.putExtra("state", 1)
                            ActivityUtils.startActivity(intent)
                        } else if (userInfo.agentState == 2) {
                            ActivityUtils.startActivity(AgentProcessActivity::class.java)
                        } else {
                            finish()
                            EventBus.getDefault().post(MainSelectEvent(1))
                        }
                    }
                    230 -> {
                        if (!::userInfo.isInitialized) return
                        if (userInfo.accountType == 1) {
                            showLoading()
                            agentViewModel.getForcePush({
                                dismissLoading()
                                if (it.code == 200) {
                                    if (it.data) {
                                        ActivityUtils.startActivity(CompanyReportPushActivity::class.java)
                                    } else {
                                        ActivityUtils.startActivity(ReportPushActivity::class.java)
                                    }
                                } else {
                                    showToast(it.msg)
                                }
                            }, {
                                dismissLoading()
                                LogUtils.e("getForcePush", it.message ?: "")
                            })
                            return
                        }
                        // Accounts whose type is not 1 close this screen and post
                        // MainSelectEvent(1).
                        finish()
                        EventBus.getDefault().post(MainSelectEvent(1))
                    }
                    240 -> {
                        if (!::userInfo.isInitialized) return
                        if (userInfo.accountType == 1) {
                            showLoading()
                            agentViewModel.getForcePush({
                                dismissLoading()
                                if (it.code == 200) {
                                    if (it.data) {
                                        ActivityUtils.startActivity(CompanyReportPushActivity::class.java)
                                    } else {
                                        ActivityUtils.startActivity(ReportPushActivity::class.java)
                                    }
                                } else {
                                    showToast(it.msg)
                                }
                            }, {
                                dismissLoading()
                                LogUtils.e("getForcePush", it.message ?: "")
                            })
                            return
                        }
                        // Accounts whose type is not 1 open BecomeAgentActivity without the state
                        // extra.
                        ActivityUtils.startActivity(BecomeAgentActivity::class.java)
                    }
                    else -> EventBus.getDefault().post(ErrorEvent(500))
                }
            }
            20 ->{
                // Web messages need a non-empty actionUrl, which is passed under the "report" key.
                if (msg.actionUrl.isNullOrEmpty()) return
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("report", msg.actionUrl)
                startActivity(intent)
            }
        }
    }

    /**
     * Counts items that are both in delete mode and checked, and colours the delete button blue if
     * there are any, grey otherwise. The returned list is not used by the callers in this class.
     */
    fun setDelColor(): ArrayList<MessageRecords> {
        val list = ArrayList<MessageRecords>()
        for (i in adapter.items) {
            if (i.isDel && i.check) {
                list.add(i)
            }
        }
        if (list.isNotEmpty()) {
            binding.delText.setBackgroundResource(R.drawable.shape_498afe_21dp)
        } else {
            binding.delText.setBackgroundResource(R.drawable.shape_d0d3d9_21dp)
        }
        return list
    }
}
