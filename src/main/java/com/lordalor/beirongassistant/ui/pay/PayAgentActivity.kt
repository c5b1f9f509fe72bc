/*
 * Lets the user pay the super-agent annual fee from their withdrawable balance, Alipay or WeChat.
 * initData asks for the fee, and when it arrives it is stored in price and getUserData runs.
 * getUserData shows the balance and the agreement link, preselects a pay method and then loads
 * which online methods to show. The pay button needs the agreement ticked, then sends the fee
 * according to payWay. A balance payment answers through isBecomeSuperAgent, an Alipay payment
 * through the main-thread handler, and a WeChat payment through a WachatPayOkEvent on EventBus.
 */
package com.lordalor.beirongassistant.ui.pay

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityPayAgentBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.becomesuperagent.BecomeSuperAgentRequest
import com.lordalor.beirongassistant.ui.becomesuperagent.BecomeSuperAgentViewModel
import com.lordalor.beirongassistant.ui.becomesuperagent.SystemDictRequest
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.ui.withdrawincome.WithdrawIncomeViewModel
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.view.CSClickableSpan
import com.lordalor.beirongassistant.wxapi.WachatPayOkEvent
import org.greenrobot.eventbus.Subscribe
import java.lang.ref.WeakReference

class PayAgentActivity : BaseActivity<ActivityPayAgentBinding>() {
    /**
     * Stays null until the fee observer in initData sets it; getUserData and the balance branch of
     * the pay button both read it with !!, so they must run after that observer.
     */
    private var price:String? = null
    /**
     * The first 7 characters are the plain lead-in, so setProtocol makes index 7 to the end, the
     * bracketed agreement title, the clickable link.
     */
    private val content = "我已阅读并同意《超级代理服务协议》"
    /**
     * Toggled by the checkbox image; while false the pay button only shows a toast.
     */
    private var isCheckProtocol = false
    //1背客 2支付宝 3微信
    private var payWay = 0
    private var rechargeId:String? = null
    /**
     * Created on first use, by the Alipay worker thread's sendMessage; it is bound to the main
     * looper, so handleMessage runs on the UI thread.
     */
    private val handler by lazy { WeakReferenceHandler(this) }
    private val becomeSuperAgentViewModel by viewModels<BecomeSuperAgentViewModel>()
    private val alipayViewModel by viewModels<AlipayViewModel>()
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    private val withdrawIncomeViewModel by viewModels<WithdrawIncomeViewModel>()



    override fun initBinding(): ActivityPayAgentBinding {
        return ActivityPayAgentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "支付"
        setLoadingDia(this)
    }

    /**
     * Called only from the fee observer, so price is set. Example: availableMoney "50.00" and
     * price "99" give 50.0 < 99.0, so Alipay is preselected and the balance row is made
     * unclickable. Both strings go through toFloat, which throws on non-numeric text.
     */
    fun getUserData(){
        userInfoViewModel.getUserInfo({
            dismissLoading()
            if (it.code != 200) return@getUserInfo
            // This plain text is replaced two lines later by setBalance's coloured version.
            binding.tvBalance.text = "可提现余额（剩余¥${it.data.availableMoney}）"
            setProtocol(it.data.userMobile)
            setBalance(it.data.availableMoney)
            if (it.data.availableMoney.toFloat() >= price!!.toFloat()){
                select(0)
                binding.llBeike.isClickable = true
                binding.llAlipay.isClickable = true
                binding.llWechat.isClickable = true
            }else{
                select(1)
                binding.llBeike.isClickable = false
                binding.llAlipay.isClickable = true
                binding.llWechat.isClickable = true
                // Overrides the icon_unchecked image that select(1) just set, so the unavailable
                // balance option uses its own image.
                binding.ivBeikeCheck.setImageResource(R.mipmap.icon_not_checked)

            }
            // Runs after every successful user-info load, and each call adds another observer to
            // appPayConfigModel.
            getAppPayConfig()
        }, {
            LogUtils.e("getUserInfo", it.message?:"")
            dismissLoading()
        })
    }

    override fun initData() {
        showLoading()
        // This lambda only handles the failure path; a successful answer arrives through the data
        // observer below.
        becomeSuperAgentViewModel.getSysDict(SystemDictRequest("SUPERAGENTS_ANNUAL_FEE")){
            LogUtils.e("getSysDict", it.message?:"")
            dismissLoading()
        }
        becomeSuperAgentViewModel.data.observe(this, Observer { it1 ->
            if (it1.code == 200) {
                price = it1.data
                binding.tvPrice.text = it1.data
                binding.tvPay.text = "立即申请${price}元/年"
                getUserData()
            }else{
                dismissLoading()
                showToast(this, it1.msg)
            }
        })
        // One answer serves both online methods, and payWay at the time it arrives picks the
        // branch: 2 starts the Alipay SDK, anything else hands wxPayResult to the WeChat flow.
        alipayViewModel.alipayModel.observe(this, Observer {
            dismissLoading()
            rechargeId = it.rechargeId
            if (payWay == 2){
                requestAlipay(it.alipaySDKString)
            }else{
                withdrawIncomeViewModel.getWechatResult(this, it.wxPayResult)
            }
        })
        // A refused pay request never reaches alipayModel; its answer closes the loading here.
        alipayViewModel.payModel.observe(this, Observer { if (it.code != 200) dismissLoading() })

        // Answer to the balance payment sent by the pay button's payWay 1 branch; only code 200
        // closes the screen.
        becomeSuperAgentViewModel.isBecomeSuperAgent.observe(this, Observer {
            dismissLoading()
            if (it.code == 200) {
                showToast(this, "支付成功，已成为超级代理商")
                finish()
            }else{
                showToast(this, it.msg)
            }
        })
    }

    /**
     * The error callback is empty, so a failed config request leaves both rows as they were. In
     * the observer a value of 0 shows a row and any other value hides it.
     */
    fun getAppPayConfig(){
        alipayViewModel.getAppPayConfig(){

        }
        alipayViewModel.appPayConfigModel.observe(this,Observer{
            if (it.ali == 0){
                binding.llAlipay.visibility=View.VISIBLE
            }else {
                binding.llAlipay.visibility=View.GONE
            }
            if (it.wx == 0){
                binding.llWechat.visibility=View.VISIBLE
            }else {
                binding.llWechat.visibility=View.GONE
            }
        })
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener {
            finish()
        }
        binding.llBeike.setOnClickListener {
            select(0)
        }
        binding.llAlipay.setOnClickListener {
            select(1)
        }
        binding.llWechat.setOnClickListener {
            select(2)
        }
        binding.ivProtocolCheck.setOnClickListener {
            isCheckProtocol = !isCheckProtocol
            if (isCheckProtocol) {
                binding.ivProtocolCheck.setImageResource(R.mipmap.icon_checked)
            }else{
                binding.ivProtocolCheck.setImageResource(R.mipmap.icon_unchecked)
            }
        }
        binding.tvPay.setOnClickListener {
            if (!isCheckProtocol){
                showToast(this, "请确认《超级代理服务协议》")
            }else{
                when(payWay){
                    1 ->{
                        //背客
                        showLoading()
                        // userId comes from SpUtils and falls back to "" when it is absent.
                        becomeSuperAgentViewModel.getBecomeSuperAgent(BecomeSuperAgentRequest(price!!, SpUtils.getString(this, "userId",""))) {
                            LogUtils.e("getBecomeSuperAgent", it.message?:"")
                            dismissLoading()
                        }
                    }
                    2,3 ->{
                        showLoading()
                        val request = AlipayRequest()
                        request.payMoney = price
                        // The request numbers methods differently from this screen: local payWay 2
                        // (Alipay) is sent as 2, and local 3 (WeChat) is sent as 1.
                        request.type = 3
                        request.payWay = if (payWay == 2) 2 else 1
                        request.userId = SpUtils.getString(this, "userId","")
                        alipayViewModel.alipay(request) {
                            showToast(this, it.message?:"")
                            dismissLoading()
                        }
                    }
                }
            }
        }

    }
    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
     * posted as message what=0 to the main-thread handler, because views can only be touched
     * there.
     */
    private fun requestAlipay(orderInfo: String){

        val runnable = Runnable {
            val alipay = PayTask(this)
            val result = alipay.payV2(orderInfo, true)
            LogUtils.e("result", result.toString())
            val msg = Message().apply {
                what = 0
                obj = result
            }
            handler.sendMessage(msg)
        }
        Thread(runnable).start()
    }

    private fun select(position: Int){
        when(position){
            0 -> {
                payWay = 1
                binding.ivBeikeCheck.setImageResource(R.mipmap.icon_checked)
                binding.ivAlipayCheck.setImageResource(R.mipmap.icon_unchecked)
                binding.ivWechatCheck.setImageResource(R.mipmap.icon_unchecked)
            }
            1 -> {
                payWay = 2
                binding.ivBeikeCheck.setImageResource(R.mipmap.icon_unchecked)
                binding.ivAlipayCheck.setImageResource(R.mipmap.icon_checked)
                binding.ivWechatCheck.setImageResource(R.mipmap.icon_unchecked)
            }
            2 -> {
                payWay = 3
                binding.ivBeikeCheck.setImageResource(R.mipmap.icon_unchecked)
                binding.ivAlipayCheck.setImageResource(R.mipmap.icon_unchecked)
                binding.ivWechatCheck.setImageResource(R.mipmap.icon_checked)
            }
        }
    }

    /**
     * Holds the activity weakly so a queued message does not keep a finished screen alive; if the
     * activity is gone, the message is dropped.
     */
    class WeakReferenceHandler(activity: PayAgentActivity) : Handler(Looper.getMainLooper()) {
        private val mRef: WeakReference<PayAgentActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity = mRef.get() ?: return
            when(msg.what){
                0 ->{
                    val obj = msg.obj as Map<String,String>
                    val pay = PayResult(obj)
                    val result = pay.result
                    val resultStatus = pay.resultStatus
                    // Only the status string "9000" counts as success and closes the screen; every
                    // other status shows the failure toast and leaves the screen open.
                    if (resultStatus == "9000"){
                        activity!!.showToast(activity, "支付成功，已成为超级代理商")
                        activity.finish()
                    }else{
                        activity!!.showToast(activity, "支付失败")
                    }
                }
            }
        }
    }

    /**
     * The link opens WebActivity on protocolUrl, with type=8 and the user's phone added as
     * second_name.
     */
    private fun setProtocol(phone:String){
        val builder = SpannableStringBuilder(content)
        builder.setSpan(CSClickableSpan(Color.parseColor("#498AFE")) {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("report",  URL.protocolUrl + "type=8&second_name=$phone")
            startActivity(intent)
        }, 7, content.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvContent.text = builder
        binding.tvContent.movementMethod = LinkMovementMethod()
    }
    /**
     * The span offsets are worked out from balance.length. With balance "50" the text has 12
     * characters, and indexes 0–6, 7–9 and 10–11 get the grey colour; any character outside those
     * ranges keeps the view's own colour.
     */
    private fun setBalance(balance: String){
        val content = "可提现余额（剩余¥$balance）"
        val builder = SpannableStringBuilder(content)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#656E7D")), 0, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#656E7D")), 7, balance.length+7, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#656E7D")), balance.length+8, content.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvBalance.text = builder
    }

    override fun needsEventBus(): Boolean {
        return true
    }

    /**
     * WeChat success reaches this screen only as this event, not through the handler. Any
     * WachatPayOkEvent received while subscribed shows the success toast and finishes the
     * activity.
     */
    @Subscribe
    fun weChatPayEvent(event: WachatPayOkEvent){
        showToast(this, "支付成功，已成为超级代理商")
        finish()
    }
}
