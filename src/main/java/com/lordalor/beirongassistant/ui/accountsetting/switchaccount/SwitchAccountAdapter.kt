/*
 * Binds each saved account to a row of the switch-account list. The avatar is loaded from the
 * remote image host plus the entry's head path, or falls back to a local icon chosen by userType.
 * The name line falls back to the phone number. The status picks between the use area and the
 * delete label. For status-1 rows, the delete label also depends on the manage flag, which
 * setIsManage sets and which is read only when a row is bound.
 */
package com.lordalor.beirongassistant.ui.accountsetting.switchaccount

import com.lordalor.beirongassistant.ui.login.YumingUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.databinding.ItemAccountBinding

class SwitchAccountAdapter(items: List<SwitchAccountModel.Model>) : BaseQuickAdapter<SwitchAccountModel.Model, SwitchAccountAdapter.VH>(items) {

    /**
     * Read in onBindViewHolder for status-1 rows.
     */
    private var isManage = false

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: SwitchAccountModel.Model?) {
        // With no head path, a userType of 2 gets icon_head and every other type gets
        // icon_head_normal.
        if (item!!.head.isNullOrEmpty()) {
            if (item.userType == 2) {
                holder.binding.ivHead.setImageResource(R.mipmap.icon_head)
            } else {
                holder.binding.ivHead.setImageResource(R.mipmap.icon_head_normal)
            }
        } else {
            Glide
                    .with(context)
                    .load(YumingUtils.getYumingImage() + item.head)
                    .circleCrop()
                    .into(holder.binding.ivHead)
        }

        // A missing name puts the phone on the main line and hides the second line; otherwise both
        // lines show.
        if (item.name.isNullOrEmpty()) {
            holder.binding.tvName.text = item.phone
            holder.binding.tvPhone.visibility = View.GONE
        } else {
            holder.binding.tvName.text = item.name
            holder.binding.tvPhone.text = item.phone
            holder.binding.tvPhone.visibility = View.VISIBLE
        }

        // Status 0 shows the use area and hides delete; status 1 hides the use area and shows
        // delete only in manage mode.
        when(item.status) {
            0 -> {
                holder.binding.llUse.visibility = View.VISIBLE
                holder.binding.tvDelete.visibility = View.GONE
            }
            1 -> {
                holder.binding.llUse.visibility = View.GONE

                if (!isManage) {
                    holder.binding.tvDelete.visibility = View.GONE
                } else {
                    holder.binding.tvDelete.visibility = View.VISIBLE
                }
            }
        }

        // The level badge is hidden on every row whatever the level value.
        holder.binding.ivLevel.visibility = View.GONE
    }

    fun setIsManage(isManager: Boolean) {
        isManage = isManager
    }

    class VH(parent: ViewGroup, val binding: ItemAccountBinding =
            ItemAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)
}
