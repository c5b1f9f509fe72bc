/*
 * Tapping withdraw checks the inputs in turn, then sends the ID number to checkSign. The
 * checkSignModel observer then submits, opens FadadaActivity through signLauncher, or shows the
 * error. submit builds a WithDrawalBody from the inputs and extras, and the withDrawalModel
 * observer ends the flow on code 200.
 */
package com.lordalor.beirongassistant.ui.withdrawchannel

import android.content.Intent
import android.os.CountDownTimer
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityWithdrawChannelBinding
import com.lordalor.beirongassistant.ui.login.LoginViewModel
import com.lordalor.beirongassistant.ui.login.SmsCodeRequest
import com.lordalor.beirongassistant.ui.web.FadadaActivity
import com.lordalor.beirongassistant.ui.withdrawal.WithdrawResolutionActivity
import com.lordalor.beirongassistant.ui.withdrawincome.WithdrawIncomeViewModel
import com.lordalor.beirongassistant.ui.withdrawincome.body.WithDrawalBody
import com.lordalor.beirongassistant.utils.Click
import org.greenrobot.eventbus.EventBus

/**
 * 银行卡提现（云账户通道 "yun_zhang_hu"）：姓名、身份证、银行卡、短信验证码，勾选协议后先查签约状态
 * (checkSign)；未签约时打开签约页，签约返回 RESULT_OK 后提交提现。
 * Extras as WithdrawResolutionActivity passes them: money, phone, pacId, commission, entryMoney.
 */
class WithdrawChannelActivity : BaseActivity<ActivityWithdrawChannelBinding>() {

    private val viewModel by viewModels<WithdrawChannelViewModel>()
    private val withdrawIncomeViewModel by viewModels<WithdrawIncomeViewModel>()
    private val loginViewModel by viewModels<LoginViewModel>()
    /**
     * Lazy, so the intent is read on first use; a missing extra becomes an empty string and is
     * sent as such, e.g. an empty phone still goes to getSmsCode and checkMobile.
     */
    private val money by lazy { intent.getStringExtra("money") ?: "" }
    private val phone by lazy { intent.getStringExtra("phone") ?: "" }
    private val pacId by lazy { intent.getStringExtra("pacId") ?: "" }
    /**
     * Held so that onDestroy can cancel it; otherwise a running countdown would keep writing to
     * this activity's views after it is gone.
     */
    private var timer: CountDownTimer? = null
    private var isAgree = false
    /**
     * Assigned in initView; using it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var signLauncher: ActivityResultLauncher<Intent>

    override fun initBinding(): ActivityWithdrawChannelBinding =
        ActivityWithdrawChannelBinding.inflate(layoutInflater)

    override fun initView() {
        binding.clTitle.tvTitle.text = "收益提现"
        setLoadingDia(this)
        updateAgree()
        // 签约页返回 RESULT_OK 即已签约，接着提交提现
        signLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) submit()
        }
    }

    override fun initData() {
        viewModel.checkSignModel.observe(this) {
            dismissLoading()
            // A failed check only shows the message, and nothing is submitted.
            if (it.code != 200) {
                showToast(it.msg)
            } else if (it.data.isSign == 1) {
                submit()
            } else {
                signLauncher.launch(Intent(this, FadadaActivity::class.java).putExtra("report", it.data.url))
            }
        }
        withdrawIncomeViewModel.withDrawalModel.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                if (it.msg.isNotEmpty()) showToast(it.msg)
                // Posts an empty String to every subscriber of String events, then also closes the
                // resolution screen underneath, so going back skips it.
                EventBus.getDefault().post("")
                ActivityUtils.finishActivity(WithdrawResolutionActivity::class.java)
                finish()
            } else {
                showToast(it.msg)
            }
        }
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener { finish() }
        binding.llCheckProtocol.setOnClickListener {
            isAgree = !isAgree
            updateAgree()
        }
        Click.viewClick(binding.tvCode).subscribe {
            // The button locks before the request, and the countdown runs whatever the outcome; a
            // failure is only logged, so the button stays locked for the full 60 seconds.
            binding.tvCode.isEnabled = false
            loginViewModel.getSmsCode(SmsCodeRequest(phone, "WITHDRAW")) {
                LogUtils.e("getSmsCode", it.message ?: "")
            }
            timer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds by integer division, e.g. 59400 ms left shows 59.
                    binding.tvCode.text = "${millisUntilFinished / 1000}S后可再获取"
                }

                override fun onFinish() {
                    binding.tvCode.text = "重新获取"
                    binding.tvCode.isEnabled = true
                }
            }.start()
        }
        Click.viewClick(binding.tvWithdraw).subscribe {
            // The first failing check wins, e.g. with both name and code empty, only the name
            // prompt shows; the agreement box is checked last.
            val message = when {
                text(binding.editName).isEmpty() -> "请输入真实姓名"
                text(binding.editId).isEmpty() -> "请输入身份证号"
                text(binding.editBank).isEmpty() -> "请输入银行卡号"
                text(binding.editCode).isEmpty() -> "请输入短信验证码"
                !isAgree -> "请先阅读并同意协议"
                else -> null
            }
            if (message != null) {
                showToast(message)
                return@subscribe
            }
            showLoading()
            // The error callback closes the loading itself; on success the checkSignModel observer
            // does.
            viewModel.checkSign(CheckSignRequest(text(binding.editId))) {
                dismissLoading()
                LogUtils.e("checkSign", it.message ?: "")
            }
        }
    }

    /**
     * Called only for an isSign of 1 or a RESULT_OK from the signing page; it reads the inputs
     * again at that moment.
     */
    private fun submit() {
        showLoading()
        val body = WithDrawalBody()
        body.pacId = pacId
        body.realName = text(binding.editName)
        body.idCard = text(binding.editId)
        // the card number travels in alipayUserId, as on the other bank channel (YBWithdrawActivity)
        body.alipayUserId = text(binding.editBank)
        body.smsCode = text(binding.editCode)
        body.checkMobile = phone
        body.withdrawalMoney = money
        // The same split applies here: the error callback hides the loading, and the
        // withDrawalModel observer handles the result.
        withdrawIncomeViewModel.AppWithDrawal(body) { dismissLoading() }
    }

    private fun updateAgree() {
        binding.ivCheckProtocol.setImageResource(if (isAgree) R.mipmap.icon_checked else R.mipmap.icon_unchecked)
    }

    /**
     * Trimmed, so a field holding only spaces counts as empty in the checks.
     */
    private fun text(view: android.widget.EditText) = view.text.toString().trim()

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }
}
