/*
 * Shows a balance screen with two parts: a header of total, gift and spent amounts, and a paged
 * list of balance records filtered by tab and by an optional date range. Every list request goes
 * the same way. A trigger (first load, tab switch, range confirm, pull-to-refresh, load-more,
 * retry or bus event) sets page and the footer state, then calls loadCurrentTabList. That calls
 * loadRechargeList, which calls the view model, and the bkRechargeDetail observer takes the
 * result. The header is fetched separately through getModel and the bkDetailModel observer. Raw
 * amounts are kept in view tags, so the eye toggle can redraw them without a request.
 */
package com.lordalor.beirongassistant.ui.balance

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityBalanceBinding
import com.lordalor.beirongassistant.ui.recharge.RechargeActivity
import com.lordalor.beirongassistant.utils.CustomLoadMoreAdapter
import com.lordalor.beirongassistant.utils.DateUtil
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.TimeSelectorDialogUtil
import com.lordalor.beirongassistant.wxapi.WachatPayOkEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BalanceActivity : BaseActivity<ActivityBalanceBinding>() {
    /**
     * Array order must match tabTypeForPosition: position 0 is TAB_ALL, 1 is TAB_IN and 2 is
     * TAB_OUT.
     */
    private val titles = arrayOf("全部", "入账", "出账")

    private val balanceViewModel: BalanceViewModel by viewModels()
    /**
     * One adapter serves all three tabs. A tab switch replaces its contents through submitList
     * when page 1 arrives.
     */
    private val rechargeAdapter = BalanceRechargeAdapter(ArrayList())

    /**
     * Wraps rechargeAdapter with the trailing load-more footer. It is built in initView, and that
     * must happen before any write to trailingLoadState.
     */
    internal lateinit var rechargeHelper: QuickAdapterHelper
    
    private var userType: Int? = null
    /**
     * 1-based page number sent in the request. When it is 1, the observer replaces the list
     * instead of appending to it.
     */
    internal var page = 1

    private val pageSize = 20
    private var currentTabType = TAB_ALL
    /**
     * Stops onLoad from running page++ twice before the current page answers. Both the observer
     * and the error callback clear it.
     */
    private var isLoadingMore = false

    // 创建时间区间
    internal var detailStartDate: String = ""
    /**
     * Both hold yyyy-MM-dd strings from the range dialog, and blank means no bound. For a day D,
     * loadRechargeList sends "D 00:00:00" and "D 23:59:59", so a one-day range covers that whole
     * day.
     */
    internal var detailEndDate: String = ""
    /**
     * This same list instance is passed to every range dialog.
     */
    private val timeSelectorDataList = ArrayList<String>()

    private var isAmountVisible = true
    /**
     * Shown instead of each amount while isAmountVisible is false.
     */
    private val amountMask = "******"

    override fun initBinding(): ActivityBalanceBinding {
        return ActivityBalanceBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setLoadingDia(this)
        // Falls back to 0 when the intent has no "type" extra.
        userType = intent.getIntExtra("type",0)
        binding.clTitle.tvTitle.text = "贝壳余额"
        binding.tvCompany.visibility = View.GONE
        binding.tvRecharge.setTextColor(resources.getColor(com.lordalor.beirongassistant.R.color.text_498AFE))
        binding.rvBalanceDetail.layoutManager =  LinearLayoutManager(this)
        initListHelpers()
        initTabs()
    }

    override fun initData() {
        // Header observer. Only code 200 with non-null data renders the amounts; any other result
        // shows msg as a toast.
        balanceViewModel.bkDetailModel.observe(this) {
            dismissLoading()
            if (it.code == 200 && it.data != null){
                renderBalanceByVisibility(
                    totalMoney = it.data.totalMoney,
                    giveBalance = it.data.useMoneyGive,
                    allSpend = it.data.useMoney
                )
                // The gift row is hidden for null, "" or any value that parses to 0 or less, such
                // as "0.00". It is shown for a value like "5".
                if (it.data.useMoneyGive.isNullOrEmpty() || it.data.useMoneyGive.toFloat() <= 0){
                    binding.llGiveBalance.visibility = View.GONE
                }else{
                    binding.llGiveBalance.visibility = View.VISIBLE
                }
            }else{
                showToast(this, it.msg)
            }
        }
        
        // List observer. Unlike the header observer, it accepts code 0 as well as 200, through
        // isFlowListSuccess.
        balanceViewModel.bkRechargeDetail.observe(this) { result ->
            dismissLoading()
            binding.smartRefreshBalance.isRefreshing = false
            isLoadingMore = false
            if (isFlowListSuccess(result.code) && result.data != null) {
                val list = result.data.records
                // Page 1 replaces the list and scrolls to the top, so an old tab's or range's rows
                // do not stay. Later pages append.
                if (page == 1) {
                    rechargeAdapter.submitList(list)
                    binding.rvBalanceDetail.scrollToPosition(0)
                } else {
                    rechargeAdapter.addAll(list)
                }
                // Example with pageSize 20 and total 45: after page 3 the adapter holds 45 items,
                // 45 >= 45 holds, and the footer marks the end.
                updateTrailingState(
                    rechargeHelper,
                    rechargeAdapter.items.size,
                    result.data.total
                )
                // Enabled after a successful response, so an empty result shows the placeholder
                // layout.
                rechargeAdapter.setEmptyViewLayout(
                    this,
                    com.lordalor.beirongassistant.R.layout.layout_adapter_null
                )
                rechargeAdapter.isEmptyViewEnable = true
            } else {
                // As in the request error callback, page keeps the failed page for a response
                // whose code counts as failure.
                rechargeHelper.trailingLoadState =
                    LoadState.Error(Exception(result.msg))
                showToast(this, result.msg)
            }
        }
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener { finish() }
        binding.tvRecharge.setOnClickListener {
            recordClick(500059)
            startActivity(Intent(this@BalanceActivity,RechargeActivity::class.java))
        }

        // Opens the range dialog on the saved range, or on today for any bound that is blank.
        binding.tvBalanceLast7.setOnClickListener {
            val today = DateUtil.getCurDate("yyyy-MM-dd")
            val start = if (detailStartDate.isNotBlank()) detailStartDate else today
            val end = if (detailEndDate.isNotBlank()) detailEndDate else today

            // On confirm, it stores the range, shows it on the label, and restarts from page 1
            // with the footer cleared before reloading. onRangeInvalid only shows a toast and
            // changes no state.
            TimeSelectorDialogUtil.showRange(
                context = this,
                initialStart = start,
                initialEnd = end,
                dialogType = 4,
                timeDataList = timeSelectorDataList,
                onConfirmed = { dialog, confirmStart, confirmEnd ->
                    detailStartDate = confirmStart
                    detailEndDate = confirmEnd
                    binding.tvBalanceLast7.text = "$confirmStart 至 $confirmEnd"
                    page = 1
                    rechargeHelper.trailingLoadState = LoadState.None
                    loadCurrentTabList()
                    dialog.dismiss()
                },
                onRangeInvalid = {
                    showToast("开始时间不能晚于结束时间")
                }
            )
        }

        binding.smartRefreshBalance.setOnRefreshListener {
            // Pull-to-refresh is dropped while a footer load runs, so two requests never race on
            // the same page counter.
            if (rechargeHelper.trailingLoadState is LoadState.Loading) {
                binding.smartRefreshBalance.isRefreshing = false
                return@setOnRefreshListener
            }
            // The current tab stays selected; only the page and the date range restart.
            page = 1
            // The label and the saved range are both reset, so the reload uses no range.
            detailStartDate = ""
            detailEndDate = ""
            binding.tvBalanceLast7.text = "自定义时间"
            rechargeHelper.trailingLoadState = LoadState.None
            loadCurrentTabList()
        }

        // Only flips the mask and redraws, with no request. The header redraws from the view tags,
        // and the list rebinds so the adapter can apply the same flag.
        binding.ivAmountVisible.setOnClickListener {
            isAmountVisible = !isAmountVisible
            updateAmountToggleIcon()
            renderBalanceByVisibility(
                totalMoney = binding.tvBalance.tag as? String,
                giveBalance = binding.tvGiveBalance.tag as? String,
                allSpend = binding.tvAllSpend.tag as? String
            )
            rechargeAdapter.isAmountVisible = isAmountVisible
            rechargeAdapter.notifyDataSetChanged()
        }

        // First list load. The header comes separately from getModel in onResume.
        loadCurrentTabList()
    }

    private fun initTabs() {
        val tabTitles = ArrayList<CustomTabEntity>(titles.size).apply {
            titles.forEach { add(BalanceTabTitle(it)) }
        }
        binding.ctlDetail1.setTabData(tabTitles)
        binding.ctlDetail1.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                val newType = tabTypeForPosition(position)
                // Selecting the type already shown does nothing if rows exist. If the list is
                // empty, it reloads.
                if (newType == currentTabType && rechargeAdapter.items.isNotEmpty()) return
                currentTabType = newType
                page = 1
                isLoadingMore = false
                rechargeHelper.trailingLoadState = LoadState.None
                binding.rvBalanceDetail.adapter = rechargeHelper.adapter
                loadCurrentTabList()
            }

            override fun onTabReselect(position: Int) = Unit
        })
    }

    private fun initListHelpers() {
        rechargeHelper = QuickAdapterHelper.Builder(rechargeAdapter)
            .setTrailingLoadStateAdapter(buildLoadMoreAdapter())
            .build()
        // With preloadSize 0, onLoad fires only when the footer itself comes into view.
        rechargeHelper.trailingLoadStateAdapter?.preloadSize = 0
        binding.rvBalanceDetail.adapter = rechargeHelper.adapter
    }

    internal fun loadCurrentTabList() {
        // The blocking loading dialog is shown only for page 1, and not during a pull refresh,
        // which shows its own indicator.
        if (page == 1 && !binding.smartRefreshBalance.isRefreshing) {
            showLoading()
        }
        loadRechargeList()
    }

    private fun loadRechargeList() {
        // TAB_IN sends 0, TAB_OUT sends 1, and the all tab sends null as its tab value.
        val recordType = when (currentTabType) {
            TAB_IN -> 0
            TAB_OUT -> 1
            else -> null
        }
        val startTime = if (detailStartDate.isNotBlank()) {
            "$detailStartDate 00:00:00"
        } else {
            null
        }
        val endTime = if (detailEndDate.isNotBlank()) {
            "$detailEndDate 23:59:59"
        } else {
            null
        }
        val requestParam = BkDetailListRequest(
            page = page,
            size = pageSize,
            startTime = startTime,
            endTime = endTime,
            tab = recordType
        )
        // Runs when the request itself fails. It clears the same flags as the observer, so neither
        // the refresh spinner nor the load-more guard stays set.
        balanceViewModel.getBkRechargeDetailList(requestParam) { error ->
            dismissLoading()
            binding.smartRefreshBalance.isRefreshing = false
            isLoadingMore = false
            // page keeps the page that failed, so onFailRetry asks for the same page again
            // instead of skipping one.
            rechargeHelper.trailingLoadState = LoadState.Error(error)
            showToast(this, error.message ?: "")
        }
    }

    private fun buildLoadMoreAdapter(): CustomLoadMoreAdapter {
        return CustomLoadMoreAdapter().apply {
            setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    loadCurrentTabList()
                }

                override fun onLoad() {
                    // Drops repeated footer triggers until the current page answers.
                    if (isLoadingMore) return
                    isLoadingMore = true
                    // page is raised before the request. On failure it keeps the raised value, so
                    // onFailRetry asks for that page again.
                    page++
                    loadCurrentTabList()
                }

                // The footer never starts a load while a pull refresh runs.
                override fun isAllowLoading(): Boolean {
                    return !binding.smartRefreshBalance.isRefreshing
                }
            })
        }
    }

    private fun updateTrailingState(
        helper: QuickAdapterHelper,
        currentSize: Int,
        total: Int
    ) {
        // NotLoading(true) shows the end-of-list footer. NotLoading(false) lets the next scroll to
        // the footer call onLoad.
        helper.trailingLoadState = LoadState.NotLoading(currentSize >= total)
    }

    private fun tabTypeForPosition(position: Int): Int {
        return when (position) {
            1 -> TAB_IN
            2 -> TAB_OUT
            else -> TAB_ALL
        }
    }

    private fun isFlowListSuccess(code: Int): Boolean {
        return code == 200 || code == 0
    }

    private fun updateAmountToggleIcon() {
        binding.ivAmountVisible.setImageResource(
            if (isAmountVisible) {
                com.lordalor.beirongassistant.R.mipmap.icon_eye_show_w
            } else {
                com.lordalor.beirongassistant.R.mipmap.icon_eye_hide_w
            }
        )
    }

    /**
     * Raw values go into the tags first, so later toggles can redraw without the response; a null
     * amount renders as empty text.
     */
    private fun renderBalanceByVisibility(
        totalMoney: String?,
        giveBalance: String?,
        allSpend: String?
    ) {
        binding.tvBalance.tag = totalMoney
        binding.tvGiveBalance.tag = giveBalance
        binding.tvAllSpend.tag = allSpend
        binding.tvBalance.text = if (isAmountVisible) totalMoney.orEmpty() else amountMask
        binding.tvGiveBalance.text = if (isAmountVisible) giveBalance.orEmpty() else amountMask
        binding.tvAllSpend.text = if (isAmountVisible) allSpend.orEmpty() else amountMask
    }

    /**
     * Requests the header amounts. Results reach the bkDetailModel observer, and only a request
     * failure reaches this callback, which shows the message as a toast.
     */
    private fun getModel(){
        showLoading()
        val userId = SpUtils.getString(this,"userId","")
        balanceViewModel.getBkDetailModel(BkDetailRequest(userId,1,"")) {
            dismissLoading()
            LogUtils.e("1",it.message ?: "")
            showToast(this, it.message ?: "")
        }
    }

    companion object {
        private const val TAB_ALL = 0
        private const val TAB_IN = 1
        private const val TAB_OUT = 2
    }

    override fun onResume() {
        super.onResume()
        // The header refreshes on every resume, for example after returning from RechargeActivity.
        getModel()
    }

    override fun needsEventBus(): Boolean {
        return true
    }

    /**
     * Any String posted on the bus reloads both the header and page 1 of the current tab, on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        getModel()
        page = 1
        rechargeHelper.trailingLoadState = LoadState.None
        loadCurrentTabList()
    }

    /**
     * With no threadMode, EventBus calls this on the thread that posts the event.
     */
    @Subscribe
    fun weChatPayEvent(event: WachatPayOkEvent) {
        getModel()
        page = 1
        rechargeHelper.trailingLoadState = LoadState.None
        loadCurrentTabList()
    }

    /**
     * Tab entry with a title only; both icon ids are 0.
     */
    private data class BalanceTabTitle(private val title: String) : CustomTabEntity {
        override fun getTabTitle(): String = title
        override fun getTabSelectedIcon(): Int = 0
        override fun getTabUnselectedIcon(): Int = 0
    }
}
