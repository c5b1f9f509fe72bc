/*
 * Shows a paged list of the user's direct subordinates, with filters by keyword and date range,
 * and sends upgrade invitations one at a time or in a batch. One shared InviteSubListBody holds
 * the page number, keyword and dates. Every trigger changes it before calling
 * getInviteSubListModel: first load, pull-to-refresh, trailing load, retry, search, date pick and
 * reload after an invite. The list observer in initData then replaces the rows when pageNumber is
 * 1 and appends them otherwise. The batch button's label acts as its state, and the isShow and
 * isSearch flags control checkbox visibility and which empty-view text appears.
 */
package com.lordalor.beirongassistant.bui.s.activity

import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.s.adapter.InviteSubordinateAdapter
import com.lordalor.beirongassistant.bui.s.mv.body.InviteSubListBody
import com.lordalor.beirongassistant.bui.s.mv.body.InviteSubUpgradeBody
import com.lordalor.beirongassistant.bui.s.mv.body.SuperInviteVo
import com.lordalor.beirongassistant.bui.s.mv.viewmodel.InviteSubListViewModel
import com.lordalor.beirongassistant.bui.s.mv.viewmodel.SViewModel
import com.lordalor.beirongassistant.databinding.ActivityInviteSubordinateBinding
import com.lordalor.beirongassistant.ui.invite.InviteActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.DateUtil
import com.lordalor.beirongassistant.utils.TimeSelectorDialogUtil
import com.lordalor.beirongassistant.utils.ToastUtil

class InviteSubordinateActivity : BaseActivity<ActivityInviteSubordinateBinding>() {
    private val sViewModel by viewModels<SViewModel>()
    override fun initBinding(): ActivityInviteSubordinateBinding {
        return ActivityInviteSubordinateBinding.inflate(layoutInflater)
    }

    lateinit var helper: QuickAdapterHelper
    private val adapter = InviteSubordinateAdapter()
    private val viewModel by viewModels<InviteSubListViewModel>()
    private val body = InviteSubListBody()
    override fun initView() {
        // The callback is empty; the result arrives through the userEquityModel observer below.
        sViewModel.getUserEquity(3) {}
        sViewModel.userEquityModel.observe(this@InviteSubordinateActivity) {
            // Only code 200 updates the reward text; any other code leaves it as it was.
            if (it.code == 200) {
                //SUPER
                try {
                    // Each lookup takes the first entry of that equity type, or null if the list
                    // has none.
                    val superx =
                        it.data.equityList.firstOrNull { it.equityType == "SUPER" }
                    val splus =
                        it.data.equityList.firstOrNull { it.equityType == "SUPER_PLUS" }
                    // Sign "S" shows the SUPER entry's rewards and every other sign shows
                    // SUPER_PLUS. If the chosen entry is missing, the catch below leaves the text
                    // unchanged.
                    if (it.data.sign == "S") {
                        binding.text.text =
                            "奖励：下级成功升级为S级获得¥" + superx!!.sinvitationReward + "/人奖励，成功升级为S+级获得¥" + superx.splusInvitationReward + "/人奖励。"

                    } else {
                        binding.text.text =
                            "奖励：下级成功升级为S级获得¥" + splus!!.sinvitationReward + "/人奖励，成功升级为S+级获得¥" + splus.splusInvitationReward + "/人奖励。"

                    }
                } catch (e: Exception) {
                }
            }
        }
        binding.titleLayout.tvTitle.text = "邀请下级升级"
        // The helper wraps the adapter with a trailing load-state footer that drives paging.
        helper =
            QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    // Retry restarts at page 1 instead of asking again for the failed page, so the
                    // observer replaces the whole list.
                    override fun onFailRetry() {
                        body.pageNumber = 1
                        getInviteSubListModel()
                    }

                    override fun onLoad() {
                        // The page number goes up before the request, so the observer sees a value
                        // above 1 and appends the rows.
                        body.pageNumber++
                        getInviteSubListModel()
                    }

                    // Paging is blocked while pull-to-refresh runs, so a trailing load cannot
                    // overlap a page-1 reload.
                    override fun isAllowLoading(): Boolean {
                        return !binding.refresh.isRefreshing
                    }
                }).build()
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        // The helper's adapter must be attached, not the bare one, or the load-state footer never
        // appears.
        binding.recyclerList.adapter = helper.adapter
        setLoadingDia(this)
        body.pageNumber = 1
        getInviteSubListModel()
    }

    fun getListInviteSubUpgrade() {
        // This local body is separate from the paging body field and only carries the invite list.
        val body = InviteSubUpgradeBody()
        val list = ArrayList<SuperInviteVo>()
        adapter.items.forEach {
            // Only checked rows that are not already invited (inviteStatus 1) are sent. For
            // example, three checked rows where one has status 1 give two entries.
            if (it.check && it.inviteStatus != 1) {
                val vo = SuperInviteVo()
                vo.companyId = it.companyId
                vo.inviteStatus = it.inviteStatus
                vo.userId = it.userId
                list.add(vo)
            }
        }
        if (list.isEmpty()) {
            ToastUtil.show("请勾选邀请人员")
            return
        }

        body.superInviteVoList = list
        getInviteSubUpgrade(body)
    }

    fun getInviteSubUpgrade(body: InviteSubUpgradeBody) {
        showLoading()
        // Success is handled by the inviteSubUpgradeModel observer; this lambda only dismisses the
        // loading dialog.
        viewModel.getInviteSubUpgrade(body) { dismissLoading() }
    }

    override fun initData() {
        viewModel.inviteSubListModel.observe(this@InviteSubordinateActivity) {
            dismissLoading()
            binding.refresh.isRefreshing = false
            if (it.code == 200) {
                // The page number chooses between replacing the list (page 1) and appending a
                // further page.
                if (body.pageNumber == 1) {
                    adapter.submitList(it.data.records)
                } else {
                    adapter.addAll(it.data.records)
                }
                // New rows take the current batch mode, so appended pages also show checkboxes
                // while batch mode is on.
                adapter.items.forEach { it.show = isShow }
                adapter.notifyDataSetChanged()
                // NotLoading(true) ends paging. For example, with total 25 and pages of 10, 20
                // items keeps loading and 25 items stops.
                helper.trailingLoadState = LoadState.NotLoading(it.data.total <= adapter.items.size)
            } else {
                // A non-200 response puts the footer in its error state, whose retry calls
                // onFailRetry.
                helper.trailingLoadState = LoadState.Error(Exception(it.msg))
            }
            // The empty view is rebuilt on each emission, so its text follows the current isSearch
            // flag.
            val adapterNull =
                LayoutInflater.from(this@InviteSubordinateActivity)
                    .inflate(R.layout.layout_adapter_invite_null, null)
            val textView = adapterNull.findViewById<TextView>(R.id.text)
            val button = adapterNull.findViewById<TextView>(R.id.yaoqingBtn)
            if (!isSearch) {
                textView.text = "你还没有直属下级呢\n快去邀请下级推广方赚取收益"
                button.visibility = View.VISIBLE
            } else {
                textView.text = "暂无搜索结果"
                button.visibility = View.GONE
            }
            adapter.emptyView = adapterNull
            adapter.isEmptyViewEnable = true
            // The invite click is subscribed on each new empty view, because every emission
            // inflates a fresh one.
            Click.viewClick(button).subscribe {
                ActivityUtils.startActivity(InviteActivity::class.java)
            }
        }
        viewModel.inviteSubUpgradeModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                ToastUtil.show("邀请成功，已发送邀请信息，快去联系他升级成为S推广方吧")
                // After a successful invite, batch mode is left and the list reloads from page 1
                // to show the updated invite statuses.
                isShow = false
                body.pageNumber = 1
                binding.yaoqingBtn.text = "批量邀请"
                binding.commitLayout.visibility = View.GONE
                getInviteSubListModel()
            }
        }
    }

    fun getInviteSubListModel() {
        // Only the first page shows the loading dialog; later pages rely on the trailing footer.
        if (body.pageNumber == 1) {
            showLoading()
        }
        viewModel.getInviteSubListModel(body) {
            dismissLoading()
            binding.refresh.isRefreshing = false
            // This lambda receives the request failure, which becomes the footer's error state.
            helper.trailingLoadState = LoadState.Error(it)
        }
    }

    /**
     * isSearch picks between the no-results text and the invite-prompt text in the empty view.
     */
    private var isSearch = false

    /**
     * isShow marks batch mode; every row's show flag is copied from it.
     */
    private var isShow = false

    private fun showTimePopup() {
        val today = DateUtil.getCurDate("yyyy-MM-dd")
        // Stored dates may carry text after a space, so only the part before the first space is
        // kept. A null or empty value falls back to today.
        val startDate = body.startDate?.substringBefore(" ")?.ifEmpty { today } ?: today
        val endDate = body.endDate?.substringBefore(" ")?.ifEmpty { today } ?: today
        // Confirming marks the list as a search, stores the range in the body and reloads from
        // page 1.
        TimeSelectorDialogUtil.showRange(
            context = this,
            initialStart = startDate,
            initialEnd = endDate,
            dialogType = 2,
            timeDataList = emptyList(),
            onConfirmed = { dialog, start, end ->
                isSearch = true
                binding.tvCustomTime.text = "$start 至 $end"
                body.startDate = start
                body.endDate = end
                body.pageNumber = 1
                getInviteSubListModel()
                dialog.dismiss()
            },
            onRangeInvalid = {
                ToastUtil.show("开始时间不能晚于结束时间")
            }
        )
    }

    override fun initEvent() {
        Click.viewClick(binding.titleLayout.ivBack).subscribe { finish() }
        Click.viewClick(binding.btnCommit).subscribe {
            getListInviteSubUpgrade()
        }
        Click.viewClick(binding.shousuo).subscribe {
            isSearch = true
            // A keyword search always restarts at page 1 with the trimmed text.
            body.keyword = binding.editSearch.text.toString().trim()
            body.pageNumber = 1
            getInviteSubListModel()
        }
        Click.viewClick(binding.llCustomTime).subscribe {
            showTimePopup()
        }
        // Only the keyboard search action is handled; returning true consumes it and other actions
        // pass through.
        binding.editSearch.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // 点击键盘搜索按钮
                    isSearch = true
                    body.keyword = binding.editSearch.text.toString().trim()
                    body.pageNumber = 1
                    getInviteSubListModel()
                    true
                }

                else -> {
                    false
                }
            }
        }
        Click.viewClick(binding.yaoqingBtn).subscribe {
            val text = binding.yaoqingBtn.text.toString().trim()
            // The label is the state: "批量邀请" turns on batch mode, then the label alternates
            // between select-all and deselect-all.
            when (text) {
                "批量邀请" -> {
                    isShow = true
                    adapter.items.forEach { it.show = isShow }
                    binding.yaoqingBtn.text = "全选"
                }

                "全选" -> {
                    adapter.items.forEach { it.check = true }
                    binding.yaoqingBtn.text = "取消全选"
                }

                "取消全选" -> {
                    binding.yaoqingBtn.text = "全选"
                    adapter.items.forEach { it.check = false }
                }
            }
            // Every branch shows the commit bar and recounts the selection.
            binding.commitLayout.visibility = View.VISIBLE
            adapter.notifyDataSetChanged()
            showBottom()
        }

        binding.refresh.setOnRefreshListener {
            // Refresh leaves batch mode. An empty keyword also clears the date filter and
            // isSearch, while a non-empty keyword keeps the chosen dates.
            isShow = false
            body.pageNumber = 1
            binding.yaoqingBtn.text = "批量邀请"
            binding.commitLayout.visibility = View.GONE
            body.keyword = binding.editSearch.text.toString().trim()
            if (body.keyword.isNullOrEmpty()) {
                body.startDate = null
                body.endDate = null
                isSearch = false
                binding.tvCustomTime.text = "自定义时间"
            }
            getInviteSubListModel()
        }
        adapter.addOnItemChildClickListener(R.id.btn) { _, _, position ->
            val item = adapter.items[position]
            // Already-invited rows only get a toast; any other row sends a one-item invite.
            if (item.inviteStatus == 1) {
                ToastUtil.show("您已邀请此下级升级，去邀请其他下级吧")
            } else {
                val body = InviteSubUpgradeBody()
                val list = ArrayList<SuperInviteVo>()
                val vo = SuperInviteVo()
                vo.companyId = item.companyId
                vo.inviteStatus = item.inviteStatus
                vo.userId = item.userId
                list.add(vo)
                body.superInviteVoList = list
                getInviteSubUpgrade(body)
            }
        }
        adapter.addOnItemChildClickListener(R.id.image) { _, _, position ->
            val item = adapter.items[position]
            // Only rows that are not already invited can be toggled, but the bottom count is
            // recomputed either way.
            if (item.inviteStatus != 1) {
                if (item.check) {
                    adapter.items[position].check = false
                } else {
                    adapter.items[position].check = true
                }
                adapter.notifyDataSetChanged()
            }
            showBottom()
        }
    }


    fun showBottom() {
        // The companyIds are collected only to be counted. The filter matches
        // getListInviteSubUpgrade, so the shown count equals the number of people that would be
        // sent.
        val list = arrayListOf<Any?>()
        adapter.items.forEach {
            if (it.check) {
                if (it.inviteStatus != 1) {
                    list.add(it.companyId)
                }
            }
        }
        // With nothing eligible selected, the commit button is disabled and gets the inactive
        // background.
        if (list.isEmpty()) {
            binding.btnCommit.isEnabled = false
            binding.btnCommit.setBackgroundResource(R.drawable.back_login_button_not_input)
        } else {
            binding.btnCommit.isEnabled = true
            binding.btnCommit.setBackgroundResource(R.drawable.back_bacome_super_agent_button_next)
        }
        binding.btnCommit.text = "批量邀请（已选择${list.size}人）"
    }
}
