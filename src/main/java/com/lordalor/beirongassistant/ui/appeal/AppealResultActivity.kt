/*
 * Shows the result of an appeal. The isSuccess extra decides whether the success panel or the
 * failure panel is visible, and the title back icon and both back buttons simply finish the
 * activity.
 */
package com.lordalor.beirongassistant.ui.appeal

import android.view.View
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityAppealResultBinding

class AppealResultActivity : BaseActivity<ActivityAppealResultBinding>() {

    override fun initBinding(): ActivityAppealResultBinding = ActivityAppealResultBinding.inflate(layoutInflater)

    override fun initView() {
        binding.clTitle.tvTitle.text = "申诉"

        // A missing extra counts as success because the default passed here is true.
        if (intent.getBooleanExtra("isSuccess", true)) {
            binding.llSuccess.visibility = View.VISIBLE
            binding.llFail.visibility = View.GONE
        } else {
            binding.llSuccess.visibility = View.GONE
            binding.llFail.visibility = View.VISIBLE
        }
    }

    override fun initData() {
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener {
            finish()
        }

        binding.tvBack1.setOnClickListener {
            finish()
        }

        binding.tvBack2.setOnClickListener {
            finish()
        }
    }
}
