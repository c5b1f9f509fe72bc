/*
 * Binds ranking entries into RecyclerView rows that show the company name and report count. Ranks
 * 1, 2 and 3 display a medal image; any other rank hides the image and writes the rank string into
 * the number field instead.
 */
package com.lordalor.beirongassistant.bui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.bui.home.mv.model.ReportTopVo
import com.lordalor.beirongassistant.databinding.ItemBToprootvoBinding

class TopRootVoAdapter : BaseQuickAdapter<ReportTopVo, TopRootVoAdapter.VH>() {
    

    override fun onBindViewHolder(holder: VH, position: Int, item: ReportTopVo?) {
        // Clearing first matters for recycled rows: a holder that last showed rank 7 and is
        // rebound to rank 2 would otherwise keep the text 7 beside the medal.
        holder.binding.number.text=""
        // rank is parsed from its string form only to pick the branch, so "03" parses to 3 and
        // shows the third medal, while the else branch displays the original string.
        when(item!!.rank.toInt()){
            // number is cleared above and only filled in the else branch, so ranks 1 to 3 show
            // no rank text.
            1->{
                holder.binding.image.visibility= View.VISIBLE
                holder.binding.image.setImageResource(R.mipmap.icon_b_top1)
            }
            2->{
                holder.binding.image.visibility=View.VISIBLE
                holder.binding.image.setImageResource(R.mipmap.icon_b_top2)
            }
            3->{
                holder.binding.image.visibility=View.VISIBLE
                holder.binding.image.setImageResource(R.mipmap.icon_b_top3)
            }
            else->{
                holder.binding.image.visibility=View.GONE
                holder.binding.number.text=item.rank
            }
        }
        holder.binding.companyName.text=item.companyName
        holder.binding.reportNum.text=item.reportNum
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
    
    class VH(pr: ViewGroup, val binding: ItemBToprootvoBinding = ItemBToprootvoBinding.inflate(LayoutInflater.from(pr.context), pr, false)): RecyclerView.ViewHolder(binding.root)
}
