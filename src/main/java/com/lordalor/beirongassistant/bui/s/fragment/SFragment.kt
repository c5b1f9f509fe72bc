/*
 * Renders a membership screen for two paid agent tiers, "S" and "S+", and switches between three
 * layouts in one binding: morenLayout (a web page plus purchase buttons for users without a tier),
 * sLayoutElse (purchase or renewal with an S/S+ tab group) and vipLayout (the paid member
 * dashboard with income figures). On each resume, getUIData asks SViewModel for the user's equity
 * and latest recharge records, and the LiveData observers registered in initView pass the results
 * to setSData and setTopBanner. setSData stores defaultData, splits its equity list into
 * sDefaultData and sPlusDefaultData, rebuilds slist and payList, then routes by sign and expired
 * through handleAgentType to one of the layout methods. Those methods rebind the shared adapters
 * and click handlers each time they run. Most of them read the lateinit fields, so setSData must
 * have succeeded with code 200 first. Payment always ends in intentPayUI, which opens the cashier
 * screen.
 */
package com.lordalor.beirongassistant.bui.s.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseFragment
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.bui.main.BMainActivity
import com.lordalor.beirongassistant.bui.main.MainWebViewEvent
import com.lordalor.beirongassistant.bui.s.activity.InviteSubordinateActivity
import com.lordalor.beirongassistant.bui.s.activity.SActivity
import com.lordalor.beirongassistant.bui.s.activity.SubordinateEarningsActivity
import com.lordalor.beirongassistant.bui.s.activity.SubordinateReportSetActivity
import com.lordalor.beirongassistant.bui.s.adapter.SBannerAdapter
import com.lordalor.beirongassistant.bui.s.adapter.TequanAdapter
import com.lordalor.beirongassistant.bui.s.adapter.TequanGridAdapter
import com.lordalor.beirongassistant.bui.s.datautils.SDataInfo
import com.lordalor.beirongassistant.bui.s.dialog.IncentivePaymentDialog
import com.lordalor.beirongassistant.bui.s.dialog.OverdueDialogUtils
import com.lordalor.beirongassistant.bui.s.dialog.SHihtDialog
import com.lordalor.beirongassistant.bui.s.mv.model.LastFaRechargeLogModel
import com.lordalor.beirongassistant.bui.s.mv.model.MineIncomeModel
import com.lordalor.beirongassistant.bui.s.mv.model.PayTeQuanModel
import com.lordalor.beirongassistant.bui.s.mv.model.RewardGoldModel
import com.lordalor.beirongassistant.bui.s.mv.model.TeQuanModel
import com.lordalor.beirongassistant.bui.s.mv.model.UserEquityBean
import com.lordalor.beirongassistant.bui.s.mv.model.UserEquityModel
import com.lordalor.beirongassistant.bui.s.mv.viewmodel.SViewModel
import com.lordalor.beirongassistant.bui.s.uiutils.STime
import com.lordalor.beirongassistant.bui.s.uiutils.SUIUtils
import com.lordalor.beirongassistant.bui.s.utils.SDataRepository
import com.lordalor.beirongassistant.databinding.FragmentSBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.pay.activity.PayCashierActivity
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.beirongassistant.pay.body.sannualFee
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.ui.withdrawal.WithdrawalActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.DataFormatsUtils
import com.lordalor.beirongassistant.utils.DataFormatsUtils.formatNumber
import com.lordalor.beirongassistant.utils.DensityUtil
import com.lordalor.beirongassistant.utils.SpUtils
import org.greenrobot.eventbus.Subscribe
import android.view.View
import kotlin.math.ceil

/**
 * bMainActivity is nullable, and every use goes through ?., so with null the customer-service
 * button calls (kefuVisibility, setKeFu) are simply skipped.
 */
class SFragment(var bMainActivity: BMainActivity? = null):BaseFragment<FragmentSBinding>() {

    /**
     * Selected tab in the expired/purchase layout: 0 means the S tab and 1 the S+ tab. It is read
     * from the "number" argument and rewritten by the tab listeners and item clicks.
     */
    private var number: Int = 0
    /**
     * Read from the "default" argument. When it is 0 or 1, the expired handlers force number back
     * to 0, so only other values let an incoming "number" pick the S+ tab.
     */
    private var default: Int = 0
    override fun initBinding(): FragmentSBinding {
        return FragmentSBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this fragment through viewModels(), so the observers in initView and the calls in
     * getUIData and handleSLevel all share one SViewModel instance.
     */
    private val sViewModel: SViewModel by viewModels()

    private val userInfoViewModel: UserInfoViewModel by viewModels() // 个人信息处理
    /**
     * Shows the loading dialog and fetches user info. Only a response with code 200 opens
     * WithdrawalActivity, carrying userType and isReal as extras. Both the success and the failure
     * callbacks dismiss the loading dialog, so it never stays open after a reply. It is reached
     * from the reward dialogs and the withdrawal grid items.
     */
    fun getUserData() {
        showLoading()
        userInfoViewModel.getUserInfo({ bmodel ->
            dismissLoading()
            if (bmodel.code === 200) {
                val intent = Intent(requireContext(), WithdrawalActivity::class.java)
                intent.putExtra("userType", bmodel.data.userType)
                intent.putExtra("isReal", bmodel.data.isReal)
                ActivityUtils.startActivity(intent)

            }
        }) { dismissLoading() }
    }

    /**
     * Configures the embedded WebView before initBaseConfig loads URL.S_MEMBER. The whole block
     * sits in one try, so an exception from any setter leaves every later setting unapplied, with
     * nothing logged.
     */
    private fun initWebView() {
        val webView = binding.morenLayout.webView
        val webSettings =webView.settings
        try {
            webView.requestFocusFromTouch() // 获取焦点
            webView.isHorizontalFadingEdgeEnabled = true // 移动时候效果
            webView.isVerticalFadingEdgeEnabled = false
            webView.isVerticalScrollBarEnabled = false //去掉竖直滚动条
            webSettings.javaScriptEnabled = true
            webSettings.builtInZoomControls = true
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            webSettings.allowFileAccess = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.pluginState = WebSettings.PluginState.ON
            webSettings.domStorageEnabled = true
            webSettings.mediaPlaybackRequiresUserGesture = false

            //设置缓存
            webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            //支持缩放
            webSettings.setSupportZoom(true)
            //设置默认字符编码
            webSettings.defaultTextEncodingName = "utf-8"
            //容器可以使用本地の存储
            webSettings.domStorageEnabled = true
            // Installs a plain WebChromeClient, so every chrome callback keeps the default
            // behaviour of that base class.
            webView.webChromeClient = object : WebChromeClient() {}
            webSettings.displayZoomControls = false
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            //修改UserAgent
            var defaultUserAgent = webSettings.userAgentString;
            // Appends " isAPP" after a space to the platform's default agent string, so the loaded
            // page receives the original agent text followed by that marker.
            webSettings.userAgentString = "$defaultUserAgent isAPP"
        }catch (e: Exception){

        }
    }



    /**
     * Runs on every resume, including return from the payment, withdrawal and web screens this
     * fragment starts, so the tier layout is recomputed from fresh data each time. The WebView is
     * resumed to match the onPause call below.
     */
    override fun onResume() {
        super.onResume()
        getUIData()//刷新页面数据

        binding.morenLayout.webView.onResume()
    }
    /**
     * initBaseConfig runs first so userid, the web page and the loading dialog exist before any
     * observer can fire. The observers are bound to viewLifecycleOwner, so they stop when the view
     * is destroyed.
     */
    override fun initView() {
        initBaseConfig()
        observeRewardGold()
        observeUserEquity()
        observeLastRecharge()
        observeMineIncome()
    }

    private var userid: String = ""

    private fun initBaseConfig() {
        // Falls back to "" when no "userId" is stored.
        userid = SpUtils.getString(requireContext(), "userId", "")
        SDataRepository.addObserver { }
        initWebView()
        // Loaded right after initWebView, so the settings above already apply to this first load.
        binding.morenLayout.webView.loadUrl(URL.S_MEMBER)
        // If arguments is null, both fields become 0. Bundle.getInt also returns 0 for a missing
        // key, so an absent "number" or "default" behaves like 0.
        number = arguments?.getInt("number") ?: 0
        default = arguments?.getInt("default") ?: 0
        // 初始化 Loading 对话框
        setLoadingDia(requireContext())
    }

    /**
     * On code 200, each of the two reward flags opens its own IncentivePaymentDialog (type 1 for
     * the added-subordinate reward, type 2 for the subordinate reward), so both can appear in one
     * emission. Either dialog's callback goes on to the withdrawal flow through getUserData. This
     * data is requested only by setSData for an unexpired tier.
     */
    private fun observeRewardGold() {
        sViewModel.rewardGoldModel.observe(viewLifecycleOwner, { bmodel: BaseModel<RewardGoldModel> ->
            if (bmodel.code === 200) {
                if (bmodel.data.addActiveRewardPopup) {
                    val dialog = IncentivePaymentDialog(bmodel.data.addActiveReward, 1) {
                        getUserData()
                    }
                    dialog.show(requireContext())
                }
                if (bmodel.data.subordinateActiveRewardPopup) {
                    val dialog = IncentivePaymentDialog(bmodel.data.subordinateActiveReward, 2) {
                        getUserData()
                    }
                    dialog.show(requireContext())
                }
            }
        })
    }

    /**
     * Passes isOverdue = true, so only equity delivered through this observer can show the
     * about-to-expire dialog. getUIData's cached re-render uses the default false. Note that this
     * observes userEquityModels, while getUIData reads userEquityModel.
     */
    private fun observeUserEquity() {
        sViewModel.userEquityModels.observe(viewLifecycleOwner, { model ->
            setSData(model, true)
        })
    }

    /**
     * A code of 200 builds the recharge banner from the list. Any other code hides the banner
     * entirely.
     */
    private fun observeLastRecharge() {
        sViewModel.lastFaRechargeLogModel.observe(viewLifecycleOwner, { model ->
            if (model.code === 200) {
                setTopBanner(model.data)
            } else {
                binding.morenLayout.banner.setVisibility(View.GONE)
            }
        })
    }

    /**
     * The three binders run in order inside one try. An exception in the S or S+ section therefore
     * skips the sections after it and is only logged. Non-200 responses leave the previous figures
     * in place.
     */
    private fun observeMineIncome() {
        sViewModel.mineIncomeModel.observe(viewLifecycleOwner, { model ->
            try {
                if (model.code === 200) {
                    bindSIncomeSection(model.data)
                    bindSPlusIncomeSection(model.data)
                    bindActiveRewardProgress(model.data)
                }
            } catch (e: Exception) {
                LogUtils.e("错误2===============$e")
            }
        })
    }

    /**
     * 绑定S级收益数据与交互
     */
    private fun bindSIncomeSection(data: MineIncomeModel) {
        // Fills the S column of the income dashboard. The S+ column below gets the same
        // MineIncomeModel, and setSPayUI or setSPlusPayUI decides which column is visible.
        val b = binding.vipLayout.vipElse
        b.sPeopleNumber.setText("成功邀请" + data.successInviteCount + "个下级升级")

        Click.viewClick(b.syuedu).subscribe {
            recordClick(context = null,"","","Page_0016","function_0052","Page_0045")
            val intent = Intent(requireContext(), WebActivity::class.java)
            intent.putExtra("report", URL.TOTALREVENUE)
            intent.putExtra("type", 5)
            ActivityUtils.startActivity(intent)
        }

        // Each updateIncomeSection call receives one amount, its comparison value, and the amount
        // view, comparison text and comparison image of a single row.
        SUIUtils.updateIncomeSection(
            data.monthIncome, data.monthIncomeCompare,
            b.smonthIncome, b.smonthInviteCompare, b.smonthInviteImage
        )
        SUIUtils.updateIncomeSection(
            data.monthInviteReward, data.monthInviteRewardCompare,
            b.smonthInviteReward, b.smonthInviteRewardCompareText, b.smonthInviteRewardCompareImage
        )
        SUIUtils.updateIncomeSection(
            data.monthSubordinateIncome, data.monthSubordinateIncomeCompare,
            b.smonthSubordinateIncome, b.smonthSubordinateIncomeText, b.smonthSubordinateIncomeImage
        )
        SUIUtils.updateIncomeSection(
            data.monthDirectIncome, data.monthDirectIncomeCompare,
            b.smonthDirectIncome, b.smonthDirectIncomeText, b.smonthDirectIncomeImage
        )


        // One handler serves the reward rows of both columns. The analytics codes depend on
        // defaultData.sign at click time ("S" versus anything else), and both branches open
        // URL.INVITE_REWARD.
        Click.viewClicks(b.smonthInviteJiangli,b.smonthInviteReward,b.splusmonthInviteJinagli,b.splusmonthInviteReward).subscribe {
            if (defaultData.sign == "S"){
                recordClick(context = null,"","","Page_0016","function_0053","Page_0046")

            }else{
                recordClick(context = null,"","","Page_0017","function_0068","Page_0046")

            }
            intentWeb(URL.INVITE_REWARD)
        }
    }

    /**
     * 绑定S+级收益数据与交互
     */
    private fun bindSPlusIncomeSection(data: MineIncomeModel) {
        // Mirrors bindSIncomeSection for the S+ column and adds the flat-level withdrawal reward
        // row, which only this column has.
        val b = binding.vipLayout.vipElse
        b.splusPeopleNumber.setText("成功邀请" + data.successInviteCount + "个下级升级")

        Click.viewClick(b.splusyuedu).subscribe {
            recordClick(context = null,"","","Page_0017","function_0067","Page_0045")
            val intent = Intent(requireContext(), WebActivity::class.java)
            intent.putExtra("report", URL.TOTALREVENUE)
            intent.putExtra("type", 5)
            ActivityUtils.startActivity(intent)
        }

        SUIUtils.updateIncomeSection(
            data.monthIncome, data.monthIncomeCompare,
            b.monthIncome, b.splusmonthInviteCompare, b.splusmonthInviteImage
        )
        SUIUtils.updateIncomeSection(
            data.monthInviteReward, data.monthInviteRewardCompare,
            b.splusmonthInviteReward, b.splusmonthInviteRewardCompareText, b.splusmonthInviteRewardCompareImage
        )
        SUIUtils.updateIncomeSection(
            data.monthFlatLevelWithdrawalReward, data.monthFlatLevelWithdrawalRewardCompare,
            b.monthFlatLevelWithdrawalReward,
            b.splusmonthFlatLevelWithdrawalRewardCompareText,
            b.splusmonthFlatLevelWithdrawalRewardCompareImage
        )
        SUIUtils.updateIncomeSection(
            data.monthSubordinateIncome, data.monthSubordinateIncomeCompare,
            b.splusmonthSubordinateIncome,
            b.splusmonthSubordinateIncomeText,
            b.splusmonthSubordinateIncomeImage
        )
        SUIUtils.updateIncomeSection(
            data.monthDirectIncome, data.monthDirectIncomeCompare,
            b.splusmonthDirectIncome, b.splusmonthDirectIncomeText, b.splusmonthDirectIncomeImage
        )


        // Both the button and the amount view open URL.PAYOUT_REWARD.
        Click.viewClicks(b.monthFlatLevelWithdrawalRewardBtn,b.monthFlatLevelWithdrawalReward).subscribe {
            intentWeb(URL.PAYOUT_REWARD)
            recordClick(context = null,"","","Page_0017","function_0069","Page_0049")
        }
        Click.viewClick(b.xinzhenghuoyueBtn).subscribe {
            intentWeb(URL.ADDBONUS)
            recordClick(context = null,"","","Page_0017","function_0074","Page_0044")
        }
        Click.viewClick(b.xiajihuoyueBtn).subscribe {
            intentWeb(URL.ACTIVEREWARD)
            recordClick(context = null,"","","Page_0017","function_0073","Page_0043")
        }
        // Direct-income buttons from both columns share this handler. As above, the recorded codes
        // follow defaultData.sign at click time.
        Click.viewClicks(b.smonthDirectIncomeBtn,b.splusmonthDirectIncomeBtn).subscribe {
            if (defaultData.sign == "S") {
                recordClick(context = null,"","","Page_0016","function_0055","Page_0048")
            }else{
                recordClick(context = null,"","","Page_0017","function_0071","Page_0048")
            }
            intentWeb(URL.REPORT_INCOME)
        }
        // The subordinate-income button and amount of both columns open
        // SubordinateEarningsActivity without extras.
        Click.viewClicks(b.smonthSubordinateIncomeBtn,b.smonthSubordinateIncome,b.splusmonthSubordinateIncomeBtn,b.splusmonthSubordinateIncome).subscribe {
            if (defaultData.sign == "S"){
                recordClick(context = null,"","","Page_0016","function_0054","Page_0047")
            }else{
                recordClick(context = null,"","","Page_0017","function_0070","Page_0047")
            }
            ActivityUtils.startActivity(SubordinateEarningsActivity::class.java)
        }
    }

    /**
     * 绑定活跃奖励进度数据
     */
    private fun bindActiveRewardProgress(data: MineIncomeModel) {
        // Binds the two reward progress blocks in separate try blocks, so a failure in the first
        // (for example a null total tripping !!) still lets the second bind. Example: completed 3
        // and total 5 give a bar with max 5 and progress 3, and the text "3/5".
        val b = binding.vipLayout.vipElse
        try {
            val newProgress = data.addActiveRewardProgress
            b.newProgressBar.setMax(newProgress.total!!)
            b.newProgressBar.setProgress(newProgress.completed!!)
            b.newJindu.setText("" + newProgress.completed + "/" + newProgress.total)
            // With a reward earned, the amount is shown truncated toward zero, so 12.8 displays as
            // 12. Otherwise the text shows how many more items are needed and the equity amount,
            // truncated the same way.
            if (newProgress.existReward) {
                b.newremaining.setText("恭喜你,已获得" + newProgress.amount.toDouble().toInt() + "元奖励金")
                b.monthAddActiveReward.setText("" + newProgress.amount.toDouble().toInt())
            } else {
                b.newremaining.setText("仅差" + newProgress.remaining + "个新增下级生成报告即可获得")
                b.monthAddActiveReward.setText("" + newProgress.equityAmount.toDouble().toInt())
            }
        } catch (e: Exception) {
            LogUtils.e("新增活跃奖励进度报错------------$e")
        }

        try {
            val nextProgress = data.subordinateActiveProgress
            b.nextProgressBar.setMax(nextProgress.total!!)
            b.nextProgressBar.setProgress(nextProgress.completed!!)
            b.nextJingdu.setText("" + nextProgress.completed + "/" + nextProgress.total)
            if (nextProgress.existReward) {
                b.nextremaining.setText("恭喜你,已获得" + nextProgress.amount.toDouble().toInt() + "元奖励金")
                b.nextamount.setText("" + nextProgress.amount.toDouble().toInt())
            } else {
                b.nextremaining.setText("仅差" + nextProgress.remaining + "个下级生成报告即可获得")
                b.nextamount.setText("" + nextProgress.equityAmount.toDouble().toInt())
            }
        } catch (e: Exception) {
            LogUtils.e("下级活跃奖励进度报错------------$e")
        }
    }
    /**
     * Set only by setSData on code 200. Any read before that throws
     * UninitializedPropertyAccessException, which the scroll listener's try catches but the click
     * handlers do not.
     */
    lateinit var defaultData: UserEquityModel
    /**
     * Re-renders at once from the ViewModel's current equity value, if there is one, without the
     * expiry dialog. It then requests fresh equity (argument 5) and the last recharge log, whose
     * results arrive through the observers registered in initView.
     */
    fun getUIData(){
        val userEquityModels = sViewModel.userEquityModel.value
        if (userEquityModels!=null){
            setSData(userEquityModels)
        }
        sViewModel.getUserEquitys(5) { }
        sViewModel.getLastFaRechargeLog { }
    }
    @SuppressLint("SetTextI18n")
    fun setSData(model: BaseModel<UserEquityModel>,isOverdue: Boolean? = false) {
        LogUtils.e("----------------------------------*-*-*--"+isOverdue+" ")
        if (model.code === 200) {
            // 更新全局权益数据
            defaultData = model.data
            if (isOverdue!!){
                OverdueDialogUtils.showAboutExpireDialog(requireContext(),defaultData)
            }

            // 处理权益列表
            processEquityList(defaultData.equityList)

            // 更新权益列表
            slist = SDataInfo.getTequanData("s",sDefaultData ,sPlusDefaultData )
            payList = SDataInfo.getPayTequanData("s",sDefaultData ,sPlusDefaultData )

            // 获取代理商类型和过期状态
            val agentType = model.data.sign ?: ""
            val isExpired = defaultData.expired
            try {
                if (agentType.length == 0) {
                    morenUI()
                    // 通知父Activity隐藏客服按钮
                    bMainActivity?.kefuVisibility(false)
                } else {
                    // 处理S代理商的待领取奖励(仅在非过期状态下)
                    if (!defaultData.expired) {
                        sViewModel.getRewardGold { }
                    }
                    bMainActivity?.kefuVisibility(true)
                    // 根据代理商类型和过期状态调用不同的处理方法
                    handleAgentType(agentType, isExpired)
                }
            } catch (e: Exception) {
                LogUtils.e("错误: " + e.message)
            }
        }
    }

    override fun initData() {
    }

    private val EQUITY_TYPE_SUPER = "SUPER"
    private val EQUITY_TYPE_SUPER_PLUS = "SUPER_PLUS"
    private val AGENT_TYPE_S = "S"
    private val AGENT_TYPE_S_PLUS = "S+"

    /**
     * Scans the whole list, so a later entry of the same type overwrites an earlier one. If a type
     * is missing, its field keeps its previous value, or stays uninitialized on the first call, so
     * later reads of it throw.
     */
    private fun processEquityList(equityList: List<UserEquityBean>) {
        for (teQuanBean in equityList) {
            if (teQuanBean.equityType == EQUITY_TYPE_SUPER) {
                sDefaultData = teQuanBean
            } else if (teQuanBean.equityType == EQUITY_TYPE_SUPER_PLUS) {
                sPlusDefaultData = teQuanBean
            }
        }
    }

    lateinit var sDefaultData: UserEquityBean
    lateinit var sPlusDefaultData: UserEquityBean

    /**
     * Exactly "S" or "S+" selects a tier handler. Any other non-empty sign falls through to
     * noPayAdapter, the same purchase layout used for users without a tier.
     */
    private fun handleAgentType(agentType: String, isExpired: Boolean) {
        when (agentType) {
            AGENT_TYPE_S -> {
                handleSLevel(isExpired)
            }

            AGENT_TYPE_S_PLUS -> {
                handleSPlusLevel(isExpired)
            }

            else -> {
                // 未知类型，作为无代理商处理
                noPayAdapter()
            }
        }
    }

    /**
     * An expired S shows the purchase layout with the tab group, and the tab is chosen from
     * number. Example: with default 2 and number 1, the S+ tab is kept. With default 0, number
     * becomes 0 and the S tab opens. An unexpired S shows the dashboard, requests income data and
     * applies the S palette.
     */
    private fun handleSLevel(isExpired: Boolean) {
        if (isExpired) {
            binding.morenLayout.layout_2.setVisibility(View.GONE)
            binding.vipLayout.vip.setVisibility(View.GONE)
            binding.sLayoutElse.layout_2.setVisibility(View.VISIBLE)
            binding.sLayoutElse.jibieGroup.setVisibility(View.VISIBLE)

            if (this.default == 0 || this.default == 1) {
                number = 0
            }

            handleExpiredSLevel()
        } else {
            binding.morenLayout.layout_2.setVisibility(View.GONE)
            binding.sLayoutElse.layout_2.setVisibility(View.GONE)
            binding.vipLayout.vip.setVisibility(View.VISIBLE)

            sViewModel.getMineIncome { }
            setSPayUI()
        }
    }

    private fun handleExpiredSLevel() {
        // number 0 shows the S renewal in expired style. Any other value shows a plain S+
        // purchase. The listener is installed afterwards, so on the first pass this setChecked
        // runs before any listener from here exists.
        if (number == 0) {
            binding.sLayoutElse.sBtn.setChecked(true)
            paySExpireUI()
        } else {
            binding.sLayoutElse.sPlusBtn.setChecked(true)
            setSPlusNoPayUI(false)
        }

        setupJibieGroupListener()
    }

    /**
     * Same structure as handleSLevel, except that an expired S+ also makes payLayout visible. The
     * unexpired branch applies the S+ palette.
     */
    private fun handleSPlusLevel(isExpired: Boolean) {
        if (isExpired) {
            binding.morenLayout.layout_2.setVisibility(View.GONE)
            binding.sLayoutElse.layout_2.setVisibility(View.VISIBLE)
            binding.sLayoutElse.payLayout.setVisibility(View.VISIBLE)
            binding.sLayoutElse.jibieGroup.setVisibility(View.VISIBLE)

            if (this.default == 0 || this.default == 1) {
                number = 0
            }

            handleExpiredSPlusLevel()
        } else {
            binding.morenLayout.layout_2.setVisibility(View.GONE)
            binding.sLayoutElse.layout_2.setVisibility(View.GONE)
            binding.vipLayout.vip.setVisibility(View.VISIBLE)

            sViewModel.getMineIncome { }
            setSPlusPayUI()
        }
    }

    private fun handleExpiredSPlusLevel() {
        // For an expired S+, the S tab offers a plain S purchase, and the S+ tab shows the S+
        // renewal in expired style.
        if (number == 0) {
            binding.sLayoutElse.sBtn.setChecked(true)
            setSNoPayUI()
        } else {
            binding.sLayoutElse.sPlusBtn.setChecked(true)
            paySPlusExpireUI()
        }

        setupJibieGroupListener()
    }



    /**
     * RadioGroup keeps one listener, so this replaces whatever noPayAdapter or an earlier call
     * installed. The branch is chosen from defaultData.sign at the moment of the click. An "S"
     * user gets the S renewal on the S tab and a plain S+ purchase on the S+ tab. Anyone else gets
     * the reverse pairing, with the S+ renewal on the S+ tab. number is updated to match the tab.
     */
    private fun setupJibieGroupListener() {
        binding.sLayoutElse.jibieGroup.setOnCheckedChangeListener { group, checkedId ->
            if (defaultData.sign == "S") {
                when (checkedId) {
                    binding.sLayoutElse.sBtn.getId() -> {
                        number = 0
                        paySExpireUI()
                    }

                    binding.sLayoutElse.sPlusBtn.getId() -> {
                        number = 1
                        setSPlusNoPayUI(false)
                    }
                }
            } else {
                when (checkedId) {
                    binding.sLayoutElse.sBtn.getId() -> {
                        number = 0
                        setSNoPayUI()
                    }

                    binding.sLayoutElse.sPlusBtn.getId() -> {
                        number = 1
                        paySPlusExpireUI()
                    }
                }
            }
        }
    }

    /**
     * Pauses the WebView while the fragment is not in front. onResume resumes it.
     */
    override fun onPause() {
        super.onPause()
        binding.morenLayout.webView.onPause()
    }

    /**
     * Destroys the WebView before the base class tears the view down, while binding is still
     * available.
     */
    override fun onDestroyView() {
        binding.morenLayout.webView.destroy()
        super.onDestroyView()
    }

    override fun initEvent() {
        // Each rules button first rebuilds the shared popup's text for its type, then shows it
        // 60dp right of and 60dp above the anchor's bottom-left corner. Example: at density 3,
        // both offsets are 180px.
        Click.viewClick(binding.vipLayout.vipElse.sGuizhe).subscribe {
            setPop(0)
            quePopupWindow.showAsDropDown(binding.vipLayout.vipElse.sGuizhe,DensityUtil.dip2px(requireContext(),60f) , -DensityUtil.dip2px(requireContext(), 60f))
        }
        Click.viewClick(binding.vipLayout.vipElse.sPlusGuizhe).subscribe {
            setPop(1)
            quePopupWindow.showAsDropDown(binding.vipLayout.vipElse.sPlusGuizhe,DensityUtil.dip2px(requireContext(),60f), -DensityUtil.dip2px(requireContext(), 60f))
        }
        Click.viewClick(binding.vipLayout.vipElse.pingjiGuizhe).subscribe {
            setPop(2)
            quePopupWindow.showAsDropDown(binding.vipLayout.vipElse.pingjiGuizhe ,DensityUtil.dip2px(requireContext(),60f) , -DensityUtil.dip2px(requireContext(), 60f))
        }
        Click.viewClicks(binding.morenLayout.xieyiBtn,binding.sLayoutElse.xieyiBtn).subscribe {
            xieyi()
        }
        // Highlights the section tab that matches the scroll position, except for expired users,
        // where it returns early. Example: if tequanList.bottom is 800, a scroll of up to 790
        // highlights topBtn1, and 791 or more highlights topBtn2. The empty catch covers the case
        // where defaultData is not set yet.
        binding.vipLayout.scrollview.getViewTreeObserver().addOnScrollChangedListener {
            try {
                val scrollY: Int = binding.vipLayout.scrollview.getScrollY()
                if (defaultData.expired) {
                    return@addOnScrollChangedListener
                }
                if (scrollY <= binding.vipLayout.vipElse.tequanList.bottom - 10) {
                    setTopBtn(true)
                } else {
                    setTopBtn(false)
                }
            }catch (e: Exception){

            }
        }

        // Scrolls to the top of the zhuanxiang section and highlights the first tab right away,
        // without waiting for the scroll listener.
        binding.vipLayout.topBtn1.setOnClickListener {
            val y: Int = binding.vipLayout.vipElse.zhuanxiang.top
            binding.vipLayout.scrollview.smoothScrollTo(0, y)
            setTopBtn(true)
        }
        // For "S", it scrolls to tequanList.bottom, which is 10 past the listener's threshold, so
        // the second tab stays highlighted once the scroll settles. Other signs scroll to 10 below
        // the top of shouyiLayout.
        binding.vipLayout.topBtn2.setOnClickListener {
            if (defaultData.sign == ("S")) {
                val y: Int = binding.vipLayout.vipElse.tequanList.bottom
                binding.vipLayout.scrollview.smoothScrollTo(0, y)
                setTopBtn(false)
            } else {
                val y: Int = binding.vipLayout.vipElse.shouyiLayout.top + 10
                binding.vipLayout.scrollview.smoothScrollTo(0, y)
                setTopBtn(false)
            }
        }
    }
    /**
     * true highlights topBtn1 (highlight color at 20sp) and shows topBtn2 plain at 16sp. false
     * swaps the two. TextView.setTextSize with a single float uses sp units.
     */
    fun setTopBtn(type: Boolean){
        if (type){
            binding.vipLayout.topBtn1.setTextColor(Color.parseColor("#FFEA9D"))
            binding.vipLayout.topBtn1.setTextSize(20f)

            binding.vipLayout.topBtn2.setTextColor(Color.parseColor("#FFFFFF"))
            binding.vipLayout.topBtn2.setTextSize(16f)
        }else{
            binding.vipLayout.topBtn1.setTextColor(Color.parseColor("#FFFFFF"))
            binding.vipLayout.topBtn1.setTextSize(16f)

            binding.vipLayout.topBtn2.setTextColor(Color.parseColor("#FFEA9D"))
            binding.vipLayout.topBtn2.setTextSize(20f)
        }
    }

    /**
     * A single PopupWindow is shared by the three rules buttons. setPop replaces its content view
     * before each show.
     */
    private val quePopupWindow = PopupWindow()
    /**
     * Inflates fresh content and fills its text: type 0 uses the S bean's two invitation rewards,
     * type 1 the S+ bean's, and any other type the S+ bean's flat-level withdrawal percentage. It
     * reads the lateinit tier beans, so it throws if setSData has not run.
     */
    private fun setPop(type: Int) {
        quePopupWindow.contentView = layoutInflater.inflate(R.layout.pop_s_guizhe, null)
        quePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        quePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        quePopupWindow.setFocusable(true)
        quePopupWindow.contentView.findViewById<TextView>(R.id.tv_text).text = when (type) {
            0 -> "下级成功升级为S级获得¥${formatNumber(sDefaultData.sinvitationReward)}/人奖励，\n成功升级为S+级获得¥${formatNumber(sDefaultData.splusInvitationReward)}/人奖励。"
            1 -> "下级成功升级为S级获得¥${formatNumber(sPlusDefaultData.sinvitationReward)}/人奖励，\n成功升级为S+级获得¥${formatNumber(sPlusDefaultData.splusInvitationReward)}/人奖励。"
            else -> "平级提现奖励=（邀请升级为S推广方）提现金额*" + formatNumber(sPlusDefaultData.flatLevelWithdrawalReward) + "%\n" + "注：双方均处于S+级推广方有效期内生效。"
        }
    }
    /**
     * Default layout for users without a tier. Example: an S fee of "99" puts "99元/年" on the
     * second line of the S button. In either purchase handler, an unchecked agreement box opens
     * SHihtDialog (type 2 for S, 3 for S+), whose confirm callback starts payment. A checked box
     * goes straight to intentPayUI.
     */
    fun morenUI(){
        binding.morenLayout.layout_2.setVisibility(View.VISIBLE)
        binding.sLayoutElse.layout_2.setVisibility(View.GONE)

        binding.morenLayout.paySBtn.setText("开通S级推广方\n" + sDefaultData.membershipFee + "元/年")
        binding.morenLayout.paySPlusBtn.setText(sPlusDefaultData.membershipFee + "元/年")
        Click.viewClick(binding.morenLayout.paySBtn).subscribe {
            recordClick(context = null,"","","Page_0009","function_0034")
            // 检查是否勾选了协议
            if (!binding.morenLayout.checkbox.isChecked) {
                // 未勾选协议，显示提示弹窗
                val dialog = SHihtDialog(defaultData, 2, "", { intentPayUI(1) }, { })
                dialog.show(requireContext())
            } else {
                // 已勾选协议，直接进行支付
                intentPayUI(1)
            }
        }
        // The S+ purchase handler is attached to paySPlusLayout rather than to paySPlusBtn.
        Click.viewClick(binding.morenLayout.paySPlusLayout).subscribe {
            recordClick(context = null,"","","Page_0009","function_0035")

            // 检查是否勾选了协议
            if (!binding.morenLayout.checkbox.isChecked) {
                // 未勾选协议，显示提示弹窗
                val dialog = SHihtDialog(defaultData, 3, "", { intentPayUI(2) }, { })
                dialog.show(requireContext())
            } else {
                // 已勾选协议，直接进行支付
                intentPayUI(2)
            }
        }
    }


    /**
     * Purchase layout for signs other than "S" and "S+". It starts on the S tab. Its own tab
     * listener maps S to a plain S purchase and S+ to a plain S+ purchase, with no expired
     * styling.
     */
    fun noPayAdapter() {
        setSNoPayUI()
        bMainActivity?.setKeFu(46f)
        binding.sLayoutElse.jibieGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.sLayoutElse.sBtn.id) {
                number = 0
                setSNoPayUI()
            } else if (checkedId == binding.sLayoutElse.sPlusBtn.id) {
                number = 1
                setSPlusNoPayUI(false)
                setSPlusUI()
            }
        }
    }


    /**
     * Shows the S purchase list in a vertical list. Every item's level is set to "s" after
     * submitList, and notifyDataSetChanged makes the adapter rebind with that level. setSUI then
     * applies the S palette and texts.
     */
    fun setSNoPayUI() {
        bMainActivity?.setKeFu(46f)
        binding.sLayoutElse.payBtn.visibility = View.GONE
        binding.sLayoutElse.zhuanxiang.setTextColor(Color.parseColor("#6b3e00"))
        binding.sLayoutElse.membershipFee.text = "仅¥${sDefaultData.membershipFee}享一年特权"
        binding.sLayoutElse.tequanList.layoutManager = LinearLayoutManager(requireContext())
        binding.sLayoutElse.tequanList.adapter = adapter
        adapter.submitList(slist)
        for (teQuanBean in adapter.items) {
            teQuanBean.level = "s"
        }
        adapter.notifyDataSetChanged()
        setSUI()

        // Only items whose type is true react beyond analytics. They switch to the S+ tab, as an
        // expired renewal for an expired "S+" user and as a plain purchase otherwise.
        adapter.setOnItemClickListener { adapter1, view, position ->
            val listBean = adapter.items[position]
            recordClick(context = null,"","","Page_0018","function_0076","Page_0037")

            if (listBean.type) {
                if (defaultData.sign == "S+" && defaultData.expired) {
                    binding.sLayoutElse.sPlusBtn.setChecked(true)
                    number = 1
                    paySPlusExpireUI()
                } else {
                    binding.sLayoutElse.sPlusBtn.setChecked(true)
                    number = 1
                    setSPlusNoPayUI(false)
                }
            }
        }

        Click.viewClick(binding.sLayoutElse.dwPayBtn).subscribe {
            recordClick(context = null,"","","Page_0018","function_0075","Page_0037")
            SPay()
        }
    }


    /**
     * Shows the S+ purchase list with every item marked "splus". Every call in this class passes
     * upgrade = false, so a pay click goes to SPlusPay. With true, a type 1 SHihtDialog would ask
     * for confirmation before intentPayUI(2).
     */
    fun setSPlusNoPayUI(upgrade: Boolean) {
        binding.sLayoutElse.payLayout.setVisibility(View.VISIBLE)
        binding.sLayoutElse.payBtn.setVisibility(View.GONE)
        binding.sLayoutElse.zhuanxiang.setTextColor(Color.parseColor("#261263"))

        bMainActivity?.setKeFu(46f)
        binding.sLayoutElse.tequanList.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.sLayoutElse.tequanList.setAdapter(adapter)
        adapter.submitList(slist)
        for (teQuanBean in adapter.items) {
            teQuanBean.level = "splus"
        }
        adapter.notifyDataSetChanged()
        setSPlusUI()

        Click.viewClicks(binding.sLayoutElse.payBtn,binding.sLayoutElse.dwPayBtn).subscribe {
            if (upgrade) {
                val dialog = SHihtDialog(
                    defaultData, 1, "", { intentPayUI(2) }, { }
                )
                dialog.show(requireActivity())
            } else {
                SPlusPay()
            }
        }
    }

    /**
     * Styles the dashboard header. "S" gets the S palette and an upgrade button that opens
     * SActivity with number 1. Any other value gets the S+ palette and a renew button that goes
     * straight to S+ payment. The expiry text comes from STime.getSTime(defaultData.expireData).
     */
    fun notOutOfDate(type: String){
        val b = binding.vipLayout
        var color = if (type == "S"){
            Color.parseColor("#6b3e00")
        }else{
            Color.parseColor("#FFFFFF")
        }
        b.maxMoney.setTextColor(color)
        b.text1.setTextColor(color)
        b.maxMoneyPeople.setTextColor(color)
        b.text2.setTextColor(color)
        b.maxWithdraw.setTextColor(color)
        b.text3.setTextColor(color)
        b.time.setText(STime.getSTime(defaultData.expireData)+"到期")
        if (type == "S"){
            b.pickWire.setImageResource(R.mipmap.icon_s_pick_wire)
            b.shenjiBtn.setText("立即升级")
            b.text.setText("晋升为S+级推广方，尊享顶级特权")
            b.text.setTextColor(Color.parseColor("#303030"))
            b.shenjiBtn.setTextColor(Color.parseColor("#fdf6e3"))
            b.shenjiBtn.setBackgroundResource(R.drawable.shape_603600_24)
            b.image1.setImageResource(R.mipmap.icon_my_banner_image1)
            b.image2.setImageResource(R.mipmap.icon_my_banner_image2)
            b.image3.setImageResource(R.mipmap.icon_my_banner_image3)
            b.userTypePick.setImageResource(R.mipmap.icon_s_pick)
            b.time.setTextColor(Color.parseColor("#373737"))
            b.text.setTextColor(Color.parseColor("#373737"))
            b.vipImage.setImageResource(R.mipmap.icon_s_vip_type)
            b.topLayout.setBackgroundResource(R.mipmap.icon_s_vip)
            // A fractional value is rounded up, for example "9.9" shows 10.
            b.maxMoney.setText("最高"+ceil(sDefaultData.subordinateReportCostMax.toDouble()).toInt()+"元/份")
            // Unlike the ceiling above, this truncates: "88.8" shows 88.
            b.maxMoneyPeople.setText("最高"+(sDefaultData.splusInvitationReward.toDouble()).toInt()+"元/人")
            // Only the text ".00" is removed: "200.00" shows "200", while "200.50" is left
            // unchanged.
            b.maxWithdraw.setText("¥"+sDefaultData.withdrawAmount.replace(".00","")+"/次")
            Click.viewClick(b.shenjiBtn).subscribe {
                recordClick(context = null,"","","Page_0016","function_0042","Page_0037")
                intentSPlus(1)
            }
        }else{
            b.text.setText("尊享顶级特权，开启财富新纪元")
            b.text.setTextColor(Color.WHITE)
            b.pickWire.setImageResource(R.mipmap.icon_splus_pick_wire)
            b.shenjiBtn.setText("立即续费")
            b.shenjiBtn.setTextColor(Color.parseColor("#855700"))
            b.shenjiBtn.setBackgroundResource(R.drawable.shape_ffe593_24)
            b.image1.setImageResource(R.mipmap.icon_my_banner_image11)
            b.image2.setImageResource(R.mipmap.icon_my_banner_image01)
            b.image3.setImageResource(R.mipmap.icon_my_banner_image33)
            b.userTypePick.setImageResource(R.mipmap.icon_splus_pick)
            b.time.setTextColor(Color.parseColor("#FFFFFF"))
            b.text.setTextColor(Color.parseColor("#FFFFFF"))
            b.vipImage.setImageResource(R.mipmap.icon_splus_vip_type)
            b.topLayout.setBackgroundResource(R.mipmap.icon_splus_vip)
            b.maxMoney.setText("最高"+ceil(sPlusDefaultData.subordinateReportCostMax.toDouble()).toInt()+"元/份")
            b.maxMoneyPeople.setText("最高"+sPlusDefaultData.splusInvitationReward.toDouble().toInt()+"元/人")
            b.maxWithdraw.setText("¥"+sPlusDefaultData.withdrawAmount.replace(".00","")+"/次")
            Click.viewClick(b.shenjiBtn).subscribe {
                recordClick(context = null,"","","Page_0017","function_0057","Page_0036")
                intentPayUI(2)
            }
        }
    }
    /**
     * Paid, unexpired S dashboard. It shows the S income column, hides the S+ column and fills the
     * two-column grid of tier features from payList.
     */
    fun setSPayUI() {
        val b = binding.vipLayout
        notOutOfDate("S")
        b.vip.setVisibility(View.VISIBLE)
        bMainActivity?.setKeFu(14f)

        b.vipElse.shouyiLayout.setTextColor(Color.parseColor("#6b3e00"))
        b.vipElse.zhuanxiang.setTextColor(Color.parseColor("#6b3e00"))
        b.vipElse.sLayout.setVisibility(View.VISIBLE)
        b.vipElse.splusLayout.setVisibility(View.GONE)
        binding.sLayoutElse.payLayout.setVisibility(View.GONE)
        binding.sLayoutElse.payBtn.setVisibility(View.VISIBLE)
        setSUI()
        binding.sLayoutElse.payBtn.setText("立即续费")
        // Keeps the first 10 characters of expireData when it is at least that long. Example: a
        // 19-character date-time shows only its leading 10. Shorter or empty strings are shown
        // whole, and null is concatenated as the text "null".
        binding.sLayoutElse.timeText.setText("到期时间:" + if (defaultData.expireData == null || defaultData.expireData.length == 0) defaultData.expireData else if (defaultData.expireData.length >= 10) defaultData.expireData.substring(0, 10) else defaultData.expireData)
        b.vipElse.tequanList.setLayoutManager(GridLayoutManager(requireContext(), 2))
        b.vipElse.tequanList.setAdapter(gridAdapter)

        for (teQuanBean in gridAdapter.items) {
            teQuanBean.level = "s"
        }
        gridAdapter.submitList(payList)

        Click.viewClick(binding.sLayoutElse.payBtn).subscribe {
            payBtnClick("SUPER", sDefaultData.membershipFee)
        }
        // Grid positions map to actions: 0 opens the report-cost page with the formatted max price
        // and type 4, 1 opens report settings with the raw max price, 2 opens the invite screen, 3
        // starts the withdrawal flow, and 4 through 8 and any later position open SActivity with
        // number 1.
        gridAdapter.setOnItemClickListener { adapter1, view, position ->
            when (position) {
                1 -> {
                    recordClick(context = null,"","","Page_0016","function_0044","Page_0039")
                    val intent = Intent(requireContext(), SubordinateReportSetActivity::class.java)
                    intent.putExtra("maxPrice", sDefaultData.subordinateReportCostMax)
                    ActivityUtils.startActivity(intent)
                }

                2 -> {
                    recordClick(context = null,"","","Page_0016","function_0045","Page_0040")
                    ActivityUtils.startActivity(InviteSubordinateActivity::class.java)
                }

                0 -> {
                    recordClick(context = null,"","","Page_0016","function_0043","Page_0038")
                    val intent = Intent(requireContext(), WebActivity::class.java)
                    intent.putExtra("report", URL.REPORT_COST)
                    intent.putExtra(
                        "maxPrice",
                        DataFormatsUtils.formatNumber(sDefaultData.subordinateReportCostMax)
                    )
                    intent.putExtra("type", 4)
                    ActivityUtils.startActivity(intent)
                }

                3 ->{
                    recordClick(context = null,"","","Page_0016","function_0046","Page_0005")
                    getUserData()
                }

                4 -> {
                    recordClick(context = null,"","","Page_0016","function_0047","Page_0037")
                    intentSPlus(1)
                }

                5 -> {
                    recordClick(context = null,"","","Page_0016","function_0048","Page_0037")
                    intentSPlus(1)
                }

                6 -> {
                    recordClick(context = null,"","","Page_0016","function_0049","Page_0037")
                    intentSPlus(1)
                }

                7 -> {
                    recordClick(context = null,"","","Page_0016","function_0050","Page_0037")
                    intentSPlus(1)
                }

                8 -> {
                    recordClick(context = null,"","","Page_0016","function_0051","Page_0037")
                    intentSPlus(1)
                }

                else -> {
                    intentSPlus(1)
                }
            }
        }
    }

    /**
     * Paid, unexpired S+ dashboard. It shows the S+ income column and hides the tab group and the
     * sLayoutElse view. Items are marked "splus" after submitList, and notifyDataSetChanged
     * rebinds them.
     */
    fun setSPlusPayUI() {
        val b = binding.vipLayout
        b.vip.setVisibility(View.VISIBLE)
        notOutOfDate("S+")

        bMainActivity?.setKeFu(14f)
        setSPlusUI()

        b.vipElse.shouyiLayout.setTextColor(Color.parseColor("#261263"))
        b.vipElse.zhuanxiang.setTextColor(Color.parseColor("#261263"))
        b.vipElse.sLayout.setVisibility(View.GONE)
        binding.sLayoutElse.view.setVisibility(View.GONE)
        b.vipElse.splusLayout.setVisibility(View.VISIBLE)
        binding.sLayoutElse.jibieGroup.setVisibility(View.GONE)
        binding.sLayoutElse.payLayout.setVisibility(View.GONE)
        binding.sLayoutElse.payBtn.setVisibility(View.VISIBLE)
        binding.sLayoutElse.payBtn.setText("立即续费")
        binding.sLayoutElse.payBtn.setBackgroundResource(R.drawable.shape_splus_xufei)
        binding.sLayoutElse.payBtn.setTextColor(Color.parseColor("#855700"))
        // Same 10-character trimming of the expiry date as in setSPayUI.
        binding.sLayoutElse.timeText.setText("到期时间:" + if (defaultData.expireData == null || defaultData.expireData.length == 0) defaultData.expireData else if (defaultData.expireData.length >= 10) defaultData.expireData.substring(0, 10) else defaultData.expireData)
        b.vipElse.tequanList.setLayoutManager(GridLayoutManager(requireContext(), 2))
        b.vipElse.tequanList.setAdapter(gridAdapter)

        gridAdapter.submitList(payList)
        for (teQuanBean in gridAdapter.items) {
            teQuanBean.level = "splus"
        }
        gridAdapter.notifyDataSetChanged()
        Click.viewClick(binding.sLayoutElse.payBtn)
            .subscribe { payBtnClick("SUPER_PLUS", sPlusDefaultData.membershipFee) }
        // S+ grid positions: 0 opens the report-cost page, 1 report settings, 2 URL.REVENUESET, 3
        // the invite screen, 4 to 6 three reward pages, and 7 and 8 the withdrawal flow. Positions
        // past 8 do nothing.
        gridAdapter.setOnItemClickListener { adapter1, view, position ->
            when (position) {
                0 -> {
                    recordClick(context = null,"","","Page_0017","function_0058","Page_0038")
                    val intent = Intent(requireContext(), WebActivity::class.java)
                    intent.putExtra("report", URL.REPORT_COST)
                    intent.putExtra(
                        "maxPrice",
                        DataFormatsUtils.formatNumber(sPlusDefaultData.subordinateReportCostMax)
                    )
                    intent.putExtra("type", 4)
                    ActivityUtils.startActivity(intent)
                }
                1 -> {
                    recordClick(context = null,"","","Page_0017","function_0059","Page_0039")
                    val intent = Intent(requireContext(), SubordinateReportSetActivity::class.java)
                    intent.putExtra("maxPrice", sPlusDefaultData.subordinateReportCostMax)
                    ActivityUtils.startActivity(intent)
                }

                2 -> {
                    recordClick(context = null,"","","Page_0017","function_0062","Page_0041")
                    intentWeb(URL.REVENUESET)
                }

                3 -> {
                    recordClick(context = null,"","","Page_0017","function_0060","Page_0040")
                    ActivityUtils.startActivity(InviteSubordinateActivity::class.java)
                }

                4 -> {
                    recordClick(context = null,"","","Page_0017","function_0063","Page_0042")
                    intentWeb(URL.PAYOUT_REWARD)
                }
                5 -> {
                    recordClick(context = null,"","","Page_0017","function_0064","Page_0043")
                    intentWeb(URL.ACTIVEREWARD)
                }
                6 -> {
                    recordClick(context = null,"","","Page_0017","function_0065","Page_0044")
                    intentWeb(URL.ADDBONUS)
                }
                7 ->{
                    recordClick(context = null,"","","Page_0017","function_0066","Page_0005")
                    getUserData()
                }
                8 -> {
                    recordClick(context = null,"","","Page_0017","function_0061","Page_0005")
                    getUserData()

                }
            }
        }
    }


    /**
     * Opens the agreement page URL.SXIEYI in WebActivity. It is shared by the agreement buttons of
     * both the default and the purchase layouts.
     */
    fun xieyi() {
        val intent = Intent(requireContext(), WebActivity::class.java)
        intent.putExtra("report", URL.SXIEYI)
        ActivityUtils.startActivity(intent)
    }

    /**
     * Opens any URL in WebActivity through the "report" extra, without a "type" extra.
     */
    fun intentWeb(url: String) {
        val intent = Intent(requireContext(), WebActivity::class.java)
        intent.putExtra("report", url)
        ActivityUtils.startActivity(intent)
    }

    /**
     * slist and payList are replaced on each successful setSData. The two adapters are created
     * once per fragment instance and reused by every layout method, which resubmit the lists and
     * rewrite each item's level and expire flags.
     */
    var slist: ArrayList<TeQuanModel> = arrayListOf()
    var payList: ArrayList<PayTeQuanModel> = arrayListOf()
    val adapter = TequanAdapter()
    val gridAdapter = TequanGridAdapter()
    /**
     * Expired S renewal. Every grid item is marked "s" and expire = true. Clicking an item whose
     * type is true switches to the S+ tab with a plain S+ purchase. Any other item, the pay button
     * and dwPayBtn all go to SPay.
     */
    fun paySExpireUI() {
        bMainActivity?.setKeFu(46f)
        binding.sLayoutElse.tequanList.setLayoutManager(GridLayoutManager(requireContext(), 2))
        binding.sLayoutElse.tequanList.setAdapter(gridAdapter)
        gridAdapter.submitList(payList)
        for (teQuanBean in gridAdapter.items) {
            teQuanBean.level = "s"
            teQuanBean.expire = true
        }
        gridAdapter.notifyDataSetChanged()
        binding.sLayoutElse.payLayout.setVisibility(View.VISIBLE)
        binding.sLayoutElse.payBtn.setVisibility(View.VISIBLE)
        binding.sLayoutElse.payBtn.setText("立即升级")
        setSUI()
        binding.sLayoutElse.pickLayoutImage.setImageResource(R.mipmap.icon_s_expire)
        binding.sLayoutElse.payBtn.setBackgroundResource(R.drawable.shape_s_xufei_bg)
        binding.sLayoutElse.timeText.setText("您的S级推广方特权已过期" + defaultData.expiredDays + "天")
        binding.sLayoutElse.timeText.setTextColor(Color.parseColor("#FF4D4F"))
        binding.sLayoutElse.userTypePick.setImageResource(R.mipmap.icon_s_expire_logo)
        binding.sLayoutElse.pickWire.setImageResource(R.mipmap.icon_expire_wire)
        Click.viewClick(binding.sLayoutElse.payBtn).subscribe { SPay() }
        gridAdapter.setOnItemClickListener { adapter1, view, position ->
            recordClick(context = null,"","","Page_0018","function_0076","Page_0037")
            if (gridAdapter.items[position].type) {
                binding.sLayoutElse.sPlusBtn.setChecked(true)
                number = 1
                setSPlusNoPayUI(false)
            } else {
                SPay()
            }
        }

        Click.viewClick(binding.sLayoutElse.dwPayBtn).subscribe {
            recordClick(context = null,"","","Page_0018","function_0075","Page_0037")
            SPay()
        }
    }

    /**
     * Gates S payment on the agreement checkbox in sLayoutElse. Unchecked, it shows a type 2
     * SHihtDialog whose confirm callback calls intentPayUI(1). Checked, it pays directly.
     */
    fun SPay() {
        if (!binding.sLayoutElse.checkbox.isChecked) {
            val dialog = SHihtDialog(
                defaultData,
                2,
                "",
                { intentPayUI(1) },
                { }
            )
            dialog.show(requireContext())
        } else {
            intentPayUI(1)
        }
    }

    /**
     * The parameter shadows the field number, so the field is left unchanged. SActivity receives
     * the value as the "number" extra.
     */
    fun intentSPlus(number: Int) {
        val intent = Intent(requireContext(), SActivity::class.java)
        intent.putExtra("number", number)
        ActivityUtils.startActivity(intent)
    }

    /**
     * Same gate as SPay, for S+: unchecked shows a type 3 dialog, and both routes end in
     * intentPayUI(2).
     */
    fun SPlusPay() {
        if (!binding.sLayoutElse.checkbox.isChecked) {
            val dialog = SHihtDialog(
                defaultData,
                3,
                "",
                { intentPayUI(2) },
                { }
            )
            dialog.show(requireContext())
        } else {
            intentPayUI(2)
        }
    }

    /**
     * type 1 pays the S membership fee with sannualFee("SUPER"). Any other value pays the S+ fee
     * with "SUPER_PLUS". The model travels to PayCashierActivity as the "model" extra, with
     * payType "S_ANNUAL_FEE".
     */
    fun intentPayUI(type: Int) {
        val price =
            if (type == 1) sDefaultData.membershipFee else sPlusDefaultData.membershipFee
        val model = PayDataModel()
        model.payType = "S_ANNUAL_FEE"
        model.price = price
        model.sannualFee = if (type == 1) sannualFee("SUPER") else sannualFee("SUPER_PLUS")

        val intent = Intent(requireContext(), PayCashierActivity::class.java)
        intent.putExtra("model", model)
        ActivityUtils.startActivity(intent)
    }

    /**
     * Expired S+ renewal. The dashboard is hidden, every item is marked "splus" and expire = true,
     * and any item click, the pay button or dwPayBtn starts SPlusPay before recording analytics.
     */
    fun paySPlusExpireUI() {
        binding.vipLayout.vip.setVisibility(View.GONE)
        val sLayout = binding.sLayoutElse

        bMainActivity?.setKeFu(46f)
        sLayout.tequanList.setLayoutManager(GridLayoutManager(requireContext(), 2))
        sLayout.tequanList.setAdapter(gridAdapter)
        binding.sLayoutElse.payBtn.setVisibility(View.VISIBLE)
        binding.sLayoutElse.payBtn.setText("立即升级")
        binding.sLayoutElse.payBtn.setTextColor(Color.parseColor("#855700"))
        binding.sLayoutElse.payBtn.setBackgroundResource(R.drawable.shape_splus_xufei)
        gridAdapter.submitList(payList)
        for (teQuanBean in gridAdapter.items) {
            teQuanBean.level = "splus"
            teQuanBean.expire = true
        }
        gridAdapter.notifyDataSetChanged()
        setSPlusUI()

        binding.sLayoutElse.pickLayoutImage.setImageResource(R.mipmap.icon_s_expire)
        binding.sLayoutElse.timeText.setText("您的S+级推广方特权已过期" + defaultData.expiredDays + "天")
        binding.sLayoutElse.timeText.setTextColor(Color.parseColor("#FF4D4F"))
        binding.sLayoutElse.userTypePick.setImageResource(R.mipmap.icon_splus_expire_logo)
        binding.sLayoutElse.pickWire.setImageResource(R.mipmap.icon_expire_wire)

        gridAdapter.setOnItemClickListener { adapter1, view, position ->
            SPlusPay()
            recordClick(context = null,"","","Page_0019","function_0078","Page_0037")
        }
        Click.viewClicks(binding.sLayoutElse.payBtn, binding.sLayoutElse.dwPayBtn).subscribe{
            SPlusPay()
            recordClick(context = null,"","","Page_0019","function_0077","Page_0037")
        }
    }

    /**
     * Applies the S palette, images and texts to the purchase layout. The fee text uses
     * formatNumber, and tips come from sDefaultData. Callers set expiry-specific text after
     * calling it, because it overwrites timeText.
     */
    fun setSUI() {
        val s = binding.sLayoutElse
        s.membershipFee.text = "仅¥" + formatNumber(
            sDefaultData.membershipFee
        ) + "享一年特权"
        s.jibieGroup.setBackgroundResource(R.mipmap.icon_s_chick)

        s.pickLayoutImage.setImageResource(R.mipmap.icon_s_pick_bg)
        s.userTypePick.setImageResource(R.mipmap.icon_s_pick)
        s.pickWire.setImageResource(R.mipmap.icon_s_pick_wire)
        s.timeText.text = "升级为S级推广方，解锁收益狂飙特权，让财富飞速进阶"
        s.timeText.setTextColor(Color.parseColor("#6B3E00"))
        s.xieyiBtn.setTextColor(Color.parseColor("#8A4805"))
        s.payImageBg.setImageResource(R.mipmap.icon_s_pay_bg)
        s.tips.text = sDefaultData.tips
    }

    /**
     * S+ counterpart of setSUI, reading fee and tips from sPlusDefaultData. It also overwrites
     * timeText, so expiry text must be set after it.
     */
    fun setSPlusUI() {
        val s = binding.sLayoutElse
        s.membershipFee.text = "仅¥" + formatNumber(
            sPlusDefaultData.membershipFee
        ) + "享一年特权"
        s.jibieGroup.setBackgroundResource(R.mipmap.icon_splus_chick)

        s.pickLayoutImage.setImageResource(R.mipmap.icon_splus_pick_bg)
        s.userTypePick.setImageResource(R.mipmap.icon_splus_pick)
        s.pickWire.setImageResource(R.mipmap.icon_splus_pick_wire)
        s.timeText.text = "晋升为S+级推广方，尊享顶级特权，开启财富新纪元"
        s.timeText.setTextColor(Color.WHITE)
        s.xieyiBtn.setTextColor(Color.parseColor("#261263"))
        s.payImageBg.setImageResource(R.mipmap.icon_splus_pay_bg)
        s.tips.text = sPlusDefaultData.tips
    }

    /**
     * Builds banner pages of two recharge records each from the data appended twice. Example:
     * records r1, r2, r3 become six entries and the pages [r1,r2], [r3,r1], [r2,r3]. The doubled
     * list always has even length, so every page holds two records. An empty list leaves the
     * banner visible with no pages.
     */
    fun setTopBanner(data: ArrayList<LastFaRechargeLogModel>) {
        binding.morenLayout.banner.visibility = View.VISIBLE
        // 每两条数据组成一个banner item
        val list = ArrayList<LastFaRechargeLogModel>()
        val lls = ArrayList<ArrayList<LastFaRechargeLogModel>>()


        list.addAll(data)
        list.addAll(data)

        // 将list按两个一组分割
        for (i in 0 until list.size step 2) {
            val chunk = ArrayList<LastFaRechargeLogModel>(2)
            chunk.add(list[i])

            // 检查下一个索引是否超出范围
            if (i + 1 < list.size) {
                chunk.add(list[i + 1])
            }

            lls.add(chunk)
        }
        val adapter = SBannerAdapter(lls, requireContext())
        // Registers the view lifecycle owner with the banner before giving it a new adapter built
        // from the pages.
        binding.morenLayout.banner.addBannerLifecycleObserver(viewLifecycleOwner)
            .setAdapter(adapter)
    }


    override fun needsEventBus() = true

    @Subscribe
    fun refreshData(event: MainWebViewEvent) {
        try {
            binding.morenLayout.webView.destroy()
        }catch (e:Exception){

        }
    }

    fun payBtnClick(equityType: String, membershipFee: String) {
    }
}
