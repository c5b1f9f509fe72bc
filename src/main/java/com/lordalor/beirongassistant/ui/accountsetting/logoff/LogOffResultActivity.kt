/*
 * Shows whether an account cancellation worked, based on the boolean "isSuccess" intent extra.
 * initView fills the status image and texts from that flag. The back icon, confirm button and
 * hardware back key all take the same branch: on success they call clear(), on failure they only
 * close this page. Retry also just closes the page.
 */
package com.lordalor.beirongassistant.ui.accountsetting.logoff

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityLogOffResultBinding
import com.lordalor.beirongassistant.ui.accountsetting.AccountSettingActivity
import com.lordalor.beirongassistant.ui.homepage.HomepageActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.OaidUtils
import com.lordalor.beirongassistant.utils.SpUtils

/**
 * name:          LogOffResultActivity
 * description:   注销成功/失败页
 */
class LogOffResultActivity : BaseActivity<ActivityLogOffResultBinding>() {

    /**
     * Read lazily on first use in initView, when the intent is already set; a missing extra reads
     * as false, so the failure layout is shown.
     */
    private val isSuccess: Boolean by lazy {
        intent.getBooleanExtra("isSuccess", false)
    }

    override fun initBinding(): ActivityLogOffResultBinding {
        return ActivityLogOffResultBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "注销账号"
        if (isSuccess) {
            binding.ivStatus.setImageResource(R.mipmap.icon_success)
            binding.tvStatus.text = "注销账号成功"
            binding.tvContent.text = "您已成功注销账号～"
            binding.tvTryAgain.visibility = View.GONE
            binding.tvConfirm.text = "返回首页"
        } else {
            binding.ivStatus.setImageResource(R.mipmap.icon_fail)
            binding.tvStatus.text = "注销账号失败"
            binding.tvContent.text = "由于网络原因，注销账号失败"
            // Only the failure layout keeps the retry link visible.
            binding.tvTryAgain.visibility = View.VISIBLE
            binding.tvConfirm.text = "放弃注销"
        }
    }

    override fun initData() {

    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            if (isSuccess){
                clear()
            }else {
                finish()
            }
        }
        //重试
        Click.viewClick(binding.tvTryAgain).subscribe {
            finish()
        }
        Click.viewClick(binding.tvConfirm).subscribe {
            if (isSuccess){
                clear()
            }else {
                finish()
            }
        }
    }

    /**
     * Clears stored data with SpUtils, finishes any open homepage, cancellation and
     * account-setting screens, and then starts a fresh HomepageActivity, so no screen from the
     * cancelled session stays on the back stack.
     */
    private fun clear() {
        SpUtils.Clear(this)
        OaidUtils.getOaidCachedFirst(this){}
        ActivityUtils.finishActivity(HomepageActivity::class.java)
        ActivityUtils.finishActivity(LogOffActivity::class.java)
        ActivityUtils.finishActivity(AccountSettingActivity::class.java)
        startActivity(Intent(this, HomepageActivity::class.java))
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isSuccess){
                clear()
            }else {
                finish()
            }
            // The back key is handled here without calling super, so the default back behaviour is
            // skipped and only clear() or finish() runs.
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

}
