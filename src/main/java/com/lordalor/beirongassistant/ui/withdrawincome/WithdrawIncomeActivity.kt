/*
 * Collects what is needed to withdraw income to an Alipay account and submits the withdrawal. On
 * start it asks the view model for the last withdrawal info for pacId and pre-fills the real name,
 * the Alipay nickname and aliUserId. The bind button fetches sign content and starts the Alipay
 * auth flow. The auth result is parsed for the user id and auth code, and the auth code is then
 * used to fetch the nickname. The SMS code button is throttled by isRequestCode and a 60-second
 * countdown. Confirm checks the three inputs, asks for confirmation in a dialog, then posts a
 * WithDrawalBody built from the inputs and the intent extras.
 */
package com.lordalor.beirongassistant.ui.withdrawincome

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.databinding.ActivityWithdrawIncomeBinding
import com.lordalor.beirongassistant.ui.login.LoginViewModel
import com.lordalor.beirongassistant.ui.login.SmsCodeRequest
import com.lordalor.beirongassistant.ui.pay.PayResult
import com.lordalor.beirongassistant.ui.withdrawal.WithdrawResolutionActivity
import com.lordalor.beirongassistant.ui.withdrawal.dialog.WithdrawalHihtDialog
import com.lordalor.beirongassistant.ui.withdrawincome.body.WithDrawalBody
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils
import org.greenrobot.eventbus.EventBus

class WithdrawIncomeActivity : BaseActivity<ActivityWithdrawIncomeBinding>() {
    /**
     * Set true once a code is requested. It is reset by the countdown's onFinish or by the SMS
     * request's error callback. While it is true, taps on tvCode do nothing.
     */
    var isRequestCode: Boolean = false //限制频繁发送短信
    private var timer: CountDownTimer? = null
    /**
     * Filled either from the last withdrawal info or from the parsed auth result, and sent as
     * alipayUserId.
     */
    var aliUserId: String = "" //阿里用户id 提现用
    private var userId: String = "" //login信息userId
    private val withdrawIncomeViewModel: WithdrawIncomeViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Extras are read on first access, and a missing extra becomes an empty string. money is sent
     * as withdrawalMoney, phone is used for the SMS code, and pacId goes into every request.
     */
    private val money: String by lazy {
        intent.getStringExtra("money") ?: ""
    }
    private val phone: String by lazy {
        intent.getStringExtra("phone") ?: ""
    }
    private val pacId: String by lazy {
        intent.getStringExtra("pacId") ?: ""
    }
    private val commission: String by lazy {
        intent.getStringExtra("commission") ?: ""
    }
    private val entryMoney: String by lazy {
        intent.getStringExtra("entryMoney") ?: ""
    }

    override fun initBinding(): ActivityWithdrawIncomeBinding {
        return ActivityWithdrawIncomeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "收益提现"
        userId = SpUtils.getString(this, "userId", "")
        setLoadingDia(this)
        binding.shouxufei.text = commission
        binding.shijidaozhang.text = entryMoney

    }

    override fun initData() {
        // The trailing lambda only logs and dismisses loading. The data itself arrives through the
        // lastWithdrawalInfo observer below.
        withdrawIncomeViewModel.getLastWithdrawalInfo(pacId) {
            LogUtils.e("错误" + it)
            dismissLoading()
        }
        withdrawIncomeViewModel.lastWithdrawalInfo.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                binding.editName.setText(it.data.realName)
                binding.tvType.text = it.data.nickName
                aliUserId = it.data.withdrawalsAccount
                // setText on editName already ran the watcher, but that happened before tvType was
                // updated. This call re-checks once the nickname is also present.
                setConfirm()
            } else {
                showToast(it.msg)
            }

        }
        withdrawIncomeViewModel.alipayAuthInfo.observe(this) {
            dismissLoading()
            // Starts the Alipay auth with the returned signContent. Its outcome comes back through
            // aliResult.
            withdrawIncomeViewModel.getAlipayResult(this, it.data.signContent, Content.ALI_AUTH)

        }
        withdrawIncomeViewModel.withDrawalModel.observe(this) { it ->
            dismissLoading()
            if (it.code == 200) {
                if (it.msg.isNotEmpty()) {
                    showToast(it.msg)
                }
                // Posts an empty-string event on the default bus. It then closes any open
                // WithdrawResolutionActivity and this screen.
                EventBus.getDefault().post("")
                ActivityUtils.finishActivity(WithdrawResolutionActivity::class.java)
                finish()
            } else {
                showToast(this, it.msg)
            }
        }
        withdrawIncomeViewModel.alipayNickname.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                binding.tvType.text = it.data.nickName
            } else {
                showToast(it.msg)
            }
        }
        withdrawIncomeViewModel.aliResult.observe(this) {
            val result = PayResult(it)
            val resultInfo = result.result
            val resultStatus = result.resultStatus
            LogUtils.e("result", resultInfo)
            // Only status "9000" counts as a successful bind. Any other status shows the failure
            // toast.
            if (resultStatus == "9000") {
                showToast(this, "绑定成功")
                // The result is split on "&". A segment whose first four characters are "user"
                // sets aliUserId, and one starting with "auth" sets aliAuthId, each taking the
                // text after the first "=". For example, "user_id=123&auth_code=abc" gives "123"
                // and "abc".
                val split = resultInfo.split("&")
                var aliAuthId = ""
                // 按前缀取出用户id和授权码
                for (i in split.indices) {
                    if (split[i].substring(0, 4) == "user") {
                        aliUserId = split[i].split("=")[1]
                    }
                    if (split[i].substring(0, 4) == "auth") {
                        aliAuthId = split[i].split("=")[1]
                    }
                }
                showLoading()
                // The nickname request uses the auth code and pacId. Its result is shown by the
                // alipayNickname observer.
                withdrawIncomeViewModel.getAlipayNickname(AlipayNicknameRequest(aliAuthId, pacId)) {
                    dismissLoading()
                    LogUtils.e("getAlipayNickname", it.message ?: "")
                }

            } else {
                showToast(this, "绑定失败")
            }
        }
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener {
            finish()
        }
        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Re-evaluates the confirm button's look after every edit of the name.
            override fun afterTextChanged(s: Editable) {
                setConfirm()
            }
        })

        binding.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Same as the name watcher, so the button also reflects the code length.
            override fun afterTextChanged(s: Editable) {
                setConfirm()
            }
        })

        Click.viewClick(binding.tvCode).subscribe {
            if (!isRequestCode) {
                // Greys the label straight away, before the countdown's first tick.
                binding.tvCode.setTextColor(Color.parseColor("#B0B7C4"))
                val smsCodeRequest = SmsCodeRequest(phone, "WITHDRAW")
                // On error the flag is cleared, so the user can tap again even while the countdown
                // is still running.
                loginViewModel.getSmsCode(smsCodeRequest) {
                    LogUtils.e("getSmsCode", it.message ?: "")
                    isRequestCode = false
                }
                // Cancels any earlier countdown so that only one timer updates the label.
                timer?.cancel()
                // Runs for 60000 ms with 1000 ms ticks. Each tick shows whole seconds left, so
                // 42500 ms shows "42S后可再获取".
                timer = object : CountDownTimer(60000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.tvCode.text = String.format(
                            "%d%s",
                            millisUntilFinished / 1000,
                            "S后可再获取"
                        )
                    }

                    // Restores the label and colour and allows a new request.
                    override fun onFinish() {
                        binding.tvCode.text = "重新获取"
                        binding.tvCode.setTextColor(resources.getColor(R.color.login_code_text))
                        isRequestCode = false
                    }
                }.start()
                isRequestCode = true
            }
        }

        Click.viewClick(binding.tvBinding).subscribe {
            showLoading()
            // The lambda handles the failure path. On success, the alipayAuthInfo observer starts
            // the Alipay auth.
            withdrawIncomeViewModel.getAlipayAuthInfo(pacId) {
                dismissLoading()
                showToast(this, it.message ?: "")
            }
        }

        // Checks run in the order name, bound nickname, then code. The first failing check shows
        // its toast and stops. The code must be exactly 6 characters after trimming, with no check
        // on which characters.
        Click.viewClick(binding.tvConfirm).subscribe {
            val isName = binding.editName.text.toString().trim().isNotEmpty()
            val isType = binding.tvType.text.toString().trim().isNotEmpty()
            val isCode = binding.editCode.text.toString().trim().length == 6
            if (!isName) {
                showToast("请输入您的真实姓名")
                return@subscribe
            }
            if (!isType) {
                showToast("请绑定支付宝")
                return@subscribe
            }
            if (!isCode) {
                showToast(this, "请输入短信验证码")
                return@subscribe
            }
            val aliName = binding.tvType.text.toString().trim()
            // Nothing is sent until the dialog's callback runs. The bound nickname is sent as
            // trueName, and the typed name as realName.
            WithdrawalHihtDialog(1, aliName) {
                showLoading()
                val withDrawalBody = WithDrawalBody()
                withDrawalBody.pacId = pacId
                withDrawalBody.smsCode = binding.editCode.text.toString().trim()
                withDrawalBody.alipayUserId = aliUserId
                withDrawalBody.trueName = aliName
                withDrawalBody.withdrawalMoney = money
                withDrawalBody.realName = binding.editName.text.toString().trim()
                // The lambda dismisses loading on failure. A response is handled by the
                // withDrawalModel observer.
                withdrawIncomeViewModel.AppWithDrawal(withDrawalBody) {
                    dismissLoading()
                }
            }.show(this)
        }
    }

    /**
     * Applies the same three checks as the confirm handler, but only swaps the background. Taps
     * are still validated in the click handler.
     */
    private fun setConfirm() {
        val isName = binding.editName.text.toString().trim().isNotEmpty()
        val isType = binding.tvType.text.toString().trim().isNotEmpty()
        val isCode = binding.editCode.text.toString().trim().length == 6
        if (isName && isType && isCode) {
            binding.tvConfirm.setBackgroundResource(R.drawable.shape_498afe_21dp)
        } else {
            binding.tvConfirm.setBackgroundResource(R.drawable.shape_d0d3d9_21dp)
        }
    }

    override fun onDestroy() {
        // Stops the countdown so that onTick and onFinish no longer touch the views after the
        // screen is destroyed.
        timer?.cancel()
        super.onDestroy()
    }

}
