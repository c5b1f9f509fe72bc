/*
 * Shows each BecomeAgentModel as one item_scene row that displays only its key in tvScene.
 * onCreateViewHolder builds a VH, whose default binding argument inflates the row against the
 * parent without attaching it. onBindViewHolder then fills that binding for each position.
 */
package com.lordalor.beirongassistant.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemSceneBinding
import com.lordalor.beirongassistant.ui.becomeagent.BecomeAgentModel

class SceneAdapter(
    items: List<BecomeAgentModel>
) : BaseQuickAdapter<BecomeAgentModel, SceneAdapter.VH>(items) {
    override fun onBindViewHolder(holder: VH, position: Int, item: BecomeAgentModel?) {
        // A null item gives null text, so the row shows nothing.
        holder.binding.tvScene.text = item?.key
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }
    class VH(
        parent: ViewGroup,
        val binding:ItemSceneBinding = ItemSceneBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ):RecyclerView.ViewHolder(binding.root)
}
