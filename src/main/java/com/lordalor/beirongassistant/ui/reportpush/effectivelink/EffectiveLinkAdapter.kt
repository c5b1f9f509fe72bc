/*
 * Binds a list of EffectiveLinkModel.Record items to rows inflated from ItemEffectiveLinkBinding
 * through BaseQuickAdapter. Each bind hides the main tag, the hint and the recommended block,
 * fills in the name, price and formatted creation time, and then shows the extra parts only for
 * records with a nonzero subTemplateId. A saved boolean flag read through SpUtils then decides
 * whether the hint appears.
 */
package com.lordalor.beirongassistant.ui.reportpush.effectivelink

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemEffectiveLinkBinding
import com.lordalor.beirongassistant.utils.DateUtil
import com.lordalor.beirongassistant.utils.SpUtils

class EffectiveLinkAdapter(items: MutableList<EffectiveLinkModel.Record>) :
    BaseQuickAdapter<EffectiveLinkModel.Record,EffectiveLinkAdapter.VH>(items) {
    /**
     * The binding is inflated in a default argument, so only the parent is needed; false leaves
     * attaching the row to RecyclerView.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemEffectiveLinkBinding = ItemEffectiveLinkBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item:EffectiveLinkModel.Record?) {
        // Holders are recycled, so these resets stop a row that earlier showed a record with a sub
        // template from keeping its tag and block.
        holder.binding.tvMain.visibility=View.GONE//是否是要提示的数据
        holder.binding.hihtText.visibility=View.GONE//提示文字是否显示
        holder.binding.llRecommendLink.visibility=View.GONE//推荐链接是否显示
        holder.binding.tvName.setText(item?.templateName)
        holder.binding.tvPrice.setText("¥${item?.retailPrice}")
        // A null item or createTime fails at the !! here, before the sub-template check runs.
        holder.binding.tvTime.setText("生成时间：${DateUtil.getDateToString(
            item?.createTime!!.toLong(),
            "yyyy-MM-dd HH:mm:ss")}")
        // Null and 0 both mean no sub template, so a subTemplateId of 0 keeps the recommended
        // block hidden.
        if(item?.subTemplateId!=null&&item.subTemplateId != 0){//存在subTemplateId，则需要展示参考
            holder.binding.tvMain.visibility=View.VISIBLE//数据的类型。主（兼职企业主）
            holder.binding.llRecommendLink.visibility=View.VISIBLE//展示推荐链接的样式
            // The key isEnterprisePersonTemplate is read with false as the default when it is
            // absent.
            if (SpUtils.getBoolean(context,"isEnterprisePersonTemplate",false)){//如果是兼职企业主，默认模板和推广模板相同，都是用的企业模板，需要展示提示文字。
                holder.binding.hihtText.visibility=View.VISIBLE//提示文字显示
            }else{
                holder.binding.hihtText.visibility=View.GONE//提示文字隐藏
            }
            holder.binding.tvRecommendName.text = item.subTemplateName
            holder.binding.tvRecommendPrice.text = "¥${item?.subRetailPrice}"
            // The recommended row reuses the main record's createTime, so both rows show the same
            // timestamp.
            holder.binding.tvRecommendTime.text = "生成时间：${DateUtil.getDateToString(item?.createTime!!.toLong(), "yyyy-MM-dd HH:mm:ss")}"
        }
    }
}
