package com.lordalor.beirongassistant.ui.homepage.home

import com.lordalor.beirongassistant.bui.home.mv.model.Advertisement
import com.lordalor.beirongassistant.databinding.ItemHomeServiceBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.common.adapter.BindingQuickAdapter
import com.lordalor.beirongassistant.utils.GlideUtil

/**
 * The home service ads past the first three, one image each (R.id.iv_service, the child HomeFragment listens on).
 */
class HomeServiceAdapter(list: List<Advertisement>) :
    BindingQuickAdapter<Advertisement, ItemHomeServiceBinding>(ItemHomeServiceBinding::inflate) {

    init {
        submitList(list)
    }

    override fun bind(binding: ItemHomeServiceBinding, position: Int, item: Advertisement) {
        GlideUtil.loadImg(binding.root, URL.imageUrl + item.image, binding.ivService)
    }
}
