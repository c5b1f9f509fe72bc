/*
 * Binds complaint reason entries into rows, each showing the reason content and time with fixed
 * prefixes, plus a tag. The tag depends on where the row sits in the whole list, so it is worked
 * out from items at bind time. Its style is reset on every bind, so recycled rows carry nothing
 * over.
 */
package com.lordalor.beirongassistant.bui.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintReasonEntry
import com.lordalor.beirongassistant.databinding.ItemComplaintReasonEntryBinding

class ComplaintReasonEntryAdapter :
    BaseQuickAdapter<ComplaintReasonEntry, ComplaintReasonEntryAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: ComplaintReasonEntry?) {
        val binding = holder.binding
        val entry = item ?: return
        // True only for the final index: with three entries, position 2 counts as isLatest and
        // positions 0 and 1 do not.
        val isLatest = position == items.size - 1

        // A single entry gets no tag. With two or more entries, the one at the last index reads
        // 首次投诉 and every other one reads 再次投诉.
        if (items.size == 1) {
            binding.tvTag.visibility = android.view.View.GONE
        } else {
            binding.tvTag.visibility = android.view.View.VISIBLE
            binding.tvTag.text = if (isLatest) "首次投诉" else "再次投诉"
        }
        binding.tvContent.text = "投诉原因：${entry.content}"
        binding.tvTime.text = "投诉时间：${entry.time}"

        binding.tvTag.setBackgroundResource(R.drawable.shape_complaint_reason_tag_pending)
        binding.tvTag.setTextColor(Color.parseColor("#656E7D"))
        binding.tvTag.textSize = 13f
        binding.tvTime.setTextColor(Color.parseColor("#9BA1AD"))
    }

    class VH(parent: ViewGroup, val binding: ItemComplaintReasonEntryBinding =
        ItemComplaintReasonEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
