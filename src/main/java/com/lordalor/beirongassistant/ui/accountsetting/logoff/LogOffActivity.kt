/*
 * Runs the account-cancellation screen, which works through an SMS code. On open it starts a
 * 60-second resend countdown, shows the stored phone number and requests a code for it. Submitting
 * a 6-character code sends it with the stored userId. The result observer then opens
 * LogOffResultActivity with an isSuccess flag, and on success it first removes this user from the
 * locally saved account list. The isRequestCode flag and the timer together decide when another
 * code may be requested.
 */
package com.lordalor.beirongassistant.ui.accountsetting.logoff

import android.content.Intent
import android.os.CountDownTimer
import androidx.activity.viewModels
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityLogOffBinding
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.login.LoginViewModel
import com.lordalor.beirongassistant.ui.login.SmsCodeRequest
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.view.VerifyEditText

/**
 * 注销账号
 */
class LogOffActivity: BaseActivity<ActivityLogOffBinding>() {

    override fun initBinding(): ActivityLogOffBinding {
        return ActivityLogOffBinding.inflate(layoutInflater)
    }

    private var timer: CountDownTimer? = null
    /**
     * True while the countdown runs, which blocks resending. Only the timer's onFinish sets it to
     * false, and only then does a tap on tvGetCode request a new code.
     */
    private var isRequestCode = true

    private val logOffViewModel: LogOffViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    override fun initView() {

        binding.clTitle.tvTitle.text = "注销账号"

        setLoadingDia(this)

        binding.tvGetCode.setTextColor(resources.getColor(R.color.text_B0B7C4))
        // The countdown lasts 60000 ms and ticks every 1000 ms. For example, 59999 ms left shows
        // as 59 because of integer division. The first code request is made in initData, so this
        // countdown covers that request.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvGetCode.text = String.format("%d%s", millisUntilFinished / 1000, "S后可再获取")
            }

            override fun onFinish() {
                binding.tvGetCode.text = "重新获取"
                binding.tvGetCode.setTextColor(resources.getColor(R.color.login_code_text))
                isRequestCode = false
            }
        }.start()

    }

    override fun initData() {
        //开始发送验证码
        showLoading()

        getSmsCode()

        val logOff = logOffViewModel.isLogOff
        logOff.observe(this) {
            dismissLoading()
            val intent = Intent(this, LogOffResultActivity::class.java)
            // A code of 200 means the cancellation succeeded. The local account entry is removed
            // before the result screen starts, and any other code shows the server message
            // instead.
            if(it.code == 200) {
                intent.putExtra("isSuccess", true)
                deleteAccount()
            } else {
                intent.putExtra("isSuccess", false)
                showToast(this, it.msg)
            }

            startActivity(intent)
        }

        val smsCodeModel = loginViewModel.smsCodeModel
        // A successful code request only needs to hide the loading dialog. Failures are handled by
        // getSmsCode's error callback.
        smsCodeModel.observe(this) {
            dismissLoading()
        }
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener {
            finish()
        }

        binding.tvGetCode.setOnClickListener {
            if(!isRequestCode) {
                isRequestCode = true
                binding.tvGetCode.setTextColor(resources.getColor(R.color.text_B0B7C4))
                // This restarts the same timer instance from the full 60 seconds.
                timer!!.start()

                getSmsCode()
            }
        }

        binding.tvSubmit.setOnClickListener {
            // The click handler checks the length again because the button's colour alone does not
            // block a submit.
            if(binding.vetCode.getContent().length == 6) {
                showLoading()
                // The error callback runs when the request itself fails, as opposed to a server
                // reply. It hides the loading dialog and falls back to a default toast when there
                // is no message.
                logOffViewModel.logOff(LogOffRequest(binding.vetCode.getContent(), SpUtils.getString(this, "userId", ""))) {
                    dismissLoading()
                    showToast(this@LogOffActivity, it.message ?: "注销失败")
                    LogUtils.e("logOff", it.message?:"")
                }
            } else {
                showToast(this, "请输入正确的验证码")
            }
        }

        binding.vetCode.addInputCompleteListener(object :VerifyEditText.InputCompleteListener {
            override fun complete(content: String) {
                if(content.length == 6) {
                    binding.tvSubmit.setBackgroundResource(R.drawable.shape_498afe_21dp)
                } else {
                    binding.tvSubmit.setBackgroundResource(R.drawable.shape_d0d3d9_21dp)
                }
            }

        })
    }

    private fun getSmsCode() {
        val phone = SpUtils.getString(this, "phone", "")
        binding.tvPhone.text = "我们已向"+phone+"发送验证码短信，请查看短信并输入验证码"
        // The phone number is read again on every call, and the CANCEL_ACCOUNT value is passed
        // with it to the login view model's code request.
        loginViewModel.getSmsCode(SmsCodeRequest(phone, "CANCEL_ACCOUNT")) {
            dismissLoading()
            LogUtils.e("getSmsCode", it.message ?: "")
        }
    }


    /**
     * Removes the entry whose userId matches the stored one. The loop does not break, so if there
     * are duplicates only the last match is removed. The list is written back even when nothing
     * matched, and nothing is written when the list is null or empty.
     */
    private fun deleteAccount() {
        val accountList = SpUtils.getAccountList(this)
        if(accountList != null) {
            if(!accountList.accounts.isNullOrEmpty()) {
                var index = -1
                for(i in accountList.accounts.indices) {
                    if(SpUtils.getString(this, "userId", "") == accountList.accounts[i].userId) {
                        index = i
                    }
                }
                if(index >= 0) {
                    accountList.accounts.removeAt(index)
                }
                SpUtils.putAccountList(this, accountList)
            }
        }
    }

    override fun onDestroy() {
        // Cancelling here stops onTick and onFinish from touching the binding after the activity
        // is destroyed.
        timer?.cancel()
        super.onDestroy()
    }
}
