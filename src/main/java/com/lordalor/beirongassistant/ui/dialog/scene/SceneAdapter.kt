/*
 * Lists SceneModel keys in one of two row layouts, chosen by the isTrade flag. In the plain layout
 * the key fills a single text view. In the trade layout the plain view is hidden, a title shows
 * the key, and three known keys each get a fixed detail line.
 */
package com.lordalor.beirongassistant.ui.dialog.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemSceneBinding

class SceneAdapter(items: List<SceneModel>) : BaseQuickAdapter<SceneModel, SceneAdapter.VH>(items) {

    private var isTrade = false

    class VH(parent: ViewGroup, val binding: ItemSceneBinding = ItemSceneBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): SceneAdapter.VH = VH(parent)

    override fun onBindViewHolder(holder: SceneAdapter.VH, position: Int, item: SceneModel?) {
        /**
         * The flag is read at bind time, so setTrade affects only rows bound after the call;
         * nothing here asks for a rebind.
         */
        if (isTrade) {
            holder.binding.tvScene.visibility = View.GONE
            holder.binding.rlTrade.visibility = View.VISIBLE
            holder.binding.tvTrade.text = item?.key
            // A key outside these three cases sets no detail text.
            when(item?.key) {
                "民生背调" -> holder.binding.tvTradeDetail.text = "适用于民生场景，如婚恋交友家政租赁等场景进行个人风险排查"
                "商务咨询" -> holder.binding.tvTradeDetail.text = "适用于个人、小微企业对于大数据报告方面的评估需求"
                "助贷中介" -> holder.binding.tvTradeDetail.text = "更加贴近对无票、无税的小微企业主及个体工商户的资质评估"
            }
        } else {
            holder.binding.tvScene.visibility = View.VISIBLE
            holder.binding.rlTrade.visibility = View.GONE
            holder.binding.tvScene.text = item?.key
        }
    }

    fun setTrade(isTrade: Boolean) {
        this.isTrade = isTrade
    }
}
