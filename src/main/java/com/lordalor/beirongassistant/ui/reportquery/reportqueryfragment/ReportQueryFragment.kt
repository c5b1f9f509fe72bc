/*
 * Drives a report-query form. It reads the template, an optional earlier record and a mode from
 * its arguments, shows only the input rows the template asks for, and keeps one shared
 * ReportQueryRequest filled as the user types. Each input row has a boolean flag. The text
 * watchers, setTemplate, setRecord and dataNullDispose keep these flags in step, and setQuery
 * turns them into the query button's background. Tapping the query button checks the flags and
 * then starts one of several view-model chains, chosen by status. Each chain's LiveData observer
 * in initData makes the next call, sometimes through a signing page whose result returns via
 * requestSign, and the chain ends in a payment, preview or web report screen. The price text comes
 * from setTemplate, and the invitation-code deduction response can replace it.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.bytedance.hume.readapk.HumeSDK
import com.google.gson.Gson
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseFragment
import com.lordalor.beirongassistant.bui.home.dialog.AuthorizeDialog
import com.lordalor.beirongassistant.databinding.FragmentReportQueryBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.pay.activity.PayCashierActivity
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.beirongassistant.ui.becomesuperagent.BecomeSuperAgentViewModel
import com.lordalor.beirongassistant.ui.dialog.QueryEventDialog
import com.lordalor.beirongassistant.ui.event.EventModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.login.SmsCodeRequest
import com.lordalor.beirongassistant.ui.report.ReportModel
import com.lordalor.beirongassistant.ui.reportquery.ReportPreviewActivity
import com.lordalor.beirongassistant.ui.reportquery.ReportQueryResultActivity
import com.lordalor.beirongassistant.ui.reportquery.dialog.BalanceDialog
import com.lordalor.beirongassistant.ui.reportquery.dialog.EnterpriseDialog
import com.lordalor.beirongassistant.ui.reportquery.getcode.GetCodeActivity
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.dialog.QiyeTishiDialog
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.ReportQueryViewModel
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body.ReportQueryRequest
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body.SignRequest
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body.SplicingQueryRequest
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.model.EnterpriseRequest
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.model.TemplateModel
import com.lordalor.beirongassistant.ui.reportquery.utils.DealerIntent
import com.lordalor.beirongassistant.ui.web.FadadaActivity
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.ChannelUtils
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.ToastUtil
import com.lordalor.beirongassistant.view.CSClickableSpan
import com.lordalor.beirongassistant.view.filter.EmojiInputFilter
import com.lordalor.beirongassistant.view.filter.NameFilter
import com.lordalor.beirongassistant.view.filter.TextLengthFilter

class ReportQueryFragment : BaseFragment<FragmentReportQueryBinding>() {
    /**
     * Template from the "model" argument. Nearly every handler dereferences it with !!, so it must
     * be set before initData and initEvent callbacks fire.
     */
    private var model: TemplateModel? = null
    private var actionParam: String? = null
    /**
     * Filled only when status is 1; setRecord copies its masked fields into the inputs.
     */
    private var record: ReportModel.Record? = null
    /**
     * Blocks a second SMS request. It is set after getSmsCode is called and cleared by that call's
     * callback, by a failed code response, or when the countdown finishes.
     */
    private var isRequestCode = false
    /**
     * Set by setTemplate from fadadaAuth == 1. When true, order and splicing responses go to
     * getSignModel first, and setProtocol adds no third link.
     */
    private var isNeedSign = false
    /**
     * Completeness flags. Each is true when its field passes a non-empty or exact-length check, or
     * when setTemplate hides that row. setQuery needs all six input flags; the query click also
     * needs isCheckProtocol.
     */
    private var isNameInput = false
    private var isCheckProtocol = false
    private var isIdInput = false
    private var isPhoneInput = false
    private var isCodeInput = false
    private var isUsccInput = false
    private var isVinInput = false
    /**
     * Countdown for the SMS button, created on each successful code response and cancelled in
     * onDestroy.
     */
    private var timer: CountDownTimer? = null
    /**
     * Set only in the getUserInfo success callback and read by setTemplate. The invite watcher
     * also calls setTemplate, so a read before user info arrives throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userClassify: String
    /**
     * Amount as text, shown on the button and passed to payment. setTemplate, the splicing
     * response and the deduction response can each replace it.
     */
    private var price: String? = null
    /**
     * Mode taken from the "status" argument. It selects the tracking codes, the price layout and
     * the query chain. It becomes 4 when the invitation check returns data.
     */
    private var status: Int? = null
    private var type: Int? = null
    /**
     * Read only on status 3 branches, where its discount fields drive the labels and its pdId goes
     * into the splicing request.
     */
    private var pdModel: EventModel.HuoDongPingDanVo? = null
    /**
     * Protocol sentence built by setTemplate. setProtocol places its spans at fixed character
     * offsets inside it.
     */
    private lateinit var content: String
    private var info = ""
    /**
     * Taken from user info for statuses 0 and 1 and shown by QueryEventDialog.
     */
    private var deductionAmount = ""
    private var userType: Int? = null
    /**
     * Both come from the splicing response and are copied into every PayDataModel.
     */
    private var userPdId = ""
    private val reportQueryViewModel: ReportQueryViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val becomeSuperAgentViewModel: BecomeSuperAgentViewModel by viewModels()
    /**
     * One request object for the whole form. Watchers and the click handler write to it, and
     * observers read it back to build sign, enterprise and splicing requests.
     */
    internal val reportQueryRequest = ReportQueryRequest()
    /**
     * Launched only from the signModel observer; its result is handled by the callback registered
     * in initView.
     */
    private lateinit var requestSign: ActivityResultLauncher<Intent>
    /**
     * Value returned by the invitation check. It is shown as the deducted amount only when the
     * deduction response cannot be parsed.
     */
    private var dkPrice = "" //抵扣金额
    /**
     * Taken from the order response, with null mapped to "", and passed on in ReportNext's payment
     * model.
     */
    private var appToH5Url = ""
    private var pdOrderId = ""
    private var msOrderId = ""
    private var userId=""
    /**
     * Enterprise-query toggle. It is sent as 1 or 0 on the 0/1/4 path, but only for enterprise
     * templates with no spLevel.
     */
    var qiye = true
    override fun initBinding() = FragmentReportQueryBinding.inflate(layoutInflater)

    /**
     * Reads the arguments, sets up the enterprise-person block and registers the signing-result
     * launcher before any data loads.
     */
    override fun initView() {
        userId = SpUtils.getString(context, "userId", "")
        setLoadingDia(requireContext())
        // A missing argument becomes "", so the request and getMsReportId never receive null.
        msOrderId = arguments?.getString("msOrderId") ?: ""
        type = arguments?.getInt("type")
        model = arguments?.getSerializable("model") as TemplateModel
        actionParam = arguments?.getString("actionParam")
        status = arguments?.getInt("status")

        // The record is read only for status 1 and pdModel only for status 3. For other statuses
        // both stay null, and the code that uses them runs only on those branches.
        record = if (status == 1) arguments?.getSerializable("record") as ReportModel.Record else null
        if (status == 3) {
            pdModel = arguments?.getSerializable("pdModel") as EventModel.HuoDongPingDanVo
        }
        // Templates flagged spReport show EnterpriseDialog as soon as the page opens.
        if (model!!.spReport) {
            EnterpriseDialog().show(requireContext())
        }
        if (model !=null) {
            // The enterprise-person block shows only when the template id is 24 and the stored
            // isEnterprisePersonTemplate flag is true; any other id hides it and shows the
            // sample-data link. With id 24 and the flag false, neither visibility is set here, so
            // the layout's defaults stand.
            if (model!!.id==24){//小微企业检测
                if (SpUtils.getBoolean(requireContext(),"isEnterprisePersonTemplate",false)) {
                    // The callback is empty. The result arrives through the
                    // enterprisePersonTemplateModel observer in initData.
                    reportQueryViewModel.getEnterprisePersonTemplate {}
                    binding.qiyelayout.visibility = View.VISIBLE
                    binding.xiaoweiqiyeName.text = model!!.name
                    binding.tvSampleData.visibility = View.GONE
                    if (status == 1) {
                        // A reopened record restores the toggle. A null or non-zero
                        // isEnterpriseQuery means checked; only 0 means unchecked. For example, 2
                        // gives qiye true.
                        if (record!!.isEnterpriseQuery == null || record!!.isEnterpriseQuery != 0) {
                            qiye = true
                            binding.relativeLayout.setBackgroundResource(R.drawable.shape_qiye_no_1)
                            binding.image.setImageResource(R.mipmap.icon_checked)
                        } else {
                            qiye = false
                            binding.relativeLayout.setBackgroundResource(R.drawable.shape_qiye_no)
                            binding.image.setImageResource(R.mipmap.icon_unchecked)
                        }
                    }
                }
            }else{
                binding.qiyelayout.visibility = View.GONE
                binding.tvSampleData.visibility = View.VISIBLE

            }
        }else{
            binding.qiyelayout.visibility = View.GONE
            binding.tvSampleData.visibility = View.VISIBLE
        }

        // Resumes the flow after the signing page; only RESULT_OK continues. The branching matches
        // the enterpriseModel observer: enterprise templates go to checkEnterpriseOwner first,
        // status 2 goes to getMsOrderId, and every other status goes to preCrateReport.
        requestSign =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback<ActivityResult> {
                    if (it.resultCode == Activity.RESULT_OK) {
                        showLoading()
                        if (model!!.enterprise) {
                            reportQueryViewModel.checkEnterpriseOwner(
                                EnterpriseRequest(
                                    reportQueryRequest.idCard!!,
                                    reportQueryRequest.name!!, model!!.id, null
                                )
                            ) { dismissLoading() }
                        } else {
                            if (status == 2) {
                                showLoading()
                                // The template id is set just before getMsOrderId here, as on the
                                // other two getMsOrderId paths.
                                reportQueryRequest.setTemplateId(model!!.id.toString())
                                reportQueryViewModel.getMsOrderId(
                                    reportQueryRequest
                                ) { dismissLoading() }
                            } else {
                                reportQueryViewModel.preCrateReport(
                                    reportQueryRequest
                                ) { dismissLoading() }
                            }
                        }
                    }
                })
        //对输入框进行过滤
        binding.editName.filters = arrayOf<InputFilter>(
            EmojiInputFilter(),
            NameFilter(), TextLengthFilter(30)
        )

    }

    /**
     * Loads user info for pricing, then registers one observer per view-model result. Together
     * these observers form the steps of each query chain.
     */
    override fun initData() {
        showLoading()
        // The template layout and record prefill wait for user info because setTemplate uses
        // userType and userClassify to choose the price.
        userInfoViewModel.getUserInfo({
            dismissLoading()
            if (it.code == 200) {
                userType = it.data.userType
                userClassify = it.data.userClassify
                setTemplate(model!!)
                setRecord()
                // The invitation check needs all of these: a non-empty deductionAmount, status 0
                // or 1, userClassify "C" and an empty regChan.
                if (!it.data.deductionAmount.isNullOrEmpty() && (status == 0 || status == 1)) {
                    deductionAmount = it.data.deductionAmount
                    if (userClassify == "C" && it.data.regChan.isNullOrEmpty()) {
                        showLoading()
                        reportQueryViewModel.getEffectiveInvitationCodeActivityCheck { dismissLoading() }
                    }
                }
            }
        }, {
            dismissLoading()
            LogUtils.e("getUserInfo", it.message ?: "")
        })

        // Non-null data switches the page to deduction mode. Status becomes 4, which changes the
        // tracking codes but keeps the 0/1/4 query path, and the invite row and event dialog
        // appear.
        reportQueryViewModel.effectiveInvitationCodeActivityCheck
            .observe(viewLifecycleOwner) {
                dismissLoading()
                if (it.code == 200) {
                    if (it.data != null) {
                        status = 4
                        dkPrice = it.data
                        binding.rlInvite.visibility = View.VISIBLE
                        showQueryEvent()
                    } else {
                        binding.rlInvite.visibility = View.GONE
                    }
                }
            }

        // On success, shows the returned name and links the example button to that template's
        // sample report. Any failure hides the whole enterprise-person block.
        reportQueryViewModel.enterprisePersonTemplateModel.observe(viewLifecycleOwner){
            if (it.code==200 && it.data!=null){
                //设置标题
                binding.qiyeName.text = it.data.name
                val id = it.data.id
                binding.examples2.setOnClickListener() {
                    var report = SpUtils.getString(
                        requireContext(),
                        "htmlTop",
                        "https://b.host.example/"
                    ) + "/" + URL.reportUrl +
                            "queryType=1&id=$id&userId=$userId"
                    // For template 46 the link also gets a type and the current time in
                    // milliseconds, so each tap builds a different URL.
                    if (id==46){
                        report="$report&type=resultEntPerson&hash=${TimeUtils.getNowMills()}"
                    }
                    val intent = Intent(context, WebActivity::class.java)
                    intent.putExtra("isReport", true)
                    intent.putExtra("report", report)
                    startActivity(intent)
                }
            }else{
                binding.qiyelayout.visibility = View.GONE
            }

        }
        // Handles the order from getOrderId on the 0/1/4 path. Code 200 stores the order id on the
        // request, then requests signing, checks enterprise ownership or pre-creates the report,
        // in that order of preference.
        reportQueryViewModel.orderId.observe(viewLifecycleOwner)
        {
            if (it.code == 200) {
                reportQueryRequest.setUserInfoId(it.data.orderId)
                // Null becomes "", so ReportNext always copies a non-null string into the payment
                // model.
                appToH5Url = if (it.data.appToH5Url.isNullOrEmpty()) "" else it.data.appToH5Url
                if (isNeedSign) {
                    // Copies the person and template fields from the shared request; the order id
                    // comes from this response, because the request's own copy was only just set.
                    reportQueryViewModel.getSignModel(SignRequest().apply {
                        idcard = reportQueryRequest.idCard
                        mobile = reportQueryRequest.mobile
                        name = reportQueryRequest.name
                        queryType = reportQueryRequest.queryType
                        id = reportQueryRequest.id
                        uscc = reportQueryRequest.uscc
                        vin = reportQueryRequest.vin
                        userInfoId = it.data.orderId
                    }) { dismissLoading() }
                } else {
                    if (model!!.enterprise) {
                        reportQueryViewModel.checkEnterpriseOwner(
                            EnterpriseRequest(
                                reportQueryRequest.idCard!!,
                                reportQueryRequest.name!!, model!!.id, null
                            )
                        ) { dismissLoading() }
                    } else {
                        reportQueryViewModel.preCrateReport(
                            reportQueryRequest
                        ) { dismissLoading() }
                    }
                }
            } else if (it.code == -11) {
                //余额不足
                dismissLoading()
                BalanceDialog().show(requireContext())
            } else if (it.code == 5103) {
                // Code 5103 also stores the order id. It then offers AuthorizeDialog, whose
                // confirm action opens the response's appToH5Url in WebActivity.
                reportQueryRequest.setUserInfoId(it.data.orderId)
                dismissLoading()
                val dialog = AuthorizeDialog {
                    val intent = Intent(context, WebActivity::class.java)
                    intent.putExtra("report", it.data.appToH5Url)
                    startActivity(intent)
                }
                dialog.show(requireContext())
            } else {
                dismissLoading()
                showToast(it.msg)
            }
        }

        // Saves the task id on the request and opens FadadaActivity through requestSign, so the
        // result comes back to the callback in initView.
        reportQueryViewModel.signModel.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code == 200) {
                reportQueryRequest.setTaskId(it.data.taskId)
                val intent = Intent(context, FadadaActivity::class.java)
                intent.putExtra("report", it.data.signUrl)
                requestSign.launch(intent)
            } else {
                showToast(it.msg)
            }
        }

        // A pre-created report moves to ReportNext; any other code shows only the server message.
        reportQueryViewModel.report.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code == 200) {
                ReportNext()
            } else {
                showToast(it.msg)
            }
        }

        // key true continues exactly as after signing. key false opens ReportQueryResultActivity
        // with no recommended report, and the query stops there.
        reportQueryViewModel.enterpriseModel.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.key) {
                if (status == 2) {
                    showLoading()
                    reportQueryRequest.setTemplateId(model!!.id.toString())
                    reportQueryViewModel.getMsOrderId(reportQueryRequest) { dismissLoading() }
                } else {
                    showLoading()
                    reportQueryViewModel.preCrateReport(
                        reportQueryRequest
                    ) { dismissLoading() }
                }
            } else {
                startActivity(
                    Intent(
                        context,
                        ReportQueryResultActivity::class.java
                    ).putExtra("isHaveRecommendReport", false)
                )
            }
        }

        // Successful code delivery greys the button and starts a new countdown. Failure clears
        // isRequestCode at once so the user can retry.
        reportQueryViewModel.code.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code == 200) {
                binding.tvGetCode.setTextColor(Color.parseColor("#B0B7C4"))
                // The timer runs 60 000 ms in ticks of 1 000 ms. Integer division drops the
                // fraction, so 42 300 ms remaining shows 42s.
                timer = object : CountDownTimer(60000, 1000) {
                    @SuppressLint("SetTextI18n")
                    override fun onTick(millisUntilFinished: Long) {
                        binding.tvGetCode.text = "${millisUntilFinished / 1000}s后重发"
                    }

                    override fun onFinish() {
                        // The guard is cleared and the label and colour reset only here, so a new
                        // code can be requested only after the full minute.
                        isRequestCode = false
                        binding.tvGetCode.text = "获取验证码"
                        binding.tvGetCode.setTextColor(Color.parseColor("#498AFE"))
                    }
                }
                timer!!.start()
            } else {
                isRequestCode = false
                showToast(it.msg)
            }
        }

        // On success it asks for the report id using the msOrderId argument, not the response
        // data. The response is only checked for non-null.
        reportQueryViewModel.msOrderId.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code == 200 && it.data != null) {
                showLoading()
                reportQueryViewModel.getMsReportId(msOrderId) { dismissLoading() }

            } else {
                showToast(it.msg)
            }
        }


        // Builds the report URL from the stored htmlTop base, URL.reportUrl and the returned
        // report id, then opens it in WebActivity as type 3.
        reportQueryViewModel.msReportId.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code == 200 && it.data != null) {
                var report = SpUtils.getString(
                    requireContext(),
                    "htmlTop",
                    "https://b.host.example/"
                ) + "/" + URL.reportUrl +
                        "reportId=${it.data}&userId=$userId"
                startActivity(Intent(context, WebActivity::class.java).apply {
                    putExtra("report", report)
                    putExtra("isReport", true)
                    putExtra("id", it.data)
                    putExtra("type", 3)
                })
            } else {
                showToast(it.msg)
            }
        }


        // Handles the status 3 chain. It stores the order id, discounted price and both pd ids,
        // then signs, pays or pre-creates the report.
        reportQueryViewModel.splicingQueryModel.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code == 200 && it.data != null) {
                reportQueryRequest.setUserInfoId(it.data.orderId)
                price = it.data.discountPrice
                userPdId = it.data.userPdId
                pdOrderId = it.data.pdOrderId
                if (isNeedSign) {
                    reportQueryViewModel.getSignModel(SignRequest().apply {
                        idcard = reportQueryRequest.idCard
                        mobile = reportQueryRequest.mobile
                        name = reportQueryRequest.name
                        queryType = reportQueryRequest.queryType
                        id = reportQueryRequest.id
                        uscc = reportQueryRequest.uscc
                        vin = reportQueryRequest.vin
                        userInfoId = it.data.orderId
                    }) { dismissLoading() }
                } else {
                    // Status 3 without signing goes straight to PayCashierActivity with the
                    // discounted price and skips preCrateReport and ReportNext.
                    if (status == 3) {
                        val payDataModel = PayDataModel().apply {
                            payType = "GENERAL_AGENT"
                            price = it.data.discountPrice
                            orderId = it.data.orderId
                            reportType = status!!
                            pdOrderId = this@ReportQueryFragment.pdOrderId
                            userPdId = it.data.userPdId
                        }
                        val intent = Intent(requireContext(), PayCashierActivity::class.java)
                        intent.putExtra("model", payDataModel)
                        ActivityUtils.startActivity(intent)
                    } else {
                        reportQueryViewModel.preCrateReport(
                            reportQueryRequest
                        ) { dismissLoading() }
                    }
                }
            } else {
                showToast(it.msg)
            }
        }

        // A valid code swaps to the two-part price layout and subtracts the deduction from price.
        reportQueryViewModel.deductionAmount.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                binding.tvQuery.visibility = View.GONE
                binding.llQuery.visibility = View.VISIBLE
                binding.tvEventQuery.visibility = View.GONE
                binding.tvOriginalPrice.setTextColor(Color.parseColor("#FFE62C"))
                // Setting 0 clears the strike-through that setTemplate may have added, along with
                // any other paint flags.
                binding.tvOriginalPrice.paintFlags = 0
                try {
                    val db = it.data.toDouble()
                    // Example: price "99.00" and data "10" give 89.0, formatted as "89.00". If
                    // either value fails to parse, or price is null, the catch leaves price as it
                    // was and shows dkPrice instead.
                    price = "%.2f".format(price!!.toDouble() - db)
                    binding.tvEventPrice.text = "立即查询 ¥${price}"
                    binding.tvOriginalPrice.text = "已抵扣 ¥${db}"
                } catch (e: Exception) {
                    binding.tvEventPrice.text = "立即查询 ¥${price}"
                    binding.tvOriginalPrice.text = "已抵扣 ¥${dkPrice}"
                }
            } else {
                // Clearing the field fires the invite watcher, which empties the request's code
                // and runs setTemplate to restore the normal price.
                binding.editInvite.setText("")
                showToast(it.msg)
            }
        }
    }

    /**
     * Runs after a report is pre-created. It builds the payment model from the shared request and
     * the stored price and ids. Templates with an spLevel go through ReportPreviewActivity with
     * the person's details; others go to DealerIntent.DirectQueryDealer. userInfoId is
     * dereferenced with !!, so an order, splicing or sign step must have set it.
     */
    fun ReportNext() {
        info = reportQueryRequest.userInfoId!!
        val payDataModel = PayDataModel().apply {
            payType = "GENERAL_AGENT"
            price = this@ReportQueryFragment.price.toString()
            orderId = reportQueryRequest.userInfoId!!
            pdOrderId = this@ReportQueryFragment.pdOrderId
            userPdId = this@ReportQueryFragment.userPdId
            reportType = status!!
            appToH5Url = this@ReportQueryFragment.appToH5Url
        }
        if (!model!!.spLevel.isNullOrEmpty()) {
            val intent = Intent(requireContext(), ReportPreviewActivity::class.java)
            intent.putExtra("queryIdCard", reportQueryRequest.idCard)
            intent.putExtra("queryMobile", reportQueryRequest.mobile)
            intent.putExtra("queryName", reportQueryRequest.name)
            intent.putExtra("model", payDataModel)
            intent.putExtra("name", model!!.name)
            ActivityUtils.startActivity(intent)
        } else {
            DealerIntent.DirectQueryDealer(payDataModel)
        }

    }

    override fun initEvent() {
        // The enterprise toggle turns off only after QiyeTishiDialog's confirm callback runs;
        // turning it on takes effect at once.
        Click.viewClick(binding.relativeLayout).subscribe {
            if (qiye) {
                QiyeTishiDialog {
                    qiye = false
                    binding.relativeLayout.setBackgroundResource(R.drawable.shape_qiye_no)
                    binding.image.setImageResource(R.mipmap.icon_unchecked)
                }.show(requireContext())
            } else {
                qiye = true
                binding.relativeLayout.setBackgroundResource(R.drawable.shape_qiye_no_1)
                binding.image.setImageResource(R.mipmap.icon_checked)
            }
        }
        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable) {
                // Name counts as entered when it is non-empty after trimming. The request gets the
                // untrimmed text here; dataNullDispose stores the trimmed value before querying.
                isNameInput = binding.editName.text.toString().trim().isNotEmpty()
                reportQueryRequest.setName(binding.editName.text.toString())
                setQuery()
            }
        })
        binding.editId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable) {
                // The ID is complete at exactly 18 trimmed characters. Every change that leaves it
                // at 18 records the status-specific tracking event again.
                isIdInput = binding.editId.text.toString().trim().length == 18
                if (isIdInput) {
                    LogUtils.a("身份证号码输入正确${isIdInput}-----------------${binding.editId.text}")
                    when (status) {
                        2 -> {
                            recordClick(400065, model!!.id.toString())
                        }
                        3 -> {
                            recordClick(400069, model!!.id.toString())
                        }
                        4 -> {//抵扣
                            recordClick(400086, model!!.id.toString())
                        }
                        else -> {
                            recordClick(400040, model!!.id.toString())
                        }
                    }
                }
                reportQueryRequest.setIdCard(binding.editId.text.toString().trim())
                setQuery()
            }
        })
        binding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable) {
                // The phone is complete at exactly 11 trimmed characters, with the same
                // status-based tracking as the ID field.
                isPhoneInput = binding.editPhone.text.toString().trim().length == 11
                if (isPhoneInput) {
                    when (status) {
                        2 -> {
                            recordClick(400066, model!!.id.toString())
                        }
                        3 -> {
                            recordClick(400070, model!!.id.toString())
                        }
                        4 -> {//抵扣
                            recordClick(400087, model!!.id.toString())
                        }
                        else -> {
                            recordClick(400041, model!!.id.toString())
                        }
                    }
                }
                reportQueryRequest.setMobile(binding.editPhone.text.toString())
                setQuery()
            }
        })
        binding.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable) {
                // Complete at exactly 6 trimmed characters; USCC needs 18 and VIN needs 12 below.
                isCodeInput = binding.editCode.text.toString().trim().length == 6
                reportQueryRequest.setSms(binding.editCode.text.toString())
                setQuery()
            }
        })
        binding.editUscc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable) {
                isUsccInput = binding.editUscc.text.toString().trim().length == 18
                reportQueryRequest.setUscc(binding.editUscc.text.toString())
                setQuery()
            }
        })
        binding.editVin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable) {
                isVinInput = binding.editVin.text.toString().trim().length == 12
                reportQueryRequest.setVin(binding.editVin.text.toString())
                setQuery()
            }
        })

        // Exactly 4 trimmed characters triggers a deduction lookup, answered in the
        // deductionAmount observer. Any other length clears the stored code and reruns setTemplate
        // to restore the undiscounted display.
        binding.editInvite.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable) {
                val e = binding.editInvite.text.toString().trim()
                if (e.length == 4) {
                    reportQueryViewModel.getDeductionAmount(e) {}
                    reportQueryRequest.setInvitationCode(binding.editInvite.text.toString())
                } else {
                    reportQueryRequest.setInvitationCode("")
                    setTemplate(model!!)
                }
            }
        })
        // On losing focus, a code that is not exactly 4 characters is cleared from both the
        // request and the field.
        binding.editInvite.setOnFocusChangeListener { view, b ->
            if (!b) {
                if (binding.editInvite.text.toString().trim().length != 4) {
                    reportQueryRequest.setInvitationCode("")
                    binding.editInvite.setText("")
                }
            }
        }

        // The protocol checkbox is checked first, before tracking. So a tap without consent
        // records no event, while a tap with consent records one even if the phone is incomplete.
        Click.viewClick(binding.tvGetCode).subscribe {
            if (!binding.ivCheck.isChecked) {
                showToast("请勾选阅读并同意协议")
                return@subscribe
            }
            when (status) {
                2 -> {
                    recordClick(400067, model!!.id.toString())
                }
                3 -> {
                    recordClick(400071, model!!.id.toString())
                }
                4 -> {//抵扣
                    recordClick(400088, model!!.id.toString())
                }
                else -> {
                    recordClick(400042, model!!.id.toString())
                }
            }
            if (!isPhoneInput) {
                showToast("请输入完整的手机号")
                return@subscribe
            }
            // A request already running or counting down makes this tap do nothing.
            if (!isRequestCode) {
                showLoading()
                reportQueryViewModel.getSmsCode(
                    SmsCodeRequest(binding.editPhone.text.toString(), "GENERATE_REPORT")
                        .apply {
                            templateId = model?.id.toString()
                        }
                ) {
                    dismissLoading()
                    isRequestCode = false
                }
                isRequestCode = true
            }
        }

        // The query tap records tracking, refreshes the flags from the visible fields, validates,
        // fills the remaining request fields and then starts the chain for the current status.
        Click.viewClick(binding.rlQuery).subscribe {
            when (status) {
                2 -> {
                    recordClick(400068, model!!.id.toString())
                }
                3 -> {
                    recordClick(400072, model!!.id.toString())
                }
                4 -> {//抵扣
                    recordClick(400089, model!!.id.toString())
                }
                else -> {
                    recordClick(400043, model!!.id.toString())
                }
            }
            // dataNullDispose rereads every visible field trimmed, so the flags and request match
            // the current text even where watchers stored untrimmed values.
            dataNullDispose()
            LogUtils.a("报告查询" + Gson().toJson(reportQueryRequest))
            LogUtils.a(
                "isNameInput=" + isNameInput +
                        "-isIdInput=" + isIdInput +
                        "-isPhoneInput=" + isPhoneInput +
                        "-isCodeInput=" + isCodeInput +
                        "-isCheckProtocol=" + isCheckProtocol
            )
            setQuery()
            // Checks stop at the first failure in the order name, ID, phone, code, USCC, VIN,
            // protocol, so the user sees one message at a time.
            if (!isNameInput) {
                showToast("请输入正确的姓名")
                return@subscribe
            }

            if (!isIdInput) {
                showToast("请输入准确的身份证号码")
                return@subscribe
            }

            if (!isPhoneInput) {
                showToast("请输入查询人实名手机号")
                return@subscribe
            }

            if (!isCodeInput) {
                showToast("请输入验证码")
                return@subscribe
            }
            if (!isUsccInput) {
                showToast("请输入准确的社会统一信用编码")
                return@subscribe
            }
            if (!isVinInput) {
                showToast("请输入准确的车辆档案编号")
                return@subscribe
            }
            if (!isCheckProtocol) {
                showToast("请阅读并同意《承诺书》《授权书》《说明》《用户协议》")
                return@subscribe
            }

            if (binding.rlInvite.isVisible) {
                val e = binding.editInvite.text.toString().trim()
                if (e.isNotEmpty()) {
                    // A code of the wrong length is cleared and a toast is shown, but the query
                    // continues without it.
                    if (e.length != 4) {
                        reportQueryRequest.setInvitationCode("")
                        binding.editInvite.setText("")
                        ToastUtil.show("您输入的邀请码错误，不能抵扣金额")
                    }
                } else { //邀请码为空，进入报告查询，邀请码置空
                    reportQueryRequest.setInvitationCode("")
                    binding.editInvite.setText("")
                }
            }

            reportQueryRequest.setId(model!!.id)
            //公司身份信息
            val userClassify = SpUtils.getString(requireContext(), "UI", "C")
            val companyAgentType = SpUtils.getInt(requireContext(), "companyAgentType", 1)
            if (userClassify == "B" && companyAgentType == 73) {
                reportQueryRequest.setQueryType(5)
            } else {
                reportQueryRequest.setQueryType(1)
            }
            reportQueryRequest.setMsOrderId(msOrderId)
            reportQueryRequest.setAuthTemplateId(model!!.authTemplateId)
            showLoading()
            // Status picks the chain. 0, 1 and 4 create an order, 2 signs or gets an ms order, and
            // 3 sends a splicing request. Any other status starts no call.
            when (status) {
                0, 1, 4 -> {
                    //配置渠道信息
                    if (ChannelUtils.getChannelName(requireActivity()) == "douyin_app") {
                        reportQueryRequest.setChan(HumeSDK.getChannel(requireContext()))
                    }
                    // The enterprise flag is sent only for enterprise templates without an
                    // spLevel; otherwise the request keeps whatever value it had.
                    if (model!!.spLevel.isNullOrEmpty()) {
                        if (model!!.enterprise) reportQueryRequest.setEnterpriseQuery(if (qiye) 1 else 0)
                    }
                    reportQueryViewModel.getOrderId(reportQueryRequest) { dismissLoading() }
                }
                2 -> {
                    if (isNeedSign) {
                        val signRequest = SignRequest().apply {
                            idcard = reportQueryRequest.idCard
                            mobile = reportQueryRequest.mobile
                            name = reportQueryRequest.name
                            queryType = reportQueryRequest.queryType
                            id = reportQueryRequest.id
                            uscc = reportQueryRequest.uscc
                            vin = reportQueryRequest.vin
                            userInfoId = reportQueryRequest.userInfoId
                        }
                        reportQueryViewModel.getSignModel(signRequest) { dismissLoading() }
                    } else {
                        reportQueryRequest.setTemplateId(model!!.id.toString())
                        reportQueryViewModel.getMsOrderId(reportQueryRequest) { dismissLoading() }
                    }
                }
                // Sends the whole request with the pd id from pdModel and an empty third argument;
                // the result is handled by the splicingQueryModel observer.
                3 -> {
                    reportQueryViewModel.getSplicingQueryModel(
                        SplicingQueryRequest(
                            reportQueryRequest,
                            pdModel!!.pdId, ""
                        )
                    ) { dismissLoading() }
                }
            }
        }
        // Keeps isCheckProtocol in step with the box. Tracking is recorded only when it becomes
        // checked.
        binding.ivCheck.setOnCheckedChangeListener { _, isChecked ->
            isCheckProtocol = isChecked
            if (isChecked) recordClick(400109)
        }

        // Both sample links open the same report URL, built from the current template id and the
        // stored user id.
        Click.viewClicks(binding.tvSampleData, binding.examples1).subscribe {
            val report = SpUtils.getString(
                requireContext(),
                "htmlTop",
                "https://b.host.example/"
            ) + "/" + URL.reportUrl +
                    "queryType=1&id=${model!!.id}&userId=$userId"
            startActivity(Intent(context, WebActivity::class.java).apply {
                putExtra("isReport", true)
                putExtra("report", report)
            })
        }
    }

    /**
     * Recomputes flags only for visible rows. Hidden rows keep the true that setTemplate gave
     * them, so a field the template hides never blocks the query.
     */
    private fun dataNullDispose() {
        //姓名
        if (binding.rlName.isVisible) {
            val e = binding.editName.text.toString().trim()
            isNameInput = e.isNotEmpty()
            reportQueryRequest.setName(e)
        }

        //身份证号
        if (binding.rlId.isVisible) {
            val e = binding.editId.text.toString().trim()
            isIdInput = e.length == 18
            reportQueryRequest.setIdCard(e)
        }

        //验证码
        if (binding.rlCode.isVisible) {
            val e = binding.editCode.text.toString().trim()
            isCodeInput = e.length == 6
            reportQueryRequest.setSms(e)
        }

        //手机号码
        if (binding.rlPhone.isVisible) {
            val e = binding.editPhone.text.toString().trim()
            isPhoneInput = e.length == 11
            reportQueryRequest.setMobile(e)
        }

        //社会统一信用代码
        if (binding.rlUscc.isVisible) {
            val e = binding.editUscc.text.toString().trim()
            isUsccInput = e.length == 18
            reportQueryRequest.setUscc(e)
        }

        //车辆档案编号
        if (binding.rlVin.isVisible) {
            val e = binding.editVin.text.toString().trim()
            isVinInput = e.length == 12
            reportQueryRequest.setVin(e)
        }
        //勾选协议
        isCheckProtocol = binding.ivCheck.isChecked
    }


    /**
     * Applies the template to the form. It hides rows the template marks with 1, builds the
     * protocol text, and chooses the price and price layout. It runs once after user info loads
     * and again each time the invite field leaves the 4-character state.
     */
    private fun setTemplate(it: TemplateModel) {
        // A value of 1 hides the row. The flag becomes true so the checks pass, and the request
        // field is set to null so the old value is not sent.
        if (it.usccRequired == 1) {
            binding.rlUscc.visibility = View.GONE
            isUsccInput = true
            reportQueryRequest.setUscc(null)
        } else {
            binding.rlUscc.visibility = View.VISIBLE
            isUsccInput = false
        }
        //车辆档案编号
        if (it.vinRequired == 1) {
            binding.rlVin.visibility = View.GONE
            isVinInput = true
            reportQueryRequest.setVin(null)
        } else {
            binding.rlVin.visibility = View.VISIBLE
            isVinInput = false
        }
        //去掉证件号码
        if (it.idcardRequired == 1) {
            binding.rlId.visibility = View.GONE
            isIdInput = true
            reportQueryRequest.setIdCard(null)
        } else {
            binding.rlId.visibility = View.VISIBLE
            isIdInput = false
        }
        //去掉验证码
        if (it.fadadaAuth == 1) {
            binding.rlCode.visibility = View.GONE
            content = "我已阅读并同意《用户协议》《隐私政策》"
            isCodeInput = true
            isNeedSign = true
        } else {
            binding.rlCode.visibility = View.VISIBLE
            content = "我已阅读并同意《用户协议》《隐私政策》《授权书》"
            isCodeInput = false
            isCheckProtocol = false
            isNeedSign = false
        }
        // userType 1 uses salePrice; anything else, including null, uses queryPrice.
        price = if (userType != null && userType == 1) {
            it.salePrice
        } else {
            it.queryPrice
        }
        // The outer check uses the server's userClassify. Inside, a local read from stored "UI"
        // shadows it, so internalPrice needs both to be "B" and companyAgentType to be 73.
        if (userClassify == "B") {
            //公司身份信息
            val companyAgentType = SpUtils.getInt(requireContext(), "companyAgentType", 1)
            val userClassify = SpUtils.getString(requireContext(), "UI", "C")
            if (companyAgentType == 73 && userClassify == "B") {
                price = it.internalPrice
                binding.tvQuery.text = "立即查询 ¥${price}"
            } else {
                binding.tvQuery.text = "立即查询 ¥${price}"
            }
            binding.tvQuery.visibility = View.VISIBLE
            binding.llQuery.visibility = View.GONE
        } else {
            when (status) {
                0, 1, 4 -> {
                    binding.tvEventQuery.visibility = View.GONE
                    try {
                        // Prices are compared as numbers. Example: price "59.9" and original "99"
                        // gives 59.9 < 99, so the event price shows next to a struck-through
                        // original price. A price of 99 or more shows the single button.
                        if (price!!.toDouble() >= it.originalPrice.toDouble()) {
                            binding.tvQuery.text = "立即查询 ¥${price}"
                            binding.tvQuery.visibility = View.VISIBLE
                            binding.llQuery.visibility = View.GONE
                        } else {
                            binding.tvQuery.visibility = View.GONE
                            binding.llQuery.visibility = View.VISIBLE
                            binding.tvEventPrice.text = "活动价 ¥${price}"
                            binding.tvOriginalPrice.text = "原价 ¥${it.originalPrice}"
                            binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            binding.tvOriginalPrice.setTextColor(Color.parseColor("#FFFFFF"))
                        }
                    } catch (e: Exception) {
                        // When parsing fails, for example because price is null, the texts are
                        // compared instead; only an exact string match shows the single button.
                        if (price == it.originalPrice) {
                            binding.tvQuery.text = "立即查询 ¥${price}"
                            binding.tvQuery.visibility = View.VISIBLE
                            binding.llQuery.visibility = View.GONE
                        } else {
                            binding.tvQuery.visibility = View.GONE
                            binding.llQuery.visibility = View.VISIBLE
                            binding.tvEventPrice.text = "活动价 ¥${price}"
                            binding.tvOriginalPrice.text = "原价 ¥${it.originalPrice}"
                            binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            binding.tvOriginalPrice.setTextColor(Color.parseColor("#FFFFFF"))
                        }
                    }
                }
                // Status 2 always shows the fixed zero-price label; the daily price comes from the
                // "msPrice" argument, with "" if it is absent.
                2 -> {
                    binding.tvQuery.visibility = View.GONE
                    binding.llQuery.visibility = View.VISIBLE
                    binding.tvEventQuery.visibility = View.VISIBLE
                    binding.tvEventQuery.text = "限时抢购"
                    binding.tvEventPrice.text = "¥0.00立即查询"
                    try {
                        val str = arguments?.getString("msPrice", "")
                        binding.tvOriginalPrice.text = "日常价 ¥${str}"
                    } catch (e: Exception) {
                        binding.tvOriginalPrice.text = "日常价 ¥${price}"
                    }
                    binding.tvOriginalPrice.setTextColor(Color.parseColor("#FFFFFF"))
                }
                // Status 3 takes the discount rate and discounted price from pdModel and shows the
                // template price as the daily price.
                3 -> {
                    binding.tvQuery.visibility = View.GONE
                    binding.llQuery.visibility = View.VISIBLE
                    binding.tvEventQuery.visibility = View.VISIBLE
                    binding.tvEventQuery.text = "限时" + pdModel!!.creatorDiscount + "折"
                    binding.tvEventPrice.text = "¥${pdModel!!.creatorDiscountPrice}立即查询"
                    binding.tvOriginalPrice.text = "日常价 ¥${price}"
                    binding.tvOriginalPrice.setTextColor(Color.parseColor("#FFFFFF"))
                }
            }
        }
        // Runs last so the spans use the content chosen above.
        setProtocol()
    }

    /**
     * Changes only the button background. The protocol flag is not included, so a highlighted
     * button can still be refused at submit.
     */
    private fun setQuery() {
        if (isNameInput && isIdInput && isPhoneInput
            && isCodeInput && isUsccInput && isVinInput
        ) {
            binding.rlQuery.setBackgroundResource(R.drawable.back_wedding_report_query_button_input)
        } else {
            binding.rlQuery.setBackgroundResource(R.drawable.back_wedding_report_query_button_not_input)
        }

    }


    /**
     * Fills the form from an earlier record's masked values. Each setText fires its watcher, which
     * recomputes the flag from the text length and replaces the true set here. For example, a
     * masked ID of 18 characters keeps isIdInput true; any other length makes it false.
     */
    private fun setRecord() {
        if (record != null) {
            isNameInput = true
            binding.editName.setText(record!!.maskedName)
            isPhoneInput = true
            binding.editPhone.setText(record!!.maskedMobile)
            if (!record!!.maskedIdCard.isNullOrEmpty()) {
                isIdInput = true
                binding.editId.setText(record!!.maskedIdCard)
            }
            if (!record!!.maskedUSCC.isNullOrEmpty()) {
                isUsccInput = true
                binding.editUscc.setText(record!!.maskedUSCC)
            }
            if (!record!!.maskedVin.isNullOrEmpty()) {
                isVinInput = true
                binding.editVin.setText(record!!.maskedVin)
            }
            setQuery()
        }
    }

    /**
     * Spans use fixed offsets. "我已阅读并同意" takes indices 0–6, 《用户协议》 7–12 and 《隐私政策》 13–18, giving
     * length 19, and 《授权书》 adds 19–23 for length 24. The first two links open type=3 and type=1.
     * Every link writes its "report" extra on the same Intent before starting it.
     */
    private fun setProtocol() {
        val intent = Intent(getContext(), WebActivity::class.java)
        val builder = SpannableStringBuilder(content)
        builder.setSpan(
            CSClickableSpan(Color.parseColor("#498AFE")) {
                intent.putExtra("report", URL.protocolUrl + "type=3")
                startActivity(intent)
            },
            7, 13, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        builder.setSpan(
            CSClickableSpan(Color.parseColor("#498AFE")) {
                intent.putExtra("report", URL.protocolUrl + "type=1")
                startActivity(intent)
            },
            13, 19, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // The third link exists only without signing, which is exactly when content contains 《授权书》
        // from index 19 to the end.
        if (!isNeedSign) {
            // Name, ID and phone are read when the link is tapped, not when the text is built.
            fun signerParams() = "second_name=${binding.editName.text.toString().trim()}&second_id=${binding.editId.text.toString().trim()}&first_phone=${binding.editPhone.text.toString().trim()}"
            // verifyChannel 3 opens the agreement page with type 33. Otherwise, templates with an
            // spLevel use type 25 with an auth scene, and all others use type 5.
            if (model!!.verifyChannel == 3) {
                builder.setSpan(
                    CSClickableSpan(Color.parseColor("#498AFE")) {
                        //授权书
                        intent.putExtra(
                            "report",
                            URL.protocolUrl + "agreement?type=33&${signerParams()}&products=brzs"
                        )
                        startActivity(intent)
                    },
                    19, content.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            } else {
                if (!model!!.spLevel.isNullOrEmpty()) {
                    // "sp_level_0" maps to the base scene; any other non-empty level maps to the
                    // upgrade scene.
                    val authScene =
                        if (model!!.spLevel == "sp_level_0") "enterprise_tax_base" else "enterprise_tax_upgrade"
                    builder.setSpan(
                        CSClickableSpan(Color.parseColor("#498AFE")) {
                            intent.putExtra(
                                "report",
                                URL.protocolUrl + "type=25&authScene=${authScene}&${signerParams()}&template=${model!!.name}&products=brzs"
                            )
                            startActivity(intent)
                        },
                        19, content.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                } else {
                    //授权书
                    builder.setSpan(
                        CSClickableSpan(Color.parseColor("#498AFE")) {
                            intent.putExtra(
                                "report",
                                URL.protocolUrl + "type=5&${signerParams()}&products=brzs"
                            )
                            startActivity(intent)
                        },
                        19, content.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }

            }

        }
        binding.tvProtocol.text = builder
        // Without a movement method the clickable spans would not receive taps.
        binding.tvProtocol.movementMethod = LinkMovementMethod()
    }

    /**
     * Records tracking for the template, then shows the deduction amount. Confirming the dialog
     * opens GetCodeActivity.
     */
    private fun showQueryEvent() {
        recordClick(400083, model!!.id.toString())
        QueryEventDialog(deductionAmount) {
            val intent = Intent(requireContext(), GetCodeActivity::class.java)
            startActivity(intent)
        }.show(requireContext())
    }

    override fun onDestroy() {
        // Cancels the countdown so no further onTick or onFinish touches the binding after the
        // fragment is destroyed.
        if (timer != null) {
            timer!!.cancel()
        }
        super.onDestroy()
    }

}
