/*
 * Shows each StatStatusModel as its name and count, e.g. name "A" with num 3 becomes "A(3)个". The
 * background is tinted light blue when check is true and white otherwise. Both branches set the
 * colour, so a recycled holder never keeps a stale highlight.
 */
package com.lordalor.beirongassistant.ui.partner

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.RecyclerItemLayoutBinding

class PartnerTagAdapter : BaseQuickAdapter<StatStatusModel, PartnerTagAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: StatStatusModel?) {
        val binding = holder.binding
        // The binding is fetched before this check, so a null item leaves the views unchanged.
        item ?: return
        binding.itemText.text = "${item.showName}(${item.num})个"
        if (item.check) {
            binding.bg.setBackgroundColor(Color.parseColor("#E4EEFF"))
        } else {
            binding.bg.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }

    }

    /**
     * Inflates without attaching to params, and the RecyclerView adds the root itself.
     */
    class VH(
        params: ViewGroup,
        val binding: RecyclerItemLayoutBinding = RecyclerItemLayoutBinding.inflate(
            LayoutInflater.from(params.context),
            params,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
