/*
 * Shows message-setting records as RecyclerView rows through BaseQuickAdapter. onCreateViewHolder
 * builds a VH that inflates its own row binding, and onBindViewHolder sets that row's name and
 * status icon from each item.
 */
package com.lordalor.beirongassistant.bui.my.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.bui.home.mv.model.MessageSetQueryModel
import com.lordalor.beirongassistant.databinding.ItemMessageSetBinding

class MessageSetAdapter : BaseQuickAdapter<MessageSetQueryModel, MessageSetAdapter.VH>() {
    /**
     * The binding defaults to inflating against the parent without attaching, because RecyclerView
     * attaches rows itself.
     */
    class VH(params: ViewGroup, val binding: ItemMessageSetBinding = ItemMessageSetBinding.inflate(
        LayoutInflater.from(params.context), params, false)) : RecyclerView.ViewHolder(binding.root){
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: MessageSetQueryModel?) {
        // A null item skips binding entirely.
        item?.apply {
            holder.binding.name.text = msgTypeName
            // Only the exact string "Y" selects icon_message_no; any other value, including null,
            // shows icon_message_off.
            if (isClose=="Y"){
                holder.binding.dataStatus.setImageResource(R.mipmap.icon_message_no)
            }else{
                holder.binding.dataStatus.setImageResource(R.mipmap.icon_message_off)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
