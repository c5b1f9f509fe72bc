/*
 * Binds each MyReport into one item_report row for a BaseQuickAdapter list. onBindViewHolder first
 * hides the start, loading and someId views. It then fills the report number, gift title,
 * objection status, masked name and phone, completion time, delete button and price from the item.
 * Each of those views is shown or hidden according to whether its value is present.
 * completedTimeText chooses the time string. bindQueryMode styles the query-mode tag.
 */
package com.lordalor.beirongassistant.ui.report

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.databinding.ItemReportBinding
import com.lordalor.beirongassistant.ui.report.mv.model.MyReport
import com.lordalor.beirongassistant.utils.DateUtil
import com.lordalor.beirongassistant.utils.PhoneUtil

class MyReportAdapter :
    BaseQuickAdapter<MyReport, MyReportAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: MyReport?) {
        val binding = holder.binding
        if (item == null) return
        // A recycled holder can still show views from an earlier item, so these four are hidden on
        // every bind before the item's own fields apply.
        binding.startImage.visibility = View.GONE
        binding.startText.visibility = View.GONE
        binding.loading.visibility = View.GONE
        binding.someId.visibility = View.GONE
        val reportCode = item.reportCode.orEmpty()
        // An absent or empty report code hides the label rather than showing the prefix with
        // nothing after it.
        binding.baogaobianhao.visibility = if (reportCode.isEmpty()) View.GONE else View.VISIBLE
        if (reportCode.isNotEmpty()) {
            binding.baogaobianhao.text = "报告编号：$reportCode"
        }
        val giftReport = item.giftReport
        val title = giftReport?.title.orEmpty()
        // The gift report's title alone decides whether qiyeLayout appears; a null giftReport
        // counts as an empty title.
        if (title.isEmpty()) {
            binding.qiyeLayout.visibility = View.GONE
        } else {
            binding.qiyeLayout.visibility = View.VISIBLE
            binding.personTemplateName.text = title
        }
        binding.tvAgree.visibility = View.VISIBLE
        binding.tvAgree.text = item.objectionStatusText.orEmpty()
        binding.tvReportName.text = item.title.orEmpty()
        binding.tvName.text = "查询人：${item.subject?.maskedName.orEmpty()}"
        binding.tvPhone.text = "手机号：${PhoneUtil.maskMobile(item.subject?.maskedMobile.orEmpty())}"
        binding.tvDetail.text = "查看详情"
        // Delete is offered only when deletable is exactly true; null hides it like false.
        binding.tvDelete.visibility = if (item.deletable == true) View.VISIBLE else View.GONE
        binding.tvTime.text = "获取时间：${completedTimeText(item)}"
        val queryPrice = item.queryPrice
        // Price appears only outside DEALER mode and when present. It is reformatted to two
        // decimals, so "12.5" shows as "12.50". A string that toFloat rejects, such as "abc", is
        // shown unchanged through getOrDefault.
        if (item.queryMode != "DEALER" && !queryPrice.isNullOrEmpty()) {
            binding.tvPrice.visibility = View.VISIBLE
            binding.tvPrice.text = runCatching { "%.2f".format(queryPrice.toFloat()) }
                .getOrDefault(queryPrice)
        } else {
            binding.tvPrice.visibility = View.GONE
        }
        bindQueryMode(binding, item.queryMode, item.queryModeDesc)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemReportBinding = ItemReportBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    private fun completedTimeText(item: MyReport): String {
        /**
         * Prefers a non-blank preformatted text, then formats the completedAt value with the
         * pattern, and otherwise yields an empty string so the label still shows its prefix.
         */
        return item.completedAtText?.takeIf { it.isNotBlank() }
            ?: item.completedAt?.let { DateUtil.getDateToString(it, "yyyy-MM-dd HH:mm:ss") }
            ?: ""
    }

    private fun bindQueryMode(
        binding: ItemReportBinding,
        queryMode: String?,
        queryModeDesc: String?,
    ) {
        binding.tvCheck.visibility = View.VISIBLE
        binding.tvCheck.text = queryModeDesc
        // SELF gets one text-color and background pair, the three shared modes get the other pair,
        // and any other or null mode hides the tag, including its description text.
        when (queryMode) {
            "SELF" -> {
                binding.tvCheck.setTextColor(context.resources.getColor(R.color.text_498AFE))
                binding.tvCheck.setBackgroundResource(R.drawable.shape_d9e8ff_8dp)
            }
            "SHARE", "PROMOTION", "DEALER" -> {
                binding.tvCheck.setTextColor(context.resources.getColor(R.color.text_F38424))
                binding.tvCheck.setBackgroundResource(R.drawable.shape_ffeeda_8dp)
            }
            else -> binding.tvCheck.visibility = View.GONE
        }
    }

}
