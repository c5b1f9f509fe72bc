/*
 * Shows a bottom dialog listing the given GroupByReportModel entries through ReportAdapter.
 * Tapping a row passes that entry to confirm and then closes the dialog. The cancel view closes it
 * without calling back.
 */
package com.lordalor.beirongassistant.bui.home.dialog

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogReportBinding
import com.lordalor.beirongassistant.ui.report.reportgenerate.GroupByReportModel
import com.lordalor.beirongassistant.utils.Click

class ReportDialog(val data: ArrayList<GroupByReportModel>,
                   val confirm:(GroupByReportModel)->Unit) :
    BaseDialog<DialogReportBinding>() {
    /**
     * The adapter is a field so that clickListener can attach its item listener to the same
     * instance that setLayoutData fills.
     */
    val adapter=ReportAdapter()
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogReportBinding {
        return DialogReportBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        setDialogBottom()
        binding.recyclerView.layoutManager=LinearLayoutManager(requireContext())
        binding.recyclerView.adapter=adapter
        // The same data list is submitted here that the click handler indexes below, so a clicked
        // position maps to the matching entry.
        adapter.submitList(data)
    }

    override fun clickListener() {
        Click.viewClick(binding.tvCancel).subscribe { dismiss() }
        adapter.setOnItemClickListener { adapter, view, i ->
            val model=data[i]
            // The callback runs before dismiss, while the dialog is still attached.
            confirm(model)
            dismiss()
        }
    }
}
