/*
 * Binds completed reports (MyReport) into list rows through BaseQuickAdapter. onCreateViewHolder
 * wraps a freshly inflated row binding in a VH, and onBindViewHolder fills it from one item. The
 * code label, gift template block, delete, price and download views are shown or hidden on every
 * bind, so a recycled row does not keep these from the previous item.
 */
package com.lordalor.beirongassistant.bui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemZtReportBinding
import com.lordalor.beirongassistant.ui.report.mv.model.MyReport
import com.lordalor.beirongassistant.utils.DateUtil
import com.lordalor.beirongassistant.utils.PhoneUtil

class ZTReportAdapter : BaseQuickAdapter<MyReport, ZTReportAdapter.VH>() {

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; the default
     * argument lets onCreateViewHolder pass only the parent.
     */
    class VH(params: ViewGroup, val binding: ItemZtReportBinding = ItemZtReportBinding.inflate(LayoutInflater.from(params.context), params, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: MyReport?) {
        val binding = holder.binding
        /**
         * A null item returns before any view is set, so the row keeps whatever an earlier bind
         * left in it.
         */
        if (item == null) return
        val code = item.reportCode?.orEmpty().orEmpty()
        /**
         * A null or empty code hides the label instead of showing the prefix alone.
         */
        if (code.isEmpty()) {
            binding.baogaobianhao.visibility = View.GONE
        } else {
            binding.baogaobianhao.visibility = View.VISIBLE
            binding.baogaobianhao.text = "报告编号：${code}"
        }
        val templateTitle = item.giftReport?.title
        if (!templateTitle.isNullOrEmpty()) {
            binding.qiyeLayout.visibility = View.VISIBLE
            binding.personTemplateName.text = templateTitle
        } else {
            binding.qiyeLayout.visibility = View.GONE
        }
        
        binding.tvAgree.visibility = View.VISIBLE
        binding.tvDetail.text = "查看详情"
        binding.tvDelete.visibility = if (item.deletable == true) View.VISIBLE else View.GONE
        
        binding.tvTime.text = "获取时间：${completedTimeText(item)}"
        binding.tvAgree.text = item.objectionStatusText.orEmpty()
        
        binding.tvReportName.text = item.title.orEmpty()
        
        val isDealerMode = item.queryMode == "DEALER"
        
        // 查询人和手机号
        binding.tvName.text = "查询人：${ item.subject?.maskedName.orEmpty()}"
        binding.tvPhone.text = "手机号：${PhoneUtil.maskMobile(item.subject?.maskedMobile.orEmpty())}"
        
        // 价格显示 - queryPrice有值且不是DEALER模式才显示
        val price = item.queryPrice
        if (!isDealerMode && !price.isNullOrEmpty()) {
            binding.tvPrice.visibility = View.VISIBLE
            // Formats to two decimals in the default locale, e.g. "12.5" becomes "12.50"; text
            // that toFloat cannot parse throws, and runCatching falls back to the raw string.
            val priceValue = runCatching { String.format("%.2f", price.toFloat()) }
                .getOrElse { price }
            binding.tvPrice.text = priceValue
        } else {
            binding.tvPrice.visibility = View.GONE
        }
        
        binding.tvDownload.visibility = if (item.downloadable == true) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Uses completedAtText when it is not blank, else formats completedAt, else returns an empty
     * string so the label shows only its prefix.
     */
    private fun completedTimeText(item: MyReport): String =
        item.completedAtText?.takeIf { it.isNotBlank() }
            ?: item.completedAt?.let { DateUtil.getDateToString(it, "yyyy-MM-dd HH:mm:ss") }
            ?: ""
}
