/*
 * Binds each DealReportDetailTableRow to one row layout: the template name, two counts, a
 * formatted income and three period-change cells. The adapter's item list supplies rows,
 * onCreateViewHolder inflates the row binding, and onBindViewHolder fills it. Missing values turn
 * into placeholders, not blanks. formatIncome and bindMom are the only formatters used, and
 * bindMom sets the text, colour and leading icon for each change cell.
 */
package com.lordalor.beirongassistant.ui.performancestatistics

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.bui.home.mv.model.DealReportDetailTableRow
import com.lordalor.beirongassistant.databinding.ItemPerformanceStatisticsDetailRowBinding
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class PerformanceStatisticsDetailsAdapter :
    BaseQuickAdapter<DealReportDetailTableRow, PerformanceStatisticsDetailsAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: DealReportDetailTableRow?) {
        // A null item returns early, so a recycled holder keeps whatever it last displayed.
        val row = item ?: return
        val b = holder.binding
        b.tvReportName.text = row.templateName?.takeIf { it.isNotBlank() } ?: "—"
        // Missing counts display as 0 rather than "null".
        b.tvDealNum.text = "${row.dealReportNum ?: 0}"
        b.tvKsNum.text = "${row.ksReportNum ?: 0}"
        b.tvIncome.text = formatIncome(row.reportIncome)
        bindMom(holder, b.tvDealMom, row.dealReportPeriod, row.dealReportPeriodTrend)
        bindMom(holder, b.tvKsMom, row.ksReportPeriod, row.ksReportPeriodTrend)
        bindMom(holder, b.tvIncomeMom, row.reportIncomePeriod, row.reportIncomePeriodTrend)
    }

    /**
     * Locale.US symbols fix a comma grouping separator and a dot decimal on any device locale, so
     * 1234567.5 becomes "1,234,567.50" and null becomes "0.00".
     */
    private fun formatIncome(n: BigDecimal?): String {
        val v = n ?: return "0.00"
        return DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US)).format(v)
    }

    /**
     * The text is "-" for null or blank, a literal "-" is kept without a percent sign, and
     * anything else gets "%" appended, so "12.5" becomes "12.5%". Only "up" and "down" choose a
     * coloured text and an icon. Any other trend, null included, uses the neutral colour.
     */
    private fun bindMom(holder: VH, tv: TextView, period: String?, trend: String?) {
        val text = when {
            period.isNullOrBlank() -> "-"
            period == "-" -> period
            else -> "$period%"
        }
        tv.text = text
        when (trend) {
            "up" -> tv.setTextColor(Color.parseColor("#FF4D4F"))
            "down" -> tv.setTextColor(Color.parseColor("#22CC40"))
            else -> tv.setTextColor(Color.parseColor("#656E7D"))
        }
        val iconRes = when (trend) {
            "up" -> R.mipmap.icon_up_hb
            "down" -> R.mipmap.icon_dw_hb
            else -> null
        }
        if (iconRes != null) {
            // mutate() gives this view its own drawable state. setBounds is needed because
            // setCompoundDrawablesRelative draws using the drawable's existing bounds.
            val d = ContextCompat.getDrawable(holder.itemView.context, iconRes)?.mutate()
            d?.let {
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            }
            tv.setCompoundDrawablesRelative(d, null, null, null)
            // Converts 4dp to pixels. At density 2.75 this gives 11.
            tv.compoundDrawablePadding = (4 * holder.itemView.context.resources.displayMetrics.density).toInt()
        } else {
            // Clearing the icon matters because a recycled row may still show an arrow from an
            // earlier item.
            tv.setCompoundDrawablesRelative(null, null, null, null)
        }
    }

    /**
     * The binding is inflated with attachToParent false because the RecyclerView attaches item
     * views itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemPerformanceStatisticsDetailRowBinding = ItemPerformanceStatisticsDetailRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    ) : QuickViewHolder(binding.root)
}
