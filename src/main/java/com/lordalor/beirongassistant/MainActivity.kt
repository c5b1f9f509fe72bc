/*
 * Hosts a screen that inflates its view binding, writes a fixed string into one text view, and
 * leaves data loading and event handling empty.
 */
package com.lordalor.beirongassistant

import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityMainBinding

class MainActivity : BaseActivity<ActivityMainBinding>() {
    override fun initBinding(): ActivityMainBinding {
       return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.tv1.text="3456"
    }

    override fun initData() {

    }

    override fun initEvent() {

    }
}
