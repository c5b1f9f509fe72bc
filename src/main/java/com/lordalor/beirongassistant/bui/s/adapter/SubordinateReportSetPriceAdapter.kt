/*
 * Binds report templates into price rows showing the template name, estimated price, own cost
 * price and lower-level internal price. Each price string gets a ¥ prefix and has ".00" removed,
 * so "20.00" shows as "¥20" while "12.50" stays "¥12.50".
 */
package com.lordalor.beirongassistant.bui.s.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.bui.s.mv.model.SingleReportListModel
import com.lordalor.beirongassistant.databinding.ItemSubordinateReportSetPriceBinding

class SubordinateReportSetPriceAdapter :
    BaseQuickAdapter<SingleReportListModel, SubordinateReportSetPriceAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: SingleReportListModel?) {
        val binding = holder.binding
        if (item != null) {
            try {
                // differ is added to the estimated price only when it parses to a number above
                // zero; null, empty, zero, negative or NaN values fall through to the plain price.
                if (item.differ.isNullOrEmpty() || !(item.differ.toDouble() > 0)) {
                    binding.estimatedPrice.text =
                        "¥" + item.estimatedPrice
                            .replace(".00", "")
                } else {
                    // For example, estimatedPrice "20.00" and differ "5.00" show "¥20+5(直接下级)",
                    // where the suffix marks the direct-subordinate part.
                    binding.estimatedPrice.text =
                        "¥" + item.estimatedPrice
                            .replace(".00", "") + "+" + item.differ
                            .replace(".00", "") + "(直接下级)"
                }
            } catch (e: Exception) {
                // Reached when differ does not parse as a double, so a malformed differ falls back
                // to the plain estimated price and the bind does not fail.
                binding.estimatedPrice.text =
                    "¥" + item.estimatedPrice
                        .replace(".00", "")
            }
            binding.name.text = item.templateName
            binding.myCostPrice.text =
                "¥" + item.myCostPrice
                    .replace(".00", "")
            binding.lowerCostPrice.text =
                "¥" + item.internalPrice
                    .replace(".00", "")
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        pr: ViewGroup, val binding: ItemSubordinateReportSetPriceBinding =
            ItemSubordinateReportSetPriceBinding.inflate(
                LayoutInflater.from(pr.context), pr, false
            )
    ) : RecyclerView.ViewHolder(binding.root)

    fun setMaxMoney(moeny: String) {

    }
}
