/*
 * Fragment whose one behavior is opening BecomeAgentActivity when btnBecomeAgent is tapped; its
 * binding is inflated without a parent.
 */
package com.lordalor.beirongassistant.ui.homepage.agent

import android.content.Intent

import com.lordalor.beirongassistant.base.BaseFragment
import com.lordalor.beirongassistant.databinding.FragmentNotAgentBinding
import com.lordalor.beirongassistant.ui.becomeagent.BecomeAgentActivity

class NotAgentFragment : BaseFragment<FragmentNotAgentBinding>() {
    override fun initBinding(): FragmentNotAgentBinding {
        return FragmentNotAgentBinding.inflate(layoutInflater)
    }

    override fun initEvent() {
        binding.btnBecomeAgent.setOnClickListener {
            // Each tap calls startActivity with an explicit Intent built from the fragment's
            // context.
            startActivity(Intent(context, BecomeAgentActivity::class.java))
        }
    }

    override fun initData() {

    }

    override fun initView() {

    }
}
