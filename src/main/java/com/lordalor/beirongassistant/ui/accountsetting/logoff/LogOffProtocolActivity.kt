/*
 * Runs the account cancellation screen. initView titles it and loads the agreement page. initEvent
 * wires back and cancel to finish, and confirm to a second dialog. initData listens for the
 * account check result. Confirming shows the loading view and sends AccountCheckBody(true). The
 * reply arrives through accountCheckModel, whose observer hides loading and either moves on or
 * shows the server message.
 */
package com.lordalor.beirongassistant.ui.accountsetting.logoff

import android.content.Intent
import androidx.activity.viewModels
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityLogOffProtocolBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.dialog.ConfirmDialog
import com.lordalor.beirongassistant.utils.Click

/**
 * 注销协议: the cancellation agreement; agreeing checks the account (its balance is given up) and
 * then opens LogOffActivity for the SMS code.
 */
class LogOffProtocolActivity : BaseActivity<ActivityLogOffProtocolBinding>() {

    private val logOffViewModel: LogOffViewModel by viewModels()

    override fun initBinding(): ActivityLogOffProtocolBinding {
        return ActivityLogOffProtocolBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "注销账号"
        setLoadingDia(this)
        // protocolUrl already ends in "?", so this gives the agreement page with type=logoff as
        // its query.
        binding.web.loadUrl(URL.protocolUrl + "type=logoff")
    }

    override fun initData() {
        logOffViewModel.accountCheckModel.observe(this) {
            dismissLoading()
            // Only code 200 moves on. This screen is finished, so going back from LogOffActivity
            // does not return to the agreement.
            if (it.code == 200) {
                startActivity(Intent(this, LogOffActivity::class.java))
                finish()
            } else {
                showToast(it.msg)
            }
        }
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe { finish() }
        Click.viewClick(binding.tvCancel).subscribe { finish() }
        Click.viewClick(binding.tvConfirm).subscribe {
            ConfirmDialog.Builder(this)
                .title("注销账号")
                .content(getString(R.string.dialog_content_log_off))
                .setOnConfirmListener { dialog ->
                    dialog.dismiss()
                    showLoading()
                    // The trailing lambda hides the loading view and logs the message it receives,
                    // so that path does not leave loading shown.
                    logOffViewModel.accountCheck(AccountCheckBody(true)) {
                        dismissLoading()
                        LogUtils.e("accountCheck", it.message ?: "")
                    }
                }
                .setOnCancelListener { dialog -> dialog.dismiss() }
                .create().show()
        }
    }
}
