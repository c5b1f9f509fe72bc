/*
 * Binds subordinate earnings records into list rows with an avatar, name, mobile number,
 * registration date, a signed amount and a relation tag. onBindViewHolder fills each row from one
 * record, and VH inflates and holds the row binding.
 */
package com.lordalor.beirongassistant.bui.s.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.bui.s.mv.model.SubordinateEarningsRecord
import com.lordalor.beirongassistant.databinding.ItemSubordinateEarningsBinding
import com.lordalor.beirongassistant.network.URL

class SubordinateEarningsAdapter : BaseQuickAdapter<SubordinateEarningsRecord, SubordinateEarningsAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: SubordinateEarningsRecord?) {
        val binding = holder.binding
        if (item != null) {
            // A null or empty avatar uses the default head image; otherwise Glide loads it after
            // URL.imageUrl with a circle crop.
            if (item.avatar.isNullOrEmpty()) {
                binding.logo.setImageResource(R.mipmap.icon_head)
            }else{
                // 加载头像
                Glide.with(context).load(URL.imageUrl + item.avatar)
                    .circleCrop()
                    .into(binding.logo)
            }

            binding.name.text = item.username
            binding.phone.text = "手机号：" + item.userMobile
            binding.time.text = "注册时间：" + item.registerDate
            // amount is a numeric string: "-3.5" parses below zero and is shown as is, while "12"
            // is shown as "+12", and zero also gets a plus sign. A value that does not parse
            // throws NumberFormatException out of the bind.
            if (item.amount.toFloat() < 0f) {
                binding.money.text = item.amount
            } else {
                binding.money.text = "+" + item.amount
            }
            binding.type.text = item.relation
            // Only the relation texts for direct and indirect subordinates get a color and
            // background; any other text leaves the tag's existing style in place.
            if (item.relation == "直接下级") {
                binding.type.setTextColor(Color.parseColor("#F38424"))
                binding.type.setBackgroundResource(R.drawable.shape_ffeeda_4dp)
            } else if (item.relation == "间接下级") {
                binding.type.setTextColor(Color.parseColor("#27B323"))
                binding.type.setBackgroundResource(R.drawable.shape_dbf4df_5)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    class VH(pr: ViewGroup, val binding: ItemSubordinateEarningsBinding = ItemSubordinateEarningsBinding.inflate(
        LayoutInflater.from(pr.context), pr, false
    )) : RecyclerView.ViewHolder(binding.root)
}
