/*
 * Bottom-anchored dialog that lists report previews. A tap on a row hands that row's preview to
 * the caller's callback and then closes the dialog, while the close button only closes it.
 */
package com.lordalor.beirongassistant.ui.reportquery

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogReportPreviewBinding
import com.lordalor.beirongassistant.ui.reportquery.mv.model.ReportPreviewModel
import com.lordalor.beirongassistant.utils.Click

class ReportPreviewDialog(val list: ArrayList<ReportPreviewModel>,val clickItem:(preview: ReportPreviewModel)->Unit): BaseDialog<DialogReportPreviewBinding>() {



    private var adapter = Adapter()
    override fun onViewBinding(layoutInflater: LayoutInflater): DialogReportPreviewBinding {
        return DialogReportPreviewBinding.inflate(layoutInflater)
    }

    override fun setLayoutData() {
        setDialogBottom()

        binding.recyclerList.run {
            layoutManager = LinearLayoutManager(this@ReportPreviewDialog.context)
            // The label is needed because the dialog's own field is also named adapter; without it
            // this line would assign the RecyclerView's adapter to itself.
            adapter = this@ReportPreviewDialog.adapter
        }

        adapter.submitList(list)

        // Position indexes the adapter's current items, and the callback runs before dismiss, so
        // the caller gets the preview while the dialog is still showing.
        adapter.setOnItemClickListener { _, _, position ->
            val preview = adapter.items[position]
            clickItem(preview)
            dismiss()
        }
    }

    override fun clickListener() {
        Click.viewClick(binding.closeBtn).subscribe {
            dismiss()
        }
    }
}
