/*
 * Collects a real name and an ID number, and keeps two flags that record whether each field
 * currently passes its input check. Text watchers update the flags after every edit and recolor
 * the submit button. The click handler checks again in a fixed order before calling verifyRealname
 * on the view model. The result arrives through the observer set in initData, which closes the
 * screen with RESULT_OK on code 200.
 */
package com.lordalor.beirongassistant.ui.authentication

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.activity.viewModels
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityAuthenticationBinding
import com.lordalor.beirongassistant.utils.StringUtil
import com.lordalor.beirongassistant.view.filter.EmojiInputFilter
import com.lordalor.beirongassistant.view.filter.NameFilter
import com.lordalor.beirongassistant.view.filter.TextLengthFilter

class AuthenticationActivity : BaseActivity<ActivityAuthenticationBinding>() {

    //是否输入ID
    private var isInputId: Boolean = false

    //是否输入姓名
    private var isInputName: Boolean = false

    private val authenticationViewModel: AuthenticationViewModel by viewModels()

    override fun initBinding(): ActivityAuthenticationBinding {
        return ActivityAuthenticationBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setLoadingDia(this)
        binding.clTitle.tvTitle.text = "实名认证"
        recordClick(null, "","","","","Page_0034")
        // Assigning filters replaces any set on the view in the layout, so these three are the
        // complete set for the name field.
        binding.editName.filters = arrayOf<InputFilter>(EmojiInputFilter(),NameFilter(),TextLengthFilter(30))
    }

    override fun initData() {
        // Dismisses the loading started by the click handler; on code 200 the caller gets
        // RESULT_OK, otherwise msg is shown and the user can submit again.
        authenticationViewModel.isAuthenticationSuccess().observe(this) {
            dismissLoading()
            if (it.code == 200) {
                setResult(RESULT_OK)
                finish()
            } else {
                showToast(this, it.msg)
            }
        }
    }

    override fun initEvent() {

        binding.clTitle.ivBack.setOnClickListener {
            finish()
        }

        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input counts as empty, since "  " trims to "" and leaves the
                // flag false.
                isInputName = binding.editName.text.toString().trim().isNotEmpty()
                setAuthentication()
            }
        })

        binding.editId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                isInputId = binding.editId.text.toString().trim().length == 18
                setAuthentication()
            }
        })

        // The button stays clickable whatever its color, so each rule is checked here and the
        // first failure wins: empty name, then a name for which StringUtil.isHasNum is true, then
        // a bad ID length.
        binding.tvAuthentication.setOnClickListener {
            if (!isInputName) {
                showToast(this, "请输入姓名")
            } else if (StringUtil.isHasNum(binding.editName.text.toString().trim())) {
                showToast(this, "请输入正确的姓名")
            } else if (!isInputId) {
                showToast(this, "请输入正确的身份证号")
            } else {
                showLoading()
                authenticationViewModel.verifyRealname(binding.editId.text.toString()
                    .trim(), binding.editName.text.toString().trim()) {
                    dismissLoading()
                    LogUtils.e("verifyRealname", it.message ?: "")
                }
            }
        }
    }

    /**
     * Only visual: both flags true picks the 498afe drawable, anything else picks d0d3d9; the view
     * is never disabled.
     */
    private fun setAuthentication() {
        if (isInputId && isInputName) {
            binding.tvAuthentication.setBackgroundResource(R.drawable.shape_498afe_21dp)
        } else {
            binding.tvAuthentication.setBackgroundResource(R.drawable.shape_d0d3d9_21dp)
        }
    }
}
