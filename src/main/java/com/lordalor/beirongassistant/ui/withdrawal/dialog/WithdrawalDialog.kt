/*
 * Shows the withdrawal options in a list, lets the user pick one and passes that model to the item
 * callback on confirm. Each model's check flag holds the selection. A tap rewrites all flags and
 * rebinds, and confirm reads back the first checked model. The model objects are shared with the
 * caller, so flag changes stay on them.
 */
package com.lordalor.beirongassistant.ui.withdrawal.dialog

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager

import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogWithdrawaBinding
import com.lordalor.beirongassistant.pay.model.WithdrawalModel
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.ToastUtil

class WithdrawalDialog(
    val model:ArrayList<WithdrawalModel>,
    val item:(WithdrawalModel)->Unit
) : BaseDialog<DialogWithdrawaBinding>() {
    private val adapter = WithdrawalAdapter()

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogWithdrawaBinding =  DialogWithdrawaBinding.inflate(layoutInflater)

    override fun setLayoutData() {
        binding.recyclerList.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerList.adapter = adapter
        // Models already checked by the caller show as selected when the dialog opens.
        adapter.submitList(model)
    }

    override fun clickListener() {
        Click.viewClick(binding.closeBtn).subscribe{
            dismiss()
        }

        Click.viewClick(binding.confirmBtn).subscribe{
            // If several models are checked, find returns the first one.
            val check = adapter.items.find { it.check }
            if (check == null){
                ToastUtil.show("请选择提现方式")
                // The dialog stays open until a way is chosen.
                return@subscribe
            }
            item.invoke(check)
            dismiss()
        }

        // Tapping position 2 of three rows sets the flags to false, false, true, so exactly one
        // row is selected.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.items.forEachIndexed { index, withdrawalModel ->
                withdrawalModel.check = index == position
            }
            // Every row is rebound because the row that was selected before is not tracked.
            adapter.notifyDataSetChanged()
        }
    }

}
