/*
 * Confirmation dialog for a withdrawal: type 1, 2 or 3 sets the method label and field caption,
 * and type 3 also shows the bank-number layout. The confirm button runs the confirm callback and
 * then dismisses. Both close controls dismiss without calling it.
 */
package com.lordalor.beirongassistant.ui.withdrawal.dialog

import android.view.LayoutInflater
import android.view.View

import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogWithdrawalHihtBinding
import com.lordalor.beirongassistant.utils.Click

class WithdrawalHihtDialog(
    val type:Int,
    val bankName:String,
    val number:String?="",
    val confirm:()->Unit
) : BaseDialog<DialogWithdrawalHihtBinding>() {

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogWithdrawalHihtBinding = DialogWithdrawalHihtBinding.inflate(layoutInflater)

    override fun setLayoutData() {
        // bankName is set for every type. For types 1 and 2 it fills the field captioned as a
        // nickname.
        binding.bankName.text = bankName
        // For any other type, the layout texts stay as they were inflated.
        when(type){
            1->{
                binding.payType.text = "支付宝"
                binding.typeText.text = "支付宝昵称："
            }
           2->{
               binding.payType.text = "微信"
               binding.typeText.text = "微信昵称："
           }
            3->{
                // An empty bankName hides the bank-name row for bank cards only.
                if (bankName.isEmpty()){
                    binding.bankNameLayout.visibility = View.GONE
                }
                binding.payType.text = "银行卡"
                binding.bankLayout.visibility = View.VISIBLE
                binding.typeText.text = "银行："
                binding.bankNum.text = number
            }
        }
    }

    override fun clickListener() {
        Click.viewClick(binding.closeBtn).subscribe {
            dismiss()
        }
        Click.viewClick(binding.close).subscribe {
            dismiss()
        }
        Click.viewClick(binding.confirmBtn).subscribe {
            // The callback runs before dismiss, while the dialog is still attached.
            confirm.invoke()
            dismiss()
        }
    }

}
