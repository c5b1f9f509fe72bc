/*
 * Drives the "my" tab: user profile, level, notice and agreement red dots, invoice badge, version
 * check, customer-service button and a horizontal list of equity banner cards. On each resume,
 * refreshPage reads the stored "UI" mode and userId and then starts three loads: user info,
 * agreement versions and invoice unread count. User info runs in a chain: setUIData fills the
 * header and stores companyGrade, then calls getSData, which observes the equity data and passes
 * it to setSData to rebuild the banner adapter. ViewModel results arrive through LiveData
 * observers, while the agreement and invoice checks run as coroutines in lifecycleScope that call
 * ApiProvider directly.
 */
package com.lordalor.beirongassistant.bui.my

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseFragment
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.bui.main.BMainActivity
import com.lordalor.beirongassistant.bui.main.BMainViewModel
import com.lordalor.beirongassistant.bui.my.activity.CustomerInvoiceApplyActivity
import com.lordalor.beirongassistant.bui.my.activity.MessageSetActivity
import com.lordalor.beirongassistant.bui.my.activity.MyMedalActivity
import com.lordalor.beirongassistant.bui.my.adapter.MyBannerAdapter
import com.lordalor.beirongassistant.bui.my.mv.model.MyBannerModel
import com.lordalor.beirongassistant.bui.s.activity.SActivity
import com.lordalor.beirongassistant.bui.s.dialog.SHihtDialog
import com.lordalor.beirongassistant.bui.s.mv.model.UserEquityBean
import com.lordalor.beirongassistant.bui.s.mv.model.UserEquityModel
import com.lordalor.beirongassistant.bui.s.mv.viewmodel.SViewModel
import com.lordalor.beirongassistant.bui.s.utils.SDataRepository
import com.lordalor.beirongassistant.databinding.FragmentBMyBinding
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.accountsetting.AccountSettingActivity
import com.lordalor.beirongassistant.ui.cooperate.CooperateActivity
import com.lordalor.beirongassistant.ui.cooperate.WXDialog
import com.lordalor.beirongassistant.ui.dialog.VersionDialog
import com.lordalor.beirongassistant.ui.homepage.HomepageActivity
import com.lordalor.beirongassistant.ui.homepage.home.HomeViewModel
import com.lordalor.beirongassistant.ui.homepage.home.VersionModel
import com.lordalor.beirongassistant.ui.homepage.home.VersionRequest
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.notice.NoticeActivity
import com.lordalor.beirongassistant.ui.pay.AlipayViewModel
import com.lordalor.beirongassistant.ui.personinfo.PersonInfoActivity
import com.lordalor.beirongassistant.ui.protocol.AgreementReadManager
import com.lordalor.beirongassistant.ui.protocol.ProtocolActivity
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.ToastUtil
import com.lordalor.beirongassistant.utils.VersionUtil
import kotlinx.coroutines.launch

/**
 * The hosting activity is optional and every use of it is null-safe, so when it is absent the
 * kefuVisibility, refreshBirthdayCurrent, showSUIData and showS calls are skipped without error.
 */
class BMyFragment constructor(val bMainActivity: BMainActivity? = null) :
    BaseFragment<FragmentBMyBinding>() {
    override fun initBinding(): FragmentBMyBinding {
        return FragmentBMyBinding.inflate(layoutInflater)
    }

    /**
     * Set by setSData from the latest successful equity response; the upgrade observer in initView
     * writes upgradeSPlusPrice into it before passing it to the dialog.
     */
    lateinit var defaultData: UserEquityModel
    /**
     * True only when the user info carried a non-empty nextGradeIntegral; it gates the level web
     * page opened from rlAgentUser and from the tequanBtn banner button.
     */
    private var isEffectiveLevel = false
    /**
     * Holds userType from the last user info (0 until then) and is passed to ProtocolActivity as
     * the "type" extra.
     */
    private var type = 0
    /**
     * Set together with versionModel in the version observer, so the click handler reads
     * versionModel only after it has been assigned.
     */
    private var isHaveNewVersion = false
    private lateinit var versionModel: VersionModel
    private var isFetchingData = false
    /**
     * Filled by setSData from equityList items whose equityType is "SUPER" and "SUPER_PLUS"; the
     * banner cards read their withdraw and reward fields.
     */
    lateinit var sDefaultData: UserEquityBean
    lateinit var sPlusDefaultData: UserEquityBean

    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    private val viewModel: BMainViewModel by viewModels()
    private var userId = ""
    private val sViewModel: SViewModel by viewModels()
    private val alipayViewModel: AlipayViewModel by viewModels()
    /**
     * Both payment flags are true when the pay config reports 0 for that channel and false for any
     * other value.
     */
    var aiPay = true
    var waCherPay = true
    /**
     * Level image path from the user info; setUIData sets it before getSData so each banner card
     * built afterwards carries it as dengjiLogo.
     */
    var companyGrade = ""

    /**
     * Requests the company customer record and chooses the customer-service icon: data.type 1 gets
     * icon_customer_service, any other type gets icon_b_zskf.
     */
    fun getkefu() {
        viewModel.getAppSysCompanyCustomer(requireContext()) { }
        // Each call adds another observer owned by the view lifecycle, and each successful
        // emission subscribes another click handler on keBtn.
        viewModel.commpanyCustomerModel.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                if (it.data.type == 1) {
                    binding.keBtn.setImageResource(R.mipmap.icon_customer_service)
                } else {
                    binding.keBtn.setImageResource(R.mipmap.icon_b_zskf)
                }
                // The click opens WXDialog, and its confirm action launches the app with package
                // id com.tencent.mm.
                autoDispose(Click.viewClick(binding.keBtn).subscribe {
                    WXDialog({
                        // 打开微信联系客服
                        val wxIntent = requireContext().packageManager
                            .getLaunchIntentForPackage("com.tencent.mm")
                        // getLaunchIntentForPackage returns null when that package is not
                        // installed, so the confirm then does nothing.
                        if (wxIntent != null) {
                            ActivityUtils.startActivity(wxIntent)
                        }
                    }).show(this@BMyFragment.requireContext())
                })
            }
        }

    }

    /**
     * Registers the LiveData observers once per view. Results come from loads started in initData,
     * refreshPage and the upgrade calls.
     */
    override fun initView() {
        binding.tvVersion.text = "当前版本V${VersionUtil.getVersionName(requireContext())}"
        // Reads userId now so that click handlers fired before the first resume have a value;
        // refreshPage reads it again on each resume.
        userId = SpUtils.getString(requireContext(), "userId", "")
        homeViewModel.versionModel.observe(viewLifecycleOwner) {
            dismissLoading()
            val data = it.data
            if (it.code == 200 && data != null) {
                versionModel = data
                // A newer version exists only when the server versionCode is strictly greater than
                // the installed one. For example, server 12 against installed 12 hides the red dot
                // and leaves isHaveNewVersion false.
                if (data.versionCode > VersionUtil.getVersionCode(requireContext())) {
                    isHaveNewVersion = true
                    binding.vVersionRedPoint.visibility = View.VISIBLE
                } else {
                    binding.vVersionRedPoint.visibility = View.GONE
                    isHaveNewVersion = false

                }
            } else {
                showToast(requireContext(), it.msg)
            }
        }
        // Translates the pay config into the two flags: for example ali 0 and wx 1 gives aiPay
        // true and waCherPay false.
        alipayViewModel.appPayConfigModel.observe(viewLifecycleOwner) {
            if (it.ali == 0) {
                aiPay = true
            } else {
                aiPay = false
            }
            if (it.wx == 0) {
                waCherPay = true
            } else {
                waCherPay = false
            }
        }
        // On a successful upgrade quote with a non-empty upgradeFee, copies the fee into
        // defaultData and shows SHihtDialog; that dialog's first action calls intentSPlus(1). An
        // empty fee shows nothing.
        sViewModel.upgradeModel.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code == 200) {
                if (!it.data.upgradeFee.isNullOrEmpty()) {
                    defaultData.upgradeSPlusPrice = it.data.upgradeFee
                    SHihtDialog(
                        defaultData,
                        1,
                        "",
                        { intentSPlus(1) },
                        { }
                    ).show(requireContext())

                }
            } else {
                showToast(it.msg)
            }

        }
        sViewModel.upgradeModel.observe(viewLifecycleOwner){

            dismissLoading()
            if (it.code == 200){

                refreshPage()

            }
        }
    }

    /**
     * Shows the loader and asks sViewModel for the upgrade data for the current userId; the result
     * arrives through the upgradeModel observers in initView.
     */
    fun sUpdataSPlus() {
        showLoading()
        sViewModel.getUpgradeSplus(userId) { dismissLoading() }

    }

    /**
     * Starts SActivity with the given value in the "number" extra; the banner handlers pass 0 for
     * "s" cards and 1 for "splus" cards.
     */
    fun intentSPlus(number: Int) {
        val intent = Intent(requireContext(), SActivity::class.java)
        intent.putExtra("number", number)
        ActivityUtils.startActivity(intent)
    }



    /**
     * Loads the payment config. The appPayConfigModel observer in initView updates aiPay and
     * waCherPay, and the callback only hides the loader.
     */
    fun getPay() {
        showLoading()
        alipayViewModel.getAppPayConfig { dismissLoading() }
    }


    /**
     * Pairs with the SDataRepository.addObserver call that getSData makes on every refresh.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        SDataRepository.removeObserver { }
    }

    /**
     * Runs on every return to the tab, so profile, level, banners and red dots are reloaded each
     * time the page becomes visible again.
     */
    override fun onResume() {
        super.onResume()
        refreshPage()
    }

    private fun refreshPage() {
        // The stored "UI" value "C" gives the enterprise label and any other value, including a
        // missing key, gives the personal label; the personalEdition click handler later compares
        // this text.
        if (SpUtils.getString(requireContext(), "UI", "") == "C") {
            binding.personalEdition.text = "企业版"
        } else {
            binding.personalEdition.text = "个人版"
        }
        // userId is read again here because it may have changed while another screen was in front;
        // the agreement read check and the level URL both use it.
        userId = SpUtils.getString(requireContext(), "userId", "")
        getUserData()
        checkAgreementRedDot()
        checkInvoiceUnread()
    }

    /**
     * Shows the agreement red dot only when the server list contains an agreement that
     * AgreementReadManager counts as unread for this userId. A non-200 code, null data or any
     * thrown exception hides the dot.
     */
    private fun checkAgreementRedDot() {
        lifecycleScope.launch {
            try {
                val api = ApiProvider.get(URL.report)
                val response = api.getAgreementList()
                if (response.code == 200 && response.data != null) {
                    val readVersions = AgreementReadManager.getReadVersions(requireContext(), userId)
                    val hasUnread = AgreementReadManager.hasUnread(response.data, readVersions)
                    binding.vProtocolRedPoint.visibility = if (hasUnread) View.VISIBLE else View.GONE
                } else {
                    binding.vProtocolRedPoint.visibility = View.GONE
                }
            } catch (e: Exception) {
                binding.vProtocolRedPoint.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the invoice badge only when the code is 200 and unreadCount is positive. For example,
     * a count of 0 or null hides it, and so does any exception from the call.
     */
    private fun checkInvoiceUnread() {
        lifecycleScope.launch {
            try {
                val api = ApiProvider.get(URL.serviceUrl)
                val baseInfo = api.invoiceReadCountAsync()
                val invoiceResponse = baseInfo.data
                val unreadCount = invoiceResponse.unreadCount
                binding.read.visibility =
                    if (baseInfo.code == 200 && unreadCount != null && unreadCount > 0) View.VISIBLE else View.GONE
            } catch (e: Exception) {
                binding.read.visibility = View.GONE
            }
        }
    }

    /**
     * Asks for the latest version once per view, passing 2 and the installed version code; the
     * answer goes to the versionModel observer in initView.
     */
    override fun initData() {
        homeViewModel.getNewVersion(
            VersionRequest(
                2,
                VersionUtil.getVersionCode(requireContext())
            )
        ) { }
    }

    override fun initEvent() {
        // Pull-to-refresh reloads user info and the invoice badge only; the spinner is stopped in
        // both getUserInfo callbacks.
        binding.myRefresh.setOnRefreshListener {
            getUserData()
            checkInvoiceUnread()
        }
        autoDispose(Click.viewClick(binding.qingchuBtn).subscribe {
            ToastUtil.showToast(requireContext(), "清除缓存成功")
        })
        autoDispose(Click.viewClick(binding.fapiaoBtn).subscribe {
            ActivityUtils.startActivity(CustomerInvoiceApplyActivity::class.java)
        })
        // Logs the click with recordClick before opening the medal screen; the same logging order
        // is used by most handlers below.
        autoDispose(Click.viewClick(binding.wearSysMedalNum).subscribe {
            recordClick(500066)
            ActivityUtils.startActivity(MyMedalActivity::class.java)
        })
        // With a newer version known, opens the update dialog; otherwise it only shows an
        // up-to-date toast.
        autoDispose(Click.viewClick(binding.llVersion).subscribe {
            recordClick(400039, null)
            if (isHaveNewVersion) {
                showVersionDia(versionModel)
            } else {
                showToast(requireContext(), "已更新到最新版本")
            }

        }
        )
        autoDispose(Click.viewClick(binding.myInfo).subscribe {
            ActivityUtils.startActivity(PersonInfoActivity::class.java)
        })

        // Does nothing unless the user has a level. Otherwise it opens WebActivity with the
        // "report" extra built as levelUrl + "userId=" + userId + "&terminal=app", so userId 42
        // gives levelUrl followed by "userId=42&terminal=app".
        autoDispose(Click.viewClick(binding.rlAgentUser).subscribe {//用户代理
            if (isEffectiveLevel) {
                val intent = Intent(context, WebActivity::class.java)
                intent.run {
                    putExtra(
                        "report",
                        URL.levelUrl + "userId=" + userId + "&terminal=app"
                    )
                }
                ActivityUtils.startActivity(intent)
            }

        })
        autoDispose(Click.viewClick(binding.llAccountSetting).subscribe {//账号设置
            recordClick(400038, null)
            startActivity(Intent(context, AccountSettingActivity::class.java))
        }

        )
        autoDispose(Click.viewClick(binding.llCooperate).subscribe {//商务合作
            recordClick(400035, null)
            startActivity(Intent(context, CooperateActivity::class.java))
        }

        )
        // Opens the notice list with "type" fixed to 0.
        autoDispose(Click.viewClick(binding.llNotice).subscribe {//消息通知
            recordClick(400036, null)
            val intent = Intent(context, NoticeActivity::class.java)
            intent.run {
                putExtra("type", 0)

            }
            ActivityUtils.startActivity(intent)
        }
        )
        autoDispose(Click.viewClick(binding.llVersion).subscribe {//版本更新
            recordClick(400039, null)
            if (isHaveNewVersion) {
                showVersionDia(versionModel)
            } else {
                showToast(requireContext(), "已更新到最新版本")
            }

        }
        )
        // Besides the stored user type, passes in "xieyi" whether the banner list is visible; that
        // visibility follows the entrance flag set in setSData.
        autoDispose(Click.viewClick(binding.llProtocol).subscribe {//服务协议
            recordClick(400037, null)
            val intent = Intent(context, ProtocolActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("xieyi", binding.myBannerList.isVisible)
            startActivity(intent)
        }

        )
        // Switches between the two home activities, and the label text decides the direction. With
        // the personal label it starts HomepageActivity and then finishes BMainActivity; otherwise
        // it does the reverse. Starting before finishing keeps an activity on screen throughout.
        autoDispose(Click.viewClick(binding.personalEdition).subscribe {//切换模式
            recordClick(500065)
            if (binding.personalEdition.text.toString().trim() == "个人版") {
                ActivityUtils.startActivity(HomepageActivity::class.java)
                ActivityUtils.finishActivity(BMainActivity::class.java)
            } else {
                ActivityUtils.startActivity(BMainActivity::class.java)
                ActivityUtils.finishActivity(HomepageActivity::class.java)
            }

        }

        )
        // Logs the click with page and function codes before opening the message settings screen.
        autoDispose(Click.viewClick(binding.llMessageSetting).subscribe {
            recordClick(null, "", "", "Page_0006", "function_0013", "Page_0007")
            ActivityUtils.startActivity(MessageSetActivity::class.java)
        })
    }

    /**
     * Loads user info. On success, setUIData fills the header and then starts the equity load.
     * Both callbacks clear the refresh spinner, and a failure is only logged.
     */
    private fun getUserData() {
        userInfoViewModel.getUserInfo(
            {
                binding.myRefresh.isRefreshing = false
                if (it.code == 200) {
                    setUIData(it.data)

                }
            }, {
                binding.myRefresh.isRefreshing = false
                LogUtils.e("getUserInfo", it.message ?: "")
            }
        )
        // Asks the host activity to show its customer-service entry and refresh its birthday state
        // each time user data is reloaded.
        bMainActivity?.kefuVisibility(true)
        bMainActivity?.refreshBirthdayCurrent()
        // This read defaults to "B", unlike refreshPage and setSData, which default to an empty
        // string. So a missing key counts as "B" here, and getkefu runs only when a different
        // value is stored.
        if (SpUtils.getString(requireContext(), "UI", "B") != "B") {
            getkefu()
        } else {
            recordClick(400029)
        }
    }

    /**
     * Applies any cached equity value at once so the banners appear before the network answer,
     * then requests fresh data and observes it.
     */
    fun getSData() {
        // Registration here is matched by removeObserver in onDestroyView.
        SDataRepository.addObserver { }
        // Exceptions from setSData are discarded here and in the observer below, for example when
        // equityList lacks a SUPER or SUPER_PLUS item and an unset lateinit is read.
        if (sViewModel.userEquityModel.value != null) {
            try {
                setSData(sViewModel.userEquityModel.value!!)
            } catch (e: Exception) {
            }
        }
        sViewModel.getUserEquity(2) { }
        // getSData runs on every refresh, so earlier observers are removed first. Without that,
        // each resume would add one more observer, and each emission would rebuild the banners
        // once per observer.
        sViewModel.userEquityModel.removeObservers(viewLifecycleOwner)
        sViewModel.userEquityModel.observe(viewLifecycleOwner) {
            try {
                setSData(it)
            } catch (e: Exception) {
            }
            // 错误不处理
        }
    }

    /**
     * Handles only code 200 and ignores other codes. It sets the agent badge from the equity sign,
     * chooses between the banner list and the agent row, then builds one or two banner cards and
     * attaches a new adapter with its click handlers on every call.
     */
    fun setSData(it: BaseModel<UserEquityModel>) {
        if (it.code == 200) {
            defaultData = it.data
            val data = it.data
            // Collects the cards for the adapter; each card copies expiry, sign and companyGrade,
            // plus three amounts from either sDefaultData or sPlusDefaultData depending on its
            // type.
            val list = mutableListOf<MyBannerModel>()
            var upgradeEndTime = ""
            var expiredDays = ""
            var sign = ""
            // The host activity receives the same equity model before any view updates here.
            bMainActivity?.showSUIData(defaultData)

            // The entrance flag chooses which of the two views is visible, so the banner list and
            // the agent row are never shown together.
            if (it.data.entrance) {
                binding.myBannerList.visibility = View.VISIBLE
                binding.rlAgentUser.visibility = View.GONE
            } else {
                binding.myBannerList.visibility = View.GONE
                binding.rlAgentUser.visibility = View.VISIBLE
            }
            // If several items share an equityType, the last one wins; items with other types are
            // ignored.
            for (model in it.data.equityList) {
                if (model.equityType == "SUPER") {
                    sDefaultData = model
                } else if (model.equityType == "SUPER_PLUS") {
                    sPlusDefaultData = model
                }
            }
            // Null or empty fields become empty strings so that the sign comparisons and card
            // fields below never see null.
            sign = if (!it.data.sign.isNullOrEmpty()) it.data.sign else ""
            upgradeEndTime = if (!it.data.expireData.isNullOrEmpty()) it.data.expireData else ""
            expiredDays = if (!it.data.expiredDays.isNullOrEmpty()) it.data.expiredDays else ""
            // This sign icon replaces the accountType icon set earlier in setUIData. "S+" gives
            // icon_my_s_plus, "S" gives icon_my_s, and anything else gives icon_agent.
            if (sign == "S+") {
                binding.ivAgent.setImageResource(R.mipmap.icon_my_s_plus)
            } else if (sign == "S") {
                binding.ivAgent.setImageResource(R.mipmap.icon_my_s)
            } else {
                binding.ivAgent.setImageResource(R.mipmap.icon_agent)
            }
            // An expired equity always shows the plain agent icon, whatever the sign.
            if (it.data.expired) {
                binding.ivAgent.setImageResource(R.mipmap.icon_agent)
            }

            // Expired "S+": two cards, "splus" first and "s" second.
            if (sign == "S+" && it.data.expired) {
                for (i in 0..1) {
                    if (i == 0) {
                        val model = MyBannerModel()
                        model.dengjiLogo = companyGrade
                        model.expires = it.data.expired
                        model.expiresTime = upgradeEndTime
                        model.piredDay = expiredDays
                        model.sign = sign
                        model.type = "splus"
                        model.maxWithdraw =
                            if (!sPlusDefaultData.withdrawAmount.isNullOrEmpty()) sPlusDefaultData.withdrawAmount
                            else ""
                        model.maxMoney =
                            if (!sPlusDefaultData.subordinateReportCostMax.isNullOrEmpty()) sPlusDefaultData.subordinateReportCostMax
                            else ""
                        model.maxMoneyPeople =
                            if (!sPlusDefaultData.splusInvitationReward.isNullOrEmpty()) sPlusDefaultData.splusInvitationReward
                            else ""
                        list.add(model)
                    } else {
                        val model = MyBannerModel()
                        model.dengjiLogo = companyGrade
                        model.expires = it.data.expired
                        model.expiresTime = upgradeEndTime
                        model.piredDay = expiredDays
                        model.sign = sign
                        model.type = "s"
                        model.maxWithdraw =
                            if (!sDefaultData.withdrawAmount.isNullOrEmpty()) sDefaultData.withdrawAmount
                            else ""
                        model.maxMoney =
                            if (!sDefaultData.subordinateReportCostMax.isNullOrEmpty()) sDefaultData.subordinateReportCostMax
                            else ""
                        model.maxMoneyPeople =
                            if (!sDefaultData.splusInvitationReward.isNullOrEmpty()) sDefaultData.splusInvitationReward
                            else ""
                        list.add(model)
                    }
                }

            } else if (sign == "S" && it.data.expired) {
                // Expired "S": two cards, "s" first and "splus" second.
                for (i in 0..1) {
                    if (i == 0) {
                        val model = MyBannerModel()
                        model.dengjiLogo = companyGrade
                        model.expires = it.data.expired
                        model.expiresTime = upgradeEndTime
                        model.piredDay = expiredDays
                        model.sign = sign
                        model.type = "s"
                        model.maxWithdraw =
                            if (!sDefaultData.withdrawAmount.isNullOrEmpty()) sDefaultData.withdrawAmount
                            else ""
                        model.maxMoney =
                            if (!sDefaultData.subordinateReportCostMax.isNullOrEmpty()) sDefaultData.subordinateReportCostMax
                            else ""
                        model.maxMoneyPeople =
                            if (!sDefaultData.splusInvitationReward.isNullOrEmpty()) sDefaultData.splusInvitationReward
                            else ""
                        list.add(model)
                    } else {
                        val model = MyBannerModel()
                        model.dengjiLogo = companyGrade
                        model.expires = it.data.expired
                        model.expiresTime = upgradeEndTime
                        model.piredDay = expiredDays
                        model.sign = sign
                        model.type = "splus"
                        model.maxWithdraw =
                            if (!sPlusDefaultData.withdrawAmount.isNullOrEmpty()) sPlusDefaultData.withdrawAmount
                            else ""
                        model.maxMoney =
                            if (!sPlusDefaultData.subordinateReportCostMax.isNullOrEmpty()) sPlusDefaultData.subordinateReportCostMax
                            else ""
                        model.maxMoneyPeople =
                            if (!sPlusDefaultData.splusInvitationReward.isNullOrEmpty()) sPlusDefaultData.splusInvitationReward
                            else ""
                        list.add(model)
                    }
                }
            } else if (sign == "S+" && !it.data.expired) {
                // Active "S+" is the only case with a single card, the "splus" one.
                val model = MyBannerModel()
                model.dengjiLogo = companyGrade
                model.expires = it.data.expired
                model.expiresTime = upgradeEndTime
                model.piredDay = expiredDays
                model.type = "splus"
                model.sign = sign
                model.maxWithdraw =
                    if (!sPlusDefaultData.withdrawAmount.isNullOrEmpty()) sPlusDefaultData.withdrawAmount
                    else ""
                model.maxMoney =
                    if (!sPlusDefaultData.subordinateReportCostMax.isNullOrEmpty()) sPlusDefaultData.subordinateReportCostMax
                    else ""
                model.maxMoneyPeople =
                    if (!sPlusDefaultData.splusInvitationReward.isNullOrEmpty()) sPlusDefaultData.splusInvitationReward
                    else ""
                list.add(model)
            } else if (sign == "S" && !it.data.expired) {
                // Active "S": two cards, "s" first and "splus" second, the same order as expired
                // "S".
                for (i in 0..1) {
                    if (i == 0) {
                        val model = MyBannerModel()
                        model.dengjiLogo = companyGrade
                        model.expires = it.data.expired
                        model.expiresTime = upgradeEndTime
                        model.piredDay = expiredDays
                        model.sign = sign
                        model.type = "s"
                        model.maxWithdraw =
                            if (!sDefaultData.withdrawAmount.isNullOrEmpty()) sDefaultData.withdrawAmount
                            else ""
                        model.maxMoney =
                            if (!sDefaultData.subordinateReportCostMax.isNullOrEmpty()) sDefaultData.subordinateReportCostMax
                            else ""
                        model.maxMoneyPeople =
                            if (!sDefaultData.splusInvitationReward.isNullOrEmpty()) sDefaultData.splusInvitationReward
                            else ""
                        list.add(model)
                    } else {
                        val model = MyBannerModel()
                        model.dengjiLogo = companyGrade
                        model.expires = it.data.expired
                        model.expiresTime = upgradeEndTime
                        model.piredDay = expiredDays
                        model.sign = sign
                        model.type = "splus"
                        model.maxWithdraw =
                            if (!sPlusDefaultData.withdrawAmount.isNullOrEmpty()) sPlusDefaultData.withdrawAmount
                            else ""
                        model.maxMoney =
                            if (!sPlusDefaultData.subordinateReportCostMax.isNullOrEmpty()) sPlusDefaultData.subordinateReportCostMax
                            else ""
                        model.maxMoneyPeople =
                            if (!sPlusDefaultData.splusInvitationReward.isNullOrEmpty()) sPlusDefaultData.splusInvitationReward
                            else ""
                        list.add(model)
                    }
                }
            } else {
                // No recognised sign, for example an empty sign: two cards, "splus" first and "s"
                // second.
                for (i in 0..1) {
                    if (i == 0) {
                        val model = MyBannerModel()
                        model.dengjiLogo = companyGrade
                        model.expires = it.data.expired
                        model.expiresTime = upgradeEndTime
                        model.piredDay = expiredDays
                        model.sign = sign
                        model.type = "splus"
                        model.maxWithdraw =
                            if (!sPlusDefaultData.withdrawAmount.isNullOrEmpty()) sPlusDefaultData.withdrawAmount
                            else ""
                        model.maxMoney =
                            if (!sPlusDefaultData.subordinateReportCostMax.isNullOrEmpty()) sPlusDefaultData.subordinateReportCostMax
                            else ""
                        model.maxMoneyPeople =
                            if (!sPlusDefaultData.splusInvitationReward.isNullOrEmpty()) sPlusDefaultData.splusInvitationReward
                            else ""
                        list.add(model)
                    } else {
                        val model = MyBannerModel()
                        model.dengjiLogo = companyGrade
                        model.expires = it.data.expired
                        model.expiresTime = upgradeEndTime
                        model.piredDay = expiredDays
                        model.sign = sign
                        model.type = "s"
                        model.maxWithdraw =
                            if (!sDefaultData.withdrawAmount.isNullOrEmpty()) sDefaultData.withdrawAmount
                            else ""
                        model.maxMoney =
                            if (!sDefaultData.subordinateReportCostMax.isNullOrEmpty()) sDefaultData.subordinateReportCostMax
                            else ""
                        model.maxMoneyPeople =
                            if (!sDefaultData.splusInvitationReward.isNullOrEmpty()) sDefaultData.splusInvitationReward
                            else ""
                        list.add(model)
                    }
                }
            }
            // Captured once per build; the click handlers below compare it with "B" to choose
            // between the host activity's showS and restarting BMainActivity.
            val userType = SpUtils.getString(requireContext(), "UI", "")
            // A new horizontal layout manager and adapter are created on every call, which
            // replaces the previous adapter and its listeners.
            binding.myBannerList.layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            val myBannerAdapter = MyBannerAdapter(binding.viewlayout)
            binding.myBannerList.adapter = myBannerAdapter
            myBannerAdapter.submitList(list)
            // The privileges button follows the same rule as rlAgentUser and opens the level page
            // only when the user has a level.
            myBannerAdapter.addOnItemChildClickListener(R.id.tequanBtn, { adapter, _, _ ->
                if (isEffectiveLevel) {
                    val intent = Intent(context, WebActivity::class.java)
                    intent.run {
                        putExtra(
                            "report",
                            URL.levelUrl + "userId=" + userId + "&terminal=app"
                        )
                    }
                    recordClick(null, "", "", "Page_0006", "function_0018")
                    ActivityUtils.startActivity(intent)
                }

            })
            // On an "splus" card, B users go to showS(2, 1). Other users get BMainActivity with
            // "type" 2 after all activities are finished. An "s" card opens SActivity with number
            // 1.
            myBannerAdapter.addOnItemChildClickListener(R.id.btnElse, { adapter, _, position ->
                val model = myBannerAdapter.items[position]
                if (model.type == "splus") {
                    LogUtils.e("续费 去升级3")
                    recordClick(null, "", "", "Page_0006", "function_0017", "Page_0036")
                    if (userType == "B") {
                        bMainActivity?.showS(2, 1)
                    } else {
                        LogUtils.e("续费 去升级")
                        val intent = Intent(requireContext(), BMainActivity::class.java)
                        intent.putExtra("type", 2)
                        ActivityUtils.startActivity(intent)
                        ActivityUtils.finishAllActivities()

                    }

                } else {
                    intentSPlus(1)
                    LogUtils.e("续费 去升级4")
                }

            })
            // A banner tap acts only on the card that matches the current sign and is not expired.
            // For example, sign "S+" maps to "splus", so only an active "splus" card reacts; any
            // sign other than "S", including an empty one, maps to "splus".
            myBannerAdapter.addOnItemChildClickListener(R.id.iv_banner, { adapter, _, position ->
                val model = myBannerAdapter.items[position]
                val type = if (model.sign == "S") {
                    "s"
                } else {
                    "splus"
                }
                recordClick(null, "", "", "Page_0006", "function_0018")
                if (type == model.type && !model.expires) {
                    if (userType == "B") {
                        bMainActivity?.showS(1)
                    } else {
                        LogUtils.e("续费 去升级")
                        val intent = Intent(requireContext(), BMainActivity::class.java)
                        intent.putExtra("type", 2)
                        ActivityUtils.startActivity(intent)
                        ActivityUtils.finishAllActivities()

                    }
                }

            })
            // The main card button chooses its target from three things: whether the user has any
            // sign, whether the card is expired, and the card type.
            myBannerAdapter.addOnItemChildClickListener(R.id.btn, { adapter, _, position ->
                val model = myBannerAdapter.items[position]
                // The sign is taken from the response captured when the adapter was built, not
                // from the card.
                if (!data.sign.isNullOrEmpty()) {
                    // 是否过期
                    if (model.expires) {
                        // 是否是B端
                        if (userType == "B") {
                            if (model.type == "s") {
                                bMainActivity?.showS(0, 2)
                            } else {
                                bMainActivity?.showS(1, 2)
                            }

                        } else {
                            val intent = Intent(requireContext(), BMainActivity::class.java)
                            intent.putExtra("type", 2)
                            ActivityUtils.startActivity(intent)
                            ActivityUtils.finishAllActivities()

                        }

                    } else {
                        // With a sign and an active card, this opens SActivity with number 0 for
                        // "s" cards and 1 for other cards.
                        if (model.type == "s") {
                            //去升级支付
                            intentSPlus(0)
                            recordClick(null, "", "", "Page_0006", "function_0015", "Page_0036")
                            LogUtils.e("续费 去升级0")
                        } else {
                            //去升级支付
                            intentSPlus(1)
                            recordClick(null, "", "", "Page_0006", "function_0016", "Page_0037")
                            LogUtils.e("续费 去升级1")
                        }
                    }

                } else {
                    // With no sign, the expired flag is ignored. B users get the same showS
                    // arguments as the expired case, and non-B users restart BMainActivity with
                    // "type" 2.
                    if (userType == "B") {
                        if (model.type == "s") {
                            bMainActivity?.showS(0, 2)
                            recordClick(null, "", "", "Page_0006", "function_0014", "Page_0009")
                        } else {
                            bMainActivity?.showS(1, 2)
                            recordClick(null, "", "", "Page_0006", "function_0016", "Page_0009")
                        }

                    } else {
                        val intent = Intent(requireContext(), BMainActivity::class.java)
                        intent.putExtra("type", 2)
                        ActivityUtils.startActivity(intent)
                        ActivityUtils.finishAllActivities()

                    }
                }


            })
        }
    }

    /**
     * Fills the header from user info and decides isEffectiveLevel and companyGrade. It then
     * starts the equity load, so the banner cards are built with the grade just stored.
     */
    private fun setUIData(it: UserInfoModel) {
        binding.wearSysMedalNum.text = "点亮${it.wearSysMedalNum}个成就勋章"
        Glide.with(requireContext()).load(URL.imageUrl + it.wearProfilePicture)
            .into(binding.wearProfilePicture)
        binding.ivAgent.visibility = View.VISIBLE
        // Picks the badge by accountType, with any unlisted value falling back to icon_agent.
        // setSData may replace it once equity data arrives.
        when (it.accountType) {
            // 服务商
            6 -> {
                binding.ivAgent.setImageResource(R.mipmap.icon_saas)
            }
            // 经销商
            7 -> {
                binding.ivAgent.setImageResource(R.mipmap.icon_dealer)
            }
            // 加盟商
            9 -> {
                binding.ivAgent.setImageResource(R.mipmap.icon_jiamengshang)
            }

            else -> {
                binding.ivAgent.setImageResource(R.mipmap.icon_agent)
            }
        }

        // isNotice 0 hides the notice dot; any other value shows it.
        if (it.isNotice == 0) {
            binding.vNoticeRedPoint.visibility = View.GONE
        } else {
            binding.vNoticeRedPoint.visibility = View.VISIBLE
        }
        type = it.userType
        // A non-empty nextGradeIntegral marks a valid level and loads the grade image; null or
        // empty clears companyGrade, hides llViewPrivileges and shows the no-level icon and text.
        if (!it.nextGradeIntegral.isNullOrEmpty()) {
            isEffectiveLevel = true
            Glide.with(requireContext()).load(URL.imageUrl + it.companyGrade).into(binding.ivLevel)
            companyGrade = it.companyGrade
            // "-1" is the value that selects the highest-level text instead of the
            // points-to-next-grade sentence.
            if (it.nextGradeIntegral == "-1") {
                binding.tvLevel.text = "您当前已经是最高等级啦"
            } else {
                binding.tvLevel.text =
                    "再获得" + it.nextGradeIntegral + "积分，可升级为" + it.nextGradeName
            }
        } else {
            isEffectiveLevel = false
            companyGrade = ""
            binding.llViewPrivileges.visibility = View.GONE
            binding.ivLevel.setImageResource(R.mipmap.icon_no_level)
            binding.tvLevel.text = "暂未获取到你的等级，请联系客服了解详细信息"
        }
        // Started after companyGrade is set and before the rest of the header, so banner cards
        // built from cached equity data already get the grade.
        getSData()
        // A missing or empty company logo falls back to the default head icon; the logo itself is
        // loaded cropped to a circle.
        if (!it.companyInfo.logo.isNullOrEmpty()) {
            Glide.with(requireContext()).load(URL.imageUrl + it.companyInfo.logo).circleCrop()
                .into(binding.ivHead)
        } else {
            binding.ivHead.setImageResource(R.mipmap.icon_head)
        }

        // A non-empty userName is shown; otherwise the company name is shown.
        if (!it.userName.isNullOrEmpty()) {
            binding.tvName.text = it.userName
        } else {
            binding.tvName.text = it.companyInfo.companyName
        }

        if (it.isNotice == 0) {
            binding.vNoticeRedPoint.visibility = View.GONE
        } else {
            binding.vNoticeRedPoint.visibility = View.VISIBLE
        }
    }

    private fun showVersionDia(
        versionModel: VersionModel
    ) {
        VersionDialog.Builder(requireContext())
            .version(versionModel.versionNo.toString())
            .content(versionModel.description)
            .setIsForce(versionModel.isForce)
            .setOnCancelListener(VersionDialog.OnCancelListener { })
            .setOnConfirmListener(VersionDialog.OnConfirmListener {
                // 打开应用市场更新
                val marketIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + requireContext().packageName)
                )
                ActivityUtils.startActivity(marketIntent)
            })
            .create()
            .show()
    }

}
