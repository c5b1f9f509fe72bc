/*
 * Shows the given distribution types in a bottom dialog and hands the tapped one to the caller's
 * callback. setLayoutData loads the constructor list into the adapter, and clickListener reads the
 * tapped entry back from that adapter by position.
 */
package com.lordalor.beirongassistant.bui.s.dialog

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.bui.s.mv.model.FindDistributionTypeModel
import com.lordalor.beirongassistant.databinding.DialogDetailsTypeBinding

class DetailsTypeDialog(
    val list: ArrayList<FindDistributionTypeModel>,
    val item: (FindDistributionTypeModel) -> Unit
) : BaseDialog<DialogDetailsTypeBinding>() {
    val adapter = DetailsTypeAdapter()
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogDetailsTypeBinding {
        return DialogDetailsTypeBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        setDialogBottom()
        binding.recyclerList.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerList.adapter = adapter
        adapter.submitList(list)
    }

    override fun clickListener() {
        adapter.setOnItemClickListener { _, _, i ->
            val model = adapter.items[i]
            item.invoke(model)
            // Dismissal follows the callback, so the callback runs while the dialog is still open.
            dismiss()
        }
    }
}
