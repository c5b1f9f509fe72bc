/*
 * Binds PayTeQuanModel items into grid cells, choosing background, colors and button label from
 * level, expire, type and title. For levels other than "s", the label depends on the adapter
 * position. Expired items take the *ExpireIcon backgrounds and the unlock label before any other
 * check. For "s", vipImage follows type. Otherwise, two sPlusTitle markers override type.
 */
package com.lordalor.beirongassistant.bui.s.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.bui.s.mv.model.PayTeQuanModel
import com.lordalor.beirongassistant.databinding.ItemTequanGridBinding

class TequanGridAdapter : BaseQuickAdapter<PayTeQuanModel, TequanGridAdapter.VH>() {

    /**
     * Inflates its own ItemTequanGridBinding against the parent without attaching it, leaving
     * attachment to RecyclerView.
     */
    class VH(pr: ViewGroup,
             val binding: ItemTequanGridBinding =
                 ItemTequanGridBinding.inflate(LayoutInflater.from(pr.context), pr, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: PayTeQuanModel?) {
        /**
         * A null item leaves the holder unchanged.
         */
        item?.let {
            if (it.level=="s"){
                // expire is checked before type, so an expired item gets the brown text colors and
                // the unlock label even when type is true.
                if (it.expire){
                    // The background comes from the item's own drawable id rather than a shared
                    // shape, so each item supplies its own art.
                    holder.binding.layout_2.setBackgroundResource(it.sExpireIcon)
                    holder.binding.title.setTextColor(Color.parseColor("#6B3E00"))
                    holder.binding.context.setTextColor(Color.parseColor("#8D5F20"))
                    holder.binding.btn.text = "解锁权益"
                }else{
                    holder.binding.layout_2.setBackgroundResource(it.sIcon)
                    if (it.type){
                        holder.binding.title.setTextColor(Color.parseColor("#6D6D6D"))
                        holder.binding.context.setTextColor(Color.parseColor("#858585"))

                        holder.binding.btn.text = "解锁权益"
                    }else{
                        holder.binding.title.setTextColor(Color.parseColor("#6B3E00"))
                        holder.binding.context.setTextColor(Color.parseColor("#8D5F20"))
                        // An exact title match picks the withdraw label; every other non-type "s"
                        // item gets the settings label.
                        if (it.title=="提现免审金额"){
                            holder.binding.btn.text = "去提现"
                        }else{
                            holder.binding.btn.text = "去设置"
                        }
                    }
                }
                // Button color and background are fixed for every "s" item, whatever expire or
                // type hold.
                holder.binding.btn.setTextColor(Color.parseColor("#8D5F20"))
                holder.binding.btn.setBackgroundResource(R.drawable.shape_f2dbba_16)
                holder.binding.title.text = it.title
                holder.binding.context.text = it.content
                if (it.type){
                    holder.binding.vipImage.visibility = View.VISIBLE
                }else{
                    holder.binding.vipImage.visibility = View.GONE
                }
            }else{
                holder.binding.title.setTextColor(Color.parseColor("#261263"))
                holder.binding.context.setTextColor(Color.parseColor("#6F6589"))
                holder.binding.title.text = it.sPlusTitle
                if (it.expire){
                    holder.binding.layout_2.setBackgroundResource(it.sPlusExpireIcon)
                    holder.binding.btn.text = "解锁权益"
                }else{
                    holder.binding.layout_2.setBackgroundResource(it.sPlusIcon)
                    // The label depends only on position, so the list order must match the cells.
                    // Positions 0 to 2 get the settings label, 3 the invite label, 4 to 6 the view
                    // label, and 7 onward the withdraw label. For example, an item at position 5
                    // shows the view label.
                    when(position){
                        0,1,2->{
                            holder.binding.btn.text = "去设置"
                        }
                        3->{
                            holder.binding.btn.text = "去邀请"
                        }
                        4,5,6->{
                            holder.binding.btn.text = "去查看"
                        }
                        else->{
                            holder.binding.btn.text = "去提现"
                        }
                    }

                }
                holder.binding.btn.setTextColor(Color.parseColor("#6643D0"))
                holder.binding.btn.setBackgroundResource(R.drawable.shape_dacbff_16)
                // The order matters: the first marker forces the icon visible even when type is
                // false. The second hides it even when type is true. Only titles with neither
                // marker fall back to type.
                if (it.sPlusTitle.contains("下级报告提价")){
                    holder.binding.vipImage.visibility = View.VISIBLE
                }else if (it.sPlusTitle.contains("提现免审金额")){
                    holder.binding.vipImage.visibility = View.GONE
                }else{
                    if (it.type){
                        holder.binding.vipImage.visibility = View.VISIBLE
                    }else{
                        holder.binding.vipImage.visibility = View.GONE
                    }

                }

                // Content is set after visibility and is always the plain sPluscontent, with no
                // strike-through formatting here.
                holder.binding.context.text = it.sPluscontent
            }
        }
    }

    /**
     * A new holder is built on every call, and context is unused.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
