/*
 * Builds the sign-in screen on BaseActivity: initBinding supplies the layout, initView sets the
 * title text and the white back icon, and initEvent makes the back button finish the activity
 * through Click.viewClick.
 */
package com.lordalor.beirongassistant.ui.homepage.my.signin

import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivitySignInBinding
import com.lordalor.beirongassistant.utils.Click

/**
 * 描述: 签到
 */
class SigninActivity : BaseActivity<ActivitySignInBinding>() {
    val adapter = SigninAdapter()
    override fun initBinding(): ActivitySignInBinding {
        return ActivitySignInBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.apply {
            tvTitle.text = "签到有礼"
            ivBack.setBackgroundResource(R.mipmap.icon_back_white)
        }
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }
        Click.viewClick(binding.signBtn).subscribe {
        }
    }

    fun showSignOkDialog() {
        // Shows the dialog with a number of 0, passing this activity to BaseDialog.show as its
        // host.
        SignOkDialog(0).show(this)
    }

    override fun initData() {


    }
}
