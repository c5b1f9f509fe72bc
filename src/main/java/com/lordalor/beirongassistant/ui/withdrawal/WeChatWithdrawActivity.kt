/*
 * Collects a WeChat payout account and an SMS code, then submits a withdrawal for the package id
 * passed in the intent. On start it loads the last withdrawal account. Tapping bind starts WeChat
 * authorization, and the WithdrawChannelEvent it produces is exchanged through getWeChatUserInfo
 * for an openId and nickname. Both paths fill openId and tvType, then call setConfirm to restyle
 * the confirm button. On confirmation a dialog appears, then a WithDrawalBody is posted; success
 * broadcasts an event and closes this screen and WithdrawResolutionActivity.
 */
package com.lordalor.beirongassistant.ui.withdrawal

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityWechatWithdrawBinding
import com.lordalor.beirongassistant.ui.login.LoginViewModel
import com.lordalor.beirongassistant.ui.login.SmsCodeRequest
import com.lordalor.beirongassistant.ui.withdrawal.dialog.WithdrawalHihtDialog
import com.lordalor.beirongassistant.ui.withdrawchannel.WithdrawChannelEvent
import com.lordalor.beirongassistant.ui.withdrawincome.WithdrawIncomeViewModel
import com.lordalor.beirongassistant.ui.withdrawincome.body.WeChatUserInfoBody
import com.lordalor.beirongassistant.ui.withdrawincome.body.WithDrawalBody
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.WxShareUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeChatWithdrawActivity : BaseActivity<ActivityWechatWithdrawBinding>() {

    private val withdrawIncomeViewModel by viewModels<WithdrawIncomeViewModel>()
    private val loginViewModel: LoginViewModel by viewModels()
    private var timer: CountDownTimer? = null
    /**
     * Intent extras are read lazily on first access. commission and entryMoney fall back to an
     * empty string when the extra is absent.
     */
    private val money by lazy {
        intent.getStringExtra("money")
    }
    private val phone by lazy {
        intent.getStringExtra("phone")
    }
    private val commission by lazy {
        intent.getStringExtra("commission")?: ""
    }
    private val entryMoney by lazy {
        intent.getStringExtra("entryMoney")?: ""
    }
    private var userId = ""
    /**
     * Account identifier sent as alipayUserId. Empty means no account is bound yet, which keeps
     * confirm grey and makes the confirm click ask the user to bind WeChat.
     */
    private var openId = ""
    private var pacId = ""

    /**
     * True while no WeChat user-info request is in flight. getAccessToken clears it, and both the
     * response observer and the error callback set it back, so repeated channel events cannot
     * start overlapping requests.
     */
    var huoquWechat = true

    override fun initBinding(): ActivityWechatWithdrawBinding {
        return ActivityWechatWithdrawBinding.inflate(layoutInflater)
    }
    override fun needsEventBus(): Boolean {
        return true
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "收益提现"
        userId = SpUtils.getString(this, "userId", "")
        // pacId keys both the last-withdrawal lookup and the WeChat code exchange.
        pacId = intent.getStringExtra("pacId").toString()
        binding.shouxufei.setText(commission)
        binding.shijidaozhang.setText(entryMoney)
        setLoadingDia(this)
    }

    override fun initData() {
        showLoading()
        // The error callback only logs and hides the loader; successful results arrive through the
        // lastWithdrawalInfo observer below.
        withdrawIncomeViewModel.getLastWithdrawalInfo(pacId) {
            LogUtils.e("错误"+it)
            dismissLoading()
        }
        withdrawIncomeViewModel.lastWithdrawalInfo.observe(this@WeChatWithdrawActivity) {
            dismissLoading()
            if (it.code == 200) {
                openId = it.data.withdrawalsAccount
                binding.tvType.text = it.data.wxName
                setConfirm()
            } else {
                showToast(it.msg)
            }
        }
        withdrawIncomeViewModel.withDrawalModel.observe(this@WeChatWithdrawActivity) {
            dismissLoading()
            if (it.code == 200) {
                if (it.msg.isNotEmpty()) {
                    showToast(it.msg)
                }
                // An empty String is posted as a plain signal to any String subscribers that a
                // withdrawal succeeded.
                EventBus.getDefault().post("")
                ActivityUtils.finishActivity(WithdrawResolutionActivity::class.java)
                finish()
            } else {
                showToast(it.msg)
            }
        }
        // The no-argument call only supplies the LiveData to observe; the request itself is
        // started by the overload in getAccessToken.
        withdrawIncomeViewModel.getWeChatUserInfo().observe(this@WeChatWithdrawActivity) {
            huoquWechat = true
            dismissLoading()
            if (it.code == 200) {
                openId = it.data.openId
                binding.tvType.text = it.data.nickName
                setConfirm()
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     * Styling only: the button turns blue when a code is typed, openId is set and tvType shows a
     * name, and grey otherwise. The click handler re-checks these fields itself.
     */
    private fun setConfirm(){
        val trim = binding.editCode.text.toString().trim()
        if (trim.isNotEmpty() && openId.isNotEmpty()){
            val trim1 = binding.tvType.text.toString().trim()
            if (trim1.isNotEmpty()) {
                binding.tvConfirm.setBackgroundResource(R.drawable.shape_498afe_21dp)
                return
            }
        }
        binding.tvConfirm.setBackgroundResource(R.drawable.shape_d0d3d9_21dp)
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }
        Click.viewClick(binding.tvBinding).subscribe {
            WxShareUtils.getCode(this@WeChatWithdrawActivity)
        }
        binding.editCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Re-evaluated after every edit, so the button colour follows the code field.
            override fun afterTextChanged(s: Editable?) {
                setConfirm()
            }

        })
        Click.viewClick(binding.tvCode).subscribe {
            binding.tvCode.setTextColor(Color.parseColor("#B0B7C4"))
            loginViewModel.getSmsCode(SmsCodeRequest(phone!!, "WITHDRAW")) { LogUtils.e("getSmsCode",it.message?:"") }
            // Counts down 60 s in 1 s ticks. At 45000 ms remaining, for example, the label reads
            // "45S后可再获取". The button stays disabled until onFinish re-enables it.
            timer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    //每隔1秒执行一次onTick()
                    binding.tvCode.text = String.format(
                        "%d%s",
                        millisUntilFinished / 1000,
                        "S后可再获取"
                    )
                    binding.tvCode.isEnabled = false
                }

                override fun onFinish() {
                    binding.tvCode.text = "重新获取"
                    binding.tvCode.setTextColor(resources.getColor(R.color.login_code_text))
                    binding.tvCode.isEnabled = true
                }
            }.start()
        }

       // openId is checked first, then the SMS code. The displayed account name is both shown in
       // the dialog and sent as trueName. The body is built only after the user accepts the
       // dialog.
       Click.viewClick(binding.tvConfirm).subscribe {
            if (openId.isNotEmpty()) {
                val trim = binding.editCode.text.toString().trim()
                if (trim.isNotEmpty()) {
                    val trim1 = binding.tvType.text.toString().trim()
                    WithdrawalHihtDialog(2, trim1) {
                        showLoading()
                        val withDrawalBody = WithDrawalBody()
                        withDrawalBody.pacId = pacId
                        withDrawalBody.smsCode = trim
                        withDrawalBody.alipayUserId = openId
                        withDrawalBody.trueName = trim1
                        withDrawalBody.withdrawalMoney = money!!
                        // The error path only hides the loader; the outcome is handled by the
                        // withDrawalModel observer.
                        withdrawIncomeViewModel.AppWithDrawal(withDrawalBody) {
                            dismissLoading()
                        }
                    }.show(this)
                } else {
                    showToast("请输入短信验证码")
                }
            } else {
                showToast("请绑定微信")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(withdrawChannelEvent: WithdrawChannelEvent) {
        LogUtils.e("微信数据 ----"+withdrawChannelEvent.openId)
        if (huoquWechat){
            getAccessToken(withdrawChannelEvent.openId)
        }
    }

    override fun onDestroy() {
        // Cancelling stops further ticks from writing to this screen's views after it is
        // destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Sends the code received from the WeChat event together with pacId. The flag is cleared
     * before the request so that only one exchange runs at a time.
     */
    private fun getAccessToken(str:String){
        huoquWechat = false
        showLoading()
        val userInfoBody = WeChatUserInfoBody()
        userInfoBody.code = str
        userInfoBody.pacId = pacId
        withdrawIncomeViewModel.getWeChatUserInfo(userInfoBody){
            huoquWechat = true
            dismissLoading()
        }
    }
}
