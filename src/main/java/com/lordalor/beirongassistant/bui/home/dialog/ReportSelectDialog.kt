/*
 * Shows a bottom dialog that lists ReportPushModel entries through ReportSelectAdapter, with the
 * recommended template marked. Tapping an entry hands it to confirm and then closes the dialog.
 * The cancel view only closes it.
 */
package com.lordalor.beirongassistant.bui.home.dialog

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogBReportSelectBinding
import com.lordalor.beirongassistant.ui.reportpush.ReportPushModel
import com.lordalor.beirongassistant.utils.Click

class ReportSelectDialog(
    val companyList:List<ReportPushModel>,
    val recommendTemplateId: String,
    val confirm:( ReportPushModel)->Unit) :
    BaseDialog<DialogBReportSelectBinding>() {

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogBReportSelectBinding {
        return DialogBReportSelectBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        setDialogBottom()
        // The adapter is created locally, so the item listener has to be registered here and not
        // in clickListener.
        val adapter = ReportSelectAdapter(recommendTemplateId)
        binding.compayList.layoutManager = LinearLayoutManager(requireContext())
        binding.compayList.adapter=adapter
        adapter.submitList(companyList)
        adapter.setOnItemClickListener { adapter, view, i ->
            val item=adapter.items[i]
            confirm(item)
            dismiss()
        }

    }

    override fun clickListener() {
        Click.viewClick(binding.tvCancel).subscribe { dismiss() }

    }
}
