/*
 * Builds a wealth dashboard fragment that shows balances, income, frozen and partner amounts, a
 * balance-warning threshold, a banner and a list of college notices. initView restores the stored
 * company id, agent type and amount-visibility flag, picks the header theme and calls getData.
 * getData starts the wealth, user-info and banner requests. The LiveData observers set up in
 * initData write the results into the cache strings, and then refreshWealthMoneyDisplay paints
 * them, masked or not. A successful bWealthModel response chains getWealthS, so the detailed
 * summary arrives later and overwrites the shared caches.
 */
package com.lordalor.beirongassistant.bui.wealth

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.youth.banner.indicator.RectangleIndicator
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseFragment
import com.lordalor.beirongassistant.bui.home.OfficialConsultActivity
import com.lordalor.beirongassistant.bui.home.guidance.WealthGuidanceDialog
import com.lordalor.beirongassistant.bui.home.mv.body.HomeBannerBody
import com.lordalor.beirongassistant.bui.home.mv.model.Advertisement
import com.lordalor.beirongassistant.bui.s.activity.SubordinateEarningsActivity
import com.lordalor.beirongassistant.bui.utils.RouteParser
import com.lordalor.beirongassistant.bui.utils.intentUtils
import com.lordalor.beirongassistant.bui.wealth.adapter.BWealthCollegeAdapter
import com.lordalor.beirongassistant.bui.wealth.adapter.WealthBannerAdapter
import com.lordalor.beirongassistant.bui.wealth.dialog.HihtDialog
import com.lordalor.beirongassistant.bui.wealth.dialog.WarningDialog
import com.lordalor.beirongassistant.bui.wealth.mv.body.SetBalanceThresholdBody
import com.lordalor.beirongassistant.bui.wealth.mv.model.WealthSModel
import com.lordalor.beirongassistant.bui.wealth.mv.viewmodel.BWealthViewModel
import com.lordalor.beirongassistant.databinding.FragmentBWealthBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.balance.BalanceActivity
import com.lordalor.beirongassistant.ui.freeze.FreezeActivity
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.income.IncomeDetailActivity
import com.lordalor.beirongassistant.ui.recharge.RechargeActivity
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.ui.withdrawal.WithdrawalActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.DensityUtil
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.newyear.NewYearUtils

/**
 * Most amount views are never set directly; each handler updates a cache field and then calls
 * refreshWealthMoneyDisplay, so the eye toggle can redraw every amount without refetching.
 */
class BWealthFragment : BaseFragment<FragmentBWealthBinding>() {
    /**
     * Serves both as the text shown and as the marker for "no threshold set";
     * refreshWealthMoneyDisplay compares against it so this text is never masked.
     */
    private companion object {
        const val unsetThresholdText = "未设置"
    }

    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    /**
     * Both stay -1 until user info succeeds, and WithdrawalActivity receives them as they are, so
     * a tap before that sends -1.
     */
    private var userType = -1
    private var isReal = -1

    override fun initBinding(): FragmentBWealthBinding {
        return FragmentBWealthBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only when wealthSModel returns code 200; the total-income click checks
     * isInitialized before reading it.
     */
    lateinit var money:WealthSModel

    private val viewModel: BWealthViewModel by viewModels()

    /**
     * The default of 1 belongs to the set that shows the agent wealth layouts.
     */
    private var companyAgentType: Int = 1

    private var companyId: String = ""

    /** 界面上展示的金额缓存，按 [wealthAmountVisible] 决定是否打码 */
    private var cacheTotalIncome: String = ""
    private var cacheShouyiText: String = ""
    private var cacheMonthSubordinateIncome: String = ""
    private var cacheMonthDirectIncome: String = ""
    private var cacheTvWithdraw: String = ""
    private var cacheTvBalance: String = ""
    private var cacheTvRecordMoney: String = ""
    private var cacheTvBalanceText: String = ""
    private var cacheFreezeMoney: String = ""
    private var cacheBossMoney: String = ""
    private var cacheBossHzMoney: String = ""
    /**
     * Starts as the unset marker so the threshold button shows the unset text before any threshold
     * response.
     */
    private var cacheSetZTBtn: String = unsetThresholdText
    /**
     * Persisted under "wealth_amount_visible" by the eye toggle and restored in initView.
     */
    private var wealthAmountVisible: Boolean = true
    private val wealthMoneyMask = "******"

    /**
     * For example, "1200.00" is shown as is when visible and becomes "******" when hidden.
     */
    private fun displayWealthMoney(raw: String): String =
        if (wealthAmountVisible) raw else wealthMoneyMask

    /**
     * Repaints every amount view from its cache and switches both eye icons. tvBalance and
     * tvZTBalance both read cacheTvBalance.
     */
    private fun refreshWealthMoneyDisplay() {
        val maskOrShow = if (wealthAmountVisible) R.mipmap.icon_eye_show else R.mipmap.icon_eye_hide

        binding.iconEye.setImageResource(maskOrShow)
        binding.iconEyeZT.setImageResource(maskOrShow)
        binding.totalIncome.text = displayWealthMoney(cacheTotalIncome)
        binding.shouyiText.text = displayWealthMoney(cacheShouyiText)
        binding.monthSubordinateIncome.text = displayWealthMoney(cacheMonthSubordinateIncome)
        binding.monthDirectIncome.text = displayWealthMoney(cacheMonthDirectIncome)
        binding.tvWithdraw.text = displayWealthMoney(cacheTvWithdraw)
        binding.tvBalance.text = displayWealthMoney(cacheTvBalance)
        binding.tvZTBalance.text = displayWealthMoney(cacheTvBalance)
        binding.tvRecordMoney.text = displayWealthMoney(cacheTvRecordMoney)
        binding.freezeMoney.text = displayWealthMoney(cacheFreezeMoney)
        binding.bossMoney.text = displayWealthMoney(cacheBossMoney)
        binding.bossHzMoney.text = displayWealthMoney(cacheBossHzMoney)
        // A real threshold is masked like the other amounts, but the unset marker always stays
        // readable.
        binding.setZTBtn.text =
            if (cacheSetZTBtn == unsetThresholdText) unsetThresholdText else displayWealthMoney(cacheSetZTBtn)
    }

    override fun initView() {
        // Stored values are read first so the first layout matches the last known agent type; the
        // user-info callback in getData overwrites them later.
        companyId = SpUtils.getString(requireContext(), "companyId", "")
        companyAgentType = SpUtils.getInt(requireContext(), "companyAgentType", 1)
        applyAgentTypeUi()

        // When NewYearUtils.isCurrentTimeAfterSetTime() is false, the festive header image,
        // colours and icon are used; otherwise the default set.
        if (!NewYearUtils.isCurrentTimeAfterSetTime()){
            binding.bjimage.setImageResource(R.mipmap.icon_b_xf_top_newyear)
            binding.title.setBackgroundColor(Color.parseColor("#C51B1A"))
            binding.topbg.setBackgroundResource(R.mipmap.icon_b_cf_top_bg_newyear)
            binding.textView.setTextColor(Color.parseColor("#E51F1E"))
            binding.textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_b_aq_newyear,0,0,0)
        }else{
            binding.bjimage.setImageResource(R.mipmap.icon_b_xf_top)
            binding.title.setBackgroundColor(Color.parseColor("#2B67FF"))
            binding.topbg.setBackgroundResource(R.mipmap.icon_b_cf_top_bg)
            binding.textView.setTextColor(Color.parseColor("#5190ff"))
            binding.textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_b_aq,0,0,0)
        }

        // Set up before getData, which calls showLoading right away.
        setLoadingDia(requireContext())
        // Restored before the first response arrives, so the first repaint already uses the stored
        // choice.
        wealthAmountVisible = SpUtils.getBoolean(
            requireContext(),
            "wealth_amount_visible",
            true
        )
        getData()
    }

    /**
     * Called twice: from initView with stored values and again once user info arrives, so the
     * layout can change after the first render.
     */
    private fun applyAgentTypeUi() {
        // Types 1, 5, 9 and 15 show the top background, the money layout and layout_2; any other
        // value shows only tobkyepbg.
        val showAgentWealth = companyAgentType == 1 ||
            companyAgentType == 5 ||
            companyAgentType == 9 ||
            companyAgentType == 15
        if (showAgentWealth) {
            binding.topbg.visibility = View.VISIBLE
            binding.moneyLayout.visibility = View.VISIBLE
            binding.layout_2.visibility = View.VISIBLE
            binding.tobkyepbg.visibility = View.GONE
        } else {
            binding.topbg.visibility = View.GONE
            binding.layout_2.visibility = View.GONE
            binding.moneyLayout.visibility = View.GONE
            binding.tobkyepbg.visibility = View.VISIBLE
        }

        // Types 6, 16, 71, 72 and 73 load the warning threshold. With a blank companyId nothing is
        // requested, and the threshold button keeps its last text.
        val needsWarning = companyAgentType == 6 ||
            companyAgentType == 16 ||
            companyAgentType == 71 ||
            companyAgentType == 72 ||
            companyAgentType == 73
        if (needsWarning && companyId.isNotBlank()) {
            // The callback is empty; the balanceThresholdModel observer dismisses loading and
            // repaints.
            viewModel.getBalanceThreshold(companyId) { }
        }
    }

    /**
     * Adds the current companyId to the body, sends it, and on a code-200 reply reloads the
     * threshold. The reloaded value reaches the screen through the balanceThresholdModel observer
     * in initData.
     */
    private fun setBalanceThreshold(body: SetBalanceThresholdBody) {
        body.companyId = companyId
        showLoading()
        viewModel.setBalanceThreshold(body){
            dismissLoading()
        }
        viewModel.setBalanceThresholdModel.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                viewModel.getBalanceThreshold(companyId) {
                    dismissLoading()
                }
            }
        }
    }

    override fun initData() {
        recordClick(500054)
        
        // Only a threshold above 0 is shown, as its toString(); null, 0 or a negative value resets
        // the button to the unset marker.
        viewModel.balanceThresholdModel.observe(viewLifecycleOwner) { model ->
            dismissLoading()
            if (model.code == 200) {
                if ((model.data.balanceWarningThreshold != null) && (model.data.balanceWarningThreshold.toDouble() > 0)) {
                    cacheSetZTBtn = model.data.balanceWarningThreshold.toString()
                } else {
                    cacheSetZTBtn = unsetThresholdText
                }
                refreshWealthMoneyDisplay()
                // The warning phone replaces the user's mobile number only when it is non-empty;
                // otherwise the value from user info stays.
                if (!model.data.balanceWarningPhone.isNullOrEmpty()) {
                    phone = model.data.balanceWarningPhone
                }
                // The dialog receives the latest threshold data and phone, and its callback gets
                // the edited body to save.
                Click.viewClick(binding.setZTBtnLayout).subscribe {
                    WarningDialog(model.data,phone){
                        // The hint appears when the current balance is at or below the threshold
                        // just entered. For example, a balance of "50.00" with a threshold of 100
                        // shows the recharge hint. Before the wealth summary has loaded there is no
                        // balance to compare, so no hint. The threshold is saved in either case.
                        if (it.balanceWarningThreshold != null && cacheTvBalanceText.isNotBlank() && cacheTvBalanceText.trim().toDouble() <= it.balanceWarningThreshold!!.toDouble()){
                            HihtDialog {
                                ActivityUtils.startActivity(RechargeActivity::class.java)
                            }.show(requireContext())
                        }
                        // Runs after the optional recharge hint, so the threshold is saved whether
                        // or not the hint was shown.
                        setBalanceThreshold(it)
                    }.show(requireContext())
                }
            }
        }
        viewModel.wealthSModel.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                // Stored before the guidance dialog and the total-income click read it.
                money = it.data

                // The guidance dialog appears for agent types 1 and 5 while "wealth_guidance" in
                // the "dialog" store is false; this observer reads the flag but does not write it.
                val spHint = SPUtils.getInstance("dialog", 10000)
                if ((!spHint.getBoolean("wealth_guidance")) && ((companyAgentType == 1) || (companyAgentType == 5))) {
                    WealthGuidanceDialog(money).show(requireContext())
                }

                // Values of 10000 or more use the ten-thousand form when one is supplied. For
                // example, "12345.6" with "1.23" shows "1.23", "9999" stays "9999", and an empty
                // value becomes "0". Text that does not parse counts as 0, so it is shown
                // unchanged.
                var incomeText = it.data.totalIncome?.trim().orEmpty()
                val totalIncomeTenThousand = it.data.totalIncomeTenThousand?.trim().orEmpty()
                val incomeNumber = incomeText.toDoubleOrNull() ?: 0.0
                if (incomeNumber >= 10000 && totalIncomeTenThousand.isNotEmpty()) {
                    incomeText = totalIncomeTenThousand
                } else if (incomeText.isEmpty()) {
                    incomeText = "0"
                }
                cacheTotalIncome = incomeText

                cacheTvWithdraw = if (it.data.withdrawBalance.isNullOrEmpty()) "0" else it.data.withdrawBalance
                cacheTvBalance = if (it.data.shellBalance.isNullOrEmpty()) "0" else it.data.shellBalance
                // A separate copy of the balance that the threshold dialog callback compares
                // against; it is "0" when the server sends nothing.
                cacheTvBalanceText = cacheTvBalance
                cacheTvRecordMoney = if (it.data.notEntryMoney.isNullOrEmpty()) "0" else it.data.notEntryMoney

                // Same ten-thousand rule as total income, applied to the month's income.
                var monthIncomeText = it.data.monthIncome?.trim().orEmpty()
                val monthIncomeTenThousand = it.data.monthIncomeTenThousand?.trim().orEmpty()
                val monthIncomeNumber = monthIncomeText.toDoubleOrNull() ?: 0.0
                if (monthIncomeNumber >= 10000 && monthIncomeTenThousand.isNotEmpty()) {
                    monthIncomeText = monthIncomeTenThousand
                } else if (monthIncomeText.isEmpty()) {
                    monthIncomeText = "0"
                }
                cacheShouyiText = monthIncomeText

                // These click handlers are subscribed again on each successful summary response.
                Click.viewClicks(binding.yuedu, binding.shouyiText).subscribe {
                    intentWeb(URL.MONTHLYINCOME)
                }

                cacheMonthSubordinateIncome = if (it.data.monthSubordinateIncome.isNullOrEmpty()) "0" else it.data.monthSubordinateIncome

                Click.viewClicks(binding.monthSubordinateIncomeLayout).subscribe{
                    ActivityUtils.startActivity(SubordinateEarningsActivity::class.java)
                }

                cacheMonthDirectIncome = if (it.data.monthDirectIncome.isNullOrEmpty()) "0" else it.data.monthDirectIncome

                Click.viewClicks(binding.monthDirectIncome, binding.monthDirectIncomeBtn).subscribe {
                    intentWeb(URL.REPORT_INCOME)
                }

                // On this path the frozen-money button is GONE when the amount is empty or "0",
                // while the bWealthModel path uses INVISIBLE; whichever response comes last
                // decides. An exception is swallowed, and cacheFreezeMoney keeps its previous
                // value.
                try {
                    if (it.data.freezeMoney.isNullOrEmpty() || it.data.freezeMoney == "0") {
                        binding.djjeBtn.visibility = View.GONE
                    } else {
                        binding.djjeBtn.visibility = View.VISIBLE
                    }
                    cacheFreezeMoney = it.data.freezeMoney
                } catch (it: Exception) {}

                // With distribution on, the partner layouts replace noBossLayout, and bossMoney
                // shows withdrawBalance. With it off, the boss caches keep their old values but
                // their layouts are hidden.
                if (it.data.distribution) {
                    binding.noBossLayout.visibility = View.GONE
                    binding.bossLayout1.visibility = View.VISIBLE
                    binding.bossLayout2.visibility = View.VISIBLE

                    cacheBossMoney = if (it.data.withdrawBalance.isNullOrEmpty()) "0" else it.data.withdrawBalance
                    cacheBossHzMoney = if (it.data.partnerWaitWithdrawalMoney.isNullOrEmpty()) "0" else it.data.partnerWaitWithdrawalMoney
                } else {
                    binding.noBossLayout.visibility = View.VISIBLE
                    binding.bossLayout1.visibility = View.GONE
                    binding.bossLayout2.visibility = View.GONE
                }

                refreshWealthMoneyDisplay()
            }
        }

        // Gathers the advertisements from every entry with the wealth-streamer position code. A
        // non-200 reply leaves the banner view as it was, and an empty result hides it.
        viewModel.homeBannerModel.observe(viewLifecycleOwner) {
            val banner = ArrayList<Advertisement>()
            if (it.code == 200) {
                it.data.forEach { item ->
                    if (item.positionCode == "B_APP_WEALTH_STREAMER") {
                        banner.addAll(item.advertisements)
                    }
                }
                if (banner.isNotEmpty()) {
                    binding.centerBanner.visibility = View.VISIBLE
                    val bannerAdapter = WealthBannerAdapter(banner)
                    binding.centerBanner.apply {
                        addBannerLifecycleObserver(viewLifecycleOwner)
                        setIndicator(RectangleIndicator(requireContext()))
                        setIndicatorHeight(DensityUtil.dip2px(requireContext(), 5f))
                        setAdapter(bannerAdapter)
                        bannerAdapter.setOnBannerListener { data, position ->
                            // 处理横幅点击事件
                            recordClick(500064)
                            // position indexes the same list that was given to the adapter, so the
                            // clicked item matches the one shown.
                            RouteParser.bannerIntent(requireContext(), banner[position])
                        }
                    }
                } else {
                    binding.centerBanner.visibility = View.GONE
                }
            }
        }

        // Dismisses loading and stops the refresh spinner whatever the result code. On success it
        // requests the detailed summary through getWealthS.
        viewModel.bWealthModel.observe(viewLifecycleOwner){
            dismissLoading()
            binding.wealthRefresh.isRefreshing = false
            if (it.code == 200){
                val incomeMoneyDetail = it.data.incomeMoneyDetail
                viewModel.getWealthS { }
                binding.yuedu.visibility = View.VISIBLE
                binding.shouyiText.visibility = View.VISIBLE
                binding.sLayout.visibility = View.VISIBLE
                // Fills monthly income from this response first; the wealthSModel observer later
                // overwrites it, applying the ten-thousand format.
                cacheShouyiText = if (incomeMoneyDetail.monthIncome.isNullOrEmpty())"0" else incomeMoneyDetail.monthIncome

                try {
                    if (incomeMoneyDetail.freezeMoney.isNullOrEmpty() || incomeMoneyDetail.freezeMoney == "0") {
                        binding.djjeBtn.visibility = View.INVISIBLE
                    } else {
                        binding.djjeBtn.visibility = View.VISIBLE
                    }
                    cacheFreezeMoney = incomeMoneyDetail.freezeMoney
                } catch (it: Exception) {}
                refreshWealthMoneyDisplay()

                // A new adapter is attached on every response. The section is hidden when the
                // notice page is null or has no records.
                if (it.data.sysNoticeResparamPage != null) {
                    val bWealthCollegeAdapter = BWealthCollegeAdapter()
                    binding.collegeLayout.visibility = View.VISIBLE
                    binding.collegeList.layoutManager = LinearLayoutManager(requireContext())
                    binding.collegeList.adapter = bWealthCollegeAdapter
                    bWealthCollegeAdapter.submitList(it.data.sysNoticeResparamPage.records)
                    if (bWealthCollegeAdapter.items.isEmpty()){
                        binding.collegeLayout.visibility = View.GONE
                    }
                    bWealthCollegeAdapter.setOnItemClickListener { _, _, position ->
                        val selectedItem = bWealthCollegeAdapter.items[position]
                        recordClick(500063,"",selectedItem.noticeId)
                        intentUtils.intentWeb(
                            selectedItem.noticeId,
                            requireContext()
                        )
                    }
                }else{
                    binding.collegeLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * WebActivity receives the target URL under the "report" extra.
     */
    fun intentWeb(url:String){
        val intent = Intent(requireContext(), WebActivity::class.java)
        intent.putExtra("report", url)
        ActivityUtils.startActivity(intent)
    }

    /**
     * Starts three independent requests whose results come back through callbacks and observers in
     * any order. The wealth callback also clears the refresh spinner and loading.
     */
    fun getData(){
        showLoading()
        viewModel.getBWealt(requireContext()){
            binding.wealthRefresh.isRefreshing = false
            dismissLoading()
        }
        // On success this updates the withdrawal parameters, phone, agent type and company id,
        // then re-applies the agent layout, which may start a threshold fetch. The failure
        // callback does nothing.
        userInfoViewModel.getUserInfo({ userInfo ->
            if (userInfo.code == 200) {
                userType = userInfo.data.userType
                isReal = userInfo.data.isReal
                phone = userInfo.data.userMobile
                companyAgentType = userInfo.data.companyAgentType
                companyId = userInfo.data.companyId
                applyAgentTypeUi()
            }
        }){

        }

        // The banner is requested for the business client and the single wealth-streamer position
        // code.
        val homeBannerBody = HomeBannerBody().apply {
            client = "BUSINESS"
            positionCodes = arrayListOf("B_APP_WEALTH_STREAMER")
        }
        viewModel.getHomeBanner(requireContext(), homeBannerBody){

        }
    }
    /**
     * Filled first from user info and then from the threshold's warning phone when that is
     * non-empty; the later response wins.
     */
    private var phone: String = ""
    override fun initEvent() {
        // The sticky title appears when scrolling down at or past 128 px and hides when scrolling
        // up at or below 128. For example, moving from 150 to 200 shows it, and moving from 140 to
        // 100 hides it.
        binding.scrollable.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY >= 128){
                if (scrollY > oldScrollY) {
                    binding.title.visibility = View.VISIBLE
                }
            }
            if (scrollY <= 128) {
                if (scrollY < oldScrollY) {
                    binding.title.visibility = View.GONE
                }
            }
        }

        // The eye icons and textView1 all flip the same flag, persist it and redraw every amount.
        Click.viewClicks(binding.textView1, binding.iconEye, binding.iconEyeZT).subscribe {
            wealthAmountVisible = !wealthAmountVisible
            SpUtils.putBoolean(
                requireContext(),
                "wealth_amount_visible",
                wealthAmountVisible
            )
            refreshWealthMoneyDisplay()
        }

        Click.viewClicks(binding.tvBalance, binding.bkye).subscribe {
            recordClick(500058)
            // Opens the balance screen from either the amount or its label.
            ActivityUtils.startActivity(BalanceActivity::class.java)
        }

        Click.viewClick(binding.chongzhiBtn).subscribe {
            ActivityUtils.startActivity(RechargeActivity::class.java)
        }

        Click.viewClicks(binding.totalIncome).subscribe {
            // Does nothing until the first successful summary has assigned money.
            if (!::money.isInitialized) return@subscribe
            recordClick(500055)
            // Sends the raw total, not the ten-thousand display form, and "0" when it is empty.
            val totalIn = if (money.totalIncome.isNullOrEmpty())"0" else money.totalIncome
            val intent = Intent(requireContext(), IncomeDetailActivity::class.java)
            intent.putExtra("totalIncome", totalIn)
            ActivityUtils.startActivity(intent)
        }

        // Every withdraw-related view, the partner layouts included, opens the same screen with
        // the user type and real-name flag.
        Click.viewClicks(binding.tixianText, binding.tvWithdraw, binding.bossLayout1, binding.bossLayout2, binding.tixianBtn).subscribe {
            recordClick(500056, "", "", "Page_0004", "function_0011", "Page_0005")
            val intent = Intent(requireContext(), WithdrawalActivity::class.java)
            intent.putExtra("userType", userType)
            intent.putExtra("isReal", isReal)
            ActivityUtils.startActivity(intent)
        }

        Click.viewClick(binding.djjeBtn).subscribe {
            recordClick(500060)
            val intent = Intent(requireContext(), FreezeActivity::class.java)
            // Sends the text currently shown in the view, so it carries the mask while amounts are
            // hidden.
            intent.putExtra("money", binding.freezeMoney.text.toString().trim())
            ActivityUtils.startActivity(intent)
        }

        Click.viewClick(binding.caifuMore).subscribe {
            recordClick(500062)
            val intent = Intent(requireContext(), OfficialConsultActivity::class.java)
            // Opens the consult list with the page and type extras this screen uses.
            intent.putExtra("pages", 1)
            intent.putExtra("type", "2")
            ActivityUtils.startActivity(intent)
        }

        // Pull-to-refresh reloads everything; the spinner stops in the bWealthModel observer or
        // the getBWealt callback.
        binding.wealthRefresh.setOnRefreshListener {
            showLoading()
            getData()
        }
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads all data each time the fragment is shown again after being hidden.
        if (!hidden) {
            getData()
        }
    }
}
