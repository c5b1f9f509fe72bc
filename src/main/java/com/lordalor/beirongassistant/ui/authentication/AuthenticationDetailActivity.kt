/*
 * Shows the real name and ID on record for the stored user. initData copies userId from SpUtils
 * into the request object and asks the view model to load the record. The observed result then
 * fills the two text views, and a failure callback handles errors.
 */
package com.lordalor.beirongassistant.ui.authentication

import androidx.activity.viewModels
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityAuthenticationDetailBinding
import com.lordalor.beirongassistant.utils.SpUtils

class AuthenticationDetailActivity : BaseActivity<ActivityAuthenticationDetailBinding>() {

    private val authenticationViewModel : AuthenticationViewModel by viewModels()
    private val authenticationRequest = AuthenticationRequest()

    override fun initBinding(): ActivityAuthenticationDetailBinding {
        return ActivityAuthenticationDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "实名认证"
        setLoadingDia(this)
    }

    override fun initData() {
        showLoading()
        // A missing key yields an empty userId, which is still sent.
        authenticationRequest.userId = SpUtils.getString(this,"userId","")
        // The lambda runs on failure: it logs the exception message, clears the loading and toasts
        // the same text.
        authenticationViewModel.getModel(authenticationRequest){
            LogUtils.e("getModel",it.message ?: "")
            dismissLoading()
            showToast(this,it.message ?: "")
        }
        authenticationViewModel.getAuthenticationModel().observe(this){
            dismissLoading()
            // Both fields are filled only when code is 200 and data is present; a 200 with null
            // data falls through to the msg toast.
            if (it.code==200 && it.data != null){
                binding.tvName.text = it.data?.realName
                binding.tvId.text = it.data?.identifyId
            }else{
                showToast(this,it.msg)
            }
        }
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener {
            finish()
        }
    }
}
