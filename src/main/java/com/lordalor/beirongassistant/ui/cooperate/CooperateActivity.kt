/*
 * Shows the business contact screen: on start it requests the contact data behind a loading
 * dialog, writes the returned email into the page, and lets the user copy that email to the
 * clipboard or open a WXDialog whose action opens a WeChat customer chat. Responses arrive through
 * the view model's LiveData observed below, failures through the callback passed to
 * getCooperateModel.
 */
package com.lordalor.beirongassistant.ui.cooperate

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.activity.viewModels

import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityCooperateBinding
import com.lordalor.beirongassistant.utils.WxShareUtils

class CooperateActivity : BaseActivity<ActivityCooperateBinding>() {
    private val cooperateViewModel: CooperateViewModel by viewModels()
    override fun initBinding(): ActivityCooperateBinding {
        return ActivityCooperateBinding.inflate(
            layoutInflater
        )
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "商务合作"
        setLoadingDia(this)
    }

    override fun initData() {
        showLoading()
        // Errors are logged, the loading dialog is closed and a message is shown. The observer below handles every delivered response.
        cooperateViewModel.getCooperateModel {
            LogUtils.e("getCooperateModel", it.message.orEmpty())
            dismissLoading()
            showToast(this@CooperateActivity, "网络请求失败，请稍后重试")
        }
        // A response with a code other than 200, or with no data, is not a network failure and
        // shows the server's msg instead.
        cooperateViewModel.cooperateModel.observe(this) {
            dismissLoading()
            if (it.code == 200 && it.data != null) {
                binding.tvEmail.text = it.data?.email
            } else {
                showToast(this, it.msg)
            }
        }

    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener {
            finish()
        }
        binding.tvEmailCopy.setOnClickListener {
            val clipboardManager = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever the email view holds, so before a successful response it copies that
            // view's existing text.
            val clipData = ClipData.newPlainText("Label", binding.tvEmail.text)
            clipboardManager.setPrimaryClip(clipData)
            showToast(this, "邮箱地址已复制到剪贴板")
        }
        binding.tvWechatCopy.setOnClickListener {
            WXDialog({
                WxShareUtils.openWXCustomer(this@CooperateActivity)
            }, 1).show(this)
        }
    }
}
