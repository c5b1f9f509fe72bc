/*
 * Lets the user change the customer query price of one report, choose a secondary recommended
 * report, and generate a promotional link that needs an SMS code. initView reads the
 * "enterpriseID", "minorId" and "id" extras and loads the user, the default config and the report
 * list. The modelList observer builds companyList and assigns model and minorModel, and then
 * setUIData fills the screen. The share button runs generateLink, which checks the inputs in a
 * fixed order and posts a DealerGenerateBody; the isGenerateSuccess observer opens
 * PromotionalActivity. State is shared through the "addPhone" preference and through tvValidTime
 * text kept as "N天" or "长期有效".
 */
package com.lordalor.beirongassistant.bui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.google.gson.Gson
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.home.dialog.AmendPriceDialog
import com.lordalor.beirongassistant.bui.home.dialog.ReportSelectDialog
import com.lordalor.beirongassistant.bui.home.event.AddUserEvent
import com.lordalor.beirongassistant.bui.home.event.IndateSettingEvent
import com.lordalor.beirongassistant.bui.home.mv.viewmodel.ReportViewModel
import com.lordalor.beirongassistant.databinding.ActivityBCompanyAmendPriceBinding
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.login.LoginViewModel
import com.lordalor.beirongassistant.ui.login.SmsCodeRequest
import com.lordalor.beirongassistant.ui.reportpush.DealerGenerateBody
import com.lordalor.beirongassistant.ui.reportpush.ReportPushModel
import com.lordalor.beirongassistant.ui.reportpush.ReportPushViewModel
import com.lordalor.beirongassistant.ui.reportpush.ReportRecommendRequest
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.ToastUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 修改公司查询价Activity
 */
class CompanyAmendPriceActivity : BaseActivity<ActivityBCompanyAmendPriceBinding>() {

    /**
     * COUNTDOWN_INTERVAL is passed as the timer's total duration and COUNTDOWN_PERIOD as its tick
     * step, so the SMS button counts down 60000 ms in 1000 ms steps.
     */
    companion object {
        // 常量定义
        private const val COUNTDOWN_INTERVAL = 60000L
        private const val COUNTDOWN_PERIOD = 1000L
        private const val SMS_CODE_TYPE = "IDENTIFICATION"
        /**
         * These two strings also drive logic: setUnConstraintPush, the share click and
         * generateLink compare companyReportName's text with them to tell "none set" from
         * "explicitly not recommended", so changing either text changes that behaviour.
         */
        private const val NO_REPORT_SET = "暂未设置其他报告"
        private const val NO_RECOMMEND_REPORT = "不推荐其他报告"
        private const val COLOR_ENABLED = "#F38424"
        private const val COLOR_DISABLED = "#B0B7C4"
        private const val COLOR_GRAY_TEXT = "#9BA1AD"
    }

    // ViewModel和数据
    private var isCanCustomPrice: Boolean = false
    /**
     * Secondary report: the modelList observer sets it when an item's id string equals minorId,
     * and updateReportInfo sets it again. The report-select click checks isInitialized before
     * reading it.
     */
    private lateinit var minorModel: ReportPushModel
    /**
     * Report being priced: the modelList observer assigns the item whose id string equals
     * enterpriseID. setUIData, the click handlers and generateLink all read it, so they depend on
     * the list having arrived with a matching item.
     */
    private lateinit var model: ReportPushModel
    private var timer: CountDownTimer? = null
    private lateinit var userInfo: UserInfoModel //用户信息
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private var accountType = ""
    /**
     * Starts at -1 for no choice; setUnConstraintPush sets it to the matched companyList index, or
     * to 0 when recommendTemplateId is negative.
     */
    private var selectedIndex = -1
    private val reportPushViewModel: ReportPushViewModel by viewModels()
    private val viewModel: ReportViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private val gson = Gson()
    private var enterpriseID = ""
    /**
     * Taken from the intent; when it is non-empty it takes precedence over
     * model.recommendTemplateId in setUnConstraintPush.
     */
    var minorId = ""
    /**
     * Rebuilt on each modelList emission: index 0 is a synthetic "不推荐其他报告" entry with id 0,
     * followed by every non-enterprise item.
     */
    var companyList = ArrayList<ReportPushModel>()
    private val quePopupWindow2 = PopupWindow()

    override fun initBinding(): ActivityBCompanyAmendPriceBinding {
        return ActivityBCompanyAmendPriceBinding.inflate(layoutInflater)
    }


    override fun initView() {
        setLoadingDia(this)
        // Clearing "addPhone" means generateLink sends isSpecifiedUserQuery 0 until
        // AddUserActivity stores numbers again.
        SpUtils.putString(this, "addPhone", "")
        binding.phoneLayout.phoneLayout.visibility = View.VISIBLE
        enterpriseID = intent.getStringExtra("enterpriseID") ?: ""
        minorId = intent.getStringExtra("minorId") ?: ""
        
        initUserInfo()
        setupPopupWindow()
        getData()
    }

    /**
     * 初始化用户信息
     */
    private fun initUserInfo() {
        // The default config is requested only after the user arrives, so userInfo and
        // isCanCustomPrice (true when customPrice is 0) are set before the config observer runs.
        userInfoViewModel.getUserInfo(
            {
                accountType = it.data.accountType.toString()
                binding.phoneLayout.phone.setText(it.data.userMobile)
                userInfo = it.data
                isCanCustomPrice = it.data.customPrice == 0
                updateAccountTypeVisibility(true)
                //拿对应的配置
            reportPushViewModel.getDefaultConfig(initUserInfoDefaultConfig(this))
            },
            { }
        )
         //获取默认配置
        val defaultConfigModel = reportPushViewModel.defaultConfigModel
        // Example: promotionLinkValidDays "30" with reportConfirmRequired 0 gives text3 "…30天",
        // the false radio checked and tvValidTime "30天". With reportConfirmRequired 1, text3 says
        // long-term but tvValidTime ends as "3天", because the later branch runs last.
        defaultConfigModel.observe(this){

            if (it.code==200){
                if (isDealerFreeConfig(it.data.dealerFreeConfig)) {
                    binding.unMorenLayout.visibility=View.VISIBLE
                    binding.morenLayout.visibility=View.GONE
                }else{
                    binding.unMorenLayout.visibility=View.GONE
                    binding.morenLayout.visibility=View.VISIBLE
                }
                //推广链接有效期
                if(it.data.promotionLinkValidDays.isNullOrEmpty()){
                    binding.tvValidTime.text="长期有效"
                    binding.text3.text="推广链接有效期设置：长期有效"
                }else{
                    binding.text3.text="推广链接有效期设置：${it.data.promotionLinkValidDays}天"
                }
                // This override runs before the branch below, which sets tvValidTime again to "3天"
                // when confirmation is required, so only text3 keeps the long-term wording.
                if (it.data.reportConfirmRequired!=0){
                    binding.text3.text="推广链接有效期设置：长期有效"
                    binding.tvValidTime.text = "长期有效"
                }
                binding.text2.text="报告生成需要再次确定："+if (it.data.reportConfirmRequired==0) "否" else "是"
                //报告生成的有效期
                if (it.data.reportConfirmRequired==0){
                    binding.isConfirmRequiredFalse.isChecked=true
                    binding.tvValidTime.text=if (it.data.promotionLinkValidDays.isNullOrEmpty()) "长期有效" else "${it.data.promotionLinkValidDays}天"
                }else{
                    binding.isConfirmRequiredTrue.isChecked=true
                    binding.tvValidTime.text="3天"
                }
                //是否展示报告详情
                if (it.data.showReportDetail==0){
                    binding.isPayRequiredFalse.isChecked=true
                }else{
                    binding.isPayRequiredTrue.isChecked=true
                }
                binding.text1.text="报告详情是否给查询人展示：${if (it.data.showReportDetail==0) "否" else "是"}"

                // Visibility is set directly here because a CompoundButton notifies its change
                // listener only when the checked state actually changes, so an already-checked
                // radio would not trigger the listener.
                if (binding.isConfirmRequiredFalse.isChecked){
                    binding.setValidTimeLayoutView.visibility = View.VISIBLE
                    binding.setValidTimeLayout.visibility = View.VISIBLE
                }else{
                    binding.setValidTimeLayoutView.visibility = View.GONE
                    binding.setValidTimeLayout.visibility = View.GONE
                }
            }
            // Runs whatever the response code. Promo details load only while unMorenLayout is not
            // visible, which means the config chose morenLayout or, on a non-200 code, the layout
            // kept its earlier visibility.
            getPromoUrlDetail(binding.unMorenLayout.visibility != View.VISIBLE)

            }
    }

    /**
     * 获取推广链接详情
     */
    fun getPromoUrlDetail(visibility: Boolean = true) {
        // With an "id" extra for an existing link, the link's saved detail overwrites the
        // defaults: permanentValid gives "长期有效", otherwise "${validDays}天", and both radio pairs
        // are set too. isSpecifiedUserQuery 1 also requests the specified users. A missing or
        // empty "id" does nothing.
        if (visibility) {
            val id = intent.getStringExtra("id") ?: ""
            if (id.isNotEmpty()) {
                viewModel.getPromoUrlDetail(id
                ) { }
                viewModel.promoUrlDetail.observe(this) {
                    if (it.code == 200) {
                        if (it.data.isSpecifiedUserQuery == 1) {
                            viewModel.getSpecifiedUsers(id, specifiedUsersSuccess(this)) { }
                        }
                        if (it.data.permanentValid) {
                            binding.tvValidTime.text = "长期有效"
                        } else {
                            binding.tvValidTime.text = "${it.data.validDays}天"
                        }
                        if (it.data.showReportDetail == 0) {
                            binding.isPayRequiredFalse.isChecked = true
                        } else {
                            binding.isPayRequiredTrue.isChecked = true
                        }
                        // Checking isConfirmRequiredFalse here fires the listener from initEvent
                        // when the state changes, which shows or hides the validity rows.
                        if (it.data.reportConfirmRequired == 0) {
                            binding.isConfirmRequiredFalse.isChecked = true
                        } else {
                            binding.isConfirmRequiredTrue.isChecked = true
                        }
                    }
                }
            }
        }
    }

    /**
     * 根据账户类型更新UI可见性
     */
    private fun updateAccountTypeVisibility(isAccountType7: Boolean) {
        // true shows accountType and hides the four income views; false does the reverse. In this
        // file it is called only with true.
        binding.accountType.visibility = if (isAccountType7) View.VISIBLE else View.GONE
        binding.tvIncomeTitle.visibility = if (isAccountType7) View.GONE else View.VISIBLE
        binding.tvIncome.visibility = if (isAccountType7) View.GONE else View.VISIBLE
        binding.elseText.visibility = if (isAccountType7) View.GONE else View.VISIBLE
        binding.elseIncome.visibility = if (isAccountType7) View.GONE else View.VISIBLE
    }

    /**
     * 设置PopupWindow
     */
    private fun setupPopupWindow() {
        quePopupWindow2.contentView = layoutInflater.inflate(R.layout.pop_report_push_2, null)
        quePopupWindow2.width = ViewGroup.LayoutParams.WRAP_CONTENT
        quePopupWindow2.height = ViewGroup.LayoutParams.WRAP_CONTENT
        quePopupWindow2.isFocusable = true
        // The question-mark click switches to icon_ques_blue; this listener restores icon_ques on
        // any dismissal.
        quePopupWindow2.setOnDismissListener {
            binding.wenhao.setImageResource(R.mipmap.icon_ques)
        }
    }

    /**
     * 设置UI数据
     */
    private fun setUIData() {
        // Runs after each non-empty modelList emission. This line sits outside the try, while the
        // title and price lines inside it log any exception instead of throwing.
        binding.enterpriseLayout.visibility = if (model.enterprise) View.VISIBLE else View.GONE
        binding.titleLayout.clTitle.setBackgroundResource(R.color.white)
        
        try {
                binding.titleLayout.tvTitle.text = "修改【${model.name}】客户查询价"
                // salePrice is shown without a unit, but generateLink still strips "元" from it
                // before sending retailPrice.
                binding.salePrice.text = model.templatePriceVo.price.toString()
                binding.costPrice.text = "${model.templatePriceVo.myCost}元"
                binding.tvIncome.text = "${model.templatePriceVo.income}元"
            setUnConstraintPush()
        } catch (e: Exception) {
            LogUtils.e("设置UI数据错误: ${e.message}", e)
        }
    }

    /**
     * Picks the secondary report in this order: the minorId extra first, then
     * model.recommendTemplateId (negative means none set, 0 means "不推荐", positive means look it
     * up). Example: minorId "12" with an item of id 12 at index 3 gives selectedIndex 3, fills the
     * price fields and shows the layout; no match shows NO_REPORT_SET and hides it.
     */
    private fun setUnConstraintPush() {
        if (minorId.isNotEmpty()) {
            try {
                // 根据id查找匹配的项目
                val matchingIndex = companyList.indexOfFirst { it.id == minorId.toInt() }

                if (matchingIndex != -1) {
                    // 找到匹配项，更新索引和界面
                    selectedIndex = matchingIndex
                    updateReportInfo(companyList[matchingIndex])
                    showRecommendPriceLayout()
                } else {
                    // 未找到匹配项，设置默认状态
                    setNoReportState()
                }
            } catch (e: Exception) {
                return
            }
        } else {
            // A negative id such as -1 sets selectedIndex 0 but shows NO_REPORT_SET, not the "不推荐"
            // label.
            if (model.recommendTemplateId < 0) {
                try {
                    // 不推荐其他报告
                    selectedIndex = 0
                    setNoReportState()
                } catch (e: Exception) {
                }
            } else {
                // 重新查找匹配的报告
                try {
                    // 0 is the id of the synthetic entry at companyList[0], so it is handled here
                    // without a lookup.
                    if (model.recommendTemplateId != 0) {
                        // 根据新的id查找匹配的项目
                        val matchingIndex =
                            companyList.indexOfFirst { it.id == model.recommendTemplateId }

                        if (matchingIndex != -1) {
                            // 找到匹配项，更新索引和界面
                            selectedIndex = matchingIndex
                            updateReportInfo(companyList[matchingIndex])
                            showRecommendPriceLayout()
                        } else {
                            // 未找到匹配项，设置默认状态
                            setNoReportState()
                        }
                    } else {
                        // 不推荐其他报告
                        binding.companyReportName.text = NO_RECOMMEND_REPORT
                        hideRecommendPriceLayout()
                        return
                    }
                } catch (e: Exception) {
                    return
                }
            }
        }
        // Reached after a successful lookup. If the match was the synthetic id-0 entry (for
        // example minorId "0"), updateReportInfo wrote NO_RECOMMEND_REPORT and the layout was just
        // shown, so it is hidden again here.
        if (binding.companyReportName.text.toString() == NO_RECOMMEND_REPORT) {
            hideRecommendPriceLayout()
        }
    }

    /**
     * 设置无报告状态
     */
    private fun setNoReportState() {
        binding.companyReportName.text = NO_REPORT_SET
        binding.companyReportName.setTextColor(Color.parseColor(COLOR_GRAY_TEXT))
        hideRecommendPriceLayout()
    }

    /**
     * 隐藏推荐价格布局
     */
    fun hideRecommendPriceLayout() {
        // The three price views are always hidden or shown together; showRecommendPriceLayout
        // mirrors this.
        binding.recommendPrice.visibility = View.GONE
        binding.priceLayout.visibility = View.GONE
        binding.layout_2.visibility = View.GONE
    }

    /**
     * 显示推荐价格布局
     */
    fun showRecommendPriceLayout() {
        binding.recommendPrice.visibility = View.VISIBLE
        binding.priceLayout.visibility = View.VISIBLE
        binding.layout_2.visibility = View.VISIBLE
    }

    /**
     * 更新报告信息
     */
    private fun updateReportInfo(reportData: ReportPushModel) {
        // Storing reportData as minorModel makes it the report edited by the recommendPrice dialog
        // and preselected in ReportSelectDialog.
        minorModel = reportData
        binding.companyReportName.text = reportData.name
        binding.salePriceText.text = reportData.templatePriceVo.price.toString()
        binding.costPriceText.text = "${reportData.templatePriceVo.myCost}元"
        binding.elseIncome.text = "${reportData.templatePriceVo.income}元"
    }

    override fun initData() {
        // A successful getRecommend reloads the model list, which runs setUIData and
        // setUnConstraintPush again.
        reportPushViewModel.isRecommendSuccess.observe(this) {
            dismissLoading()
            getData()
        }
        // The result of generate arrives through this LiveData rather than the callback, which
        // only clears the loading state.
        reportPushViewModel.isGenerateSuccess.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                // Any existing PromotionalActivity is finished first, so the new link page
                // replaces it instead of stacking a second copy.
                if (ActivityUtils.isActivityExistsInStack(PromotionalActivity::class.java)) {
                    ActivityUtils.finishActivity(PromotionalActivity::class.java)
                }
                val intent = Intent(this, PromotionalActivity::class.java)
                // recommendTemplateId is passed as "minorId" only for enterprise reports.
                if (model.isEnterpriseReport == "Y") {
                    intent.putExtra("minorId", model.recommendTemplateId)
                }
                intent.putExtra("url", it.data.url)
                intent.putExtra("id", it.data.id)
                intent.putExtra("companyId",it.data.templateId)
                ActivityUtils.startActivity(intent)
                finish()
            } else {
                showToast(it.msg)
            }
        }
        reportPushViewModel.modelList.observe(this) {
            dismissLoading()
            if (it.isNotEmpty()) {
                companyList.clear()
                // The Gson toJson/fromJson round trip creates a separate ReportPushModel, so
                // renaming it and setting id 0 leaves it[0] unchanged.
                val model1 = Gson().fromJson(Gson().toJson(it[0]), ReportPushModel::class.java)
                model1.name = NO_RECOMMEND_REPORT
                model1.id = 0
                model1.enterprise = false
                companyList.add(model1)
                // If several items match enterpriseID, the last one wins. Enterprise items never
                // enter companyList, so the selector offers only non-enterprise reports after the
                // synthetic entry.
                for (item in it) {
                    if (item.id.toString() == enterpriseID) {
                        model = item
                    }
                    if (item.id.toString() == minorId) {
                        minorModel = item
                    }
                    if (!item.enterprise) {
                        companyList.add(item)
                    }
                }
                // Reached only for a non-empty list; an empty list leaves companyList and the
                // screen as they were.
                setUIData()
            }
        }
        // Only a 200 response starts the countdown; any other code shows its message and leaves
        // the button enabled.
        loginViewModel.smsCodeModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                startCountDownTimer()
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     * 开始倒计时
     */
    private fun startCountDownTimer() {
        // Cancelling first keeps two timers from writing to the same button when codes are
        // requested again.
        timer?.cancel()
        timer = object : CountDownTimer(COUNTDOWN_INTERVAL, COUNTDOWN_PERIOD) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59400 ms left shows "59S后可再获取"; the button is
                // disabled again on every tick.
                var time = millisUntilFinished / 1000
                binding.phoneLayout.getCode.isEnabled = false
                binding.phoneLayout.getCode.text = "${time}S后可再获取"
                binding.phoneLayout.getCode.setTextColor(Color.parseColor(COLOR_DISABLED))
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                binding.phoneLayout.getCode.isEnabled = true
                binding.phoneLayout.getCode.text = "重新获取"
                binding.phoneLayout.getCode.setTextColor(Color.parseColor(COLOR_ENABLED))
            }
        }.start()
    }

    /**
     * 获取数据
     */
     fun getData() {
        // The lambda only clears the loading state; the list itself arrives through the modelList
        // observer registered in initData.
        showLoading()
        reportPushViewModel.getModelList { dismissLoading() }
    }

    override fun initEvent() {
        //问号
        Click.viewClick(binding.wenhao).subscribe {
            binding.wenhao.setImageResource(R.mipmap.icon_ques_blue)
            // The x and y offsets are in pixels relative to the bottom-left corner of wenhao.
            quePopupWindow2.showAsDropDown(binding.wenhao, -680, -210)
        }
        //返回键
        Click.viewClick(binding.titleLayout.ivBack).subscribe {
            finish()
        }
        //修改价格
        Click.viewClick(binding.companyPrice).subscribe {
            // Requires custom pricing to be allowed and agentMaxPrice above costPrice; see
            // canModifyPrice.
            if (canModifyPrice(model)) {
                showAmendPriceDialog(model,amendPriceSuccess(this))
            } else {
                showToast("暂不支持您修改此报告的售价，有问题请联系客服")
            }
        }
        //选择报告
        Click.viewClick(binding.reportSelect).subscribe {
            if (companyList.isNotEmpty()) {
                // distinctBy keeps the first item for each id, so the synthetic id-0 entry stays
                // first. The preselection is minorModel's id, or "" before any secondary report is
                // known.
                val reportSelectDialog = ReportSelectDialog(
                    companyList.distinctBy { it.id },
                    if (::minorModel.isInitialized) minorModel.id.toString() else "",
                    reportSelectCallback(this)
                )
                reportSelectDialog.show(this)
            }
        }

        //推荐报告修改售价
        Click.viewClick(binding.recommendPrice).subscribe {
            // Only isCanCustomPrice is checked here, without canModifyPrice's price comparison.
            if (isCanCustomPrice) {
                var amendPriceDialog = AmendPriceDialog(amendPriceDialogCallback(this))
                amendPriceDialog.setData(minorModel, userInfo)
                amendPriceDialog.show(this)
            } else {
                showToast("暂不支持您修改此报告的售价，有问题请联系客服")
            }
        }

        //生成链接并分享按钮
        Click.viewClick(binding.shareBtn).subscribe {
            recordClick(500053)
            // For enterprise reports the link is blocked while the label shows NO_REPORT_SET;
            // NO_RECOMMEND_REPORT counts as a valid choice.
            if (model.isEnterpriseReport == "Y" && binding.companyReportName.text.toString() == NO_REPORT_SET) {
                ToastUtil.showToast(this@CompanyAmendPriceActivity, "请选择次推报告")
            }else{
                generateLink()
            }

        }

        // 获取验证码按钮点击事件
        Click.viewClick(binding.phoneLayout.getCode).subscribe {
            // The trimmed phone is checked first for emptiness, then with
            // RegexUtils.isMobileExact; only a number that passes both reaches requestSmsCode.
            val phone = binding.phoneLayout.phone.text.toString().trim()
            when {
                phone.isEmpty() -> {
                    showToast("请输入手机号")
                }

                !RegexUtils.isMobileExact(phone) -> {
                    showToast("请输入正确的手机号")
                }

                else -> {
                    requestSmsCode(phone)
                }
            }
        }

        Click.viewClick(binding.addLayout).subscribe {
            ActivityUtils.startActivity(AddUserActivity::class.java)
        }

        //设置推广链接有效期
        Click.viewClick(binding.setValidTimeLayout).subscribe {
            // Passes the current days so the settings screen opens with them: "15天" becomes "15",
            // while "长期有效" or empty adds no extra. The result comes back through
            // IndateSettingEvent.
            val tvValidTime = binding.tvValidTime.text.toString().trim()
            val intent = Intent(this, IndateSettingActivity::class.java)
            if (tvValidTime.isNotEmpty() && tvValidTime != "长期有效") {
                intent.putExtra(
                    "validDays",
                    tvValidTime.replace("天", "")
                )
            }
            ActivityUtils.startActivity(intent)
        }

        // The validity rows matter only when no confirmation is required, and generateLink reads
        // tvValidTime only in that case.
        binding.isConfirmRequiredFalse.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                binding.setValidTimeLayoutView.visibility = View.VISIBLE
                binding.setValidTimeLayout.visibility = View.VISIBLE
            }else{
                binding.setValidTimeLayoutView.visibility = View.GONE
                binding.setValidTimeLayout.visibility = View.GONE
            }
        }
    }
    /**
     * Example: with custom pricing allowed, "99.9" against "50" gives true. Unparseable strings
     * count as 0, so a max price of "abc" gives false against any positive cost.
     */
    private fun canModifyPrice(report: ReportPushModel): Boolean {
        return isCanCustomPrice && 
               (report.agentMaxPrice.toFloatOrNull() ?: 0f) > 
               (report.costPrice.toFloatOrNull() ?: 0f)
    }
    /**
     * Reads userInfo, which is assigned only after getUserInfo succeeds.
     */
    private fun showAmendPriceDialog(report: ReportPushModel, success: () -> Unit) {
        val dialog = AmendPriceDialog(amendPriceDialogResult(success))
        dialog.setData(report, userInfo)
        dialog.show(this)
    }

    /**
     * 生成链接
     */
    private fun generateLink() {
        // Checks run in order: phone, confirmation choice, detail choice, SMS code. The first
        // failure shows a toast and returns before any request, while fields accumulate on data
        // along the way.
        val data = DealerGenerateBody()
        val phone = binding.phoneLayout.phone.text.toString().trim()

        when {
            phone.isEmpty() -> {
                showToast("请输入手机号")
                return
            }
            else->{
                data.contactNum = phone
                var phones = SpUtils.getString(this, "addPhone", "")
                if (!phones.isNullOrEmpty()) {
                    // "addPhone" holds comma-separated numbers: "a,b" becomes ["a","b"] and sets
                    // isSpecifiedUserQuery to 1.
                    data.specifiedUserMobiles = ArrayList(phones.split(","))
                    data.isSpecifiedUserQuery=1
                }else{
                    data.isSpecifiedUserQuery=0
                }
                when {
                    !binding.isConfirmRequiredTrue.isChecked && !binding.isConfirmRequiredFalse.isChecked -> {
                        showToast("请选择是否需要确认生成报告")
                        return
                    }
                    else -> {
                        //是否需要确认生成报告
                        if (binding.isConfirmRequiredTrue.isChecked) {
                            data.reportConfirmRequired = 1
                        } else {
                            // "7天" gives validDays "7" with permanentValid false; "长期有效" or empty
                            // gives permanentValid true. When confirmation is required, neither
                            // validity field is set.
                            var tvValidTime = binding.tvValidTime.text.toString().trim()
                            if (tvValidTime.isNotEmpty() && tvValidTime!="长期有效") {
                                data.permanentValid = false
                                data.validDays = tvValidTime.replace("天", "")
                            }else{
                                data.permanentValid = true
                            }
                            data.reportConfirmRequired = 0
                        }
                        data.retailPrice = binding.salePrice.text.toString().trim().replace("元", "")
                        when {
                            !binding.isPayRequiredTrue.isChecked && !binding.isPayRequiredFalse.isChecked -> {
                                showToast("请选择报告详情是否给查询人展示")
                                return
                            }
                            else -> {
                                data.showReportDetail = if (binding.isPayRequiredTrue.isChecked) 1 else 0
                                val code = binding.phoneLayout.code.text.toString().trim()
                                when {
                                    code.isEmpty() -> {
                                        showToast("请输入验证码")
                                        return
                                    }
                                    else -> {
                                        data.sms = code
                                        if (model.isEnterpriseReport == "Y") {
                                            // subTemplateId comes from model.recommendTemplateId.
                                            // Its price is taken from salePriceText unless the id
                                            // is -1, and it is cleared to "" when the label is
                                            // NO_RECOMMEND_REPORT.
                                            data.subTemplateId=if (model.recommendTemplateId == -1) -1 else model.recommendTemplateId
                                            if (data.subTemplateId!=-1){
                                                data.subRetailPrice = binding.salePriceText.text.toString().trim().replace("元", "")
                                            }
                                            if (binding.companyReportName.text.toString().trim() == NO_RECOMMEND_REPORT) {
                                                data.subRetailPrice = ""
                                            }
                                        }
                                        data.templateId = model.id
                                        showLoading()
                                        reportPushViewModel.generate(data) {
                                            dismissLoading()
                                        }
                                        // The result is handled by the isGenerateSuccess observer
                                        // registered in initData.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 请求短信验证码
     */
    private fun requestSmsCode(phone: String) {
        // Success arrives through the smsCodeModel observer, which starts the timer. This callback
        // only clears loading, resets the button text and logs the message.
        showLoading()
        loginViewModel.getSmsCode(
            SmsCodeRequest(phone, SMS_CODE_TYPE)
        ) {
            dismissLoading()
            binding.phoneLayout.getCode.text = "重新获取"
            LogUtils.e("获取验证码: ${it.message}")
        }
    }

    /**
     * 获取推荐
     */
     fun getRecommend(companyId: String, id: String) {
        // The request combines companyId, model.id and id. Success comes through
        // isRecommendSuccess, which reloads the list; this callback only clears loading and logs.
        showLoading()
        reportPushViewModel.getRecommend(
            ReportRecommendRequest(companyId,model.id.toString(),id)
        ) {
            dismissLoading()
            LogUtils.e("getRecommend: ${it.message}")
        }
    }


    /**
     * 修改推广链接有效期事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun indateSetingEvent(event: IndateSettingEvent) {
        // Writes the same "N天" or "长期有效" format that generateLink and the validity click parse; a
        // null or empty value means long-term.
        if (event.validDays.isNullOrEmpty()) {
            binding.tvValidTime.text = "长期有效"
        } else {
            binding.tvValidTime.text = event.validDays + "天"
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addUser(event: AddUserEvent) {
        // Ignores the event's content and reads "addPhone": any stored numbers show 已添加.
        var phone = SpUtils.getString(this, "addPhone", "")
        if (!phone.isNullOrEmpty()) {
            binding.tvAssignUser.text = "已添加"
        } else {
            binding.tvAssignUser.text = "未添加"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick from writing to binding after the activity is destroyed.
        timer?.cancel()
        timer = null
    }

    /**
     * 经销商免费配置为0时显示非默认布局
     */
    private fun isDealerFreeConfig(dealerFreeConfig: Int): Boolean {
        // 0 returns true, which shows unMorenLayout and hides morenLayout.
        return dealerFreeConfig == 0
    }

    override fun needsEventBus(): Boolean {
        return true
    }


}
