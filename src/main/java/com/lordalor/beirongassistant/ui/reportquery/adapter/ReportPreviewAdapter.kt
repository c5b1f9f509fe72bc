/*
 * Binds ReportPreviewModel items into list rows built from ItemReportPreviewBinding, showing each
 * entName over a background that alternates between two colors by row position. VH inflates its
 * own binding from the parent, so onCreateViewHolder only has to pass the parent along.
 * setTextBlurEffect is a separate helper that blurs any TextView's glyphs by putting a mask filter
 * on its paint.
 */
package com.lordalor.beirongassistant.ui.reportquery.adapter

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemReportPreviewBinding
import com.lordalor.beirongassistant.ui.reportquery.mv.model.ReportPreviewModel

class ReportPreviewAdapter : BaseQuickAdapter<ReportPreviewModel, ReportPreviewAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: ReportPreviewModel?) {
       holder.binding.apply {
           // A null item skips binding entirely, so a recycled row keeps the text and color it
           // showed before.
           item?.let {
               name.text = it.entName
               // Odd positions get the tinted color and even ones white, e.g. 0 white, 1 tinted, 2
               // white; both branches set a color so recycled rows never carry over the wrong one.
               if (position % 2 == 1) {
                   bg.setBackgroundColor(Color.parseColor("#FFF5ED"))
               } else {
                   bg.setBackgroundColor(Color.parseColor("#FFFFFF"))
               }
           }

       }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): VH {
        return VH(parent)
    }


    class VH(
        parent: ViewGroup,
        val binding: ItemReportPreviewBinding =
            ItemReportPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    // 设置 TextView 的模糊效果
    fun setTextBlurEffect(textView: TextView, radius: Float = 9f) {
        val blurMaskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
        /**
         * Changing the paint does not redraw the view by itself, hence the invalidate that
         * follows.
         */
        textView.paint.maskFilter = blurMaskFilter
        textView.invalidate()
    }


}
