/*
 * Binds Record items to rows inflated from ItemBHelpBinding, each showing a formatted publish
 * time, a title and an abstract. VH inflates its own layout from the parent's context, so
 * onCreateViewHolder only passes the parent through.
 */
package com.lordalor.beirongassistant.bui.home.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.bui.home.mv.model.Record
import com.lordalor.beirongassistant.databinding.ItemBHelpBinding

class HelpAdapter : BaseQuickAdapter<Record,HelpAdapter.VH>() {
    class VH(group: ViewGroup,val binding : ItemBHelpBinding = ItemBHelpBinding.inflate(LayoutInflater.from(group.context),group,false)) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): HelpAdapter.VH {
        return VH(parent)
    }
    override fun onBindViewHolder(holder: VH, position: Int, item: Record?) {
        item?.run {
            // A null or empty createTime skips this block and leaves the time view's current text
            // as it is.
            createTime?.takeIf { it.isNotEmpty() }?.let {
                // createTime is read as epoch milliseconds through toString and toLong, so a value
                // that isn't a whole number makes toLong throw.
                TimeUtils.millis2String(it.toString().toLong(),"yyyy-MM-dd HH:mm:ss").run {
                    holder.binding.time.setText("发布时间："+this)
                }
            }
            // The let block returns a non-null Unit, so the elvis fallback to noticeTitle runs
            // only when title is null or empty.
            title?.takeIf { it.isNotEmpty() }?.let {
                holder.binding.title.setText(item.title)
            } ?:holder.binding.title.setText(item.noticeTitle)
            holder.binding.content.setText(item.noticeAbstract)
        }
    }
}
