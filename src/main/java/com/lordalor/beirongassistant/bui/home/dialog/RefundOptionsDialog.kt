/*
 * Lists the given options in a bottom-placed, animated dialog and reports the tapped row's
 * position and string to onSelected before dismissing. tvCancel only dismisses. setLayoutData
 * builds the list from a LinearLayoutManager and a new RefundOptionAdapter, then submits options
 * to it.
 */
package com.lordalor.beirongassistant.bui.home.dialog

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogRefundOptionsBinding
import com.lordalor.beirongassistant.utils.Click

class RefundOptionsDialog(
    private val options: List<String>,
    private val onSelected: (position: Int, content: String) -> Unit
) : BaseDialog<DialogRefundOptionsBinding>() {
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogRefundOptionsBinding {
        return DialogRefundOptionsBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        setDialogBottom()
        dialog?.window?.setWindowAnimations(R.style.dialog_anim)
        val adapter = RefundOptionAdapter()
        binding.rvOptions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOptions.adapter = adapter
        adapter.submitList(options)
        // The position indexes the constructor's options list directly, so tapping the third row
        // calls onSelected(2, options[2]).
        adapter.setOnItemClickListener { _, _, position ->
            onSelected(position, options[position])
            dismiss()
        }
    }

    override fun clickListener() {
        Click.viewClick(binding.tvCancel).subscribe {
            dismiss()
        }
    }
}
