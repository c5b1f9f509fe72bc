/*
 * Screen that inflates its own view binding and shows a fixed Chinese title in the shared title
 * bar.
 */
package com.lordalor.beirongassistant.ui.homepage.agent

import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityNewbieGuideBinding

class NewbieGuideActivity : BaseActivity<ActivityNewbieGuideBinding>() {
    override fun initBinding(): ActivityNewbieGuideBinding {
        // The single-argument inflate uses the activity's layoutInflater with no parent view.
        return ActivityNewbieGuideBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "使用手册"
    }

    override fun initData() {

    }

    override fun initEvent() {

    }
}
