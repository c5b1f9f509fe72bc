/*
 * Binds invitation records into list rows that show the registration date, name, mobile number, an
 * avatar, an action button and a status icon. onBindViewHolder first fills the text and avatar,
 * then styles the button from inviteStatus, then picks the status icon. Because the icon step runs
 * last, it decides the icon the row ends up showing. VH inflates the row binding and holds it.
 */
package com.lordalor.beirongassistant.bui.s.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.bui.s.mv.model.InviteSubListRecord
import com.lordalor.beirongassistant.databinding.ItemInviteSubordinateBinding
import com.lordalor.beirongassistant.network.URL

class InviteSubordinateAdapter : BaseQuickAdapter<InviteSubListRecord, InviteSubordinateAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: InviteSubListRecord?) {
        val binding = holder.binding
        if (item != null) {
            binding.time.text = "注册时间" + item.createDate
            binding.name.text = item.name
            binding.phone.text = item.userMobile
            // A null or empty logo falls back to the bundled default head image; otherwise Glide
            // loads URL.imageUrl plus the logo and crops it to a circle.
            if (item.logo.isNullOrEmpty()) {
                binding.logo.setImageResource(R.mipmap.icon_head)
            } else {
                // 加载头像
                Glide.with(context).load(URL.imageUrl + item.logo)
                    .circleCrop()
                    .into(binding.logo)
            }

            if(item.show){
                binding.image.visibility = View.VISIBLE
            }else{
                binding.image.visibility = View.GONE
            }

            // Status 1 and status 2 each get their own label and style; every other value,
            // including 0 or unknown codes, gets the invite-again label.
            when (item.inviteStatus) {
                1 -> {
                    binding.btn.text = "已邀请"
                    binding.btn.setTextColor(Color.parseColor("#8A8A8A"))
                    binding.btn.setBackgroundResource(R.drawable.shape_e8e7e7_20)
                }
                2 -> {
                    binding.btn.text = "邀请升级"
                    binding.btn.setTextColor(Color.parseColor("#498AFE"))
                    binding.btn.setBackgroundResource(R.drawable.shape_dde9ff_16dp)
                    binding.image.setImageResource(R.mipmap.icon_unchecked)
                }
                else -> {
                    binding.btn.text = "再次邀请"
                    binding.btn.setTextColor(Color.parseColor("#FF9019"))
                    binding.btn.setBackgroundResource(R.drawable.shape_ffecd4_20)
                }
            }
            // Runs after the when block, so it sets the final icon: status 1 always shows the
            // invited icon, and any other status shows checked or unchecked from item.check.
            if (item.inviteStatus != 1) {
                if (item.check) {
                    binding.image.setImageResource(R.mipmap.icon_checked)
                } else {
                    binding.image.setImageResource(R.mipmap.icon_unchecked)
                }
            } else {
                binding.image.setImageResource(R.mipmap.icon_yiyaoqing)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Inflates with attachToParent false because RecyclerView adds the row view to the parent
     * itself.
     */
    class VH(pr: ViewGroup, val binding: ItemInviteSubordinateBinding = ItemInviteSubordinateBinding.inflate(
        LayoutInflater.from(pr.context), pr, false
    )) : RecyclerView.ViewHolder(binding.root)
}
