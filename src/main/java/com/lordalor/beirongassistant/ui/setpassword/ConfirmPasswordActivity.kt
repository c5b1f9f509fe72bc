/*
 * Collects a new password twice and sends it to SetPasswordViewModel along with the phone and code
 * read from the launching intent. Two text watchers keep the length flags for the fields up to
 * date, and these flags drive both the confirm button's background and the first checks on submit.
 * Submitting runs a chain of checks and calls setPasswordByToken only if all of them pass. The
 * result comes back through the isSetSuccess observer, which closes this screen and
 * SetPasswordActivity on code 200.
 */
package com.lordalor.beirongassistant.ui.setpassword

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityConfirmPasswordBinding
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.StringUtil

class ConfirmPasswordActivity : BaseActivity<ActivityConfirmPasswordBinding>() {

    /**
     * Defaults to 0 when the extra is absent; 0 selects the first title and success toast, and any
     * other value selects the second.
     */
    private val type: Int by lazy { intent.getIntExtra("type", 0) }
    /**
     * Read lazily on first use, which is at submit time, and passed into the request.
     */
    private val code: String? by lazy { intent.getStringExtra("code") }
    private val phone: String? by lazy { intent.getStringExtra("phone") }
    /**
     * True while the field holds 6 to 15 characters; rewritten on every text change and read by
     * setConfirm and the submit handler.
     */
    private var isPasswordInput1: Boolean = false
    private var isPasswordInput2: Boolean = false
    /**
     * Visibility toggles flipped by the eye icons; false means the next setPasswordShow call masks
     * the field.
     */
    private var isShowPassword1: Boolean = false
    private var isShowPassword2: Boolean = false

    private val setPasswordViewModel by viewModels<SetPasswordViewModel>()

    override fun initBinding(): ActivityConfirmPasswordBinding {
        return ActivityConfirmPasswordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setLoadingDia(this)

        if (type == 0) {
            binding.clTitle.tvTitle.text = "设置新密码"
        } else {
            binding.clTitle.tvTitle.text = "设置登录密码"
        }
    }

    override fun initData() {
        // Loading is dismissed for every result; only code 200 counts as success, and any other
        // code shows the server's msg.
        setPasswordViewModel.isSetSuccess.observe(this) { it ->
            dismissLoading()
            if (it.code == 200) {
                if (type == 0) {
                    showToast(this@ConfirmPasswordActivity, "密码设置成功")
                } else {
                    showToast(this@ConfirmPasswordActivity, "恭喜您，登录密码设置成功")
                }
                binding.tvWarning.visibility = View.INVISIBLE

                // Closes the earlier SetPasswordActivity as well, so a success leaves both
                // screens.
                ActivityUtils.finishActivity(SetPasswordActivity::class.java)
                finish()

            } else {
                showToast(this, it.msg)
            }
        }
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }

        binding.editPassword1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, "abc12" has length 5 and gives false, "abc123" gives true, and a
                // 16-character entry gives false again.
                isPasswordInput1 = binding.editPassword1.text.length in 6..15
                setConfirm()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.editPassword2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isPasswordInput2 = binding.editPassword2.text.length in 6..15
                setConfirm()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.ivPasswordShow1.setOnClickListener {
            isShowPassword1 = !isShowPassword1
            setPasswordShow1()
        }

        binding.ivPasswordShow2.setOnClickListener {
            isShowPassword2 = !isShowPassword2
            setPasswordShow2()
        }

        // The checks run in order and stop at the first failure: first field length, character
        // mix, second field length, then equality; only then is the request sent.
        Click.viewClick(binding.tvConfirm).subscribe {
            if (!isPasswordInput1) {
                showToast(this@ConfirmPasswordActivity, "请输入6~15位的密码")
            } else if (StringUtil.isAllLetter(binding.editPassword1.text.toString())
                || StringUtil.isAllNum(binding.editPassword1.text.toString())
                || (!StringUtil.isHasLetter(binding.editPassword1.text.toString())
                        && !StringUtil.isHasNum(binding.editPassword1.text.toString()))
            ) {
                // The password must mix at least two kinds of characters
                showToast(this, "请设置至少包含2种格式的密码，比如数字+字母，或者数字+符号等")
            } else if (!isPasswordInput2) {
                // A second entry outside 6 to 15 characters gets the same message as a mismatch.
                showToast(this@ConfirmPasswordActivity, "您两次输入的密码不一致，请重新输入")
            } else if (binding.editPassword1.text.toString() != binding.editPassword2.text.toString()) {
                showToast(this@ConfirmPasswordActivity, "您两次输入的密码不一致，请重新输入")
            } else {
                // Dismissed later either by the isSetSuccess observer or by the failure lambda
                // below.
                showLoading()
                // A successful result is delivered through isSetSuccess, not through this lambda.
                setPasswordViewModel.setPasswordByToken(
                    SetPasswordRequest(
                        phone!!,
                        binding.editPassword1.text.toString(),
                        code!!
                    )
                ){
                    // The failure callback closes the loading dialog and logs the error message,
                    // with an empty string when the message is null.
                    dismissLoading()
                    LogUtils.e("setPasswordByToken",it.message?:"")
                }
            }
        }
    }

    /**
     * Swaps the eye icon and switches between plain and masked text for the first field.
     */
    private fun setPasswordShow1() {
        if (isShowPassword1) {
            binding.ivPasswordShow1.setImageResource(R.mipmap.icon_password_check)
            binding.editPassword1.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            binding.ivPasswordShow1.setImageResource(R.mipmap.icon_password_uncheck)
            binding.editPassword1.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Places the cursor back at the end of the text after the transformation changes.
        binding.editPassword1.setSelection(binding.editPassword1.length())
    }

    /**
     * Does the same as setPasswordShow1 for the second field.
     */
    private fun setPasswordShow2() {
        if (isShowPassword2) {
            binding.ivPasswordShow2.setImageResource(R.mipmap.icon_password_check)
            binding.editPassword2.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            binding.ivPasswordShow2.setImageResource(R.mipmap.icon_password_uncheck)
            binding.editPassword2.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        binding.editPassword2.setSelection(binding.editPassword2.length())
    }

    /**
     * Only changes the button's look; tvConfirm stays clickable, and the submit handler checks the
     * same conditions again.
     */
    private fun setConfirm() {
        if (isPasswordInput1 && isPasswordInput2) {
            binding.tvConfirm.setBackgroundResource(R.drawable.shape_498afe_21dp)
        } else {
            binding.tvConfirm.setBackgroundResource(R.drawable.shape_d0d3d9_21dp)
        }
    }

}
