/*
 * Shows an authorization prompt in one of two modes chosen by type, and the mode decides what
 * confirmBtn does. Type 1 shows closeBtn and labels confirmBtn so that it only dismisses. Type 2
 * hides closeBtn and labels confirmBtn so that it runs confirm and then dismisses.
 */
package com.lordalor.beirongassistant.bui.my.dialog

import android.view.LayoutInflater
import android.view.View
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogPerferenceIsGivenBinding
import com.lordalor.beirongassistant.utils.Click

class PreferenceIsGivenHihtDialog( var type: Int,var  confirm:()-> Unit) : BaseDialog<DialogPerferenceIsGivenBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogPerferenceIsGivenBinding {
        return DialogPerferenceIsGivenBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        // Any type other than 1 or 2 leaves the text, the label and the closeBtn visibility as
        // inflated.
        when(type){
            1->{
                binding.contextText.text = "别划走！指尖授权，坐享额外高收益，真的不再想想吗？"
                binding.closeBtn .visibility = View.VISIBLE
                binding.confirmBtn.text = "再想想"
            }
            2->{
                binding.contextText.text = "您的广告收益账户内尚有余额，不能取消授权。为保障您的资金权益，请先进行余额提现操作。"
                binding.closeBtn .visibility = View.GONE
                binding.confirmBtn.text = "立即前往"
            }
        }
    }

    override fun clickListener() {
        Click.viewClicks(binding.closeImage).subscribe {
            dismiss()
        }

        // closeBtn runs confirm in type 1; in type 2 it is hidden.
        Click.viewClick(binding.closeBtn).subscribe {
            confirm()
            dismiss()
        }
        // The confirm button's label decides its action
        Click.viewClick(binding.confirmBtn).subscribe {
            // These labels must match the ones set in setLayoutData; any other label does nothing,
            // not even dismiss.
            when(binding.confirmBtn.text.toString().trim()){
                "再想想"->{
                    dismiss()
                }
                "立即前往"->{
                    confirm()
                    dismiss()
                }
            }
        }
    }
}
