/*
 * Shows the user's withdrawable balance and related amounts, plus a paged, tab-filtered and
 * optionally date-filtered list of balance changes, and routes the withdraw button either to
 * identity verification or to the withdrawal screen. Three view models feed it: user info sets the
 * verification and user-type flags, the wealth model fills the amount fields, and the withdrawal
 * model delivers list pages that observers merge into the adapter. The fields page, currentTabType
 * and the two detail dates form the query state that loadWithdrawalList sends, and tab changes,
 * refresh, date picks and load-more each set them before calling it. Amounts are kept as strings
 * so that the visibility toggle can swap them with a mask and restore them without refetching.
 */
package com.lordalor.beirongassistant.ui.withdrawal

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.wealth.mv.viewmodel.BWealthViewModel
import com.lordalor.beirongassistant.databinding.ActivityWithdrawalBinding
import com.lordalor.beirongassistant.ui.authentication.AuthenticationActivity
import com.lordalor.beirongassistant.ui.cooperate.WXDialog
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.CustomLoadMoreAdapter
import com.lordalor.beirongassistant.utils.DateUtil
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.TimeSelectorDialogUtil
import com.lordalor.beirongassistant.utils.WxShareUtils

class WithdrawalActivity : BaseActivity<ActivityWithdrawalBinding>() {



    private val viewModel by viewModels<BWealthViewModel>()
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    private val withdrawalViewModel by viewModels<WithdrawalViewModel>()
    /**
     * Stays -1 until user info arrives and is reset to -1 after a verification result, so the
     * withdraw button falls through to the withdrawal screen unless the value is exactly 0.
     */
    private var isReal = -1
    private var userType = -1

    private lateinit var authentication : ActivityResultLauncher<Intent>
    private var userId: String = ""
    private val titles: Array<String> = arrayOf("全部", "支出", "收入")
    private lateinit var listHelper: QuickAdapterHelper

    /**
     * One-based page of the detail list; it is raised before a load-more request and lowered again
     * if that request fails, so it always names the last page that loaded.
     */
    private var page = 1
    private val pageSize = 10
    private var isDistributionUser = false
    /**
     * Stops a second load-more request from starting while one is pending; it is cleared by both
     * the result observer and the error callback.
     */
    private var isLoadingMore = false
    private var shouldShowPartnerWaitAmount = false
    private var isAmountVisible = true
    private val amountMask = "******"
    /**
     * The amount values hold normalized strings, never null, so the display code and the
     * withdraw-button check can use them directly.
     */
    private var withdrawBalanceValue = "0"
    private var toBeRecordedMoneyValue = "0"
    private var notEntryMoneyValue = "0"
    private var partnerWaitWithdrawalMoneyValue = "0"
    private var partnerWithdrawalIngMoneyValue = "0"

    override fun initBinding(): ActivityWithdrawalBinding {
        return ActivityWithdrawalBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.setTextColor(resources.getColor(R.color.white))
        binding.clTitle.ivBack.setImageResource(R.mipmap.icon_back_white)
        binding.clTitle.tvTitle.setText("可提现余额")




        setLoadingDia(this)
        userId = SpUtils.getString(this, "userId", "")

        // listAdapter and currentTabType are declared further down, but property initializers run
        // at construction, before initView, so both are ready here.
        listAdapter.tabType = currentTabType
        listAdapter.onContactCustomer = { customerServiceType, customerServiceWechat, customerServiceUrl ->
            openFlowCustomer(customerServiceType, customerServiceWechat, customerServiceUrl)
        }
        val loadMoreAdapter = CustomLoadMoreAdapter().apply {
            setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    // Retry restarts from the first page, so the reply replaces the list rather
                    // than being appended to it.
                    page = 1
                    loadWithdrawalList()
                }

                override fun onLoad() {
                    if (isLoadingMore) return
                    isLoadingMore = true
                    page += 1
                    loadWithdrawalList()
                }

                // Load-more is blocked during a pull-to-refresh so that a page two reply cannot be
                // appended to a list that the page one reply is about to replace.
                override fun isAllowLoading(): Boolean {
                    return !binding.smartRefreshWithdraw.isRefreshing
                }
            })
        }

        listHelper = QuickAdapterHelper.Builder(listAdapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()

        binding.rvWithdrawDetail.layoutManager = LinearLayoutManager(this)
        binding.rvWithdrawDetail.adapter = listHelper.adapter
        updateAmountToggleIcon()
        binding.ctlWithdraw.setTabData(
            titles.map<String, CustomTabEntity>(::WithdrawalTabTitle) as ArrayList<CustomTabEntity>
        )
        binding.ctlWithdraw.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                val tabType = tabTypeForPosition(position)
                // Reselecting the current tab refetches only when the list is empty, for example
                // after a failed first load.
                if (tabType == currentTabType && listAdapter.items.isNotEmpty()) return
                currentTabType = tabType
                listAdapter.tabType = currentTabType
                page = 1
                // The list is cleared before the request, so rows from the old tab never stay on
                // screen under the new tab's title.
                listAdapter.submitList(emptyList())
                loadWithdrawalList()
            }

            override fun onTabReselect(position: Int) {
            }
        })

        // 注册提现认证回调
        authentication = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            // Resetting the flag makes the next click go to the withdrawal screen; onResume then
            // reloads the real value from the server.
            if (it.resultCode == Activity.RESULT_OK){
                isReal = -1
            }
        }

    }

    // Treats null, blank and the literal "null" as "0"
    private fun isNullOrEmpty(text: String?): String {
        // For example, "  " and "NULL" both become "0", and "12.50" is returned unchanged.
        return text?.takeUnless { it.isBlank() || it.equals("null", ignoreCase = true) } ?: "0"
    }

    override fun initData() {
        viewModel.wealthSModel.observe(this) {
            // Non-200 replies leave the earlier amounts and layout as they were.
            if (it.code==200){
                isDistributionUser = it.data.distribution
                withdrawBalanceValue = isNullOrEmpty(it.data.withdrawBalance)
                toBeRecordedMoneyValue = isNullOrEmpty(it.data.toBeRecordedMoney)
                notEntryMoneyValue = isNullOrEmpty(it.data.toBeIncomeMoney)
                partnerWaitWithdrawalMoneyValue = isNullOrEmpty(it.data.partnerWaitWithdrawalMoney)
                partnerWithdrawalIngMoneyValue = isNullOrEmpty(it.data.partnerWithdrawalIngMoney)
                // This checks the raw field, not the normalized value, so an empty string hides
                // the partner amount while the literal "null" still counts as present.
                shouldShowPartnerWaitAmount = it.data.partnerWaitWithdrawalMoney?.isNotEmpty() == true
                if (it.data.distribution) {
                    binding.noDistribution.visibility = View.GONE
                    binding.distributionOne.visibility = View.VISIBLE
                    binding.distributionTwo.visibility = View.VISIBLE
                    binding.tv1.text = "Boss可提现余额(元)"
                } else {
                    binding.tv1.text = "可提现余额(元)"
                    binding.noDistribution.visibility = View.VISIBLE
                    binding.distributionOne.visibility = View.GONE
                    binding.distributionTwo.visibility = View.GONE
                    if (it.data.partnerWaitWithdrawalMoney?.isNotEmpty() == true) {
                        binding.hhrlayout.visibility = View.VISIBLE
                    } else {
                        binding.hhrlayout.visibility = View.GONE
                    }
                }
                // Runs after the values and visibilities are set, so masking and the
                // withdraw-button state use the new balance.
                renderMoneyByVisibility()
            }
        }

        withdrawalViewModel.withdrawalConfigModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                ActivityUtils.startActivity(Intent(this, WithdrawResolutionActivity::class.java).putExtra("type", it.data.type))
            } else {
                showToast(this, it.msg)
            }
        }

        withdrawalViewModel.withdrawalDetailResult.observe(this) { result ->
            if (result.tabType != currentTabType) return@observe
            dismissLoading()
            binding.smartRefreshWithdraw.isRefreshing = false
            isLoadingMore = false
            val listData = result.model
            // Both 200 and 0 count as success here.
            if (listData.code == 200 || listData.code == 0) {
                val records = listData.data.records.orEmpty()
                // A first-page reply replaces the list and scrolls to the top, while later pages
                // are appended.
                if (result.page == 1) {
                    listAdapter.submitList(records)
                    binding.rvWithdrawDetail.scrollToPosition(0)
                } else {
                    listAdapter.addAll(records)
                }
                // Loading ends once the item count reaches the server total; with a total of 23
                // and ten rows per page, the third page brings 23 items and turns load-more off.
                listHelper.trailingLoadState = LoadState.NotLoading(listAdapter.items.size >= listData.data.total)
                // The empty placeholder is switched on only after the first successful reply, so
                // it does not flash before data arrives.
                listAdapter.setEmptyViewLayout(this, R.layout.layout_adapter_null)
                listAdapter.isEmptyViewEnable = true
            } else {
                // Only a failed load-more rolls the page back and shows the retry footer; a failed
                // first page just shows the toast.
                if (page > 1) {
                    page -= 1
                    listHelper.trailingLoadState = LoadState.Error(Exception(listData.msg))
                }
                showToast(this, listData.msg)
            }
        }


    }

    override fun initEvent() {
        Click.viewClick(binding.customTime).subscribe {
            var initialStart = detailStartDate
            var initialEnd = detailEndDate
            // If either end of the range is unset, the picker opens on today for both ends.
            if (detailStartDate.isEmpty() || detailEndDate.isEmpty()) {
                val curDate = DateUtil.getCurDate("yyyy-MM-dd")!!
                initialStart = curDate
                initialEnd = curDate
            }

            TimeSelectorDialogUtil.showRange(
                this,
                initialStart,
                initialEnd,
                4,
                timeSelectorDataList,
                onConfirmed = { dialog, startData, endData ->
                    detailStartDate = startData
                    detailEndDate = endData
                    binding.customTime.text = "$startData 至 $endData"
                    page = 1
                    loadWithdrawalList()
                    dialog.dismiss()
                },
                onRangeInvalid = {
                    showToast("开始时间不能晚于结束时间")
                }
            )
        }

        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }
        binding.tvWithdraw.setOnClickListener {
            // User type 1 skips the verification check; any other type is sent to verification
            // only while isReal is 0.
            if (userType==1) {

                recordClick(500057, "", "", "", "", "Page_0005", "function_0012", "Page_0035")
                ActivityUtils.startActivity(WithdrawResolutionActivity::class.java)
            } else if (isReal == 0){

                recordClick(500057, "", "", "", "", "Page_0005", "function_0012", "Page_0034")
                authentication.launch(Intent(this, AuthenticationActivity::class.java))
            }else{

                recordClick(500057, "", "", "", "", "Page_0005", "function_0012", "Page_0035")
                ActivityUtils.startActivity(WithdrawResolutionActivity::class.java)
            }
        }

        binding.smartRefreshWithdraw.setOnRefreshListener {
            page = 1
            // Pull-to-refresh also clears the date filter and resets its label, so the refreshed
            // list is unfiltered.
            detailStartDate = ""
            detailEndDate = ""
            binding.customTime.text = "自定义时间"
            loadWithdrawalList()
        }

        binding.ivAmountVisible.setOnClickListener {
            isAmountVisible = !isAmountVisible
            updateAmountToggleIcon()
            renderMoneyByVisibility()
            // Every row depends on the adapter flag, so the whole list is redrawn.
            listAdapter.isAmountVisible = isAmountVisible
            listAdapter.notifyDataSetChanged()
        }


        // First load of the detail list, with page 1 and the default tab.
        loadWithdrawalList()

    }

    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, so returning from verification or from a withdrawal
        // refreshes the flags and the amounts.
        userInfoViewModel.getUserInfo(userInfo={
            if (it.code==200){
                isReal = it.data.isReal
                userType = it.data.userType
            }
        }, onError = {
            LogUtils.e(it.message)
        })
        viewModel.getWealthS(onError = {
            LogUtils.e(it.message)
        })
    }

    private fun loadWithdrawalList() {
        // The blocking loading dialog appears only for a first page that is not from a
        // pull-to-refresh, which shows its own indicator.
        if (page == 1 && !binding.smartRefreshWithdraw.isRefreshing) {
            showLoading()
        }
        withdrawalViewModel.getWithdrawalDetailModel(
            currentTabType,
            page,
            pageSize,
            detailStartDate,
            detailEndDate,
            onError = {
                dismissLoading()
                binding.smartRefreshWithdraw.isRefreshing = false
                isLoadingMore = false
                if (page > 1) {
                    // Undoes the increment made in onLoad, so the next load-more asks for the same
                    // page again.
                    page -= 1
                    listHelper.trailingLoadState = LoadState.Error(it)
                }
                showToast(this, it.message.orEmpty())
            },
        )
    }

    private fun openFlowCustomer(customerServiceType: Int?, customerServiceWechat: String?, customerServiceUrl: String?) {
        // Leading and trailing spaces are trimmed, and a null link becomes empty and ends at the
        // toast.
        val url = customerServiceUrl?.trim().orEmpty()
        if (url.isEmpty()) {
            showToast("暂无客服链接")
            return
        }

        // Links that pass the check open through the WeChat dialog; any other link opens in the
        // in-app web page under the "report" extra.
        if (isWeChatCustomerServiceUrl(url)) {
            WXDialog({
                WxShareUtils.openWXCustomer(
                    this,
                    url,
                    customerServiceWechat,
                )
            }).show(this)
            return
        }

        ActivityUtils.startActivity(
            Intent(this, WebActivity::class.java).putExtra("report", url)
        )
    }

    private fun isWeChatCustomerServiceUrl(url: String): Boolean {
        // Lowercasing makes the check ignore case, and both substrings must be present, so a
        // work.weixin.qq.com link without "kfid/" opens in the web page instead.
        val normalizedUrl = url.lowercase()
        return normalizedUrl.contains("work.weixin.qq.com") &&
                normalizedUrl.contains("kfid/")
    }

    private val listAdapter = WithdrawalBalanceChangeAdapter()

    private var currentTabType = TAB_ALL

    private var detailStartDate: String = ""

    private var detailEndDate: String = ""

    /**
     * Starts empty and is handed to the range picker by reference.
     */
    private val timeSelectorDataList = mutableListOf<String>()

    private fun updateAmountToggleIcon() {
        binding.ivAmountVisible.setImageResource(
            if (isAmountVisible) R.mipmap.icon_password_check else R.mipmap.icon_password_uncheck
        )
    }

    private fun renderMoneyByVisibility() {
        binding.tvBalance.text = moneyDisplayText(withdrawBalanceValue)
        if (isDistributionUser) {
            binding.drzMoney.text = moneyDisplayText(toBeRecordedMoneyValue)
            binding.srdrzMoney.text = moneyDisplayText(notEntryMoneyValue)
            binding.hhrdtxMoney.text = moneyDisplayText(partnerWaitWithdrawalMoneyValue)
            binding.hhrtxzMoney.text = moneyDisplayText(partnerWithdrawalIngMoneyValue)
        } else {
            binding.tvEntryWithdraw.text = moneyDisplayText(toBeRecordedMoneyValue)
            binding.tvEntryIncome.text = moneyDisplayText(notEntryMoneyValue)
            // When the partner block is hidden, its text is left as it was.
            if (shouldShowPartnerWaitAmount) {
                binding.hhrmoney.text = moneyDisplayText(partnerWaitWithdrawalMoneyValue)
            }
        }
        updateWithdrawButtonState()
    }

    private fun moneyDisplayText(realValue: String): String {
        return if (isAmountVisible) realValue else amountMask
    }

    private fun updateWithdrawButtonState() {
        // Unparseable text counts as zero: "0.00" and "abc" both disable the button, and "12.5"
        // enables it.
        val amount = withdrawBalanceValue.toDoubleOrNull() ?: 0.0
        val enabled = amount > 0

        binding.tvWithdraw.isEnabled = enabled
        binding.tvWithdraw.setBackgroundResource(
            if (enabled) R.drawable.shape_498afe_19dp else R.drawable.shape_d0d3d9_21dp
        )
    }

    /**
     * Positions follow the order of titles; any other position falls back to the all tab.
     */
    private fun tabTypeForPosition(position: Int): Int {
        return when (position) {
            1 -> TAB_EXPENSE
            2 -> TAB_INCOME
            else -> TAB_ALL
        }
    }

    private data class WithdrawalTabTitle(
        private val title: String,
    ) : CustomTabEntity {
        override fun getTabTitle() = title
        /**
         * Zero means the tabs carry no icon resources.
         */
        override fun getTabSelectedIcon() = 0
        override fun getTabUnselectedIcon() = 0
    }

    companion object {
        /**
         * These values match the tab positions 0 to 2, are sent with each detail request and are
         * echoed back in the result so that stale replies can be told apart.
         */
        const val TAB_ALL = 0
        const val TAB_EXPENSE = 1
        const val TAB_INCOME = 2
    }
}
