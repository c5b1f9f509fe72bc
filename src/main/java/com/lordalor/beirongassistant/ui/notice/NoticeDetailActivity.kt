/*
 * Shows the notice detail screen. It inflates its layout for BaseActivity, sets the title bar text
 * and closes on the back button, while initData loads nothing.
 */
package com.lordalor.beirongassistant.ui.notice

import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityNoticeDetailBinding

class NoticeDetailActivity : BaseActivity<ActivityNoticeDetailBinding>() {

    override fun initBinding(): ActivityNoticeDetailBinding {
      return ActivityNoticeDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "公告详情"

    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

    }
}
