/*
 * Shows one row per customer invoice application. Each holder inflates its own row binding, and
 * binding reads the item plus its nested reportUi. The status tag style depends on invoiceStatus.
 * Missing text falls back to "--" or to reportUi's masked values. Every visibility and style is
 * set in both branches, so a recycled row never keeps the previous item's look.
 */
package com.lordalor.beirongassistant.bui.my.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.bui.my.mv.model.CustomerInvoiceApplyItem
import com.lordalor.beirongassistant.bui.my.mv.model.isUnread
import com.lordalor.beirongassistant.bui.my.mv.model.listInvoiceStatusText
import com.lordalor.beirongassistant.bui.my.mv.model.listQueryPriceText
import com.lordalor.beirongassistant.bui.my.mv.model.listReportQueryTimeFormatted
import com.lordalor.beirongassistant.databinding.ItemCustomerInvoiceApplyBinding

class CustomerInvoiceApplyAdapter : BaseQuickAdapter<CustomerInvoiceApplyItem, CustomerInvoiceApplyAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemCustomerInvoiceApplyBinding = ItemCustomerInvoiceApplyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: CustomerInvoiceApplyItem?) {
        val binding = holder.binding
        item ?: return
        val ui = item.reportUi
        binding.tvStatus.text = item.listInvoiceStatusText()
        binding.read.visibility = if (item.isUnread()) View.VISIBLE else View.GONE
        // Status 1 gets the green right-edge tag. Every other value, null included, gets the
        // default orange tag.
        when (item.invoiceStatus) {
            1 -> {
                binding.tvStatus.setBackgroundResource(R.drawable.shape_complaint_status_tag_green_right)
                binding.tvStatus.setTextColor(Color.parseColor("#00B128"))
            }
            else -> {
                binding.tvStatus.setBackgroundResource(R.drawable.shape_complaint_status_tag)
                binding.tvStatus.setTextColor(Color.parseColor("#FF6B31"))
            }
        }
        // A null reportUi or a blank name both show "--".
        binding.tvReportName.text = ui?.reportName.orEmpty().ifBlank { "--" }
        binding.tvReportNo.text = "报告编号：${ui?.reportNo.orEmpty().ifBlank { "--" }}"
        // The item's own masked name wins. If it is blank, reportUi's maskedName is used, and if
        // that is missing too, only the prefix is shown.
        binding.tvQueryUser.text =
            "查询人：${item.queriedNameMasked.orEmpty().ifBlank { ui?.maskedName.orEmpty() }}"
        binding.tvQueryPhone.text =
            "查询号码：${item.contactMobileMasked.orEmpty().ifBlank { ui?.maskedMobile.orEmpty() }}"
        binding.tvQueryTime.text = "查询时间：${item.listReportQueryTimeFormatted()}"
        binding.tvApplyTime.text = "申请时间：${item.createTime.orEmpty().ifBlank { "--" }}"
        // The extension supplies the amount text, and the yuan sign is prepended without any
        // further formatting.
        val priceInt = item.listQueryPriceText()
        binding.tvQueryPrice.text = "¥$priceInt"

        // The fee-deducted label appears only when reportUi exists and has a non-null
        // invoiceServiceFee.
        if (ui?.invoiceServiceFee == null){
            binding.tvPriceStatus.visibility = View.GONE
        }else {
            binding.tvPriceStatus.text = "已扣手续费"
            binding.tvPriceStatus.visibility = View.VISIBLE
        }
    }
}
