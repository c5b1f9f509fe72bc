/*
 * Lists ReportPushModel entries and marks the one whose id matches recommendTemplateId with a
 * visible select icon. Each row shows the entry's name. It shows the introduce text only when that
 * text is present and the entry is not the fixed opt-out item. ReportSelectDialog creates this
 * adapter and handles the clicks.
 */
package com.lordalor.beirongassistant.bui.home.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemBReportSelectBinding
import com.lordalor.beirongassistant.ui.reportpush.ReportPushModel

class ReportSelectAdapter(val recommendTemplateId: String) : BaseQuickAdapter<ReportPushModel, ReportSelectAdapter.VH>(){
    override fun onBindViewHolder(holder: VH, position: Int, item: ReportPushModel?) {
        item?.let {
            // The id is turned into a string before the comparison, so id 12 matches
            // recommendTemplateId "12". Both branches set the icon's visibility, so a recycled row
            // never keeps the mark from an earlier item.
            if ("${item.id}"==recommendTemplateId){
                holder.binding.ivSelect.visibility= View.VISIBLE
            }else{
                holder.binding.ivSelect.visibility=View.GONE
            }
            holder.binding.name.text=item.name
            // The fixed entry whose name equals this literal never shows an introduction, and
            // neither does any entry whose introduce is null or empty. In the other branch the
            // text is set and the view is shown again, which resets recycled rows.
            if (item.name=="不推荐其他报告"||item.introduce.isNullOrEmpty()){
                holder.binding.elseText.visibility=View.GONE
            }else{
                holder.binding.elseText.visibility=View.VISIBLE
                holder.binding.elseText.text=item.introduce
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    class VH(pa: ViewGroup,
             val binding: ItemBReportSelectBinding = ItemBReportSelectBinding.inflate(
                LayoutInflater.from(pa.context),pa,false)
    ): RecyclerView.ViewHolder(binding.root){

    }
}
