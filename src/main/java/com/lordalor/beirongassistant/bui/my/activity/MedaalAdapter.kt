/*
 * Binds each medal record to a list row: the name, an icon loaded through GlideUtil from
 * URL.imageUrl plus the icon path, and the button, overlay and dimming driven by the isWear and
 * isObtain flags. BaseQuickAdapter inflates rows through onCreateViewHolder and then calls
 * onBindViewHolder with each position's item.
 */
package com.lordalor.beirongassistant.bui.my.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.bui.my.mv.model.SysMedalResparam
import com.lordalor.beirongassistant.databinding.ItemBMymedalBinding
import com.lordalor.beirongassistant.utils.GlideUtil
import com.lordalor.beirongassistant.network.URL

class MedaalAdapter() :
    BaseQuickAdapter<SysMedalResparam, MedaalAdapter.VH>() {
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: SysMedalResparam?
    ) {
        // A null item skips all binding, so a reused row keeps whatever the previous item set.
        item?.let {
            holder.binding.imageName.text = it.name
            GlideUtil.loadImg(
                context,
                URL.imageUrl + it.icon,
                holder.binding.image
            )
            it.isWear
            holder.binding.image.alpha = 1f
            if (it.isWear == 1) {
                holder.binding.pdimg.visibility = View.GONE
                holder.binding.pdBtn.text = "佩戴"
            } else {
                holder.binding.pdimg.visibility = View.VISIBLE
                holder.binding.pdBtn.text = "取消佩戴"
            }
            it.isObtain
            // This runs after the wear check and overrides its pdimg setting: isObtain 1 dims the
            // icon to 0.5, shows whdText and hides the button, whatever isWear was; any other
            // value restores full opacity and shows the button.
            if (it.isObtain == 1) {
                holder.binding.pdimg.visibility = View.GONE
                holder.binding.whdText.visibility = View.VISIBLE
                holder.binding.image.alpha = 0.5f
                holder.binding.pdBtn.visibility = View.GONE
            } else {
                holder.binding.image.alpha = 1f
                holder.binding.whdText.visibility = View.GONE
                holder.binding.pdBtn.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated against the parent without attaching, since RecyclerView adds the
     * row view itself.
     */
    class VH(
        pa: ViewGroup,
        val binding: ItemBMymedalBinding = ItemBMymedalBinding.inflate(
            LayoutInflater.from(pa.context), pa, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
