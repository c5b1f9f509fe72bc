/*
 * Runs a screen where the user replaces the phone number they log in with: they enter a new
 * 11-digit number that differs from the current one, request an SMS code through LoginViewModel,
 * enter a 6-digit code, then submit through ChangePhoneViewModel. Two text watchers keep
 * isInputPhone and isInputCode current and fill the shared ChangePhoneRequest, and the submit
 * click adds the stored userId. Observers registered in initData handle the SMS and update
 * responses, and a 60-second countdown blocks repeat code requests through isRequestCode. The
 * "isLogin" preference is set true in initData and false in onDestroy, where the timer is also
 * cancelled.
 */
package com.lordalor.beirongassistant.ui.accountsetting.changephone

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityChangePhoneBinding
import com.lordalor.beirongassistant.ui.login.LoginViewModel
import com.lordalor.beirongassistant.ui.login.SmsCodeRequest
import com.lordalor.beirongassistant.utils.PhoneUtil
import com.lordalor.beirongassistant.utils.SpUtils

class ChangePhoneActivity : BaseActivity<ActivityChangePhoneBinding>() {

    private var timer: CountDownTimer? = null
    /**
     * True only while the phone field holds exactly 11 characters that differ from oldPhone; both
     * the code request and the submit click depend on it.
     */
    private var isInputPhone = false
    private var isInputCode = false
    /**
     * Set true after a successful SMS response and back to false when the countdown finishes or
     * the response is not 200; while true, taps on tvCode send nothing.
     */
    internal var isRequestCode = false
    private var oldPhone: String? = null
    private val changePhoneViewModel by viewModels<ChangePhoneViewModel>()
    private val loginViewModel by viewModels<LoginViewModel>()
    /**
     * One request object is reused for every submit: the watchers write mobile and smsCode as the
     * user types, and the submit click writes userId.
     */
    private val changePhoneRequest = ChangePhoneRequest()

    override fun initBinding(): ActivityChangePhoneBinding {
        return ActivityChangePhoneBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "更换手机号"
        setLoadingDia(this)
        oldPhone = intent.getStringExtra("phone")
        // The current number comes from the "phone" intent extra, and the !! makes this line throw
        // if the extra is absent.
        binding.tvOldPhone.text = "手机号为您的登录账户，更换手机号后，可使用新手机号登录，当前手机号为：${
            PhoneUtil.maskMobile(oldPhone!!)
        }"
    }

    override fun initData() {
        SpUtils.putBoolean(this, "isLogin", true)
        changePhoneViewModel.isUpdateSuccess.observe(this) { model ->
            dismissLoading()
            // On 200 the screen closes; on 5305 the phone field is cleared, which runs its
            // watcher, resets isInputPhone and greys the submit button before the message is
            // shown.
            if (model.code == 200) {
                finish()
            } else if (model.code == 5305) {
                binding.editPhone.setText("")
                showToast(model.msg)
            } else {
                showToast(model.msg)
            }
        }
        loginViewModel.smsCodeModel.observe(this) { model ->
            dismissLoading()
            if (model.code == 200) {
                binding.tvCode.setTextColor(Color.parseColor("#B0B7C4"))
                // The timer runs 60000 ms and ticks every 1000 ms; the label shows whole seconds
                // left, so 59500 ms remaining reads as 59 followed by the suffix.
                timer = object : CountDownTimer(1000 * 60, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.tvCode.text = String.format(
                            "%d%s",
                            millisUntilFinished / 1000,
                            "S后可再获取"
                        )
                    }

                    override fun onFinish() {
                        binding.tvCode.text = "重新获取"
                        binding.tvCode.setTextColor(resources.getColor(R.color.login_code_text))
                        isRequestCode = false
                    }
                }.start()
                // From here until onFinish, further taps on tvCode skip the request.
                isRequestCode = true
            } else {
                binding.tvCode.text = "重新获取"
                binding.tvCode.setTextColor(resources.getColor(R.color.login_code_text))
                isRequestCode = false
                showToast(model.msg)
            }
        }
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener{
            finish()
        }
        binding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.editPhone.text.length == 11) {
                    // Re-entering the current number counts as invalid, so a warning is shown and
                    // submission stays blocked.
                    if (binding.editPhone.text.toString() == oldPhone) {
                        isInputPhone = false
                        showToast(this@ChangePhoneActivity, "您输入的手机号码有误，请重新输入~")
                    } else {
                        isInputPhone = true
                        // mobile changes only for a valid number; submission is still gated on
                        // isInputPhone, not on this value.
                        changePhoneRequest.mobile = binding.editPhone.text.toString()
                    }

                } else {
                    isInputPhone = false
                }
                setSubmit()
            }

        })
        binding.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.editCode.text.length == 6) {
                    isInputCode = true
                } else {
                    isInputCode = false
                }
                // The code is copied on every edit, whatever its length; submit only goes ahead
                // when isInputCode is true.
                changePhoneRequest.smsCode = binding.editCode.text.toString()
                setSubmit()
            }

        })
        binding.tvCode.setOnClickListener{
            if (isInputPhone) {
                if (!isRequestCode) {
                    showLoading()
                    // The trailing lambda is the error path, which hides loading and logs the
                    // message; normal responses arrive through the smsCodeModel observer.
                    loginViewModel.getSmsCode(
                        SmsCodeRequest(
                            mobile = binding.editPhone.text.toString(),
                            bizScene = "CHANGE_MOBILE"
                        )
                    ) {
                        dismissLoading()
                        LogUtils.e("getSmsCode", it.message ?: "")
                    }
                }
            } else {
                showToast(this, "您输入的手机号码有误，请重新输入~")
            }
        }
        binding.tvSubmit.setOnClickListener{
            if (!isInputPhone) {
                showToast(this, "您输入的手机号码有误，请重新输入~")
                return@setOnClickListener
            }
            if (!isInputCode) {
                showToast(this, "您输入的验证码有误，请重新输入~")
                return@setOnClickListener
            }
            showLoading()
            // userId is read from preferences at each submit and falls back to an empty string
            // when none is stored.
            changePhoneRequest.userId = SpUtils.getString(this, "userId", "")
            // The lambda handles failures by hiding loading and showing the message; normal
            // responses, including error codes, go to the isUpdateSuccess observer.
            changePhoneViewModel.updateMobile(changePhoneRequest) {
                dismissLoading()
                showToast(this@ChangePhoneActivity, it.message ?: "")
                LogUtils.e("updateMobile", it.message ?: "")
            }
        }
    }

    /**
     * Only the background changes; the button stays clickable and its click handler repeats both
     * checks.
     */
    private fun setSubmit() {
        if (isInputPhone && isInputCode) {
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_498afe_21dp)
        } else {
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_d0d3d9_21dp)
        }
    }

    override fun onDestroy() {
        // Cancelling stops ticks from writing to the views of a destroyed activity.
        timer?.cancel()
        SpUtils.putBoolean(this, "isLogin", false)
        super.onDestroy()
    }
}
