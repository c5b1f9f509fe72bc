/*
 * Renders a vertical timeline of TimelineNode steps. Each row gets an icon chosen by iconType, a
 * coloured tag chosen by tagStyle, up to two body lines and a dashed connector. Icon sizes are
 * given in dp, converted to pixels by dp(), and applied by requestLayout. The connector is drawn
 * under every row except the last, and showTrailingLine keeps it under the last row too.
 */
package com.lordalor.beirongassistant.bui.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.databinding.ItemComplaintTimelineNodeBinding

class TimelineNodeAdapter : BaseQuickAdapter<TimelineNode, TimelineNodeAdapter.VH>() {
    /**
     * Read only while binding, so a change shows on the last row the next time that row is bound.
     */
    var showTrailingLine: Boolean = false

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: TimelineNode?) {
        val node = item ?: return
        val binding = holder.binding

        // Each branch sets both size and image again because holders are recycled. A node whose
        // iconType or tagStyle matches no constant keeps the icon or tag style the holder last
        // showed.
        when (node.iconType) {
            TimelineNode.ICON_GREEN_CHECK -> {
                binding.ivNodeIcon.setImageResource(R.mipmap.icon_pay_checked)
                binding.ivNodeIcon.layoutParams.width = dp(binding, 16)
                binding.ivNodeIcon.layoutParams.height = dp(binding, 16)
                binding.ivNodeIcon.background = null
            }

            TimelineNode.ICON_BLUE_DOT -> {
                try {
                    binding.ivNodeIcon.setImageDrawable(null)
                    binding.ivNodeIcon.background = null

                    // A blue node at position 0 gets the 16dp image; blue nodes further down get
                    // the 8dp dot shape.
                    if (position == 0) {
                        binding.ivNodeIcon.layoutParams.width = dp(binding, 16)
                        binding.ivNodeIcon.layoutParams.height = dp(binding, 16)
                        binding.ivNodeIcon.setImageResource(R.mipmap.icon_yuanyuanyuan)
                    } else {
                        binding.ivNodeIcon.layoutParams.width = dp(binding, 8)
                        binding.ivNodeIcon.layoutParams.height = dp(binding, 8)
                        binding.ivNodeIcon.setImageResource(R.drawable.shape_complaint_timeline_dot)
                    }
                } catch (e: Exception) {
                    binding.ivNodeIcon.setImageDrawable(null)
                    binding.ivNodeIcon.layoutParams.width = dp(binding, 8)
                    binding.ivNodeIcon.layoutParams.height = dp(binding, 8)
                    binding.ivNodeIcon.setImageResource(R.drawable.shape_complaint_timeline_dot)
                }
            }
        }

        // The layout params were changed in place rather than reassigned, so this call is what
        // makes the new width and height take effect.
        binding.ivNodeIcon.requestLayout()

        when (node.tagStyle) {
            TimelineNode.TAG_GREEN -> {
                binding.tvNodeTag.setBackgroundResource(R.drawable.shape_complaint_status_tag_green)
                binding.tvNodeTag.setTextColor(Color.parseColor("#00B128"))
            }

            TimelineNode.TAG_ORANGE -> {
                binding.tvNodeTag.setBackgroundResource(R.drawable.shape_complaint_status_tag_orange)
                binding.tvNodeTag.setTextColor(Color.parseColor("#FF6B31"))
            }
        }
        binding.tvNodeTag.text = node.tagText

        if (!node.line1.isNullOrBlank()) {
            binding.tvNodeLine1.visibility = View.VISIBLE
            binding.tvNodeLine1.text = node.line1
        } else {
            binding.tvNodeLine1.visibility = View.GONE
        }

        if (!node.line2.isNullOrBlank()) {
            binding.tvNodeLine2.visibility = View.VISIBLE
            binding.tvNodeLine2.text = node.line2
        } else {
            binding.tvNodeLine2.visibility = View.GONE
        }

        // When both lines are null or blank, the whole body container is hidden, not just the two
        // text views.
        val hasBody = !node.line1.isNullOrBlank() || !node.line2.isNullOrBlank()
        val isLast = position == itemCount - 1
        binding.llNodeBody.visibility = if (hasBody) View.VISIBLE else View.GONE
        // Example: with 3 items, position 2 is last, so its line is GONE unless showTrailingLine
        // is true, while positions 0 and 1 always keep it.
        binding.viewDashedLine.visibility = if (isLast && !showTrailingLine) View.GONE else View.VISIBLE
    }

    private fun dp(binding: ItemComplaintTimelineNodeBinding, value: Int): Int {
        // Converts dp to pixels, rounding to nearest by adding 0.5 before truncation: at density
        // 1.33, 16dp gives 21.28 + 0.5 = 21.78, so 21 px.
        return (value * binding.root.context.resources.displayMetrics.density + 0.5f).toInt()
    }

    class VH(parent: ViewGroup, val binding: ItemComplaintTimelineNodeBinding = ItemComplaintTimelineNodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)
}
