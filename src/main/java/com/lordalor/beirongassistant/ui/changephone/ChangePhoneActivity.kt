/*
 * Lets the user replace their login phone number with a new one that is confirmed by an SMS code.
 * The old number arrives as the "phone" intent extra. Two text watchers keep isInputPhone and
 * isInputCode current and fill the shared changePhoneRequest, while setSubmit recolors the submit
 * button from those flags. The code button asks LoginViewModel for an SMS and starts a 60-second
 * countdown. Submit rechecks both flags, adds the stored userId and calls updateMobile. The
 * observer in initData then reacts to the result.
 */
package com.lordalor.beirongassistant.ui.changephone

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.activity.viewModels
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityChangePhoneBinding
import com.lordalor.beirongassistant.ui.login.LoginViewModel
import com.lordalor.beirongassistant.ui.login.SmsCodeRequest
import com.lordalor.beirongassistant.utils.SpUtils

class ChangePhoneActivity :BaseActivity<ActivityChangePhoneBinding>() {

    /**
     * Taken from the "phone" extra in initView; the phone watcher rejects a new number equal to
     * this value.
     */
    private var oldPhone:String?=null
    private val changePhoneViewModel:ChangePhoneViewModel by viewModels()
    private var timer: CountDownTimer?=null
    private val loginViewModel:LoginViewModel by viewModels()
    /**
     * True only while the phone field holds exactly 11 characters that differ from oldPhone; it
     * gates both the code request and submission.
     */
    private var isInputPhone=false
    private var isInputCode=false
    /**
     * Blocks repeat SMS requests while the countdown runs; onFinish clears it.
     */
    var isRequestCode:Boolean=false
    override fun initBinding(): ActivityChangePhoneBinding {
        return ActivityChangePhoneBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text="更换手机号"
        setLoadingDia(this)
        oldPhone=intent.getStringExtra("phone")
        binding.tvOldPhone.text="手机号为您的登录账户，更换手机号后，可使用新手机号登录，当前手机号为："+oldPhone
    }

    override fun initData() {
        // Loading is dismissed on any result, but only true records the change through SpUtils and
        // closes the screen.
        changePhoneViewModel.isUpdateSuccess.observe(this){
            dismissLoading()
            if(it){
                SpUtils.putIsMyChange(this,true)
                finish()
            }
        }
    }
    /**
     * Shared by both watchers and the submit handler. mobile is written only when a number passes
     * the check, so later edits clear isInputPhone but leave the last accepted value.
     */
    private val changePhoneRequest : ChangePhoneRequest= ChangePhoneRequest()
    override fun initEvent() {
        val activity=this
        binding.clTitle.ivBack.setOnClickListener {
            finish()
        }
        binding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field directly, so a ten-digit entry leaves isInputPhone false and
                // greys the button.
                if(binding.editPhone.text.length==11){
                    if(binding.editPhone.text.toString()==oldPhone){
                        isInputPhone=false
                        showToast(activity,"您输入的手机号码有误，请重新输入~")
                    }else{
                        isInputPhone=true
                        changePhoneRequest.mobile=binding.editPhone.text.toString()
                    }
                }else{
                    isInputPhone=false
                }
                setSubmit()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // smsCode is copied on every change, even at lengths other than 6, because
                // isInputCode alone decides whether submit proceeds.
                isInputCode=binding.editCode.text.length==6
                changePhoneRequest.smsCode=binding.editCode.text.toString()
                setSubmit()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.tvCode.setOnClickListener {
            if(isInputPhone){
                // A tap during the countdown does nothing.
                if(!isRequestCode){
                    binding.tvCode.setTextColor(Color.parseColor("#B0B7C4"))
                    // The label greys at once; a failed request is only logged, and the countdown
                    // still starts.
                    loginViewModel.getSmsCode(SmsCodeRequest(binding.editPhone.text.toString(),4,2)) { fail->
                        Log.e("getSmsCode", fail.message!!)
                    }
                    // Ticks every 1000 ms for 60000 ms; integer division shows whole seconds, e.g.
                    // 59500 ms displays 59.
                    timer=object : CountDownTimer(60000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            binding.tvCode.text=String.format("%d%s",millisUntilFinished/1000, "S后可再获取");
                        }

                        override fun onFinish() {
                            binding.tvCode.text="重新获取"
                            binding.tvCode.setTextColor(resources.getColor(R.color.login_code_text))
                            isRequestCode=false
                        }
                    }.start()
                    isRequestCode=true
                }
            }else{
                showToast(activity,"您输入的手机号码有误，请重新输入~")
            }
        }
        binding.tvSubmit.setOnClickListener {
            if(!isInputPhone){
                showToast(activity,"您输入的手机号码有误，请重新输入~")
            }else if(!isInputCode){
                showToast(activity,"您输入的验证码有误，请重新输入~")
            }
            else{
                showLoading()
                // userId is read at submit time, defaulting to an empty string.
                changePhoneRequest.userId= SpUtils.getString(activity,"userId","")
                changePhoneViewModel.updateMobile(SpUtils.getToken(activity),changePhoneRequest) {
                    // Posted to the UI thread whichever thread runs the failure callback; success
                    // dismissal happens in the observer.
                    runOnUiThread { dismissLoading() }
                    Log.e("updateMobile",it.message!!)
                }
            }
        }
    }

    /**
     * Changes only the look; the button stays clickable and its handler rechecks the flags.
     */
    private fun setSubmit() {
        if(isInputPhone && isInputCode){
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_498afe_21dp)
        }else{
            binding.tvSubmit.setBackgroundResource(R.drawable.shape_d0d3d9_21dp)
        }
    }

    override fun onDestroy() {
        // Stops the timer so its ticks no longer touch views after destruction.
        timer?.cancel()
        super.onDestroy()
    }
}
