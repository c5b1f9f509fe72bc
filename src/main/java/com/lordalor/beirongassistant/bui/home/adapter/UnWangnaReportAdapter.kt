/*
 * Binds WangnaReportModel rows into ItemBUnwangnaReportBinding views for a BaseQuickAdapter list.
 * Each row shows a name, two prices, an estimate, a check icon and an enterprise or personal tag.
 * onCreateViewHolder gives each holder its own binding through VH's default argument. For a
 * non-null item, onBindViewHolder overwrites these views on every call. Whether the hint shows
 * depends on the row and on a boolean stored under "isEnterprisePersonTemplate", which is read
 * through SpUtils on each bind.
 */
package com.lordalor.beirongassistant.bui.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.bui.home.mv.model.WangnaReportModel
import com.lordalor.beirongassistant.databinding.ItemBUnwangnaReportBinding
import com.lordalor.beirongassistant.utils.SpUtils

/**
 * The adapter keeps no state of its own. Selection comes only from each item's check flag, so
 * toggling a row means changing its model and rebinding it.
 */
class UnWangnaReportAdapter : BaseQuickAdapter<WangnaReportModel, UnWangnaReportAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: WangnaReportModel?) {
        // A null item leaves the holder untouched, so it keeps whatever its previous bind set.
        if (item != null) {
            holder.binding.reportName.text = item.name
            // Sale and cost prices come straight from the model's salePrice and internalPrice
            // fields, while the estimate goes through templatePriceVo.
            holder.binding.salePrice.text = "¥ ${item.salePrice}"
            holder.binding.costPrice.text = "¥ ${item.internalPrice}"

            // Any exception while reading templatePriceVo.income is swallowed. The estimate text
            // is then cleared so a recycled holder does not show the previous row's value.
            try {

                holder.binding.estimatePrice.text =
                    "¥ ${item.templatePriceVo.income}"
            } catch (e: Exception) {
                holder.binding.estimatePrice.text = ""
            }

            // Both branches set a resource, so a recycled holder never keeps the previous row's
            // icon.
            if (item.check) {
                holder.binding.checkImage.setImageResource(R.mipmap.icon_checked)
            } else {
                holder.binding.checkImage.setImageResource(R.mipmap.icon_b_unwangna_uncheck)
            }

            // Any exception in the tag and hint block is swallowed, leaving only the views already
            // set before it.
            try {
                if (item.enterprise) {
                    holder.binding.companyReportType.text = "查企业"
                    holder.binding.companyReportType.setTextColor(Color.parseColor("#F38424"))
                    holder.binding.companyReportType.setBackgroundResource(R.drawable.shape_ffeeda_4dp)

                    // With the stored flag off (default false), the hint is hidden on every
                    // enterprise row. With it on, the hint is hidden only when isEnterpriseReport
                    // is "Y" and spLevel is non-empty. For example, "Y" with a null or empty
                    // spLevel shows the hint, and "N" shows it whatever spLevel is.
                    if (SpUtils.getBoolean(context, "isEnterprisePersonTemplate", false)) {
                        holder.binding.hihtText.visibility = View.VISIBLE
                        if (item.isEnterpriseReport == "Y") {
                            if (item.spLevel == null || item.spLevel!!.isEmpty()) {
                                holder.binding.hihtText.visibility = View.VISIBLE
                            } else {
                                holder.binding.hihtText.visibility = View.GONE
                            }
                        } else {
                            holder.binding.hihtText.visibility = View.VISIBLE
                        }

                    } else {
                        holder.binding.hihtText.visibility = View.GONE
                    }

                } else {
                    // Personal rows always hide the hint, whatever the stored flag says.
                    holder.binding.companyReportType.text = "查个人"
                    holder.binding.companyReportType.setTextColor(Color.parseColor("#498AFE"))
                    holder.binding.companyReportType.setBackgroundResource(R.drawable.shape_d9e8ff_4dp)
                    holder.binding.hihtText.visibility = View.GONE
                }
            } catch (e: Exception) {
            }


        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        params: ViewGroup,
        val binding: ItemBUnwangnaReportBinding = ItemBUnwangnaReportBinding.inflate(
            LayoutInflater.from(params.context),
            params,
            false
        ),
    ) : RecyclerView.ViewHolder(binding.root)
}
