/*
 * Shows ImgShareModel items as banner pages inflated from view_share_regist, binding only the code
 * bitmap into ivCode. onCreateViewHolder and onCreateHolder both return a VH built from the
 * parent, so holders are inflated the same way whichever path is called.
 */
package com.lordalor.beirongassistant.ui.invite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.lordalor.beirongassistant.databinding.ViewShareRegistBinding

class InviteBannerAdapter111(
    items: List<ImgShareModel>
) : BannerAdapter<ImgShareModel, InviteBannerAdapter111.VH>(
    items
) {
    class VH(
        parent: ViewGroup,
        val binding:ViewShareRegistBinding = ViewShareRegistBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onCreateHolder(
        parent: ViewGroup?,
        viewType: Int
    ): VH {
        return VH(parent!!)
    }

    override fun onBindView(
        holder: VH?,
        data: ImgShareModel?,
        position: Int,
        size: Int
    ) {
        // A null holder skips the call, and null data clears the image with a null bitmap.
        holder?.binding?.ivCode?.setImageBitmap(data?.code)
    }
}
