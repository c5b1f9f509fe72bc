/*
 * Non-cancelable guidance dialog that lists ReportPushModel entries in a RecyclerView and reports
 * the tapped row's position through check. setLayoutData builds the adapter and limits the list
 * height after layout, and clickListener attaches the row and next handlers. Because adapter is
 * lateinit and only assigned in setLayoutData, clickListener must run after it or the property
 * access throws. Setup sets SelectReportTypeGuidance to true, and next sets all five guidance keys
 * to true and closes.
 */
package com.lordalor.beirongassistant.ui.reportpush.dialog

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lordalor.beirongassistant.base.BaseDialog
import com.lordalor.beirongassistant.databinding.DialogSelectReportTypeGuidanceBinding
import com.lordalor.beirongassistant.ui.reportpush.ReportPushModel
import com.lordalor.beirongassistant.ui.reportpush.selectreporttype.SelectReportTypeAdapter
import com.lordalor.beirongassistant.utils.Click

class SelectReportTypeGuidanceDialog(
    val list: List<ReportPushModel>, val check: (Int) -> Unit
) : BaseDialog<DialogSelectReportTypeGuidanceBinding>() {

    override fun onViewBinding(layoutInflater: LayoutInflater): DialogSelectReportTypeGuidanceBinding =
        DialogSelectReportTypeGuidanceBinding.inflate(layoutInflater)


    /**
     * Built from list in setLayoutData and read by clickListener to attach the row listener.
     */
    private lateinit var adapter: SelectReportTypeAdapter

    override fun setLayoutData() {

        dialog?.setCancelable(false)

        SPUtils.getInstance("dialog", 10000).put("SelectReportTypeGuidance", true)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = SelectReportTypeAdapter(list)

        binding.recyclerView.adapter = adapter

        adapter.notifyDataSetChanged()

        // Cap the list at two thirds of the screen height by letting it fill the remaining weight
        binding.recyclerView.post {
            // This check runs inside post, so the height is read after the list has been measured.
            // Example: on a 2400px screen the threshold is 2400*2/3 = 1600, so a list measuring
            // 1800px switches to a weighted height, while one measuring 1200px keeps its size.
            if (binding.recyclerView.height > ScreenUtils.getScreenHeight() * 2 / 3) {
                // The cast requires the RecyclerView's parent to be a LinearLayout.
                val params = binding.recyclerView.layoutParams as LinearLayout.LayoutParams
                params.width = LinearLayout.LayoutParams.MATCH_PARENT
                // A height of 0 with weight 1 makes the list take whatever space the LinearLayout
                // parent has left after its other children. The two-thirds value only triggers the
                // switch and does not set the final height.
                params.height = 0
                params.weight = 1f
                binding.recyclerView.layoutParams = params

            }
        }
    }

    override fun clickListener() {
        adapter.setOnItemClickListener { _, _, position ->

            val model = adapter.getItem(position)

            // The callback receives the tapped row's adapter position, not the model.
            check.invoke(position)

            this.dismiss()
        }

        Click.viewClick(binding.next).subscribe {

            // These are the same five keys written by the next buttons of the other guidance
            // dialogs.
            SPUtils.getInstance("dialog", 10000).put("is_set_price", true)
            SPUtils.getInstance("dialog", 10000).put("ReportPushShareDialog", true)
            SPUtils.getInstance("dialog", 10000).put("SelectReportTypeGuidance", true)
            SPUtils.getInstance("dialog", 10000).put("promotionalGuidance", true)
            SPUtils.getInstance("dialog", 10000).put("reportsetpricedialog", true)

            this.dismiss()
        }
    }


}
