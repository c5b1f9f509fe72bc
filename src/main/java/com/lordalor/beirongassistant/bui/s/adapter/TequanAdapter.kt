/*
 * Binds each TeQuanModel to a list row, styling it by whether level equals "s". The "s" branch
 * uses sIcon, title and content, and grays the row when type is true. Any other level uses
 * sPlusIcon, sPlusTitle and sPluscontent with fixed colors. In both branches, content holding the
 * marker phrase is rebuilt as HTML so the amount is struck through by addStrikeThrough. vipImage
 * follows type.
 */
package com.lordalor.beirongassistant.bui.s.adapter

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.bui.s.mv.model.TeQuanModel
import com.lordalor.beirongassistant.databinding.ItemTequanBinding

class TequanAdapter : BaseQuickAdapter<TeQuanModel, TequanAdapter.VH>() {

    /**
     * The default argument inflates a fresh ItemTequanBinding against the parent without attaching
     * it, since RecyclerView attaches the row itself.
     */
    class VH(pr: ViewGroup,
             val binding: ItemTequanBinding =
        ItemTequanBinding.inflate(LayoutInflater.from(pr.context), pr, false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * 添加横线
     */
    fun addStrikeThrough(text: String): String {
        /**
         * Html.fromHtml renders text inside this tag struck through.
         */
        return "<strike>${text}</strike>"
    }

    /**
     * A null item returns without touching the views, so the holder keeps whatever it last showed.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: TeQuanModel?) {
        item?.let {
            if (it.level=="s"){
                holder.binding.logo.setImageResource(it.sIcon)
                // Every colored property is set in both branches, so a recycled row never keeps
                // the other branch's style.
                if (it.type){
                    holder.binding.layout_2.setBackgroundResource(R.drawable.shape_tequan_gray)
                    holder.binding.title.setTextColor(Color.parseColor("#6D6D6D"))
                    holder.binding.context.setTextColor(Color.parseColor("#858585"))
                }else{
                    holder.binding.layout_2.setBackgroundResource(R.drawable.shape_tequan_s)
                    holder.binding.title.setTextColor(Color.parseColor("#6B3E00"))
                    holder.binding.context.setTextColor(Color.parseColor("#8D5F20"))
                }
                holder.binding.title.text = it.title


                //每日提现免审 金额 部分 需要横线
                if (it.content.contains("每日提现免审金额")){
                    // For example, a first part of the marker prefix followed by 500, a space,
                    // then 800 gives the marker text, a struck-through 500, and then 800.
                    val split = it.content.split(" ")
                    // Any other split count, such as no space or extra spaces, falls back to the
                    // plain content.
                    if (split.size==2){

                        val s = split[0]
                        // If the exact prefix with its full-width colon is missing, the whole
                        // first part is kept as the amount.
                        val replace = s.replace("每日提现免审金额：", "")
                        val s1 = split[1]
                        val content = "每日提现免审金额： " + addStrikeThrough(" $replace  ")+"  $s1"
                        val fromHtml = Html.fromHtml(content)
                        holder.binding.context.text = fromHtml
                    }else{
                        holder.binding.context.text = it.content
                    }

                }else{
                    holder.binding.context.text = it.content
                }

            }else{
                // This branch ignores type for colors and background; only the vipImage visibility
                // below depends on it.
                holder.binding.layout_2.setBackgroundResource(R.drawable.shape_tequan_splus)
                holder.binding.logo.setImageResource(it.sPlusIcon)
                holder.binding.title.setTextColor(Color.parseColor("#261263"))
                holder.binding.context.setTextColor(Color.parseColor("#6F6589"))
                holder.binding.title.text = it.sPlusTitle

                //每日提现免审 金额 部分 需要横线
                if (it.sPluscontent.contains("每日提现免审金额")){
                    val split = it.sPluscontent.split(" ")
                    if (split.size==2){
                        val s = split[0]
                        val replace = s.replace("每日提现免审金额：", "")
                        val s1 = split[1]
                        val content = "每日提现免审金额： " + addStrikeThrough(" $replace  ")+"  $s1"
                        val fromHtml = Html.fromHtml(content)
                        holder.binding.context.text = fromHtml
                    }else{
                        holder.binding.context.text = it.sPluscontent
                    }
                }else{
                    holder.binding.context.text = it.sPluscontent
                }
            }
            // Visibility is set both ways, so a reused row does not keep a stale icon state.
            if (it.type){
                holder.binding.vipImage.visibility = View.VISIBLE
            }else{
                holder.binding.vipImage.visibility = View.GONE
            }
        }
    }

    /**
     * Each call builds a new holder, and the context argument is not used.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
