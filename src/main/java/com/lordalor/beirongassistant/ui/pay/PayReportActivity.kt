/*
 * Runs a payment screen for one report record passed in the Intent, letting the user pay with
 * beike balance, Alipay or WeChat. initData loads user info and then the beike balance. The
 * balance reply picks the default method and triggers the pay-config request that shows or hides
 * the Alipay and WeChat rows. The pay button sends one of three requests chosen by type (3, 4 or
 * any other value). Each reply either finishes at once for beike or hands an SDK string to
 * WithdrawIncomeViewModel, and Alipay and WeChat success both end in payOk, which routes by type
 * using payWay, rechargeId and pdOrderId kept from the replies.
 */
package com.lordalor.beirongassistant.ui.pay

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.databinding.ActivityPayReportBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.balance.BalanceViewModel
import com.lordalor.beirongassistant.ui.balance.BkDetailRequest
import com.lordalor.beirongassistant.ui.event.EventActivity
import com.lordalor.beirongassistant.ui.event.splicing.SplicingActivity
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.report.ReportModel
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.beirongassistant.ui.reportquery.ReportQueryActivity
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.ui.withdrawincome.WithdrawIncomeViewModel
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.wxapi.WachatPayOkEvent
import org.greenrobot.eventbus.Subscribe

class PayReportActivity : BaseActivity<ActivityPayReportBinding>() {
    /**
     * Set only by select, where row 0, 1 and 2 give 1, 2 and 3. It stays 0 until the balance reply
     * or a row click calls select.
     */
    private var payWay: Int = 0//1-贝壳余额 2-支付宝 3-微信
    /**
     * Read with !! when the balance is requested in initData and when type 3 or 4 pays, so a
     * missing extra throws there.
     */
    private val userInfoId: String? by lazy {//拼报告orderId
        intent.getStringExtra("userInfoId")
    }
    /**
     * A missing extra gives -1, which, like any value other than 3 or 4, takes the general pay
     * path and the juliang route in payOk.
     */
    private val type: Int by lazy {//3-拼报告 4-拼报告立即查询
        intent.getIntExtra("type", -1)
    }
    /**
     * Read with !! only when type is 3 or 4.
     */
    private val userPdId: String? by lazy {//拼报告userPdId
        intent.getStringExtra("userPdId")
    }
    /**
     * The extra must be a ReportModel.Record; otherwise the cast throws on the first access in
     * initView.
     */
    private val record: ReportModel.Record by lazy {
        intent.getSerializableExtra("record") as ReportModel.Record
    }
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val balanceViewModel: BalanceViewModel by viewModels()
    private val alipayViewModel: AlipayViewModel by viewModels()
    private val withdrawIncomeViewModel: WithdrawIncomeViewModel by viewModels()
    private val payReportViewModel: PayReportViewModel by viewModels()
    /**
     * Set from the alipayModel reply in the general flow or from the directQueryPayModel reply for
     * type 4. It is read later to build the report URL after a third-party payment succeeds.
     */
    private var rechargeId: String? = null

    override fun initBinding(): ActivityPayReportBinding {
        return ActivityPayReportBinding.inflate(layoutInflater)
    }

    override fun initView() {
       setLoadingDia(this)
        binding.tvPrice.text=record.queryPrice//规定支付金额
        binding.tvName.text=record.templateName//报告标题
        setView()

        recordClick(400044, record.id)
    }

    override fun initData() {
        // The loading dialog stays up until the balance reply, an error callback or a non-200 user
        // info reply dismisses it. The balance request waits for user info because it needs that
        // userId.
        showLoading()
        //获取用户信息
        userInfoViewModel.getUserInfo({ userInfoModel: BaseModel<UserInfoModel> ->
            if (userInfoModel.code != 200) {
                dismissLoading()
                showToast(this, userInfoModel.msg)
                return@getUserInfo
            }
            //获取贝壳余额
            balanceViewModel.getBkDetailModel(
                BkDetailRequest(
                    userInfoModel.data.userId,
                    1,
                    userInfoId!!
                )
            ) { e: Throwable ->
                dismissLoading()
                showToast(this, e.message ?: "")
            }
        },{ dismissLoading() })

        // getAppPayConfig is called only after this reply succeeds, so the visibility of the
        // Alipay and WeChat rows depends on the balance loading first.
        balanceViewModel.bkDetailModel.observe(
            this
        ) { response ->
            dismissLoading()
            if (response.code == 200&&response.data!=null) {
                //剩余贝壳数量
                setBalance(response.data.availableMoney)
                // Both strings are parsed with toFloat. With availableMoney "10" and queryPrice
                // "9.9", 10.0 >= 9.9 preselects beike; with "5", Alipay is selected and the beike
                // row becomes unclickable.
                if (response.data.availableMoney.toFloat() >= record.queryPrice.toFloat()) {//默认贝壳支付
                    select(0)
                    binding.llBeike.isClickable=true
                    binding.llAlipay.isClickable=true
                    binding.llWechat.isClickable=true
                } else {//默认支付宝支付
                    select(1)
                    binding.llBeike.isClickable=false//贝壳支付不可点击
                    binding.llAlipay.isClickable=true
                    binding.llWechat.isClickable=true
                    binding.ivBeikeCheck.setImageResource(R.mipmap.icon_not_checked)
                }
                getAppPayConfig()
            } else {
                showToast(this, response.msg)
            }
        }

        // Reply to the general-flow request from tvPay (types other than 3 and 4). rechargeId is
        // kept for the report URL built in juliangOk once payment completes; any payWay other than
        // 2 is treated as WeChat.
        alipayViewModel.alipayModel.observe(this) { model ->
            rechargeId = model.rechargeId
            if (payWay == 2) {//支付宝
                withdrawIncomeViewModel.getAlipayResult(
                    this,
                    model.alipaySDKString,
                    Content.ALI_PAY
                )
            } else { //微信
                withdrawIncomeViewModel.getWechatResult(this, model.wxPayResult)
            }
        }
        // A refused pay request never reaches alipayModel; its answer closes the loading here.
        alipayViewModel.payModel.observe(this) { if (it.code != 200) dismissLoading() }

        //支付宝回调
        withdrawIncomeViewModel.aliResult.observe(
            this
        ) { result ->
            dismissLoading()
            // Shared by every request type: whichever flow launched Alipay, success goes through
            // payOk, where type decides the navigation. A cancel shows nothing, and 6002 or any
            // other code only toasts, leaving the user on this screen.
            val payResult = PayResult(result)
            // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
            val resultStatus = payResult.resultStatus
            // 判断resultStatus 为9000则代表支付成功
            if (resultStatus == "9000") { //支付成功
                recordClick(300009, "", "", "", record.queryPrice)
                payOk()
            } else {
                if (PayResult.isCancel(resultStatus)) {
                    // 取消
                } else if (resultStatus == "6002") { // 网络异常
                    showToast(this, "网络异常，请重试")
                } else { // 其他支付错误，以及发生致命错误
                    showToast(this, "支付失败")
                }
            }
        }

        // Type 3 reply. pdOrderId is stored before branching because, for Alipay or WeChat,
        // SplicingOk runs later from payOk and still needs it. For beike the payment is already
        // done, so SplicingOk runs at once.
        payReportViewModel.splicingPayModel.observe(this) { model->
            dismissLoading()
            if (model.code==200&&model.data!=null) {
                pdOrderId=model.data.pdOrderId//拼报告提交订单时orderId
                when(payWay){
                    1-> {
                        recordClick(
                            300009,
                            "",
                            "",
                            "",
                            record.queryPrice
                        )
                        SplicingOk()//拼报告提交订单
                    }
                    2->  withdrawIncomeViewModel.getAlipayResult(
                        this,
                        model.data.alipaySDKString,
                        Content.ALI_PAY
                    )
                    3-> withdrawIncomeViewModel.getWechatResult(this,model.data.wxPayResult)
                }
            }else{showToast(this, model.msg)}
        }

        // Type 4 reply. A beike payment opens the report right away by the returned reportId.
        // Alipay and WeChat instead keep rechargeId so payOk can open the report by rechargeId
        // after the SDK reports success.
        payReportViewModel.directQueryPayModel.observe(this) { model->
            dismissLoading()
            if (model.code==200&&model.data!=null) {
                rechargeId=model.data.rechargeId
                when(payWay){
                    1-> {
                        recordClick(
                            300009,
                            "",
                            "",
                            "",
                            record.queryPrice
                        )
                        // Closes the event, splicing and payment screens before the report page is
                        // opened.
                        ActivityUtils.finishActivity(EventActivity::class.java)
                        ActivityUtils.finishActivity(SplicingActivity::class.java)
                        ActivityUtils.finishActivity(PayReportActivity::class.java)
                        val report = Intent(this, WebActivity::class.java)
                        // The URL is reportLoadingUrl followed by reportId=R1&userId=U1, where the
                        // userId comes from SpUtils and is empty if nothing is stored.
                        report.putExtra(
                            "report",
                            URL.reportLoadingUrl + "reportId=" + model.data.reportId + "&userId=" + SpUtils.getString(
                                this,
                                "userId",
                                ""
                            )
                        )
                        report.putExtra("isReport", true)
                        report.putExtra("id", record.id)
                        ActivityUtils.startActivity(report)
                    }
                    2-> withdrawIncomeViewModel.getAlipayResult(
                        this,
                        model.data.alipaySDKString,
                        Content.ALI_PAY
                    )
                    3-> withdrawIncomeViewModel.getWechatResult(this,model.data.wxPayResult)
                }
            }else{showToast(this, model.msg)}
        }
    }
    /**
     * Only delegates to juliangOk. It is reached from tvPay for beike in the general flow and from
     * payOk for any type other than 3 or 4.
     */
    fun juliang(){
            juliangOk()
    }
    /**
     * With beike (payWay 1) no request has been sent yet, so the order is handed to
     * PayResultActivity instead of being paid here. Otherwise the third-party payment has already
     * succeeded: the matching stored report entry is removed, the payment is logged, the payment
     * screens close and the report opens by rechargeId.
     */
    fun juliangOk(){
        //一键聚量
        if (payWay==1){//一键贝壳聚量
            val payResult = Intent(this, PayResultActivity::class.java)
            // PayResultActivity reads the order under "model"; record.userInfo is the query's order id
            payResult.putExtra("model", PayDataModel(price = record.queryPrice, orderId = record.userInfo,
                maskedMobile = record.maskedMobile, id = record.id))
            startActivity(payResult)
        }else {
            deleteReport()
            recordClick(
                300009,
                "",
                "",
                "",
                record.queryPrice
            )
            ActivityUtils.finishActivity(EventActivity::class.java)
            ActivityUtils.finishActivity(SplicingActivity::class.java)
            ActivityUtils.finishActivity(PayReportActivity::class.java)

            val report = Intent(this, WebActivity::class.java)
            report.putExtra(
                "report",
                URL.reportLoadingUrl + "rechargeId=" + rechargeId + "&userId=" + SpUtils.getString(
                    this,
                    "userId",
                    ""
                )
            )
            report.putExtra("isReport", true)
            report.putExtra("id", record.id)
            ActivityUtils.startActivity(report)
        }
    }

    //设置支付
    fun getAppPayConfig(){
        // Sends the request with an empty error callback; the observer below applies the result.
        alipayViewModel.getAppPayConfig{}

        // A flag equal to 0 shows its row and any other value hides it. For example, ali 0 and wx
        // 1 leave only Alipay beside beike.
        alipayViewModel.appPayConfigModel.observe(this) { model ->
            if (model.ali == 0) {
                binding.llAlipay.visibility = View.VISIBLE
            } else {
                binding.llAlipay.visibility = View.GONE
            }

            if (model.wx == 0) {
                binding.llWechat.visibility = View.VISIBLE
            } else {
                binding.llWechat.visibility = View.GONE
            }
        }
    }
    /**
     * Both SDK success signals meet here. Type 3 continues to the splicing screen with pdOrderId,
     * and type 4 opens the report by rechargeId. Any other type goes through juliang, where payWay
     * is 2 or 3 on this path, so the report branch runs.
     */
    fun payOk() {
        showToast(this, "支付成功")
        when (type) {
            3 -> {
                SplicingOk()
            }
            4 -> {//拼报告立即查询

                ActivityUtils.finishActivity(EventActivity::class.java)
                ActivityUtils.finishActivity(SplicingActivity::class.java)
                ActivityUtils.finishActivity(PayReportActivity::class.java)
                val report = Intent(this, WebActivity::class.java)
                report.putExtra(
                    "report",
                    URL.reportLoadingUrl + "rechargeId=" + rechargeId + "&userId=" + SpUtils.getString(
                        this,
                        "userId",
                        ""
                    )
                )
                report.putExtra("isReport", true)
                report.putExtra("id", record.id)
                ActivityUtils.startActivity(report)
            }
            else -> {
                juliang()
            }
        }
    }

    /**
     * WeChat success arrives here as an EventBus event rather than through aliResult. It logs the
     * payment the same way and takes the same payOk route.
     */
    @Subscribe
    fun weChatPayEvent(event: WachatPayOkEvent) {
        recordClick(300009, "", "", "", record.queryPrice)
        payOk()
    }
    /**
     * Empty until the type 3 reply arrives; SplicingOk passes it on as the pdOrderId extra.
     */
    var pdOrderId:String=""//拼报告时提交订单返回的orderId
    //拼报告跳转
    private fun SplicingOk() {
        // Closes this screen and the report query screen, then opens SplicingActivity with the
        // order id and the same record.
        ActivityUtils.finishActivity(PayReportActivity::class.java)
        ActivityUtils.finishActivity(ReportQueryActivity::class.java)

        val splicing = Intent(this, SplicingActivity::class.java)
        splicing.putExtra("pdOrderId", pdOrderId)//orderId,提交订单
        splicing.putExtra("record", record)
        ActivityUtils.startActivity(splicing)
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener{
            // Back from type 4 also closes the SplicingActivity underneath.
            if (type==4){
                ActivityUtils.finishActivity(SplicingActivity::class.java)
            }
            finish()

        }
        binding.llBeike.setOnClickListener {//贝壳
            select(0)
        }
        binding.llAlipay.setOnClickListener {//支付宝
            select(1)
        }
        binding.llWechat.setOnClickListener {//微信
            select(2)
        }

        // Builds one AlipayRequest for all flows, and type decides which endpoint receives it. The
        // request's payWay codes differ from the screen's: beike 1 becomes 5, Alipay 2 stays 2 and
        // WeChat 3 becomes 1, so tapping WeChat sends 1. In the general flow beike sends no
        // request and goes straight to juliang.
        binding.tvPay.setOnClickListener {//确认支付
            recordClick(400045, record.id)//付款
            val alipay = AlipayRequest()
            alipay.payMoney=record.queryPrice//订单金额
            alipay.type=2//充值类型
            alipay.mobile=record.maskedMobile//充值人电话
            alipay.businessId=record.userInfo//充值区域
            alipay.userId= SpUtils.getString(this, "userId", "")
            if (type==3){//拼报告
                showLoading()
                when(payWay){
                    1->{alipay.payWay=5}//贝壳支付
                    2->{alipay.payWay=2}
                    3->{alipay.payWay=1}
                }
                // Type 3 passes record.userInfo as the second argument and sets orderId to
                // userInfoId separately. Type 4 below passes userInfoId directly and sets no
                // orderId.
                val splicingPayRequest=SplicingPayRequest(alipay,record.userInfo,2,userPdId!!)
                splicingPayRequest.orderId=userInfoId!!
                payReportViewModel.getSplicingPayModel(splicingPayRequest){ e ->
                    dismissLoading()
                    LogUtils.e("getSplicingPayModel", e.message) }
            }else if (type==4) {//拼报告立即查询
                showLoading()
                when (payWay) {
                    1 -> {
                        alipay.payWay = 5
                    }//贝壳支付
                    2 -> {
                        alipay.payWay = 2
                    }
                    3 -> {
                        alipay.payWay = 1
                    }
                }

                payReportViewModel.getDirectQueryPayModel(SplicingPayRequest(alipay,userInfoId!!,2,userPdId!!)){ e -> dismissLoading()
                    LogUtils.e("getDirectQueryPayModel", e.message)}
            } else{
                    when (payWay) {
                        1 -> {//贝壳余额
                            juliang()
                        }
                        2, 3 -> {//支付宝，微信
                            showLoading()
                            alipay.payWay =//1-微信支付 2-支付宝支付
                                if (payWay == 2) 2 else 1

                            alipayViewModel.alipay(alipay) { e ->
                                dismissLoading()
                                LogUtils.e("alipay", e.message)
                            }
                        }
                    }
            }
        }
    }
    /**
     * A record.type of -1 shows the iv1 and v1 views, a transparent title bar and the query title.
     * Any other type hides them and uses a white bar with the pay title.
     */
    private fun setView(){
        if (record.type==-1){
            binding.iv1.visibility=View.VISIBLE
            binding.v1.visibility=View.VISIBLE
            binding.clTitle.tvTitle.text="报告查询"
            binding.rlTitle.setBackgroundColor(Color.TRANSPARENT)
        }else{
            binding.iv1.visibility=View.GONE
            binding.v1.visibility=View.GONE
            binding.clTitle.tvTitle.text="支付"
            binding.rlTitle.setBackgroundColor(Color.WHITE)

        }
    }
    /**
     * Maps row index 0, 1 or 2 to payWay 1, 2 or 3 and ticks only that row's icon; any other index
     * changes nothing.
     */
    private fun select(select:Int){
        when(select){
            0->{//贝壳
                payWay=1
                binding.ivBeikeCheck.setImageResource(R.mipmap.icon_checked)
                binding.ivAlipayCheck.setImageResource(R.mipmap.icon_unchecked)
                binding.ivWechatCheck.setImageResource(R.mipmap.icon_unchecked)
            }
            1->{//支付宝
                payWay=2
                binding.ivBeikeCheck.setImageResource(R.mipmap.icon_unchecked)
                binding.ivAlipayCheck.setImageResource(R.mipmap.icon_checked)
                binding.ivWechatCheck.setImageResource(R.mipmap.icon_unchecked)
            }
            2->{//微信
                payWay=3
                binding.ivBeikeCheck.setImageResource(R.mipmap.icon_unchecked)
                binding.ivAlipayCheck.setImageResource(R.mipmap.icon_unchecked)
                binding.ivWechatCheck.setImageResource(R.mipmap.icon_checked)
            }
        }
    }
    /**
     * The text before the balance is seven characters long, so the balance starts at index 7; for
     * balance "12" the middle span covers indices 7 until 9. The first span starts at index 0, and
     * the last starts one character after the balance ends.
     */
    private fun setBalance(balance:String){
        var text="贝壳余额（剩余"+balance+"贝壳）"
        val ssb = SpannableStringBuilder(text)
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#656E7D")), 0, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#498AFE")), 7, balance.length+7, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#656E7D")), balance.length+8, text.length-1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvBalance.text=ssb
    }
    override fun needsEventBus(): Boolean {
        return true
    }
    /**
     * Stamps record with the stored userId, then appends it unless an entry with the same
     * maskedMobile and the same id (compared as text) already exists. A null stored list starts a
     * new list holding only this record.
     */
    private fun saveReport() {
        var recordList = SpUtils.getReportList(this)
        record.userId = SpUtils.getString(this, "userId", "")
        if (recordList != null) {
            val lastIndex = recordList.size
            for (i in 0 until lastIndex) {
                //手机号和id一致
                if (recordList[i].maskedMobile == record.maskedMobile
                    && recordList[i].id == record.id.toString()
                )    return
            }
            recordList.add(record)
            SpUtils.putReportList(this, recordList)
        } else {//添加
            recordList = ArrayList()
            recordList.add(record)
            SpUtils.putReportList(this, recordList)
        }
    }

    /**
     * Reads the stored list twice, scans the first copy and removes the first match (same
     * maskedMobile and id) from the second by index, so at most one entry goes. An empty result
     * clears storage instead of saving an empty list.
     */
    private fun deleteReport() {
        val oldReports = SpUtils.getReportList(this)
        val newReports = SpUtils.getReportList(this)
        for (i in oldReports.indices) {
            //手机号和id一致
            if (oldReports.get(i).maskedMobile == record.maskedMobile
                && oldReports.get(i).id == record.id
            ) {
                newReports.removeAt(i)
                break
            }
        }
        if (newReports == null || newReports.isEmpty()) {
            SpUtils.reportListClear(this)
        } else {
            SpUtils.putReportList(this, newReports)
        }
    }
}
