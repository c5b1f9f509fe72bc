/*
 * Screen for the invite-earnings tab. Its level label opens BecomeSuperAgentActivity, and its
 * invite button records a click, then opens InviteActivity.
 */
package com.lordalor.beirongassistant.ui.invitepartner

import android.content.Intent
import com.lordalor.beirongassistant.base.BaseFragment
import com.lordalor.beirongassistant.databinding.FragmentInviteMoneyBinding
import com.lordalor.beirongassistant.ui.becomesuperagent.BecomeSuperAgentActivity
import com.lordalor.beirongassistant.ui.invite.InviteActivity

class InviteMoneyFragment : BaseFragment<FragmentInviteMoneyBinding>() {
    override fun initBinding(): FragmentInviteMoneyBinding {
        return FragmentInviteMoneyBinding.inflate(layoutInflater)
    }

    override fun initEvent() {
        binding.tvLevel.setOnClickListener {
            startActivity(Intent(context, BecomeSuperAgentActivity::class.java))
        }
        binding.tvInvite.setOnClickListener {
            // The click is recorded before the activity starts, so each tap on the invite button
            // is counted even if the user backs out of InviteActivity.
            recordClick(400022, null, "", "Page_0021", "function_0080")
            startActivity(Intent(context, InviteActivity::class.java))
        }
    }

    override fun initData() {
    }

    override fun initView() {
    }

}
