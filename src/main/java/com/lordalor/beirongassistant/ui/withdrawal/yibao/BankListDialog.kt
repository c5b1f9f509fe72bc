/*
 * Bottom dialog that lists the banks it was built with. Tapping a row passes that BankListModel to
 * selectItem and then dismisses the dialog, and the cancel button only dismisses it. The list is
 * fixed at construction and is submitted once, in setLayoutData.
 */
package com.lordalor.beirongassistant.ui.withdrawal.yibao

import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogBanklistBinding
import com.lordalor.beirongassistant.utils.Click

class BankListDialog(val list:List<BankListModel>,val selectItem:(BankListModel)-> Unit) :
    BaseDialog<DialogBanklistBinding>() {

    private val adapter = BankListAdapter()

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogBanklistBinding {
        return DialogBanklistBinding.inflate(layoutInflater)
    }

    /**
     * A RecyclerView lays out no rows without a layout manager, so the manager is set along with
     * the adapter before the list is submitted.
     */
    override fun setLayoutData() {
        setDialogBottom()
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        adapter.submitList(list)
        adapter.setOnItemClickListener { _, view, position ->
            val item = adapter.getItem(position)!!
            // The callback runs before dismiss, so the caller gets the chosen bank while the
            // dialog is still showing.
            selectItem(item)
            dismiss()
        }

    }

    override fun clickListener() {
        Click.viewClick(binding.cancelButton).subscribe {
            dismiss()
        }
    }
}
