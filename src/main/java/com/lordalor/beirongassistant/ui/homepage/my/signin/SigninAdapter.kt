/*
 * Feeds SigninModel items to a RecyclerView through BaseQuickAdapter, which creates one VH per row
 * with onCreateViewHolder and then calls onBindViewHolder with that row's item, which may be null.
 */
package com.lordalor.beirongassistant.ui.homepage.my.signin

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemSiginInBinding

/**
 * 描述: 签到数据适配器
 */
class SigninAdapter : BaseQuickAdapter<SigninModel, SigninAdapter.VH>() {
    /**
     * The binding defaults to inflating into parent's context with attachToRoot false, so the
     * RecyclerView adds the row itself and the binding root becomes itemView.
     */
    class VH(parent: ViewGroup, val binding: ItemSiginInBinding = ItemSiginInBinding.inflate(
        LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: SigninModel?) {

    }

}
