/*
 * Walks the user through resetting a forgotten password (type 0) or setting a first login password
 * (any other type), based on the "type" extra. Four TextWatchers keep the input flags up to date,
 * and setNext recolours the next button from them. The send-code button starts a 60-second
 * CountDownTimer, which isRequestCode guards against repeat taps. Tapping next runs the checks in
 * a fixed order and calls setPasswordByToken. On code 200 the LiveData observer shows a toast and
 * finishes the screen. A true isSmsCodeTrue result instead opens ConfirmPasswordActivity with the
 * code, phone and type.
 */
package com.lordalor.beirongassistant.ui.setpassword

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivitySetPasswordBinding
import com.lordalor.beirongassistant.ui.login.LoginViewModel
import com.lordalor.beirongassistant.ui.login.SmsCodeRequest
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.StringUtil

class SetPasswordActivity : BaseActivity<ActivitySetPasswordBinding>() {

    /**
     * Read lazily from the intent. A missing extra gives 0, which selects forgot-password mode.
     */
    private val type by lazy {
        intent.getIntExtra("type",0)
    }
    /**
     * May be null when the extra is absent. It is only read in set-password mode.
     */
    private val phone by lazy {
        intent.getStringExtra("phone")
    }
    /**
     * These flags are written by the TextWatchers, and setNext needs all four true to highlight
     * the button.
     */
    private var isPhoneInput = false
    private var isCodeInput = false
    private var isPasswordInput1 = false
    private var isPasswordInput2 = false
    /**
     * Each flag is flipped on every tap of its eye icon.
     */
    private var isShowPassword1 = false
    private var isShowPassword2 = false
    private val loginViewModel by viewModels<LoginViewModel>()
    private val setPasswordViewModel by viewModels<SetPasswordViewModel>()

    override fun initBinding(): ActivitySetPasswordBinding {

        return ActivitySetPasswordBinding.inflate(layoutInflater)
    }

    override fun initView() {

        setLoadingDia(this);

        //判断当前是忘记密码还是通过登录进入设置密码
        if (type == 0) {
            binding.clTitle.tvTitle.text = "忘记密码"
            binding.tvNotice.text = "设置新密码后，可使用新密码进行登录。"
            // In forgot mode the user types the phone. Otherwise the field is filled from the
            // extra and locked.
            binding.editPhone.isEnabled = true
        } else {
            binding.clTitle.tvTitle.text = "设置登录密码"
            binding.tvNotice.text = "设置登录密码后，可使用密码登录。"
            binding.editPhone.setText(phone)
            binding.editPhone.isEnabled = false
            // Set directly, without the 11-character check the phone watcher applies.
            isPhoneInput = true
        }
    }

    override fun initData() {

        //判断是否能继续设置密码
        loginViewModel.isSmsCodeTrue.observe(this) {
            dismissLoading()
            // 200 means the request itself succeeded. data then says whether the SMS code matched.
            if (it.code == 200) {
                if (it.data) {
                    val intent = Intent(this, ConfirmPasswordActivity::class.java)
                    // The code and phone are passed as typed, without the trim used in the
                    // next-button handler.
                    intent.putExtra("code", binding.editCode.text.toString())
                    intent.putExtra("phone", binding.editPhone.text.toString())
                    intent.putExtra("type", type)
                    startActivity(intent)
                } else {
                    showToast("验证码错误")
                }
            } else {
                showToast(it.msg)
            }
        }

        //设置密码回调
        setPasswordViewModel.isSetSuccess.observe(this){
            dismissLoading()
            // Any other code only shows the server message, so the user stays on the screen to
            // retry.
            if (it.code == 200){
                //设置密码成功
                if (type == 0){
                    showToast("密码设置成功")
                } else {
                    showToast("恭喜您，登录密码设置成功")
                }
                binding.tvWarning.visibility = View.INVISIBLE
                finish()
            } else {
                showToast(it.msg)
            }
        }
    }

    override fun initEvent() {

        //关闭
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }

        //手机号
        binding.editPhone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Only the length is checked, so "12345678901" passes and 10 characters fail.
                // Digits are not verified.
                isPhoneInput = binding.editPhone.text.length == 11
                setNext()
            }

        })

        //验证码
        binding.editCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // The code counts as entered only at exactly six characters.
                isCodeInput = binding.editCode.text.length == 6
                setNext()
            }

        })

        //密码1
        binding.editPassword1.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // The range is inclusive: 6 and 15 characters pass, while 5 or 16 characters clear
                // the flag.
                isPasswordInput1 = binding.editPassword1.text.length in 6 .. 15
                setNext()
            }

        })

        //密码2
        binding.editPassword2.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Only the length is checked here. Whether the two passwords match is checked
                // later, on next.
                isPasswordInput2 = binding.editPassword2.text.length in 6 .. 15
                setNext()
            }

        })

        //是否显示密码1
        Click.viewClick(binding.ivPasswordShow1).subscribe {
            // Toggles the flag and then re-applies the matching transformation and icon.
            isShowPassword1 = !isShowPassword1
            setPasswordShow1()
        }
        Click.viewClick(binding.ivPasswordShow2).subscribe {
            isShowPassword2 = !isShowPassword2
            setPasswordShow2()
        }

        //发送验证码
        Click.viewClick(binding.tvCode).subscribe {
            // A code is requested only when the phone flag holds.
            if (isPhoneInput){
                // While the countdown runs, isRequestCode is true, so further taps do nothing.
                if (!isRequestCode){
                    binding.tvCode.setTextColor(Color.parseColor("#B0B7C4"))
                    // Both modes use the "SET_LOGIN_PASSWORD" purpose. A failure is only logged,
                    // and the countdown still starts.
                    loginViewModel.getSmsCode(SmsCodeRequest(binding.editPhone.text.toString(),"SET_LOGIN_PASSWORD")){
                        LogUtils.e("getSmsCodeFail",it.message?:"")
                    }
                    //验证码发送
                    timer =  object : CountDownTimer(60000, 1000) {
                        //1分钟
                        override fun onTick(millisUntilFinished: Long) {
                            // Integer division drops the remainder, so 59500 ms left shows as 59.
                            binding.tvCode.text = String.format("%d%s", millisUntilFinished / 1000, "S后可再获取")
                        }
                        override fun onFinish() {
                            // Restores the button text and colour, then clears the guard so
                            // another code can be requested.
                            binding.tvCode.text = "重新获取"
                            binding.tvCode.setTextColor(resources.getColor(R.color.login_code_text))
                            isRequestCode = false
                        }
                    }
                    // The timer is started before the guard is set, and both run inside the same
                    // click handler.
                    timer!!.start()
                    isRequestCode = true
                }
            } else {
                showToast("请输入手机号")
            }
        }

        //下一步
        Click.viewClick(binding.tvNext).subscribe {
            // These trimmed values go into the request, while the flags were computed from the
            // untrimmed length.
            val phone = binding.editPhone.text.toString().trim()
            val smsCode = binding.editCode.text.toString().trim()
            if (!isPhoneInput){
                showToast("请输入手机号")
                return@subscribe
            }
            if (!isCodeInput){
                showToast("请输入验证码")
                return@subscribe
            }
            if (!isPasswordInput1){
                showToast("请输入6~15位的密码")
                return@subscribe
            }
            //检验格式：全数字、全字母，或既无字母也无数字时，不能设置密码
            if (StringUtil.isAllLetter(binding.editPassword1.text.toString()) || StringUtil.isAllNum(binding.editPassword1.text.toString())
                || (!StringUtil.isHasLetter(binding.editPassword1.text.toString()) && !StringUtil.isHasNum(binding.editPassword1.text.toString()))){
                // Reached when the password is all letters, all digits, or has neither letters nor
                // digits. For example, "abcdef", "123456" and "!!!!!!" fail, while "abc123" and
                // "12345!" pass.
                showToast("请设置至少包含2种格式的密码，比如数字+字母，或者数字+符号等")
                return@subscribe
            }
            if (!isPasswordInput2){
                // A second entry outside 6 to 15 characters is reported as a mismatch, not as a
                // length error.
                showToast(this@SetPasswordActivity, "您两次输入的密码不一致，请重新输入")
                return@subscribe
            }
            //检查两次密码是否一致
            if (binding.editPassword1.text.toString() != binding.editPassword2.text.toString()){
                showToast(this@SetPasswordActivity, "您两次输入的密码不一致，请重新输入")
                return@subscribe
            }
            // Loading is dismissed either by the isSetSuccess observer or by the failure lambda
            // below.
            showLoading()
            // The request carries the trimmed phone, the first password and the trimmed code.
            setPasswordViewModel.setPasswordByToken(SetPasswordRequest(phone,binding.editPassword1.text.toString(),smsCode)){
                dismissLoading()
            }
        }

    }

    private fun setNext(){
        // This changes only the background. The click handler still runs its own checks in either
        // state.
        if (isCodeInput && isPhoneInput && isPasswordInput1 && isPasswordInput2){
            binding.tvNext.setBackgroundResource(R.drawable.shape_498afe_21dp)
        } else {
            binding.tvNext.setBackgroundResource(R.drawable.shape_d0d3d9_21dp)
        }
    }

    private fun setPasswordShow1(){
        if (isShowPassword1) {
            binding.ivPasswordShow1.setImageResource(R.mipmap.icon_password_check)
            // HideReturnsTransformationMethod shows the password as plain text, and the password
            // method masks it again.
            binding.editPassword1.transformationMethod= HideReturnsTransformationMethod.getInstance()
        } else {
            binding.ivPasswordShow1.setImageResource(R.mipmap.icon_password_uncheck)
            binding.editPassword1.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Moves the caret to the end after the transformation is swapped.
        binding.editPassword1.setSelection(binding.editPassword1.length())
    }
    private fun setPasswordShow2(){
        if (isShowPassword2) {
            binding.ivPasswordShow2.setImageResource(R.mipmap.icon_password_check)
            binding.editPassword2.transformationMethod= HideReturnsTransformationMethod.getInstance()
        } else {
            binding.ivPasswordShow2.setImageResource(R.mipmap.icon_password_uncheck)
            binding.editPassword2.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Same caret handling as for the first password field.
        binding.editPassword2.setSelection(binding.editPassword2.length())
    }

    /**
     * Stays null until the first code request creates the countdown.
     */
    private var timer: CountDownTimer? = null
    private var isRequestCode = false

    override fun onDestroy() {
        // Cancelled so onTick and onFinish do not update the views of a destroyed activity.
        timer?.cancel()
        super.onDestroy()
    }

}
