/*
 * Binds report preview items into a list, inflating one preview row per view holder and showing
 * each item's entity name in it. It also has a helper that blurs the text a view draws by putting
 * a mask filter on that view's paint.
 */
package com.lordalor.beirongassistant.ui.reportquery

import android.content.Context
import android.graphics.BlurMaskFilter
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemReportPreviewsBinding
import com.lordalor.beirongassistant.ui.reportquery.mv.model.ReportPreviewModel

class Adapter: BaseQuickAdapter<ReportPreviewModel,Adapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: Adapter.VH, position: Int, item: ReportPreviewModel?) {
        val binding = holder.binding
        // A null item sets the text to null, which a TextView shows as empty.
        binding.name.text = item?.entName
    }

    /**
     * The row is inflated against parent without being attached, so RecyclerView can add it
     * itself.
     */
    class VH(parent: ViewGroup, val binding: ItemReportPreviewsBinding = ItemReportPreviewsBinding.inflate(
    LayoutInflater.from(parent.context), parent, false)):RecyclerView.ViewHolder(binding.root)


    /**
     * The filter changes the view's own paint and stays for all later draws; invalidate redraws
     * now so the blur shows at once.
     */
    fun setTextBlurEffect(textView: TextView, radius: Float = 9f) {
        val textPaint: TextPaint = textView.paint
        textPaint.maskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
        textView.invalidate()
    }
}
