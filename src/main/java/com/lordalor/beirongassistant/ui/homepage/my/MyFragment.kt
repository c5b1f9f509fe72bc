/*
 * Shows the signed-in user's profile page. It loads user info, the latest version record and the
 * agreement list, then turns each reply into view state and red-dot indicators. initData registers
 * the LiveData observers and fires the first load, initEvent binds each clickable view to an
 * analytics record and a navigation, and onResume reloads user data and the agreement dot.
 * setUIData maps a UserInfoModel onto the layout and caches type, tradeType, agentState, isReal
 * and isEffectiveLevel, which the click handlers read later to choose a destination. Until the
 * first successful load those cached values are null or false, so clicks take their default
 * branches.
 */
package com.lordalor.beirongassistant.ui.homepage.my

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseFragment
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.bui.main.BMainActivity
import com.lordalor.beirongassistant.bui.main.BMainViewModel
import com.lordalor.beirongassistant.bui.my.activity.MessageSetActivity
import com.lordalor.beirongassistant.bui.my.activity.MyMedalActivity
import com.lordalor.beirongassistant.databinding.FragmentMyBinding
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.accountsetting.AccountSettingActivity
import com.lordalor.beirongassistant.ui.accountsetting.switchaccount.SwitchAccountActivity
import com.lordalor.beirongassistant.ui.authentication.AuthenticationActivity
import com.lordalor.beirongassistant.ui.authentication.AuthenticationDetailActivity
import com.lordalor.beirongassistant.ui.balance.BalanceActivity
import com.lordalor.beirongassistant.ui.becomeagent.AgentProcessActivity
import com.lordalor.beirongassistant.ui.becomeagent.BecomeAgentActivity
import com.lordalor.beirongassistant.ui.becomeagent.BecomeAgentViewModel
import com.lordalor.beirongassistant.ui.cooperate.CooperateActivity
import com.lordalor.beirongassistant.ui.cooperate.WXDialog
import com.lordalor.beirongassistant.ui.dialog.VersionDialog
import com.lordalor.beirongassistant.ui.homepage.HomepageActivity
import com.lordalor.beirongassistant.ui.homepage.home.HomeViewModel
import com.lordalor.beirongassistant.ui.homepage.home.VersionModel
import com.lordalor.beirongassistant.ui.homepage.home.VersionRequest
import com.lordalor.beirongassistant.ui.income.IncomeDetailActivity
import com.lordalor.beirongassistant.ui.invite.InviteActivity
import com.lordalor.beirongassistant.ui.notice.NoticeActivity
import com.lordalor.beirongassistant.ui.personinfo.PersonInfoActivity
import com.lordalor.beirongassistant.ui.protocol.AgreementReadManager
import com.lordalor.beirongassistant.ui.protocol.ProtocolActivity
import com.lordalor.beirongassistant.ui.report.ReportActivity
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.ui.withdrawal.WithdrawalActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.JuLiangUtils
import com.lordalor.beirongassistant.utils.PhoneUtil
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.ToastUtil
import com.lordalor.beirongassistant.utils.VersionUtil
import kotlinx.coroutines.launch

class MyFragment : BaseFragment<FragmentMyBinding>() {
    /**
     * Each viewModels() delegate creates a ViewModel scoped to this fragment, so all four
     * instances live as long as the fragment, not the hosting activity.
     */
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val becomeAgentViewModel: BecomeAgentViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    private val viewModel: BMainViewModel by viewModels()

    /**
     * Copied from userType on each successful load and null before that; the click handlers treat
     * null like any value other than 1, and intentPersonInfo opens only for 2.
     */
    private var type: Int? = null
    /**
     * Holds the account's tradeType for userType 2 and -1 for every other user type; the modelList
     * observer compares it with each entry's value to pick the label for tvAccount.
     */
    private var tradeType: Int? = null
    /**
     * Assigned only in the non-enterprise branch of setUIData; 2 sends agent clicks to
     * AgentProcessActivity, and any other value, including null, sends them to
     * BecomeAgentActivity.
     */
    private var agentState: Int? = null
    private var userInfoModel: UserInfoModel? = null

    private var isSuperAgent: Boolean = false
    private var isReal: Boolean = false
    /**
     * True only when the last load had a non-empty nextGradeIntegral; it gates the level page
     * opened from rlAgentUser.
     */
    private var isEffectiveLevel: Boolean = false
    /**
     * Set true only in the same step that assigns versionModel, so the llVersion click never reads
     * the lateinit field before it is initialized.
     */
    private var isHaveNewVersion: Boolean = false
    private lateinit var versionModel: VersionModel

    override fun initBinding(): FragmentMyBinding {
        return FragmentMyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setLoadingDia(requireContext())
        // The bar is shown when scrolling down at or past 128 and hidden when scrolling up at or
        // below 128; for example 100 to 130 shows it, 200 to 150 leaves it shown, and 130 to 120
        // hides it.
        binding.nsvMy.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY >= 128 && scrollY > oldScrollY) {
                binding.llHide.visibility = View.VISIBLE
            }
            if (scrollY <= 128 && scrollY < oldScrollY) {
                binding.llHide.visibility = View.GONE
            }
        })
        // Prefixes the installed version name; for a name of 2.3.1 the label reads 当前版本V2.3.1.
        binding.tvVersion.text = "当前版本V" + VersionUtil.getVersionName(requireContext())
    }

    override fun initData() {
        // Starts both the user-info and version requests; the version reply arrives through the
        // observer below, while user info comes back through the callback in getUserData.
        getUserInfo()
        // Scans the list in order and stops at the first entry whose value equals tradeType. If
        // nothing matches, tvAccount keeps whatever text and visibility it already had. A non-200
        // code or null data only shows the server message.
        becomeAgentViewModel.modelList.observe(viewLifecycleOwner, { list ->
            if (list.code == 200 && list.data != null) {
                for (i in 0 until list.data.size) {
                    if (tradeType != null && tradeType == list.data[i].value) {
                        binding.tvAccount.text = list.data[i].key
                        binding.tvAccount.visibility = View.VISIBLE
                        break
                    }
                }
            } else {
                showToast(requireContext(), list.msg)
            }
        })

        // The loading dialog is dismissed first, whatever the result. Comparing the server
        // versionCode with the installed one decides the red point: server 15 against local 14
        // shows it, and 14 against 14 hides it.
        homeViewModel.versionModel.observe(viewLifecycleOwner, { model ->
            dismissLoading()
            if (model.code == 200 && model.data != null) {
                versionModel = model.data
                if (model.data.versionCode > VersionUtil.getVersionCode(requireContext())) {
                    isHaveNewVersion = true
                    binding.vVersionRedPoint.visibility = View.VISIBLE
                } else {
                    isHaveNewVersion = false
                    binding.vVersionRedPoint.visibility = View.GONE
                }
            } else {
                showToast(requireContext(), model.msg)
            }
        })

    }

    /**
     * Fills the page from one user-info reply and records the fields that later clicks depend on.
     * The enterprise and personal branches toggle opposite groups of views, and the balance,
     * income, withdraw, notice and pending-money fields after the branch are set for every user
     * type.
     */
    private fun setUIData(it: UserInfoModel) {
        //个人信息
        Glide.with(requireContext()).load(URL.imageUrl + it.wearProfilePicture).into(
            binding.wearProfilePicture
        )
        binding.wearSysMedalNum.text = "点亮" + it.wearSysMedalNum + "个成就勋章"
        userInfoModel = it
        isReal = it.isReal == 1
        binding.smartRefresh.isRefreshing = false
        type = it.userType
        // Only userType 2 takes this branch; every other value, including 1, goes to the personal
        // branch.
        if (it.userType == 2) { //企业用户
            tradeType = it.tradeType
            binding.tvAccount.visibility = View.GONE
            // Both the main header image and the copy in the collapsed bar are updated together,
            // so the bar shown on scroll always matches the header.
            if (it.companyInfo.logo.isNullOrEmpty()) {
                binding.ivHead.setImageResource(R.mipmap.icon_head)
                binding.ivHeadHide.setImageResource(R.mipmap.icon_head)
            } else {
                Glide.with(requireContext())
                    .load(URL.imageUrl + it.companyInfo.logo)
                    .circleCrop()
                    .into(binding.ivHead)
                Glide.with(requireContext())
                    .load(URL.imageUrl + it.companyInfo.logo)
                    .circleCrop()
                    .into(binding.ivHeadHide)
            }
            //客服
            binding.ivCustomer.setImageResource(R.mipmap.icon_customer_service)
            // Fetches customer-service info for the company. A 200 reply with type 1 keeps the
            // service icon, and any other type switches to icon_b_zskf. The WXDialog click is
            // bound only after a 200 reply.
            viewModel.getAppSysCompanyCustomer(requireContext(), { })
            viewModel.commpanyCustomerModel.observe(viewLifecycleOwner, {
                if (it.code == 200) {
                    if (it.data.type == 1) {
                        binding.ivCustomer.setImageResource(R.mipmap.icon_customer_service)
                    } else {
                        binding.ivCustomer.setImageResource(R.mipmap.icon_b_zskf)
                    }
                    autoDispose(Click.viewClick(binding.ivCustomer).subscribe({
                        WXDialog({ })
                            .show(requireActivity())
                    }))
                }
            })
            //视图
            binding.ivPhone.visibility = View.GONE
            binding.ivSwitch.visibility = View.VISIBLE
            binding.llNormalUser.visibility = View.GONE
            binding.rlAgentUser.visibility = View.VISIBLE
            binding.ivAgent.visibility = View.VISIBLE
            // accountType 5, 7, 6 and 9 each map to their own badge resource, and every other
            // value falls back to icon_agent.
            when (it.accountType) {
                5 -> binding.ivAgent.setImageResource(R.mipmap.icon_super_agent)
                7 -> binding.ivAgent.setImageResource(R.mipmap.icon_dealer)
                6 -> binding.ivAgent.setImageResource(R.mipmap.icon_saas)
                9 -> binding.ivAgent.setImageResource(R.mipmap.icon_jiamengshang)
                else -> binding.ivAgent.setImageResource(R.mipmap.icon_agent)
            }
            // There are three cases: a null or empty value hides the privileges row and shows the
            // no-level text, "-1" shows the top-level message, and any other value such as "120"
            // reads 再获得120积分，可升级为 followed by nextGradeName.
            if (it.nextGradeIntegral.isNullOrEmpty()) {
                isEffectiveLevel = false
                binding.llViewPrivileges.visibility = View.GONE
                binding.ivLevel.setImageResource(R.mipmap.icon_no_level)
                binding.tvLevel.text = "暂未获取到你的等级，请联系客服了解详细信息"
            } else {
                isEffectiveLevel = true
                Glide.with(requireContext())
                    .load(URL.imageUrl + it.companyGrade)
                    .into(binding.ivLevel)
                if (it.nextGradeIntegral == "-1") {
                    binding.tvLevel.text = "您当前已经是最高等级啦"
                } else {
                    binding.tvLevel.text =
                        "再获得" + it.nextGradeIntegral + "积分，可升级为" + it.nextGradeName
                }
            }
            // When userName is null or empty, the company name is used for both the header and the
            // collapsed bar.
            if (it.userName.isNullOrEmpty()) {
                binding.tvName.text = it.companyInfo.companyName
                binding.tvPhoneHide.text = it.companyInfo.companyName
            } else {
                binding.tvName.text = it.userName
                binding.tvPhoneHide.text = it.userName
            }
            binding.tvInvite.text = "邀请推广方"
        } else { //个人
            // -1 is used so that tradeType is never left null for personal accounts.
            tradeType = -1
            binding.tvAccount.text = "个人用户"
            binding.tvAccount.visibility = View.GONE
            binding.llNormalUser.visibility = View.VISIBLE
            binding.rlAgentUser.visibility = View.GONE
            binding.ivAgent.visibility = View.GONE
            //客服
            binding.ivHead.setImageResource(R.mipmap.icon_head_normal)
            binding.ivHeadHide.setImageResource(R.mipmap.icon_head_normal)
            binding.ivCustomer.setImageResource(R.mipmap.pic_complaint)
            // Opens WebActivity with the stored QQ_URL under the "report" extra, passing an empty
            // string when nothing is stored.
            autoDispose(Click.viewClick(binding.ivCustomer).subscribe {
                val intent = Intent(
                    context,
                    WebActivity::class.java
                )
                intent.putExtra("report", SpUtils.getString(context, Content.QQ_URL, ""))
                intent.putExtra("isReport", false)
                ActivityUtils.startActivity(intent)
            })
            //视图
            binding.ivSwitch.visibility = View.GONE
            binding.llNext.visibility = View.VISIBLE
            binding.tvInvite.text = "邀请注册 笔笔收益"
            binding.ivPhone.visibility = View.VISIBLE
            binding.ivPhone2.visibility = View.GONE
            binding.tvPhone.visibility = View.GONE
            // Personal accounts are labelled by their masked mobile number instead of a name.
            binding.tvName.text = PhoneUtil.maskMobile(it.userMobile)
            binding.tvPhoneHide.text = PhoneUtil.maskMobile(it.userMobile)


            agentState = it.agentState
            // Only states 3, 2 and 1 set tvAgent and tvNext; any other state leaves the texts from
            // the layout or from the previous load.
            when (it.agentState) {
                3 -> {
                    binding.tvAgent.text = "升级为推广方，享受更多特权"
                    binding.tvNext.text = "去升级"
                }
                2 -> {
                    binding.tvAgent.text = "您提交的推广方申请正在审核中"
                    binding.tvNext.text = "查看详情"
                }

                1 -> {
                    //从第九位到第十四位添加颜色
                    val spannableStringBuilder = SpannableStringBuilder("您提交的推广方申请未通过审核")
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF4D4F")),
                        9,
                        14,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    binding.tvAgent.text = spannableStringBuilder
                    binding.tvNext.text = "查看详情"
                }
            }
        }
        // These fields are filled for every user type, after the branch-specific views.
        binding.tvBalance.text = it.bkAccountUser
        binding.tvIncome.text = it.totalIncomeMoney
        binding.tvWithdraw.text = it.availableMoney
        binding.tvPhone.text = PhoneUtil.maskMobile(it.userMobile)
        // True only when superAgentState is exactly 0.
        isSuperAgent = it.superAgentState == 0

        //通知红点
        if (it.isNotice == 0) {
            binding.vNoticeRedPoint.visibility = View.GONE
        } else {
            // Any isNotice value other than 0 shows the notice dot.
            binding.vNoticeRedPoint.visibility = View.VISIBLE
        }

        // A null, empty or exactly "0" amount hides the row; for example "35.5" shows 待入账金额 35.5.
        if (it.toBeRecordedMoney.isNullOrEmpty() || it.toBeRecordedMoney == "0") {
            binding.llRecordMoney.visibility = View.GONE
        } else {
            binding.llRecordMoney.visibility = View.VISIBLE
            binding.tvRecordMoney.text = "待入账金额 ${it.toBeRecordedMoney}"
        }
    }

    /**
     * The click is recorded every time, but the page opens only for userType 2.
     */
    fun intentPersonInfo() {
        recordClick(400030, null)
        if (type != null && type == 2) {
            ActivityUtils.startActivity(PersonInfoActivity::class.java)
        }
    }

    override fun initEvent() {
        // The header image and the switch icon share this one handler.
        autoDispose(Click.viewClicks(binding.ivHead, binding.ivSwitch).subscribe({
            intentPersonInfo()
        }))
        autoDispose(Click.viewClick(binding.llMessageSetting).subscribe({
            recordClick(null, "", "", "Page_0006", "function_0013", "Page_0007")
            ActivityUtils.startActivity(MessageSetActivity::class.java)
        }))
        autoDispose(Click.viewClick(binding.qingchuBtn).subscribe({
            ToastUtil.showToast(requireContext(), "清除缓存成功")
        }))
        autoDispose(Click.viewClick(binding.zhuce).subscribe { JuLiangUtils.onGameAddiction(2) })
        autoDispose(Click.viewClick(binding.fufei).subscribe { JuLiangUtils.onGameAddiction(3) })

        autoDispose(Click.viewClick(binding.wearSysMedalNum).subscribe({
            recordClick(500066)
            ActivityUtils.startActivity(MyMedalActivity::class.java)
        }))
        //资产
        autoDispose(Click.viewClick(binding.clProperty).subscribe({
            recordClick(400032, null)
            val intent = Intent(
                context,
                BalanceActivity::class.java
            )
            // Passes the cached userType, which is null if no load has succeeded yet.
            intent.putExtra("type", type)
            ActivityUtils.startActivity(intent)
        }))
        autoDispose(Click.viewClick(binding.personalEdition).subscribe({
            // Any type other than 1 (including null) opens BMainActivity and closes
            // HomepageActivity. Type 1 goes to the agent flow, where agentState 2 opens the
            // progress page.
            if (type == null || type != 1) {
                recordClick(500064)
                ActivityUtils.startActivity(BMainActivity::class.java)
                // Finishing HomepageActivity after the start leaves BMainActivity without the
                // homepage beneath it in the back stack.
                ActivityUtils.finishActivity(HomepageActivity::class.java)
            } else {
                recordClick(400096, null)
                if (agentState == null || agentState != 2) {
                    val intent = Intent(
                        context,
                        BecomeAgentActivity::class.java
                    )
                    intent.putExtra("state", agentState)
                    ActivityUtils.startActivity(intent)
                } else {
                    ActivityUtils.startActivity(AgentProcessActivity::class.java)
                }
            }
        }))
        //下一步
        autoDispose(Click.viewClick(binding.llNext).subscribe({
            // For non-1 types, isReal picks the authentication detail page or the authentication
            // form. Type 1 repeats the agent routing of personalEdition.
            if (type == null || type != 1) {
                if (isReal) {  //已认证跳转到认证详情页面
                    ActivityUtils.startActivity(AuthenticationDetailActivity::class.java)
                } else {
                    ActivityUtils.startActivity(AuthenticationActivity::class.java)
                }
            } else {
                recordClick(400096, null)
                if (agentState == null || agentState != 2) {
                    val intent = Intent(
                        context,
                        BecomeAgentActivity::class.java
                    )
                    intent.putExtra("state", agentState)
                    ActivityUtils.startActivity(intent)
                } else {
                    ActivityUtils.startActivity(AgentProcessActivity::class.java)
                }
            }
        }))
        //合作
        autoDispose(Click.viewClick(binding.llCooperate).subscribe({
            recordClick(400035, null)
            ActivityUtils.startActivity(CooperateActivity::class.java)
        }))
        //收益明细
        autoDispose(Click.viewClick(binding.clAllIncome).subscribe({
            recordClick(400032, null)
            val intent = Intent(requireContext(), IncomeDetailActivity::class.java)
            // Sends the income text that setUIData last wrote, or an empty string if the text is
            // null.
            intent.putExtra("totalIncome", binding.tvIncome.text?.toString() ?: "")
            ActivityUtils.startActivity(intent)
        }))
        //提现
        autoDispose(Click.viewClick(binding.clWithdrawal).subscribe({
            recordClick(400032, null)
            val intent = Intent(
                context,
                WithdrawalActivity::class.java
            )
            // Both extras are null until a user-info load has succeeded.
            intent.putExtra("userType", userInfoModel?.userType)
            intent.putExtra("isReal", userInfoModel?.isReal)
            ActivityUtils.startActivity(intent)
        }))
        //举报中心
        autoDispose(Click.viewClick(binding.llReport).subscribe({
            recordClick(400033, null)
            ActivityUtils.startActivity(ReportActivity::class.java)
        }))
        //通知列表
        autoDispose(Click.viewClick(binding.llNotice).subscribe({
            recordClick(400036, null)
            val intent = Intent(
                context,
                NoticeActivity::class.java
            )
            // The notice list is always opened with type 0.
            intent.putExtra("type", 0)
            ActivityUtils.startActivity(intent)
        }))
        //推广用户
        autoDispose(Click.viewClick(binding.tvInvite).subscribe({
            recordClick(400034, null)
            ActivityUtils.startActivity(InviteActivity::class.java)
        }))
        //版本更新
        autoDispose(Click.viewClick(binding.llVersion).subscribe({
            recordClick(400039, null)
            // versionModel is read only when isHaveNewVersion is true; otherwise the user is told
            // the app is already current.
            if (isHaveNewVersion) {
                showVersionDia(versionModel)
            } else {
                showToast(requireContext(), "已更新到最新版本")
            }
        }))
        //服务协议
        autoDispose(Click.viewClick(binding.llProtocol).subscribe({
            recordClick(400037, null)
            val intent = Intent(
                context,
                ProtocolActivity::class.java
            )
            intent.putExtra("type", type)
            ActivityUtils.startActivity(intent)
        }))
        //账户设置
        autoDispose(Click.viewClick(binding.llAccountSetting).subscribe({
            recordClick(400038, null)
            ActivityUtils.startActivity(AccountSettingActivity::class.java)
        }))
        //切换账号
        autoDispose(Click.viewClick(binding.llSwitchAccount).subscribe({
            recordClick(400031, null)
            ActivityUtils.startActivity(SwitchAccountActivity::class.java)
        }))
        //刷新
        binding.smartRefresh.setOnRefreshListener {
            getUserInfo(1)
        }
        //等级
        autoDispose(Click.viewClick(binding.rlAgentUser).subscribe {
            // Opens only when a level was found. With a stored userId of 42 the extra is
            // URL.levelUrl followed by userId=42&terminal=app.
            if (isEffectiveLevel) {
                val intent = Intent(
                    context,
                    WebActivity::class.java
                )
                intent.putExtra(
                    "report",
                    URL.levelUrl + "userId=" + SpUtils.getString(
                        requireContext(),
                        "userId",
                        ""
                    ) + "&terminal=app"
                )
                ActivityUtils.startActivity(intent)
            }
        })
    }

    private fun showVersionDia(model: VersionModel) {
        // Builds the dialog from the version number, description and force flag; the confirm
        // listener receives both the model and this fragment.
        VersionDialog.Builder(requireContext())
            .version(model.versionNo)
            .content(model.description)
            .setIsForce(model.isForce)
            .setOnCancelListener(VersionDialogCancelListener())
            .setOnConfirmListener(VersionDialogConfirmListener(model, this))
            .create()
            .show()
    }

    /**
     * Loads user data and asks for the newest version, sending 2 together with the installed
     * version code.
     */
    fun getUserInfo(type: Int? = 0) {
        getUserData()
        homeViewModel.getNewVersion(
            VersionRequest(2, VersionUtil.getVersionCode(requireContext())),
            { }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen refreshes the user data and the
        // agreement dot.
        getUserData()
        checkAgreementRedDot()
    }

    private fun getUserData() {
        // On a callback, loading is dismissed and refreshing is stopped before the code is
        // checked. The other callback only stops refreshing.
        userInfoViewModel.getUserInfo({
            dismissLoading()
            binding.smartRefresh.isRefreshing = false
            // A non-200 reply returns early and leaves the previously shown data in place.
            if (it.code != 200) return@getUserInfo
            setUIData(it.data)
        }, { binding.smartRefresh.isRefreshing = false })
    }



    private fun checkAgreementRedDot() {
        // Reads the userId before the coroutine starts; an empty string is used when none is
        // stored.
        val userId = SpUtils.getString(requireContext(), "userId", "")
        lifecycleScope.launch {
            try {
                // The agreement list request runs inside lifecycleScope, so it is cancelled along
                // with that scope.
                val api = ApiProvider.get(URL.report)
                val response = api.getAgreementList()
                if (response.code == 200 && response.data != null) {
                    // The dot is shown only when hasUnread finds an agreement among the returned
                    // data that is not in this user's read versions.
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
}
