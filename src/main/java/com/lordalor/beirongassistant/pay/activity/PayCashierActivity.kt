/*
 * Runs a checkout screen for the PayDataModel passed in the intent. It lists the pay channels the
 * server enables, plus a balance entry for some pay types, and charges the option the user
 * selects. initView reads the model and requests the pay configuration. The LiveData observers
 * registered in initData carry each server reply to the next step. A tap on the pay button calls
 * pay, which stores the chosen way in nowPayTpye and then sends a pre-pay, splicing or annual-fee
 * request, or opens an H5 pay page; Alipay results and the WeChat success event both end in
 * finishActivity, which chooses the follow-up screen from payType and reportType.
 */
package com.lordalor.beirongassistant.pay.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.bui.s.activity.SActivity
import com.lordalor.beirongassistant.databinding.ActivityPayCashierBinding
import com.lordalor.beirongassistant.network.DeviceIdManager
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.pay.adapter.PayCashierAdapter
import com.lordalor.beirongassistant.pay.body.PayConfigBody
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.beirongassistant.pay.body.PayPreBody
import com.lordalor.beirongassistant.pay.body.RechargeSAnnualFeeBody
import com.lordalor.beirongassistant.pay.body.SplicingAlipay
import com.lordalor.beirongassistant.pay.body.SplicingPayBody
import com.lordalor.beirongassistant.pay.body.sannualFee
import com.lordalor.beirongassistant.pay.model.AppConfigVo
import com.lordalor.beirongassistant.pay.vm.PayViewModel
import com.lordalor.beirongassistant.ui.event.EventActivity
import com.lordalor.beirongassistant.ui.event.splicing.SplicingActivity
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.pay.PayReportRequest
import com.lordalor.beirongassistant.ui.pay.PayReportViewModel
import com.lordalor.beirongassistant.ui.pay.PayResult
import com.lordalor.beirongassistant.ui.pay.PayResultActivity
import com.lordalor.beirongassistant.ui.recharge.RechargeActivity
import com.lordalor.beirongassistant.ui.report.ReportActivity
import com.lordalor.beirongassistant.ui.reportquery.ReportQueryActivity
import com.lordalor.beirongassistant.ui.reportquery.mv.body.AuthUrlBody
import com.lordalor.beirongassistant.ui.reportquery.mv.viewmodel.ReportPreviewVM
import com.lordalor.beirongassistant.ui.reportquery.utils.ReportDataUtils
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.ui.withdrawincome.WithdrawIncomeViewModel
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.JsonToQueryStringConverter
import com.lordalor.beirongassistant.utils.OaidUtils
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.wxapi.WachatPayOkEvent
import java.net.URI
import java.net.URLDecoder
import org.greenrobot.eventbus.Subscribe

/**
 * Holds the order model, the chosen pay way and the latest rechargeId as mutable fields that the
 * observers and navigation helpers read later. needsEventBus returns true so that weChatPayEvent
 * can receive the WeChat success event.
 */
class PayCashierActivity: BaseActivity<ActivityPayCashierBinding>() {

    /**
     * Its items are the pay options, and each option's chack value decides whether it can be
     * picked and whether the pay button charges it.
     */
    private val adapter = PayCashierAdapter()
    /**
     * The default instance is replaced in initView by the intent extra before any request uses it.
     */
    private var model = PayDataModel()

    private val payViewModel: PayViewModel by viewModels()
    private val withdrawIncomeViewModel: WithdrawIncomeViewModel by viewModels()

    /**
     * Set by pay before any request goes out; the reply observers, reportIntent and juliangOk
     * branch on it, so a reply is handled for the way picked at the last tap.
     */
    private var nowPayTpye = ""

    private var userId = ""

    /**
     * Overwritten by each successful pre-pay or splicing reply; the report loading URL and the H5
     * return URL use it.
     */
    private var rechargeId = ""

    /**
     * Built directly on first access instead of through viewModels.
     */
    private val reportPreviewVM: ReportPreviewVM by lazy {
        ReportPreviewVM()
    }

    private val payReportViewModel by viewModels<PayReportViewModel>()

    private val userInfoViewModel: UserInfoViewModel by viewModels()

    /**
     * Filled asynchronously in initView; until that callback runs, Paid receives the empty string.
     */
    private var oaid = ""

    /**
     * Stays 1 until the user-info reply with code 200 replaces it, so an early Paid call passes 1.
     */
    private var companyType = 1

    override fun initBinding(): ActivityPayCashierBinding {
        return ActivityPayCashierBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Stores the OAID whenever the utility delivers it; nothing waits for this before payment.
        OaidUtils.getOaidCachedFirst(this) {
            oaid = it
        }

        userInfoViewModel.getUserInfo(
            {
                if (it.code == 200) {
                    companyType = it.data.companyType
                }
            },
            {
                LogUtils.e("获取用户信息失败------${it}")
            }
        )

        // Throws if the "model" extra is absent or of another type, so callers must always pass a
        // PayDataModel.
        model = intent.getSerializableExtra("model") as PayDataModel
        LogUtils.e("支付界面收到的参数------${Gson().toJson(model)}")
        userId = SpUtils.getString(this, "userId", "")
        binding.clTitle.tvTitle.text = "支付"

        binding.moneyText.text = model.price

        binding.payRecycler.layoutManager = LinearLayoutManager(this)
        binding.payRecycler.adapter = adapter

        // The adapter receives the order total along with the list.
        adapter.setAllPirce(model.price)

        setLoadingDia(this)

        showLoading()
        // The configuration itself arrives in the payConfigModel observer; this trailing lambda
        // only hides the loading dialog and logs its argument.
        payViewModel.getPayConfig(PayConfigBody().apply {
            payType = model.payType
        }) {
            dismissLoading()
            LogUtils.e("获取支付配置------------$it")
        }
    }

    /**
     * Opens WebActivity with the URL under "report"; report pages pass isReport true, while a
     * server-given auth URL opens with the default false.
     */
    fun intentWeb(url:String,isReport:Boolean = false) {
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra("report", url)
        intent.putExtra("isReport", isReport)
        ActivityUtils.startActivity(intent)
    }

    override fun initData() {

        // Builds the option list in a fixed order: at most one balance entry first, then the
        // enabled server channels, and then a default choice if none is preselected.
        payViewModel.payConfigModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                var info = java.util.ArrayList<AppConfigVo>()
                if (it.data.accountInfo != null){
                    var accountInfo = it.data.accountInfo
                    if (model.payType == "S_ANNUAL_FEE") {
                        var vo = AppConfigVo()
                        vo.money = accountInfo.bonusMoney
                        vo.payWithdrawWay = "yue"
                        // A chack of 0 means the entry cannot be picked and 2 means it is picked.
                        // Example: price 99.00 with 120.50 available gives 2; with 50 available it
                        // gives 0.
                        if (model.price.toDouble() > vo.money.toDouble()) {
                            vo.chack = 0
                        }else {
                            vo.chack = 2
                        }
                        info.add(vo)
                    }
                }
                if (it.data.bkDetail != null) {
                    val bkDetail = it.data.bkDetail
                    if (model.payType == "GENERAL_AGENT") {
                        var vo = AppConfigVo()
                        vo.money = bkDetail.totalMoney
                        vo.payWithdrawWay = "beikebi"
                        if (model.price.toDouble() > vo.money.toDouble()) {
                            vo.chack = 0
                        }else {
                            vo.chack = 2
                        }
                        info.add(vo)
                    }
                }


                // A server channel is kept when either its app or its h5 flag is "Y"; channels
                // with neither are dropped.
                for (item in it.data.appConfigVos) {
                    if (item.app == "Y" || item.h5 == "Y"){
                        info.add(item)
                    }
                }

                LogUtils.e("获取支付配置------------${Gson().toJson(info)}")
                //判断是否都没选择
                var isAllChack = info.none { it.chack == 2 }

                // COOPERATIVE_MERCHANT picks the first option. Other types pick the only option,
                // or the second one, which is the first server channel whenever a balance entry
                // was added. Example: [yue 0, wx 1, ali 1] makes wx 2. An empty list changes
                // nothing.
                if (isAllChack) {
                    if (model.payType == "COOPERATIVE_MERCHANT") {
                        info.getOrNull(0)?.chack = 2
                    }else {
                        if (info.size == 1) {
                            info.getOrNull(0)?.chack = 2
                        }else {
                            info.getOrNull(1)?.chack = 2
                        }
                    }
                }


                adapter.submitList(info)
            } else {
                showToast(it.msg)
            }
        }

        // Reply to getPayPre. It keeps the rechargeId and then hands the returned data to the
        // WeChat or Alipay SDK call that matches nowPayTpye.
        payViewModel.payPreModel.observe(this) {
            if (it.code == 200) {
                rechargeId = it.data.rechargeId
                if (model.payType == "GENERAL_AGENT") {
                    // Runs before the SDK call, so the reporting uses this reply's rechargeId.
                    Paid(oaid,model.orderId,"",rechargeId,false,DeviceIdManager.getAndroidId(),model.price,companyType)
                }
                // Any nowPayTpye other than "wx" or "ali" launches no SDK; the loading dialog is
                // still dismissed below.
                when(nowPayTpye) {
                    "wx" -> {
                        withdrawIncomeViewModel.getWechatResult(this,it.data)
                    }
                    "ali" -> {
                        withdrawIncomeViewModel.getAlipayResult(this,it.data.alipaySDKString,
                            Content.ALI_PAY)
                    }
                }
            }else {
                showToast(it.msg)
            }
            dismissLoading()
        }

        // Reply to getSplicingPayModel, used for reportType 3 orders. WeChat reads the wxPayResult
        // field here instead of the whole data object.
        payViewModel.splicingPayModel.observe(this) {
            if (it.code == 200) {
                rechargeId = it.data.rechargeId
                // A "beikebi" payment skips Paid because it completes without any SDK step.
                if (model.payType == "GENERAL_AGENT" && nowPayTpye != "beikebi") {
                    Paid(oaid,model.orderId,"",rechargeId,false,DeviceIdManager.getAndroidId(),model.price,companyType)
                }
                when(nowPayTpye) {
                    "beikebi" -> {
                        // A successful "beikebi" splicing reply counts as paid at once and moves
                        // on to the follow-up screen.
                        finishActivity()
                    }
                    "wx" -> {
                        withdrawIncomeViewModel.getWechatResult(this,it.data.wxPayResult)
                    }
                    "ali" -> {
                        withdrawIncomeViewModel.getAlipayResult(this,it.data.alipaySDKString,
                            Content.ALI_PAY)
                    }
                }
            }else {
                showToast(it.msg)
            }
            dismissLoading()
        }

        // Alipay result handler. The raw result is parsed by PayResult, and only status "9000"
        // leads on to finishActivity.
        withdrawIncomeViewModel.aliResult.observe(this) {
            dismissLoading()
            val payResult = PayResult(it)

            val resultStatus = payResult.resultStatus
            if (resultStatus == "9000") {
                showToast("支付成功")
                finishActivity()
            }else {
                // A cancelled payment shows no toast. "6002" shows the network-error toast, and
                // any other status shows the generic failure toast.
                if (!PayResult.isCancel(resultStatus)) {
                    if (resultStatus == "6002") {
                        showToast("网络异常，请重试")
                    }else {
                        showToast("支付失败")
                    }
                }
            }
        }

        // Reply to the "yue" annual-fee request; success closes through finishActivity, and a
        // failure shows the server message.
        payViewModel.rechargeSAnnualFeeModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                finishActivity()
            }else {
                showToast(it.msg)
            }
        }

        // Reply to getAuthUrl, which both reportIntent and the createReport observer call. It
        // picks the page to open and then closes the event, splicing and checkout screens.
        reportPreviewVM.authUrlModel.observe(this) {
            dismissLoading()
            // The H5 base comes from stored "htmlTop", with the shown default used when nothing is
            // stored.
            val baseHttp = SpUtils.getString(this, "htmlTop","https://h5.example/")
            when (it.code) {
                200 -> {
                    // Order of choice: a non-empty authUrl, then a reportId URL, then an orderId
                    // URL, and finally the report list when all three are empty.
                    if (it.data.authUrl.isNullOrEmpty()) {
                        if (it.data.reportId.isNullOrEmpty()) {
                            if (!it.data.orderId.isNullOrEmpty()) {
                                //采用orderId 生成url
                                var url = "${baseHttp}/${URL.reportUrl}orderId=${it.data.orderId}&userId=${userId}"
                                intentWeb(url,true)
                            }else {
                                //跳转到报告列表
                                ActivityUtils.startActivity(ReportActivity::class.java)
                            }
                        } else {
                            //采用reportId 生成url 注意使用reportId
                          var url = "${baseHttp}/${URL.reportUrl}reportId=${it.data.reportId}&userId=${userId}"
                            intentWeb(url,true)
                        }
                    }else {
                        intentWeb(it.data.authUrl)
                    }
                    ActivityUtils.finishActivity(EventActivity::class.java)
                    ActivityUtils.finishActivity(SplicingActivity::class.java)
                    ActivityUtils.finishActivity(PayCashierActivity::class.java)
                }
                // Code 5301, which the existing comment marks as already signed, opens the report
                // list and closes the same screens without opening any web page.
                5301 -> {
                    //已签约
                    ActivityUtils.startActivity(ReportActivity::class.java)
                    ActivityUtils.finishActivity(EventActivity::class.java)
                    ActivityUtils.finishActivity(SplicingActivity::class.java)
                    ActivityUtils.finishActivity(PayCashierActivity::class.java)

                }
                else -> {
                    showToast(it.msg)
                }
            }
        }

        // Reply to createReport from the reportType 5 "beikebi" path. it.data is used as the
        // reportId in the return URL handed to getAuthUrl.
        payReportViewModel.data.observe(this) {
            if (it.code == 200) {
                //跳转到h5页
                var body = AuthUrlBody()
                body.orderId = model.orderId
                // appToH5Url must already hold a query, since the reportId is joined with "&" and
                // not with "?".
                var url = model.appToH5Url + "&reportId=${it.data}"
                var url2 = url.unescapeUnicode()
                var finalUrl = URLDecoder.decode(url2, "UTF-8")
                body.authReturnUrl = finalUrl

                reportPreviewVM.getAuthUrl(body) {
                    dismissLoading()
                }
            }else {
                dismissLoading()
                showToast(it.msg)
            }
        }
    }

    /**
     * Chooses the screen after a successful payment from payType. GENERAL_AGENT defers to
     * reportIntent, and any other payType outside the three cases does nothing.
     */
    fun finishActivity() {
        when(model.payType) {
            "S_ANNUAL_FEE" -> {
                finish()
                ActivityUtils.finishActivity(SActivity::class.java)
            }
            "GENERAL_AGENT" -> { // 支付报告费用
                reportIntent()
            }
            "COOPERATIVE_MERCHANT" -> {
                finish()
                ActivityUtils.finishActivity(RechargeActivity::class.java)
            }
        }
    }

    fun String.unescapeUnicode(): String {
        val pattern = """\\u([0-9a-fA-F]{4})""".toRegex()  // 匹配\u后跟4位十六进制数
        return pattern.replace(this) { matchResult ->
            val hex = matchResult.groupValues[1]
            hex.toInt(16).toChar().toString()
        }
    }

    /**
     * Branches on reportType: 3 goes to the splicing preview, 4 and any unlisted value open the
     * report loading page (the latter via juliangOk), and 5 requests an auth URL.
     */
    fun reportIntent() {
        if (model.reportType == 3) { // 报告差价补款 走拼接
            //拼接预览
            SplicingOk()
        }else if (model.reportType == 4) {
            showToast("支付成功")
            ActivityUtils.finishActivity(EventActivity::class.java)
            ActivityUtils.finishActivity(SplicingActivity::class.java)
            ActivityUtils.finishActivity(PayCashierActivity::class.java)
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("report", URL.reportLoadingUrl + "rechargeId=${rechargeId}&userId=${userId}")
            intent.putExtra("isReport", true)
            intent.putExtra("id", model.id)
            ActivityUtils.startActivity(intent)

        }else  if (model.reportType == 5) {
            // For reportType 5, "beikebi" must first create the report to get a reportId. Other
            // ways already have a rechargeId from the pay reply, so they go straight to
            // getAuthUrl.
            showLoading()

            if (nowPayTpye == "beikebi") {
                showLoading()
                // On success, createReport's result arrives in the payReportViewModel.data
                // observer. That observer builds the auth URL with the returned reportId. This
                // callback only shows the message.
                payReportViewModel.createReport(
                    PayReportRequest(userId, model.orderId)
                ) {
                    dismissLoading()
                    showToast(this, it.message?:"")
                }
            }else {
                //跳转到h5页
                showLoading()

                // Same URL handling as the createReport observer, except that the rechargeId is
                // appended instead of a reportId.
                var body = AuthUrlBody()
                body.orderId = model.orderId
                var url = model.appToH5Url + "&rechargeId=${rechargeId}"
                var finalUrl = URLDecoder.decode(url.unescapeUnicode(), "UTF-8")
                body.authReturnUrl = finalUrl
                reportPreviewVM.getAuthUrl(body) {
                    dismissLoading()
                }
            }
        }else {
            juliangOk()
        }
    }

    /**
     * Closes this screen and the report query screen, then reopens SplicingActivity with the same
     * model so that it can show the spliced preview.
     */
    private fun SplicingOk() {
        ActivityUtils.finishActivity(PayCashierActivity::class.java)
        ActivityUtils.finishActivity(ReportQueryActivity::class.java)
        val intent = Intent(this, SplicingActivity::class.java)
        intent.putExtra("model", model)
        ActivityUtils.startActivity(intent)
        finish()
    }

    /**
     * Ends the flow for ordinary reports. "beikebi" moves on to PayResultActivity with the model,
     * while other ways show success and open the report loading page keyed by rechargeId.
     */
    fun juliangOk() {
        ActivityUtils.finishActivity(WebActivity::class.java)
        ActivityUtils.finishActivity(ReportQueryActivity::class.java)
        if (nowPayTpye == "beikebi") {
            val intent = Intent(this,PayResultActivity::class.java)
            intent.putExtra("model",model)
            startActivity(intent)
            finish()
        }else {
            //普通报告直接支付成功
            showToast("支付成功")
            // The local report entry for this masked mobile and id is removed before the loading
            // page opens.
            ReportDataUtils.deleteReport(this,model.maskedMobile,model.id)
            recordClick(300009,"","","",model.price)
            ActivityUtils.finishActivity(EventActivity::class.java)
            ActivityUtils.finishActivity(SplicingActivity::class.java)
            ActivityUtils.finishActivity(PayCashierActivity::class.java)
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("report", URL.reportLoadingUrl + "rechargeId=${rechargeId}&userId=${userId}")
            intent.putExtra("isReport", true)
            intent.putExtra("id", model.id)
            ActivityUtils.startActivity(intent)
            finish()
        }
    }

    /**
     * WeChat success arrives only through this EventBus event, which leads to the same
     * finishActivity path as an Alipay status of "9000".
     */
    @Subscribe
    fun weChatPayEvent(event: WachatPayOkEvent) {
        finishActivity()
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }

        // A tap on an option with chack 0 is ignored; any other tap recomputes every item with
        // updateChackValue.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.items[position].chack != 0) {
                adapter.items.apply {
                    forEachIndexed { index, it ->
                        it.chack = updateChackValue(it.chack, index == position)
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }

        // Calls pay for each option whose chack is 2. After any tap at most one such option
        // exists, and when none exists the button does nothing.
        Click.viewClick(binding.payBtn).subscribe {
            adapter.items.forEach {
                if (it.chack == 2) {
                    pay(it)
                }
            }
        }

    }

    override fun needsEventBus(): Boolean {
        return true
    }

    /**
     * The tapped item toggles between 1 and 2, and every other pickable item becomes 1, while 0
     * never changes. Example: [1, 2, 0] with index 0 tapped gives [2, 1, 0]; tapping index 0 again
     * gives [1, 1, 0].
     */
    fun updateChackValue(currentValue: Int, isCurrentItem: Boolean): Int {
        return when {
            isCurrentItem -> if (currentValue == 2) 1 else if (currentValue == 0) 0 else 2
            else -> if (currentValue == 0) 0 else 1
        }
    }

    /**
     * Sends the request that fits both the pay way and the order. "beikebi" outside reportType 3
     * makes no request and calls finishActivity at once, and "yue" does something only for
     * S_ANNUAL_FEE.
     */
    fun pay(appConfigVo: AppConfigVo) {
        nowPayTpye = appConfigVo.payWithdrawWay
        when(appConfigVo.payWithdrawWay) {
            "wx","ali" -> {
                if (model.reportType == 3) { //拼接订单
                    var body = SplicingPayBody().apply {
                        aliPayReqparam = SplicingAlipay().apply {
                            payMoney = model.price
                            mobile = model.maskedMobile
                            userId = this@PayCashierActivity.userId
                            // Per the existing note, "ali" sends 2 and "wx" sends 1; "beikebi"
                            // below sends 5.
                            payWay = if (appConfigVo.payWithdrawWay == "ali") 2 else 1 //微信 1 支付宝 2
                        }
                        orderId = model.orderId // 预览时返回的订单id
                        type = 2
                        userPdId = model.userPdId
                    }

                    // "sdk" sends the request and waits for its reply in the splicingPayModel
                    // observer, while "h5" opens a web page; any other appChannelPull value does
                    // nothing. The pacId is set only on the sdk branch.
                    if (appConfigVo.appChannelPull == "sdk") {
                        showLoading()
                        body.pacId = appConfigVo.pacId // 手动支付的 id 如微信通道 和 支付宝通道 app 返回的
                        payViewModel.getSplicingPayModel(body){
                            dismissLoading()
                        }
                    }else if (appConfigVo.appChannelPull == "h5") {
                        webPay(appConfigVo.appPullH5Path,body)
                    }

                }else {
                    var body = PayPreBody().apply {
                        activityId = model.businessId
                        payType = model.payType
                        payAppConfigId = appConfigVo.pacId
                        orderId = model.orderId //报告预览预览时返回的值
                        // S_ANNUAL_FEE orders require model.sannualFee to be non-null, or the !!
                        // throws.
                        if (model.payType == "S_ANNUAL_FEE") {
                            sannualFee = sannualFee(model.sannualFee?.equityType!!)
                        }
                    }

                    if (appConfigVo.appChannelPull == "sdk") {
                        showLoading()
                        payViewModel.getPayPre(body){
                            dismissLoading()
                        }

                    }else if (appConfigVo.appChannelPull == "h5") {
                        webPay(appConfigVo.appPullH5Path,body)

                    }

                }
            }
            "beikebi" -> {
                //拼接的北客币支付直接支付成功
                if (model.reportType == 3) {
                    // Built like the wx/ali splicing body, but with payWay 5 and with pacId set
                    // every time, and always sent to the server.
                    var body = SplicingPayBody().apply {
                        aliPayReqparam = SplicingAlipay().apply {
                            payMoney = model.price
                            mobile = model.maskedMobile
                            userId = this@PayCashierActivity.userId
                            payWay = 5 // 北客币支付方式为5
                        }
                        orderId = model.orderId // 预览时返回的订单id
                        type = 2
                        userPdId = model.userPdId //明细id
                        pacId = appConfigVo.pacId // 手动支付的 id 如北客币支付 app 返回的
                    }
                    showLoading()
                    payViewModel.getSplicingPayModel(body){
                        dismissLoading()
                    }
                }else {
                    //完成页面
                    finishActivity()
                }
            }
            "yue" -> {
                // The lambda passed here logs a balance-payment failure. Success arrives in the
                // rechargeSAnnualFeeModel observer.
                if (model.payType == "S_ANNUAL_FEE") {
                    showLoading()
                    payViewModel.rechargeSAnnualFee(RechargeSAnnualFeeBody(model.sannualFee?.equityType!!)) {
                        LogUtils.e("余额支付失败----${it}")
                        dismissLoading()
                    }
                }
            }
        }
    }

    // 拼接订单参数后跳转到 H5 支付页
    fun webPay(url:String,body:Any) {
        // The request body becomes JSON and then a query string. If the conversion fails, the URL
        // simply ends with "&".
        var url2 = try {
            JsonToQueryStringConverter.convertToQueryString(Gson().toJson(body))
        }catch (e:Exception) {
            e.printStackTrace()
            ""
        }

        // The appended text must already hold a query. equityType is written as the text "null"
        // when sannualFee is null.
        var url3 = "${url}&salePrice=${model.price}&userInfoId=${model.orderId}&userId=${userId}&id=${model.id}&chan=${SpUtils.getString(this, "chan","")}&terminal=app&equityType=${model.sannualFee?.equityType}"

        if (model.reportType == 3) {
            url3 = url3 + "&pdId=${model.userPdId}&pdOrderId=${model.pdOrderId}&payType=${model.payType}"
        }

        var intent = Intent(this, WebActivity::class.java)
        if (model.reportType == 3) {
            intent.putExtra("model", model)
        }
        // The body's parameters come last, so any key that repeats an earlier one overrides its
        // value while keeping the earlier position.
        intent.putExtra("report", removeDuplicateQueryParams(url3+"&${url2}"))
        ActivityUtils.startActivity(intent)
    }

    /**
     * 去除URL中的重复查询参数
     */
    fun removeDuplicateQueryParams(url: String): String {
        // URI.create throws IllegalArgumentException on text that is not a valid URI, such as an
        // unescaped space in a value.
        val uri = URI.create(url)
        val queryParams = mutableListOf<String>()

        // associate keeps each key in first-seen order with its last value. Example: "a=1&b=2&a=3"
        // becomes "a=3&b=2". Empty pairs are skipped; every other pair must contain "=", or
        // parts[1] throws. The query read back is the decoded form.
        uri.query?.split("&")?.filter { it.isNotEmpty() }?.associate {
            it.split("=", limit = 2).let { parts -> parts[0] to parts[1] }
        }?.forEach { (key, value) ->
            queryParams.add("$key=$value")
        }
        val cleanQuery = queryParams.joinToString("&")
        // Only the scheme, host, port, path and rebuilt query are kept, so a fragment or user info
        // is dropped. An absent or empty query returns the URI unchanged.
        return if (cleanQuery.isNotEmpty()) {
            "${uri.scheme}://${uri.host}${if (uri.port != -1) ":${uri.port}" else ""}${uri.path}?$cleanQuery"
        } else {
            uri.toString()
        }
    }
}
