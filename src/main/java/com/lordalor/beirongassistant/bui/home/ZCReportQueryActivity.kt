/*
 * Collects a name, ID number and phone number, plus an SMS code, a credit code and a vehicle file
 * number when the template asks for them, and drives a report order through ReportQueryViewModel.
 * initView requests the template. The templatemodel observer stores it in model and uses it to
 * shape the form rows, the agreement links and isNeedSign. On query, inquire validates the fields
 * and fills the shared body. That body then goes through getOrderId and on to one of three steps:
 * an enterprise owner check, an e-signature page that returns through requestSign, or
 * preCrateReport directly. The report observer then opens either the pay result screen or the
 * preview screen.
 */
package com.lordalor.beirongassistant.bui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.TimeUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityZcReportQueryBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.beirongassistant.ui.login.SmsCodeRequest
import com.lordalor.beirongassistant.ui.pay.PayResultActivity
import com.lordalor.beirongassistant.ui.reportquery.ReportInstructionAdapter
import com.lordalor.beirongassistant.ui.reportquery.ReportInstructionModel
import com.lordalor.beirongassistant.ui.reportquery.ReportPreviewActivity
import com.lordalor.beirongassistant.ui.reportquery.ReportQueryResultActivity
import com.lordalor.beirongassistant.ui.reportquery.mv.body.TemplateImageBody
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.dialog.QiyeTishiDialog
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.ReportQueryViewModel
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body.ReportQueryRequest
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body.SignRequest
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body.TemplateRequest
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.model.EnterpriseRequest
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.model.TemplateModel
import com.lordalor.beirongassistant.ui.web.FadadaActivity
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.GlideUtil
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.view.CSClickableSpan

class ZCReportQueryActivity : BaseActivity<ActivityZcReportQueryBinding>() {
    /**
     * Read once on first use and falls back to "0" when the extra is missing; initView converts it
     * with toInt, so it must hold only digits.
     */
    private val templateId by lazy { intent?.getStringExtra("templateId")?:"0" }
    private val reportQueryVM by viewModels<ReportQueryViewModel>()
    /**
     * Assigned only in setTemplate after a successful template response; setQuery checks
     * isInitialized first, while the click handlers and observers read it directly.
     */
    private lateinit var model: TemplateModel
    /**
     * A new timer is created on each successful SMS-code response, so onDestroy cancels it only if
     * one was ever assigned.
     */
    private lateinit var timer: CountDownTimer
    private lateinit var requestSign: ActivityResultLauncher<Intent>
    /**
     * Whether the enterprise option is selected. It starts true and relativeLayout clicks toggle
     * it; inquire copies it into body.enterpriseQuery.
     */
    private var qiye = true
    private var userId=""
    /**
     * Set by setTemplate from fadadaAuth == 1. In the orderId observer it chooses between the
     * signing step and creating the report directly; in setProtocol it decides whether the third
     * link is added.
     */
    private var isNeedSign = false
    /**
     * One request object shared by the text watchers, inquire and every later network step;
     * userInfoId and taskId are filled in from responses and carried forward.
     */
    private val body = ReportQueryRequest()
    override fun initBinding(): ActivityZcReportQueryBinding {
        return ActivityZcReportQueryBinding.inflate(layoutInflater);
    }

    override fun initView() {
        userId=SpUtils.getString(this@ZCReportQueryActivity,"userId","")
        setLoadingDia(this)
        showLoading()
        val templateRequest = TemplateRequest().apply {
            id = templateId.toInt()
            queryType = 1
        }
        // The failure callback only hides loading; a response arrives through the templatemodel
        // observer in initData.
        reportQueryVM.getTemplate(templateRequest) { dismissLoading() }
        // The launcher has to be registered before the activity is started. RESULT_OK from the
        // signing page creates the report with body, which already holds taskId; any other result
        // does nothing further.
        requestSign =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    showLoading()
                    reportQueryVM.preCrateReport(body) { dismissLoading() }
                }
            }
    }

    override fun initData() {
        //获取模板
        reportQueryVM.templatemodel.observe(this@ZCReportQueryActivity) {
            dismissLoading()
            if (it.code == 200) {
                // The template image is requested only after a template succeeds, keyed by the
                // string templateId.
                val templateImageBody = TemplateImageBody().apply {
                    templateId = this@ZCReportQueryActivity.templateId
                }
                // This answer arrives asynchronously in the image observer, so a remote image can
                // replace the top image that setUI sets just below.
                reportQueryVM.getTemplateImage(templateImageBody) {}
                setUI(it.data)
            } else
                showToast(it.msg)
        }
        reportQueryVM.image.observe(this@ZCReportQueryActivity) {
            if (it.code == 200) {
                if (!it.data.threeElementImage.isNullOrEmpty())
                    // The response holds a relative path that is appended to URL.imageUrl; a null
                    // or empty path keeps the local image.
                    GlideUtil.loadImg(this@ZCReportQueryActivity,URL.imageUrl + it.data.threeElementImage,binding.topImage)
            }
        }
        // This request is sent only when setUI sees template id 24; an error code or null data
        // hides the enterprise section.
        reportQueryVM.enterprisePersonTemplateModel.observe(this@ZCReportQueryActivity) {
            if (it.code == 200 && it.data != null) {
                binding.qiyeName.text = it.data.name
                val enterprisePersonTemplateId = it.data.id
                Click.viewClick(binding.examples2).subscribe {
                    // The stored "htmlTop" value, or the default host when none is stored, is
                    // followed by reportUrl and the query for the enterprise-person template and
                    // user.
                    var webUrl = "${
                        SpUtils.getString(
                            this@ZCReportQueryActivity,
                            "htmlTop",
                            "https://b.report.example/"
                        )
                    }/${URL.reportUrl}queryType=1&id=${enterprisePersonTemplateId}&userId=${userId}"
                    // For id 46 the current time in milliseconds is appended as hash, so each tap
                    // builds a distinct URL.
                    if (enterprisePersonTemplateId == 46) {
                        val timeMillis = TimeUtils.getNowMills()
                        webUrl += "&type=resultEntPerson&hash=${timeMillis}"
                    }
                    val intent: Intent = Intent(this@ZCReportQueryActivity, WebActivity::class.java).apply {
                        putExtra("isReport", true)
                        putExtra("report", webUrl)
                    }
                    ActivityUtils.startActivity(intent)
                }
            } else binding.qiyelayout.visibility = View.GONE
        }
        //获取验证码
        reportQueryVM.code.observe(this@ZCReportQueryActivity) {
            dismissLoading()
            if (it.code == 200) {
                // A successful send greys the button and starts a 60 s countdown ticking each
                // second; the button stays disabled during ticks and turns blue and enabled again
                // on finish.
                binding.tvGetCode.setTextColor(Color.parseColor("#B0B7C4"))
                timer = object : CountDownTimer(60000, 1000) {
                    @SuppressLint("SetTextI18n")
                    override fun onTick(millisUntilFinished: Long) {
                        binding.tvGetCode.text =
                            String.format("%d%s", millisUntilFinished / 1000, "S后可再获取")
                        binding.tvGetCode.isEnabled = false
                    }

                    override fun onFinish() {
                        binding.tvGetCode.text = "重新获取"
                        binding.tvGetCode.setTextColor(Color.parseColor("#498AFE"))
                        binding.tvGetCode.isEnabled = true
                    }
                }.start()
            } else {
                // On failure the button is enabled again so the user can retry at once.
                binding.tvGetCode.isEnabled = true
                showToast(it.msg)
            }

        }
        //获取orderid
        reportQueryVM.orderId.observe(this@ZCReportQueryActivity) {
            dismissLoading()
            if (it.code == 200) {
                // The returned order id becomes body.userInfoId, which signing and preCrateReport
                // send and the report observer later hands to payment.
                body.userInfoId = it.data.orderId
                if (it.data.appToH5Url.isNullOrEmpty())
                    appToH5Url = ""
                else
                    appToH5Url = it.data.appToH5Url
                // Enterprise templates go to the owner check, which answers in enterpriseModel.
                // Otherwise isNeedSign chooses between getSignModel and preCrateReport. The !! on
                // idCard and name rely on inquire having assigned them.
                if (model.enterprise)
                    reportQueryVM.checkEnterpriseOwner(
                        EnterpriseRequest(
                            body.idCard!!,
                            body.name!!,
                            model.id,
                            null
                        )
                    ) { LogUtils.e("checkEnterpriseOwner", it.message ?: "");dismissLoading() }
                else {
                    showLoading()
                    if (isNeedSign) {
                        showLoading()
                        reportQueryVM.getSignModel(
                            SignRequest().apply {
                                idcard = body.idCard
                                mobile = body.mobile
                                name = body.name
                                queryType = body.queryType
                                id = body.id
                                uscc = body.uscc
                                vin = body.vin
                                userInfoId = body.userInfoId
                            }
                        ) { dismissLoading() }
                    } else
                        reportQueryVM.preCrateReport(body) { dismissLoading() }
                }
            } else showToast(it.msg)
        }
        reportQueryVM.enterpriseModel.observe(this@ZCReportQueryActivity) {
            dismissLoading()
            // A true key means the owner check passed and the report is created. A false key opens
            // the result screen with isHaveRecommendReport set to false.
            if (it.key) {
                showLoading()
                reportQueryVM.preCrateReport(body) { LogUtils.e("preCrateReport", it.message ?: "");dismissLoading() }
            } else {
                val report = Intent(this@ZCReportQueryActivity, ReportQueryResultActivity::class.java)
                report.putExtra("isHaveRecommendReport",false)
                ActivityUtils.startActivity(report)
            }
        }
        reportQueryVM.signModel.observe(this@ZCReportQueryActivity) {
            if (it.code == 200) {
                // taskId is kept in body so the preCrateReport call made after signing includes
                // it.
                body.taskId = it.data.taskId
                val intent = Intent(this@ZCReportQueryActivity, FadadaActivity::class.java)
                intent.putExtra(
                    "report",
                    it.data.signUrl
                )
                // The result of the signing page is handled by the launcher registered in
                // initView.
                requestSign.launch(intent)
            } else {
                dismissLoading()
                showToast(it.msg)
            }

        }
        reportQueryVM.report.observe(this@ZCReportQueryActivity) {
            dismissLoading()
            if (it.code == 200) {
                // This local shadows the template field, so this.model below refers to the
                // template, not the payment data.
                val model = PayDataModel()
                model.payType = "ZC_REPORT"
                model.orderId = body.userInfoId!!
                model.appToH5Url = appToH5Url
                // Without spLevel the pay result screen opens and this activity finishes. With
                // spLevel the preview opens with the entered identity and template name, and this
                // activity stays.
                if (this.model.spLevel.isNullOrEmpty()) {
                    val intent = Intent(this@ZCReportQueryActivity, PayResultActivity::class.java)
                    intent.putExtra("model", model)
                    startActivity(intent)
                    finish()
                } else {
                    val report = Intent(this@ZCReportQueryActivity, ReportPreviewActivity::class.java)
                    report.putExtra("queryIdCard", body.idCard)
                    report.putExtra("queryMobile", body.mobile)
                    report.putExtra("queryName", body.name)
                    report.putExtra("model", model)
                    report.putExtra("name", this@ZCReportQueryActivity.model.name)
                    ActivityUtils.startActivity(report)
                }
            } else
                showToast(it.msg)
        }
    }

    /**
     * setTemplate must run first because everything after it reads model. The top image then
     * follows spLevel: sp_level_0 and sp_level_1 each have their own image, and any other value or
     * none uses bg_common.
     */
    private fun setUI(model: TemplateModel) {
        setTemplate(model)
        setInstruction(model)
        if (!model.spLevel.isNullOrEmpty())
            if (model.spLevel == "sp_level_0") {
                binding.topImage.setImageResource(R.mipmap.icon_qyjcb)
            } else if (model.spLevel == "sp_level_1") {
                binding.topImage.setImageResource(R.mipmap.icon_qybg)
            } else {
                binding.topImage.setImageResource(R.mipmap.bg_common)
            }
        else{
            binding.topImage.setImageResource(R.mipmap.bg_common)
        }
        // Template 24 shows the enterprise-person section, whose own template fills qiyeName and
        // the examples2 link. It hides the generic sample link and shows the selected look,
        // matching qiye starting as true.
        if (model.id == 24) {
            reportQueryVM.getEnterprisePersonTemplate {}
            binding.qiyelayout.visibility = View.VISIBLE
            binding.xiaoweiqiyeName.text=model.name
            binding.tvSampleData.visibility = View.GONE
            binding.relativeLayout.setBackgroundResource(R.drawable.shape_qiye_no_1)
            binding.image.setImageResource(R.mipmap.icon_checked)
        } else {
            binding.qiyelayout.visibility = View.GONE
            binding.tvSampleData.visibility = View.VISIBLE
        }
    }

    /**
     * Built in setTemplate and turned into clickable spans by setProtocol; its length sets where
     * the last span ends.
     */
    private var agreement = ""
    private fun setTemplate(model: TemplateModel) {
        this@ZCReportQueryActivity.model = model
        // For each of these flags, 1 hides the row and makes inquire and setQuery skip that field;
        // any other value shows the row and requires it.
        if (model.usccRequired == 1) {
            binding.rlUscc.visibility = View.GONE
        } else {
            binding.rlUscc.visibility = View.VISIBLE
        }
        if (model.vinRequired == 1) {
            binding.rlVin.visibility = View.GONE
        } else {
            binding.rlVin.visibility = View.VISIBLE
        }
        if (model.idcardRequired == 1) {
            binding.rlId.visibility = View.GONE
        } else {
            binding.rlId.visibility = View.VISIBLE
        }
        // With fadadaAuth 1 the SMS row is hidden, the agreement names two documents and an
        // e-signature step follows the order. Otherwise the code row shows and a third
        // authorization document is linked.
        if (model.fadadaAuth == 1) {
            binding.rlCode.visibility = View.GONE
            agreement = "我已阅读并同意《用户协议》《隐私政策》"
            isNeedSign = true
        } else {
            binding.rlCode.visibility = View.VISIBLE
            agreement = "我已阅读并同意《用户协议》《隐私政策》《授权书》"
            isNeedSign = false
        }
        binding.tvQuery.visibility = View.VISIBLE
        if (!model.spLevel.isNullOrEmpty()) {
            if (model.spLevel == "sp_level_0") {
                binding.topImage.setImageResource(R.mipmap.icon_qyjcb)
            } else if (model.spLevel == "sp_level_1") {
                binding.topImage.setImageResource(R.mipmap.icon_qybg)
            } else {
                binding.topImage.setImageResource(R.mipmap.bg_common)
            }
        }
        else{
            binding.topImage.setImageResource(R.mipmap.bg_common)
        }
        // Must come after model, agreement and isNeedSign are assigned, since setProtocol reads
        // all three.
        setProtocol()
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe { finish() }
        // 253 px is the switch point. Scrolling down to or past it turns the title bar white;
        // scrolling up to or above it makes the bar transparent again; other moves leave the bar
        // unchanged.
        binding.nsvReport.setOnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY >= 253 && scrollY > oldScrollY) {
                binding.rlTitle.setBackgroundResource(R.color.white)
            }
            if (scrollY <= 253 && scrollY < oldScrollY) {
                binding.rlTitle.setBackgroundColor(Color.TRANSPARENT)
            }
        }
        binding.relativeLayout.setOnClickListener {
            // Deselecting needs confirmation in QiyeTishiDialog, whose callback clears qiye;
            // selecting again takes effect at once.
            if (qiye) {
                QiyeTishiDialog() {
                    qiye = false
                    binding.relativeLayout.setBackgroundResource(R.drawable.shape_qiye_no)
                    binding.image.setImageResource(R.mipmap.icon_unchecked)
                }.show(this)
            } else {
                qiye = true
                binding.relativeLayout.setBackgroundResource(R.drawable.shape_qiye_no_1)
                binding.image.setImageResource(R.mipmap.icon_checked)
            }
        }
        // Both views open the sample page for the current template id.
        Click.viewClicks(binding.tvSampleData, binding.examples1)
            .subscribe { shiliWeb(model.id.toString()) }
        // Each watcher copies its trimmed text into body and re-evaluates the query button look;
        // inquire reads every field again before sending, so body is current either way.
        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                body.name = binding.editName.text.toString().trim()
                setQuery()
            }

        })
        binding.editId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                body.idCard = binding.editId.text.toString().trim()
                setQuery()
            }

        })
        binding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                body.mobile = binding.editPhone.text.toString().trim()
                setQuery()
            }

        })
        binding.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                body.sms =
                    binding.editCode.text.toString().trim()
                setQuery()
            }

        })
        binding.editUscc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                body.uscc = binding.editUscc.text.toString().trim()
                setQuery()
            }
        })
        binding.editVin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                body.vin = binding.editVin.text.toString().trim()
                setQuery()
            }

        })
        // An SMS code is requested only after the agreement box is checked; the prompt names two
        // or three documents, matching the agreement text.
        Click.viewClick(binding.tvGetCode).subscribe {
            if (binding.ivCheck.isChecked)
                getCode()
            else {
                showToast(
                    if (model.fadadaAuth == 1)
                        "请阅读并同意《用户协议》《隐私政策》"
                    else
                        "请阅读并同意《用户协议》《隐私政策》《授权书》"
                )
            }
        }
        Click.viewClick(binding.rlQuery).subscribe {
            if (binding.ivCheck.isChecked)
                inquire()
            else {
                showToast("请先阅读并同意协议")
            }
        }
    }

    /**
     * Validates the name, ID, phone, code, credit code and vehicle file number in that order. It
     * stops at the first failure with a toast and writes each accepted value into body, then adds
     * the template fields and asks for an order id.
     */
    fun inquire() {
        val name = binding.editName.text.toString().trim()
        if (name.isNullOrEmpty()) {
            showToast("请输入姓名");return
        } else if (!Regex("^[\\u4e00-\\u9fa5a-zA-Z][\\u4e00-\\u9fa5a-zA-Z.]{0,29}$").matches(name)) {
            showToast("请输入正确的姓名") ; return }
        else { body.name = name }
        val id = binding.editId.text.toString().trim()
        if (model.idcardRequired != 1)
            if (id.isNullOrEmpty()) {
                showToast("请输入身份证号码")
                return
            } else if (id.length !in listOf<Int>(15, 18)) {
                showToast("请输入正确的身份证号码")
                return
            } else if (id.length == 18 && !RegexUtils.isIDCard18(id)) {
                showToast("请输入正确的身份证号码")
                return
            } else if (id.length == 15 && !RegexUtils.isIDCard15(id)) {
                showToast("请输入正确的身份证号码")
                return
            }
        // Assigned even when the ID row is hidden, so body.idCard can be an empty string there.
        body.idCard = id
        val phoneNum = binding.editPhone.text.toString().trim()
        if (phoneNum.isNullOrEmpty()) {
            showToast("输入手机号码"); return } else if (!RegexUtils.isMobileSimple(phoneNum)) {
            showToast("请输入正确的手机号码"); return } else body.mobile = phoneNum
        val code = binding.editCode.text.toString().trim()
        // The code is required only when the SMS row is shown, but it is copied into body either
        // way.
        if (model.fadadaAuth != 1) {
            if (code.isNullOrEmpty())
            {showToast("请输入验证码");return}
        }
        body.sms = code
        val uscc = binding.editUscc.text.toString().trim()
        if (model.usccRequired != 1)
            if (uscc.isNullOrEmpty())
            {showToast("请输入社会统一信用编码");return}
            else if (uscc.length !=18)
            {
                showToast("请输入正确的统一社会信用代码");return
            }else if (!"^[A-HJ-NPQRTUWXY0-9]{17}[A-HJ-NPQRTUWXY0-9Xx]$".toRegex().matches(uscc)){
                showToast("请输入正确的统一社会信用代码");return
            }
        body.uscc = uscc
        val vinNum = binding.editVin.text.toString().trim()
        if (model.vinRequired != 1)
            if(vinNum.isNullOrEmpty()){
                showToast("请输入车辆档案编号"); return}
            else if (vinNum.length != 12){
                showToast("请输入正确的车辆档案编号"); return}
            body.vin = vinNum

        // enterpriseQuery is set only for enterprise templates without spLevel: 1 when the option
        // is selected, 0 when not.
        if (model.spLevel.isNullOrEmpty() && model.enterprise)
            body.enterpriseQuery = if (qiye) 1 else 0
        body.id = model.id
        body.queryType = 1
        body.templateId = templateId
        showLoading()
        // A successful response continues in the orderId observer.
        reportQueryVM.getOrderId(body) { dismissLoading() }
    }

    /**
     * Spans are laid by character offset. In the 24-character three-document text, 7 to 13 covers
     * the first bracketed title, 13 to 19 the second and 19 to 24 the third. One Intent is reused,
     * and each tap overwrites its "report" extra before starting.
     */
    private fun setProtocol() {
        val id = binding.editId.text.toString().trim()
        val intent = Intent(this@ZCReportQueryActivity, WebActivity::class.java)
        val sp = SpannableStringBuilder(agreement)
        val colorUser = Color.parseColor("#498AFE")
        sp.setSpan(
            CSClickableSpan(colorUser) {
                intent.putExtra("report", "${URL.protocolUrl}type=${28}")
                ActivityUtils.startActivity(intent)
            },
            7, 13, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
         sp.setSpan(
            CSClickableSpan(colorUser) {
                intent.putExtra("report", "${URL.protocolUrl}type=${27}")
                ActivityUtils.startActivity(intent)
            },
            13, 19, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // The third span is added only without e-signature, the only case where agreement has a
        // third title; in the two-title text, agreement.length is 19.
        if (!isNeedSign) {
            // Name, ID and phone sent with the link are read when the link is tapped.
            fun signerParams() = "second_name=${binding.editName.text.toString().trim()}&second_id=${binding.editId.text.toString().trim()}&first_phone=${binding.editPhone.text.toString().trim()}"
            // verifyChannel 3 links agreement type 33. Otherwise no spLevel links type 5, and any
            // spLevel links type 25 with authScene: the base scene for sp_level_0, the upgrade
            // scene for anything else.
            if (model.verifyChannel==3){
                sp.setSpan(
                    CSClickableSpan(Color.parseColor("#498AFE")) {
                        intent.putExtra("report", "${URL.protocolUrl}agreement?type=${33}&${signerParams()}&products=brzs")
                        startActivity(intent)
                    },
                    19, agreement.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }else if (model.spLevel.isNullOrEmpty())
                sp.setSpan(
                    CSClickableSpan(Color.parseColor("#498AFE")) {
                        intent.putExtra("report", "${URL.protocolUrl}type=${5}&${signerParams()}&products=brzs")
                        startActivity(intent)
                    },
                    19, agreement.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            else {
                val category =
                    if (model.spLevel == "sp_level_0") "enterprise_tax_base" else "enterprise_tax_upgrade"
                sp.setSpan(
                    CSClickableSpan(Color.parseColor("#498AFE")) {
                        intent.putExtra("report", "${URL.protocolUrl}type=${25}&authScene=$category&${signerParams()}&template=${model.name}&products=brzs")
                        startActivity(intent)
                    },
                    19, agreement.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
        binding.tvProtocol.text = sp
        // Without LinkMovementMethod the spans would draw but not react to taps.
        binding.tvProtocol.movementMethod = LinkMovementMethod()
    }

    //样例
    private fun shiliWeb(id: String) {
        // Unlike the examples2 link, this URL gets no "htmlTop" prefix.
        val webUrl = "${URL.reportUrl}queryType=1&id=${id}&userId=${userId}"
        val intent: Intent = Intent(this, WebActivity::class.java).apply {
            putExtra("isReport", true)
            putExtra("report", webUrl)
        }
        ActivityUtils.startActivity(intent)
    }

    override fun onDestroy() {
        // the timer only exists once a verification code has been requested
        if (::timer.isInitialized) timer.cancel()
        super.onDestroy()
    }
    private fun setInstruction(model: TemplateModel) {
        // A two-column grid, which the type pattern below relies on.
        binding.rvInstruction.layoutManager=GridLayoutManager(this,2)
        val adapter = ReportInstructionAdapter()
        binding.rvInstruction.adapter=adapter
        val list= ArrayList<ReportInstructionModel>()
        // The text is split on the full-width comma, and each piece becomes one item; text without
        // that comma gives a single item.
        val split = model.instruction.split("，")
        split.forEachIndexed { index, s ->
            val reportInstruction= ReportInstructionModel()
            reportInstruction.text=s
            // Indexes 0 to 5 get types 0, 1, 1, 0, 0, 1, so in two columns each row starts with
            // the opposite type of the row above, a checkerboard.
            if (index / 2 % 2 == 0) {
                reportInstruction.type=index%2
            } else {
                reportInstruction.type=1 - index%2
            }
            list.add(reportInstruction)
        }
        adapter.submitList(list)
    }
    /**
     * Filled from the orderId response and reset to empty when that response has none; passed on
     * in PayDataModel.
     */
    private var appToH5Url = ""
    fun getCode() {
        val phone = binding.editPhone.text.toString().trim()
        // Only emptiness is checked here, not the number's format.
        if (phone.isNotEmpty()) {
            showLoading()
            // GENERATE_REPORT tags the purpose of the code; a response arrives in the code
            // observer.
            reportQueryVM.getSmsCode(SmsCodeRequest(binding.editPhone.text.toString().trim(),"GENERATE_REPORT")) { dismissLoading();LogUtils.e("getSmsCode",it.message?:"") }
        }else showToast("请输入完整的手机号")
    }
    private fun setQuery(){
        // Text watchers can fire before the template has arrived.
        if (!::model.isInitialized) return
        val name = binding.editName.text.toString().trim()
        val phone = binding.editPhone.text.toString().trim()
        val id = binding.editId.text.toString().trim()
        // Any required field left empty returns early and leaves the button as it is.
        if (model.idcardRequired != 1)
            if (id.isEmpty()) return
        val code = binding.editCode.text.toString().trim()
        if (model.fadadaAuth != 1)
            if (code.isEmpty()) return
        val uscc = binding.editUscc.text.toString().trim()
        if (model.usccRequired != 1)
            if (uscc.isEmpty()) return
        val vin = binding.editVin.text.toString().trim()
        if (model.vinRequired != 1)
            if (vin.isEmpty()) return
        // The active background is set once name and phone are non-empty and every required field
        // above has passed.
        if (phone.isNotEmpty()&&name.isNotEmpty()){
            if (name.isNotEmpty()&&phone.isNotEmpty()&&name.isNotEmpty() && phone.isNotEmpty())
                binding.rlQuery.setBackgroundResource(R.drawable.back_wedding_report_query_button_input)
            else binding.rlQuery.setBackgroundResource(R.drawable.back_wedding_report_query_button_not_input)
        }
    }
}
