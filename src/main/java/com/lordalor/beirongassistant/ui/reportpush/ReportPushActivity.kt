/*
 * Drives the screen where an agent picks a report template, sets its sale price and an optional
 * recommended report, and then gets a promotion link for it. initData loads the user info, which
 * fixes agentLevel and the dealer-only widgets, and it observes the LiveData of
 * ReportPushViewModel and LoginViewModel. The model-list observer chooses the first selection.
 * Later choices made in the selection and price screens come back as ReportPushEvent over
 * EventBus; they update model, price, recommendModel and recommendPrice and ask again for income
 * and cost. The push button sends dealers to generateLink and everyone else to shareReport.
 * setReport needs companyId, which only the user-info callback sets, so it is called from both
 * async paths and only fills the UI once both have arrived.
 */
package com.lordalor.beirongassistant.ui.reportpush

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.bui.home.AddUserActivity
import com.lordalor.beirongassistant.bui.home.IndateSettingActivity
import com.lordalor.beirongassistant.bui.home.PromotionalActivity
import com.lordalor.beirongassistant.bui.home.dialog.RichTextHintDialog
import com.lordalor.beirongassistant.bui.home.event.AddUserEvent
import com.lordalor.beirongassistant.bui.home.event.IndateSettingEvent
import com.lordalor.beirongassistant.bui.home.mv.viewmodel.ReportViewModel
import com.lordalor.beirongassistant.databinding.ActivityReportPushBinding
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.login.LoginViewModel
import com.lordalor.beirongassistant.ui.login.SmsCodeRequest
import com.lordalor.beirongassistant.ui.reportpush.dialog.ReportPushGuidanceDialog
import com.lordalor.beirongassistant.ui.reportpush.dialog.ReportPushShareDialog
import com.lordalor.beirongassistant.ui.reportpush.dialog.ReportSetPriceDialog
import com.lordalor.beirongassistant.ui.reportpush.effectivelink.EffectiveLinkActivity
import com.lordalor.beirongassistant.ui.reportpush.selectreporttype.SelectReportTypeActivity
import com.lordalor.beirongassistant.ui.reportpush.setreportprice.SetReportPriceActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReportPushActivity : BaseActivity<ActivityReportPushBinding>() {

    private val reportPushViewModel by viewModels<ReportPushViewModel>()
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    private val loginViewModel by viewModels<LoginViewModel>()
    private val reportViewModel by viewModels<ReportViewModel>()

    /**
     * True only when the user info reports customPrice == 0. Price editing also needs the model's
     * agentMaxPrice to be above its internalPrice.
     */
    private var isCanCustomPrice = false
    private var companyId: String? = null
    private var phone: String? = null
    /**
     * Stays null until user info arrives, so any dealer check made before then takes the
     * non-dealer path.
     */
    private var agentLevel: Int? = null
    /**
     * Taken from user info. When it is above zero, the list observer selects modelList[0];
     * otherwise it prefers an enterprise model or falls back to defaultCheck. If the list arrives
     * first, this is still 0.
     */
    private var validReport = 0
    var timer: CountDownTimer? = null

    // 标记是否拥有报告
    private var isHaveReport = false

    //当前报告售价
    private var price: String? = null
    //推荐报告售价
    private var recommendPrice: String? = null
    //当前选中的报告
    private var model: ReportPushModel? = null
    //当前选中的推荐报告
    private var recommendModel: ReportPushModel? = null

    /**
     * Holds a copy of the last non-empty list from the server. recommendModelList holds a
     * placeholder entry at index 0 followed by every non-enterprise model.
     */
    private var modelList: MutableList<ReportPushModel> = mutableListOf()
    private var recommendModelList: MutableList<ReportPushModel> = mutableListOf()
    /**
     * Both popups are configured in setPop and shown by the question-mark icons.
     */
    private val quePopupWindow1 = PopupWindow()
    private val quePopupWindow2 = PopupWindow()

    override fun initBinding(): ActivityReportPushBinding {
        return ActivityReportPushBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setLoadingDia(this)
        // Clears the assigned-user phones, so generateLink only sends numbers that AddUserActivity
        // stores during this visit.
        SpUtils.putString(this, "addPhone", "")
        binding.clTitle.tvTitle.text = "生成推广码"
        // Must run before the question icons can be tapped, because those clicks show these
        // popups.
        setPop()

    }

    override fun initData() {
        // A non-200 response and the error lambda both leave every field unset, so setReport,
        // getPrice and generateLink keep treating the user as unknown.
        userInfoViewModel.getUserInfo({
            if (it.code == 200) {
                phone = it.data.userMobile
                binding.phoneLayout.phone.setText(phone)
                validReport = it.data.validReport
                // A customPrice of 0 means the user may set their own price.
                isCanCustomPrice = (it.data.customPrice == 0)
                companyId = it.data.companyId
                val parentId = it.data.companyInfo.parentId
                // The order of tests matters: types 7 and 5 win first, then an empty parentId
                // means top agent. For example, accountType 9 with an empty parentId gives
                // TOP_AGENT, not NORMAL_JMS.
                agentLevel = if (it.data.accountType == 7) Content.DEALER_AGENT
                else if (it.data.accountType == 5) Content.SUPER_AGENT
                else if (parentId.isNullOrEmpty()) Content.TOP_AGENT
                else if (it.data.accountType == 9) Content.NORMAL_JMS
                else Content.NORMAL_AGENT
                // Dealers get the link-list entry in the title, "suggested price" labels, hidden
                // income rows, and the phone and type sections used by generateLink.
                if (agentLevel == Content.DEALER_AGENT) {
                    binding.clTitle.tvRight.visibility = View.VISIBLE
                    binding.clTitle.tvRight.text = "报告推广链接"
                    binding.clTitle.tvRight.setTextColor(getColor(R.color.text_656E7D))
                    binding.tvSetPrice1.text = "建议售价(元)"
                    binding.tvSetPrice2.text = "建议售价(元)"
                    binding.llIncome1.visibility = View.GONE
                    binding.llIncome2.visibility = View.GONE
                    binding.accountType.visibility = View.VISIBLE
                    binding.phoneLayout.phoneLayout.visibility = View.VISIBLE
                    binding.accountType.visibility = View.VISIBLE

                    if (agentLevel == Content.DEALER_AGENT) {
                        // The result arrives in the defaultConfigModel observer, which fills the
                        // confirm, display and validity controls.
                        reportPushViewModel.getDefaultConfig {}
                    }
                } else {
                    binding.phoneLayout.phoneLayout.visibility = View.GONE
                    binding.accountType.visibility = View.GONE
                }
                // Fills the report rows only if the model list has already produced a selection;
                // otherwise setReport skips its body.
                setReport()

            }
        }, {

        })
        // The list itself arrives through the modelList LiveData observed below.
        reportPushViewModel.getModelList {}

        reportPushViewModel.modelList.observe(this) {

            dismissLoading()
            LogUtils.e("modelList", Gson().toJson(it))
            // An empty list only sets isHaveReport to false and keeps the earlier selection, so
            // shareReport then does nothing.
            isHaveReport = it.isNotEmpty()
            if (it.isNotEmpty()) {
                modelList.clear()
                modelList.addAll(it)
                // The Gson round trip makes a separate copy of the first model, so renaming it and
                // zeroing its id for the placeholder leaves modelList[0] unchanged.
                var isFullPlans =
                    Gson().fromJson(Gson().toJson(modelList[0]), ReportPushModel::class.java)
                isFullPlans.name = "不推荐其他报告"
                isFullPlans.id = 0
                isFullPlans.enterprise = false
                recommendModelList.clear()
                recommendModelList.add(isFullPlans)
                // Set when at least one enterprise model exists; only then is the
                // personal/enterprise toggle shown.
                var isReport = false
                for (i in modelList.indices) {
                    if (modelList[i].enterprise.not()) {
                        recommendModelList.add(modelList[i])
                    } else {
                        isReport = true
                    }
                }
                if (isReport) {
                    binding.typeLayout.visibility = View.VISIBLE
                } else {
                    binding.typeLayout.visibility = View.GONE
                }
                // Users with a positive validReport start on the first model whatever its type,
                // and the toggle is synced to that model's enterprise flag.
                if (validReport > 0) {
                    model = modelList[0]
                    price = model?.salePrice
                    setReport()
                    if (binding.typeLayout.visibility == View.VISIBLE) {
                        if (model?.enterprise!!) {
                            binding.enterpriseBtn.isChecked = true
                        } else {
                            binding.personalBtn.isChecked = true
                        }
                    }
                } else {
                    // Without validReport, the first enterprise model is preferred; if there is
                    // none, defaultCheck picks a personal one.
                    if (isReport) {
                        binding.enterpriseBtn.isChecked = true
                        model = modelList.firstOrNull {
                            it.enterprise
                        }
                        price = model?.salePrice
                        setReport()
                    } else {
                        defaultCheck()
                    }
                }
                // A list with a single enterprise model has nothing to switch to, so the personal
                // button is disabled.
                if (modelList.size==1 && modelList[0].enterprise){
                    binding.personalBtn.isEnabled = false
                }
            }

        }
        // Receives the getPrice result. tvPush is restyled on every result.
        reportPushViewModel.reportPriceModel.observe(this) {
            dismissLoading()
            binding.tvIncome1.text = "${it.income}元"
            binding.tvCost1.text = "${it.myCost}元"
            binding.tvPush.setBackgroundResource(R.drawable.shape_ff7a5a_21dp)
        }
        // Receives the getRecommendPrice result for the recommended report row.
        reportPushViewModel.recommendReportPriceModel.observe(this) {
            dismissLoading()
            binding.tvIncome2.text = "${it.income}元"
            binding.tvCost2.text = "${it.myCost}元"
            binding.tvPush.setBackgroundResource(R.drawable.shape_ff7a5a_21dp)
        }
        reportPushViewModel.isRecommendSuccess.observe(this) {
            dismissLoading()

        }

        // Fills the dealer options from the server defaults. A dealerFreeConfig of 0 shows
        // unMorenLayout instead of morenLayout.
        reportPushViewModel.defaultConfigModel.observe(this) {
            if (it.code == 200) {
                if (isDealerFreeConfig(it.data.dealerFreeConfig)){
                    binding.unMorenLayout.visibility = View.VISIBLE
                    binding.morenLayout.visibility = View.GONE
                }else{
                    binding.unMorenLayout.visibility = View.GONE
                    binding.morenLayout.visibility = View.VISIBLE
                }
                // A null or empty promotionLinkValidDays means the link never expires.
                if (it.data.promotionLinkValidDays.isNullOrEmpty()) {
                    binding.tvValidTime.text = "长期有效"
                    binding.text3.text = "推广链接有效期设置：长期有效"
                } else {
                    binding.text3.text =
                        "推广链接有效期设置：${it.data.promotionLinkValidDays}天"
                }
                // When confirmation is required, the summary always reads long-term. Example:
                // reportConfirmRequired=1 with days "7" gives text3 "long-term", and then
                // tvValidTime becomes "3天" further down. With reportConfirmRequired=0 and days
                // "7", both show 7 days.
                if (it.data.reportConfirmRequired != 0) {
                    binding.text3.text = "推广链接有效期设置：长期有效"
                    binding.tvValidTime.text = "长期有效"
                }
                binding.text2.text =
                    "报告生成需要再次确定：${if (it.data.reportConfirmRequired == 0) "否" else "是"}"

                if (it.data.reportConfirmRequired == 0) {
                    binding.isConfirmRequiredFalse.isChecked = true
                    binding.tvValidTime.text =
                        if (it.data.promotionLinkValidDays.isNullOrEmpty()) "长期有效"
                        else it.data.promotionLinkValidDays + "天" // 初始化有效期显示
                } else {
                    binding.isConfirmRequiredTrue.isChecked = true
                    binding.tvValidTime.text = "3天" // 初始化有效期显示
                }

                if (it.data.showReportDetail == 0) {
                    binding.isPayRequiredFalse.isChecked = true
                } else {
                    binding.isPayRequiredTrue.isChecked = true
                }

                binding.text1.text =
                    "报告详情是否给查询人展示：${if (it.data.showReportDetail == 0) "否" else "是"}"

                // 初始化时设置有效期布局的显隐
                if (binding.isConfirmRequiredFalse.isChecked) {
                    binding.setValidTimeLayoutView.visibility = View.VISIBLE // 显示布局
                    binding.setValidTimeLayout.visibility =View.VISIBLE//显示布局
                } else {
                    binding.setValidTimeLayoutView.visibility = View.GONE // 隐藏布局
                    binding.setValidTimeLayout.visibility = View.GONE
                }

            }

        }


        // Result of the dealer generate call. The server's templateId is passed under the key
        // "companyId", and minorId is added only for models flagged "Y".
        reportPushViewModel.isGenerateSuccess.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                val intent = Intent(this, PromotionalActivity::class.java)
                if (model?.isEnterpriseReport == "Y") {
                    intent.putExtra("minorId", model?.recommendTemplateId.toString())
                }
                intent.putExtra("url", it.data.url)
                intent.putExtra("id", it.data.id)
                intent.putExtra("companyId", it.data.templateId)
                ActivityUtils.startActivity(intent)
            } else {
                showToast(it.msg)
            }
        }
        // On success, the SMS button counts down for 60 seconds via MyTimerTask; otherwise the
        // server message is shown.
        loginViewModel.smsCodeModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                MyTimerTask(60, binding.phoneLayout.getCode).run()
            } else {
                showToast(it.msg)
            }

        }
    }

    /**
     * Picks a fallback in this order: id 25, then id 18, then the first non-enterprise model, then
     * the first model. On an empty list, modelList[0] throws, the catch swallows it, and setReport
     * is not called.
     */
    private fun defaultCheck() {
        try {
            model = modelList.firstOrNull { it.id == 25 }
            val model18 = modelList.firstOrNull { it.id == 18 }
            if (model == null) {
                model = if (model18 == null) {
                    modelList.firstOrNull { it.enterprise.not() }
                } else {
                    model18
                }
            }
            if (model == null) {
                model = modelList[0]
            }
            price = model?.salePrice
            setReport()
        } catch (e: Exception) {
        }
    }

    /**
     * Sends the whole list as JSON plus the current model. A choice that comes back as a
     * ReportPushEvent with TYPE_NORMAL_REPORT is handled in onMessageEvent.
     */
    fun checkModel() {
        recordClick(400012, model?.id.toString())
        val list = Gson().toJson(modelList)
        val intent = Intent(this, SelectReportTypeActivity::class.java)
        intent.putExtra("isHaveReport", isHaveReport)
        intent.putExtra("report", list)
        intent.putExtra("model", model)
        intent.putExtra("type", Content.TYPE_NORMAL_REPORT)
        startActivity(intent)
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }
        binding.rlIntroduce.setOnClickListener {
            select(0)
        }
        binding.rlExplain.setOnClickListener {
            select(1)
        }

        Click.viewClick(binding.llName1).subscribe {
            checkModel()
        }
        // Price editing needs a loaded list, custom pricing, and agentMaxPrice above internalPrice
        // when both are parsed as floats. For example, max "50" with internal "30" opens the
        // editor, while max "30" with internal "30" shows the toast.
        Click.viewClick(binding.llPrice1).subscribe {
            recordClick(400014, model?.id.toString())
            if (isHaveReport) {
                if (isCanCustomPrice && model!!.agentMaxPrice.toFloat() > model!!.internalPrice.toFloat()) {
                    val intent = Intent(this, SetReportPriceActivity::class.java)
                    intent.putExtra("model", model)
                    intent.putExtra("price", price)
                    intent.putExtra("companyId", companyId)
                    intent.putExtra("type", Content.TYPE_NORMAL_REPORT)
                    intent.putExtra("agentLevel", agentLevel)
                    startActivity(intent)
                } else {
                    showToast("暂不支持您修改此报告的售价，有问题请联系客服")
                }
            } else {
                showToast("请先选择报告类型")
            }

        }
        // When no recommended report has been chosen yet, the placeholder at index 0 is passed as
        // the current selection.
        Click.viewClick(binding.llName2).subscribe {
            if (recommendModelList.isNotEmpty()) {
                val list = Gson().toJson(recommendModelList)
                val intent = Intent(this, SelectReportTypeActivity::class.java)
                intent.putExtra("isHaveReport", isHaveReport)
                intent.putExtra("report", list)
                if (recommendModel != null) {
                    intent.putExtra("model", recommendModel)
                } else {
                    intent.putExtra("model", recommendModelList[0])
                }

                intent.putExtra("type", Content.TYPE_RECOMMEND_REPORT)
                startActivity(intent)
            }

        }
        Click.viewClick(binding.llPrice2).subscribe {
            // A non-empty tvName2 is taken as proof that a recommended report exists; setReport
            // clears the name in the -1 case.
            if (binding.tvName2.text.isNotEmpty()) {
                if (isCanCustomPrice && recommendModel!!.agentMaxPrice.toFloat() > recommendModel!!.internalPrice.toFloat()) {
                    val intent = Intent(this, SetReportPriceActivity::class.java)
                    intent.putExtra("model", recommendModel)
                    intent.putExtra("price", recommendPrice)
                    intent.putExtra("companyId", companyId)
                    intent.putExtra("type", Content.TYPE_RECOMMEND_REPORT)
                    intent.putExtra("agentLevel", agentLevel)
                    startActivity(intent)
                } else {
                    showToast(this, "暂不支持您修改此报告的售价，有问题请联系客服")
                }
            } else {
                showToast(this, "请先选择报告类型")
            }

        }
        // Dealers generate a configured link on the server; other agents create a share link
        // directly from the selected template.
        Click.viewClick(binding.tvPush).subscribe {
            recordClick(
                null,
                "",
                "",
                "",
                "",
                "Page_0020",
                "function_0079",
                "Page_0028"
            )
            if (agentLevel == Content.DEALER_AGENT) {
                generateLink()
            } else {
                shareReport()
            }
        }
        binding.ivQues1.setOnClickListener {
            binding.ivQues1.setImageResource(R.mipmap.icon_ques_blue)
            quePopupWindow1.showAsDropDown(it, -220, -290)
        }
        binding.ivQues2.setOnClickListener {
            binding.ivQues2.setImageResource(R.mipmap.icon_ques_blue)
            quePopupWindow2.showAsDropDown(it, -680, -220)
        }
        Click.viewClick(binding.clTitle.tvRight).subscribe {
            if (agentLevel == Content.DEALER_AGENT) {
                ActivityUtils.startActivity(EffectiveLinkActivity::class.java)
            }

        }
        // Selects the first enterprise model. If there is none, model becomes null and price
        // becomes null, and setReport leaves the rows as they were.
        Click.viewClick(binding.enterpriseBtn).subscribe {
            model = modelList.firstOrNull {
                it.enterprise
            }
            price = model?.salePrice
            setReport()
        }
        // Mirrors the start-up rule: with validReport, the first non-enterprise model or else
        // modelList[0]; without it, defaultCheck.
        Click.viewClick(binding.personalBtn).subscribe {
            if (validReport > 0) {
                try {
                    model = modelList.firstOrNull { it.enterprise.not() } ?: modelList[0]
                    price = model?.salePrice
                    setReport()
                } catch (e: Exception) {
                    model = modelList[0]
                    price = model?.salePrice
                    setReport()
                }
            } else {
                defaultCheck()
            }
        }
        // The number must pass RegexUtils.isMobileExact before a code of type "IDENTIFICATION" is
        // requested; the countdown starts in the smsCodeModel observer.
        Click.viewClick(binding.phoneLayout.getCode).subscribe {
            val phone = binding.phoneLayout.phone.text.toString().trim()
            if (phone.isNotEmpty()) {
                if (RegexUtils.isMobileExact(phone)) {
                    showLoading()
                    loginViewModel.getSmsCode(
                        SmsCodeRequest(phone, "IDENTIFICATION")
                    ) {
                        dismissLoading()
                    }
                } else {
                    showToast("请输入正确的手机号")
                }
            } else {
                showToast("请输入手机号")
            }
        }
        Click.viewClick(binding.assignUserLayout).subscribe {
            ActivityUtils.startActivity(AddUserActivity::class.java)
        }

        // Passes the current period as a bare number, for example "7天" becomes "7". "长期有效" passes
        // nothing. The new value returns as an IndateSettingEvent.
        Click.viewClick(binding.setValidTimeLayout).subscribe {

            val intent = Intent(this, IndateSettingActivity::class.java)
            val day = binding.tvValidTime.text.toString().trim()
            if (day.isNotEmpty()&&day!="长期有效"){
                intent.putExtra("validDays",day.replace("天",""))
            }
            ActivityUtils.startActivity(intent)
        }

        // Validity can only be set when no confirmation is required; generateLink reads
        // tvValidTime only on that branch.
        binding.isConfirmRequiredFalse.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.setValidTimeLayoutView.visibility = View.VISIBLE // 显示布局
                binding.setValidTimeLayout.visibility =View.VISIBLE//显示布局
            } else {
                binding.setValidTimeLayoutView.visibility = View.GONE // 隐藏布局
                binding.setValidTimeLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Does nothing while no list has loaded. An enterprise model needs a recommended report to be
     * selected first.
     */
    fun shareReport() {
        recordClick(400016, model?.id.toString())
        LogUtils.e("当前选中的报告--------" + Gson().toJson(model))
        if (isHaveReport) {
            if (model!!.enterprise && recommendModel == null) {
                showToast("请选择推荐报告")
            } else {
                showLoading()
                reportViewModel.createPromotionLink(model!!.id, {
                    dismissLoading()
                    // When RichTextHintDialog handles the code, it shows its own dialog and no
                    // toast or navigation follows.
                    if (RichTextHintDialog.showIfCode(this, it.code, it.msg)) {
                        return@createPromotionLink
                    }
                    val url = it.data?.url
                    // Success needs both code 200 and a non-blank url; anything else falls through
                    // to a toast, using a default text when msg is blank.
                    if (it.code == 200 && !url.isNullOrBlank()) {
                        ActivityUtils.startActivity(Intent(this, PromotionalActivity::class.java).apply {
                            putExtra("companyId", model!!.id.toString())
                            if (model!!.enterprise) {
                                putExtra("minorId", model?.recommendTemplateId.toString())
                            }
                            putExtra("templateCompanyId",model?.authTemplateId)
                            putExtra("url", url)
                        })
                        return@createPromotionLink
                    }

                    showToast(it.msg.ifBlank { "获取推广链接失败" })

                }, {
                    dismissLoading()
                    showToast(it.message ?: "网络异常")
                })
            }
        }
    }

    /**
     * Checks run in order: phone, confirm choice, display choice, SMS code, and then, for models
     * flagged "Y", a recommended report. The first failure shows a toast and sends nothing.
     */
    private fun generateLink() {
        val body = DealerGenerateBody()
        val phone = binding.phoneLayout.phone.text.toString().trim()
        if (phone.isNotEmpty()) {
            body.contactNum = phone
            val addPhoneAll = SpUtils.getString(this, "addPhone", "")
            if (!addPhoneAll.isNullOrEmpty()) {
                // The preference holds comma-joined phones, so "a,b" becomes a list of two and
                // turns the specified-user query on.
                body.specifiedUserMobiles = ArrayList(addPhoneAll.split(","))
                body.isSpecifiedUserQuery = 1
            } else {
                body.isSpecifiedUserQuery = 0
            }
            LogUtils.e("body--------" + Gson().toJson(body))

            // 检查是否选择了是否需要确认生成报告
            if (!binding.isConfirmRequiredTrue.isChecked && !binding.isConfirmRequiredFalse.isChecked) {
                showToast("请选择是否需要确认生成报告")
                return
            }

            if (binding.isConfirmRequiredTrue.isChecked) {
                body.reportConfirmRequired = 1
            } else {

                // Example: "7天" gives validDays "7" with permanentValid false, while "长期有效" or an
                // empty text gives permanentValid true. On the confirm-required branch, neither
                // field is set.
                val day = binding.tvValidTime.text.toString().trim()
                if (day.isNotEmpty()&&day!="长期有效"){
                    body.permanentValid = false
                    body.validDays  = day.replace("天","")
                }else{
                    body.permanentValid = true
                }
                body.reportConfirmRequired = 0
            }


            // Sends the current main price, which may be the server sale price or a value set
            // through SetReportPriceActivity.
            body.retailPrice = price


            if (!binding.isPayRequiredTrue.isChecked && !binding.isPayRequiredFalse.isChecked) {
                showToast("请选择报告详情是否给查询人展示")
                return
            }

            body.showReportDetail = if (binding.isPayRequiredTrue.isChecked) 1 else 0

            val code = binding.phoneLayout.code.text.toString().trim()
            if (code.isNotEmpty()) {
                body.sms = code
                if (model?.isEnterpriseReport == "Y") {
                    // The sub price is skipped for the placeholder entry, but subTemplateId is
                    // still sent; for the placeholder it is 0.
                    if (binding.tvName2.text.toString().trim() != "不推荐其他报告") {
                        body.subRetailPrice = recommendPrice
                    }
                    if(recommendModel==null){
                        showToast("请选择推荐报告")
                        return
                    }
                    body.subTemplateId = recommendModel?.id
                }

                body.templateId = model?.id

                showLoading()
                // The result is delivered through isGenerateSuccess; this callback only clears the
                // loading state.
                reportPushViewModel.generate(body) {
                    dismissLoading()
                }
            } else {
                showToast("请输入验证码")
            }
        } else {
            showToast("请输入手机号")
        }
    }

    /**
     * Position 0 shows the introduction tab, with dealer text and no formula for dealers; position
     * 1 shows the explanation tab. Any other value changes nothing.
     */
    private fun select(position: Int) {
        when (position) {
            0 -> {
                binding.tvIntroduce.setTextColor(resources.getColor(R.color.text_A13C04))
                binding.tvIntroduce.setTextSize(18F)
                binding.tvExplain.setTextColor(resources.getColor(R.color.text_B65B2B))
                binding.tvExplain.setTextSize(16F)
                binding.vIntroduce.visibility = View.VISIBLE
                binding.vExplain.visibility = View.INVISIBLE
                if (agentLevel == Content.DEALER_AGENT) {
                    binding.tvFormula.visibility = View.GONE
                    binding.tvDetail.text =
                        resources.getString(R.string.report_push_introduce_dealer)
                } else {
                    binding.tvFormula.visibility = View.VISIBLE
                    binding.tvDetail.text = resources.getString(R.string.report_push_introduce)
                }
            }

            1 -> {
                binding.tvIntroduce.setTextColor(resources.getColor(R.color.text_B65B2B))
                binding.tvIntroduce.setTextSize(16F)
                binding.tvExplain.setTextColor(resources.getColor(R.color.text_A13C04))
                binding.tvExplain.setTextSize(18F)
                binding.vIntroduce.visibility = View.INVISIBLE
                binding.vExplain.visibility = View.VISIBLE
                binding.tvFormula.visibility = View.GONE
                binding.tvDetail.text = resources.getString(R.string.report_push_explain)
            }
        }
    }

    /**
     * Needs both companyId and model. Each successful call shows the guidance dialog again until
     * the "EnterprisePersonTemplate" flag in the "dialog" store is true.
     */
    private fun setReport() {
        if (!companyId.isNullOrEmpty()) {
            if (model != null) {
                binding.tvName1.text = model!!.name
                if (!SPUtils.getInstance("dialog", 10000)
                        .getBoolean("EnterprisePersonTemplate")
                ) {
                    ReportPushGuidanceDialog(model!!.name) {
                        checkModel()
                    }.show(this)
                }
                binding.tvPrice1.text = price
                // The hint appears only for models flagged "Y" that have no spLevel.
                if (model!!.isEnterpriseReport == "Y" && model!!.spLevel == null) {
                    binding.hihtText.visibility = View.VISIBLE
                } else {
                    binding.hihtText.visibility = View.GONE
                }
                if (model!!.enterprise) {
                    binding.llRecommendReport.visibility = View.VISIBLE
                    // A single-model list with recommendTemplateId of 0 or less is forced to 0, so
                    // it shows the placeholder instead of the blank -1 state.
                    if (modelList.size == 1 && model!!.recommendTemplateId <= 0) {
                        model!!.recommendTemplateId = 0
                    }
                    // 0 selects the placeholder; -1 leaves the name blank but shows the price row.
                    // Any other id is looked up among the recommendable models, and if it is not
                    // found the placeholder is used.
                    when (model!!.recommendTemplateId) {
                        0 -> {
                            recommendModel = recommendModelList[0]
                            recommendModel!!.id = 0
                            setRecommendReport()
                        }

                        -1 -> {
                            binding.tvName2.text = ""
                            binding.llRecommendReportPrice.visibility = View.VISIBLE
                        }

                        else -> {
                            val temp =
                                recommendModelList.firstOrNull { it.id == model!!.recommendTemplateId }
                            if (temp != null) {
                                recommendModel = temp
                                // The preset recommended report starts at its own sale price until
                                // the user edits it.
                                recommendPrice = temp.salePrice
                            } else {
                                recommendModel = recommendModelList[0]
                                recommendModel!!.id = 0
                            }
                            setRecommendReport()
                        }
                    }
                } else {
                    binding.hihtText.visibility = View.GONE
                    binding.llRecommendReport.visibility = View.GONE
                }
                // Fetches income and cost for the main report; price and model must be non-null
                // here, because of the !! inside getPrice.
                getPrice()

            }
        }
        // Runs even when companyId is missing, so the introduction tab text always matches the
        // current agentLevel.
        select(0)
    }

    /**
     * A recommended id of 0 means "no recommendation", which hides the price row and skips the
     * price query.
     */
    private fun setRecommendReport() {
        if (!companyId.isNullOrEmpty()) {
            if (recommendModel != null) {
                binding.tvName2.text = recommendModel!!.name
                if (recommendModel!!.id == 0) {
                    binding.llRecommendReportPrice.visibility = View.GONE
                } else {
                    binding.llRecommendReportPrice.visibility = View.VISIBLE
                    binding.tvPrice2.text = recommendPrice
                    getRecommendPrice()
                }
            }
        }
    }

    /**
     * Popup 1 gets its text set here. Dismissing either popup restores the plain question icon
     * that the click handlers turned blue.
     */
    private fun setPop() {
        quePopupWindow1.contentView =
            layoutInflater.inflate(R.layout.pop_report_push_1, null)
        quePopupWindow1.width = LinearLayout.LayoutParams.WRAP_CONTENT
        quePopupWindow1.height = LinearLayout.LayoutParams.WRAP_CONTENT
        quePopupWindow1.isFocusable = true
        val tvText = quePopupWindow1.contentView.findViewById<TextView>(R.id.tv_text)
        tvText.text = resources.getString(R.string.report_push_ques)
        quePopupWindow1.setOnDismissListener {
            binding.ivQues1.setImageResource(R.mipmap.icon_ques)
        }

        quePopupWindow2.contentView =
            layoutInflater.inflate(R.layout.pop_report_push_2, null)
        quePopupWindow2.width = LinearLayout.LayoutParams.WRAP_CONTENT
        quePopupWindow2.height = LinearLayout.LayoutParams.WRAP_CONTENT
        quePopupWindow2.isFocusable = true
        quePopupWindow2.setOnDismissListener {
            binding.ivQues2.setImageResource(R.mipmap.icon_ques)
        }
    }

    /**
     * Income and cost arrive through reportPriceModel; this callback only logs the message and
     * clears loading.
     */
    private fun getPrice() {
        showLoading()
        reportPushViewModel.getPrice(
            ReportPriceRequest(
                companyId!!,
                price!!,
                model!!.id
            )
        ) {
            LogUtils.e("getPrice", it.message ?: "")
            dismissLoading()

        }
    }


    /**
     * Sends the pairing of main and recommended template ids. It is called only when a recommended
     * report is chosen through an event.
     */
    private fun getRecommend() {
        showLoading()
        reportPushViewModel.getRecommend(
            ReportRecommendRequest(
                companyId!!,
                model!!.id.toString(),
                recommendModel!!.id.toString()
            )
        ) {
            dismissLoading()
            LogUtils.e("getRecommend", it.message ?: "")
        }
    }

    /**
     * The result arrives through recommendReportPriceModel; recommendPrice must be non-null.
     */
    private fun getRecommendPrice() {
        showLoading()
        reportPushViewModel.getRecommendPrice(
            ReportPriceRequest(
                companyId!!,
                recommendPrice!!,
                recommendModel!!.id
            )
        ) {
            LogUtils.e("getPrice", it.message ?: "")
            dismissLoading()

        }
    }

    /**
     * Stores the validity as text. For example, "7" becomes "7天" and empty becomes long-term,
     * which is the format generateLink and the validity click strip back to a number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun indateSetingEvent(event: IndateSettingEvent) {
        if (event.validDays.isNullOrEmpty()) {
            binding.tvValidTime.text = "长期有效"
        } else {
            binding.tvValidTime.text = "${event.validDays}天"
        }
    }

    /**
     * Only dealers see this label. It reads the same preference that generateLink turns into
     * specifiedUserMobiles.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addUser(event: AddUserEvent) {
        if (agentLevel == Content.DEALER_AGENT) {
            val addPhoneAll = SpUtils.getString(this, "addPhone", "")
            if (!addPhoneAll.isNullOrEmpty()) {
                binding.tvAssignUser.text = "已添加"
            } else {
                binding.tvAssignUser.text = "未添加"
            }
        }

    }

    /**
     * Routes by report_type first, main or recommended, and then by event type: a new template or
     * a new price.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ReportPushEvent) {
        if (event.report_type == Content.TYPE_NORMAL_REPORT) {
            if (event.type == Content.GET_REPORT_NAME) {
                model = event.model
                price = event.model!!.salePrice
                // Leaving enterprise mode drops the recommended selection, so a stale one is
                // neither shown nor sent later.
                if (!model!!.enterprise) {
                    recommendModel = null
                    recommendPrice = null
                }
                setReport()
                if (binding.typeLayout.visibility == View.VISIBLE) {
                    if (model?.enterprise!!) {
                        binding.enterpriseBtn.isChecked = true
                    } else {
                        binding.personalBtn.isChecked = true
                    }
                }
                // Shows a one-time price prompt unless the "reportsetpricedialog" flag is set; its
                // action repeats the permission check used by llPrice1.
                if (!SPUtils.getInstance(
                        "dialog",
                        10000
                    ).getBoolean("reportsetpricedialog")
                ) {
                    ReportSetPriceDialog(
                        binding.tvPrice1.text.toString(),
                    ) {
                        if (isHaveReport) {
                            if (isCanCustomPrice && model!!.agentMaxPrice.toFloat() > model!!.internalPrice.toFloat()) {
                                val intent = Intent(this, SetReportPriceActivity::class.java)
                                intent.putExtra("model", model)
                                intent.putExtra("price", price)
                                intent.putExtra("companyId", companyId)
                                intent.putExtra("type", Content.TYPE_NORMAL_REPORT)
                                intent.putExtra("agentLevel", agentLevel)
                                startActivity(intent)
                            } else {
                                showToast("暂不支持您修改此报告的售价，有问题请联系客服")
                            }
                        } else {
                            showToast("请先选择报告类型")
                        }
                    }.show(this)
                }

            } else if (event.type == Content.GET_REPORT_PRICE) {
                // The share prompt is shown before the new price is applied, but its action runs
                // later, so shareReport sees the updated state.
                if (!SPUtils.getInstance(
                        "dialog",
                        10000
                    ).getBoolean("ReportPushShareDialog")
                ) {

                    ReportPushShareDialog {
                        shareReport()
                    }.show(this)
                }
                price = event.price
                binding.tvPrice1.text = price
                getPrice()
            }
        } else if (event.report_type == Content.TYPE_RECOMMEND_REPORT) {
            if (event.type == Content.GET_REPORT_NAME) {
                // getRecommend records the pairing on the server, and setRecommendReport then
                // refreshes the row and its price query.
                recommendModel = event.model
                recommendPrice = event.model!!.salePrice
                getRecommend()
                setRecommendReport()
            } else if (event.type == Content.GET_REPORT_PRICE) {
                recommendPrice = event.price
                binding.tvPrice2.text = recommendPrice
                getRecommendPrice()
            }
        }
    }

    /**
     * Balances the EventBus registration enabled by needsEventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun needsEventBus(): Boolean {
        return true
    }


    /**
     * A dealerFreeConfig of 0 counts as the free configuration.
     */
    private fun isDealerFreeConfig(state: Int): Boolean {
        return state == 0
    }

}
