/*
 * Binds promoter records into rows that show the name, report count, mobile number, registration
 * date and avatar. onCreateViewHolder passes the parent to VH, whose default argument inflates the
 * row binding. onBindViewHolder then fills that binding from one record and skips null items.
 */
package com.lordalor.beirongassistant.bui.s.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.bui.s.mv.model.SinglePageListRecord
import com.lordalor.beirongassistant.databinding.ItemSubordinateReportSetBinding
import com.lordalor.beirongassistant.network.URL

class SubordinateReportSetAdapter : BaseQuickAdapter<SinglePageListRecord, SubordinateReportSetAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: SinglePageListRecord?) {
        val binding = holder.binding
        if (item != null) {
            binding.name.text = item.name
            binding.number.text = "推广报告数：" + item.reportNums
            binding.phone.text = "手机号：" + item.userMobile
            binding.time.text = "注册时间：" + item.createDate
            // A null or empty logo shows the default head image; otherwise Glide loads
            // URL.imageUrl plus the logo path and crops it to a circle.
            if (item.logo.isNullOrEmpty()) {
                binding.logo.setImageResource(R.mipmap.icon_head)
            } else {
                // 加载头像
                Glide.with(context).load(URL.imageUrl + item.logo)
                    .circleCrop()
                    .into(binding.logo)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    class VH(pr: ViewGroup, val binding: ItemSubordinateReportSetBinding = ItemSubordinateReportSetBinding.inflate(
        LayoutInflater.from(pr.context), pr, false
    )) : RecyclerView.ViewHolder(binding.root)
}
