/*
 * Binds Record items through BindingQuickAdapter. That class is given
 * ItemBOfficalConsultBinding::inflate and hands each call a ready binding, so only bind is written
 * here.
 */
package com.lordalor.beirongassistant.bui.home.adapter

import com.blankj.utilcode.util.TimeUtils
import com.lordalor.beirongassistant.bui.home.mv.model.Record
import com.lordalor.beirongassistant.databinding.ItemBOfficalConsultBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.common.adapter.BindingQuickAdapter
import com.lordalor.beirongassistant.utils.GlideUtil

class OfficialConsultAdapter : BindingQuickAdapter<Record, ItemBOfficalConsultBinding>(ItemBOfficalConsultBinding::inflate) {

    override fun bind(binding: ItemBOfficalConsultBinding, position: Int, item: Record) {
        item?.let {
            it.createTime?.let {
                if (it.isNotEmpty()) {
                    // createTime is read as epoch milliseconds in text and formatted with the
                    // pattern. A null or empty value leaves the time view untouched.
                    val sd = TimeUtils.millis2String(it.toLong(), "yyyy-MM-dd HH:mm:ss")
                    binding.time.text = sd
                }
            }
            // Unlike HotNewsAdapter, title is tried first here, and noticeTitle is only the
            // fallback.
            if (item.title.isNullOrEmpty()) {
                binding.contextText.text = item.noticeTitle
            } else {
                binding.contextText.text = item.title
            }
            // imgUrls is preferred here, and img is used only when imgUrls is null or empty.
            if (item.imgUrls.isNullOrEmpty()) {
                GlideUtil.loadImg(
                    binding.image,
                    URL.imageUrl + item.img,
                    binding.image
                )
            } else {
                GlideUtil.loadImg(
                    binding.image,
                    URL.imageUrl + item.imgUrls,
                    binding.image
                )
            }
        }
    }
}
