/*
 * Binds MyPromoterStatDetailPageRow rows into partner list items and passes taps on the detail
 * button to the callback given at construction. Each bind first resets the status badge and detail
 * button to a default state (badge hidden, button enabled and blue). It then restyles them for
 * disabled (1) or cancelled (2) rows. The reset matters because recycled holders keep the previous
 * row's styling. Missing text falls back to an em dash, and income prefers a preformatted string
 * over the number.
 */
package com.lordalor.beirongassistant.ui.partner

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.bui.home.mv.model.MyPromoterStatDetailPageRow
import com.lordalor.beirongassistant.databinding.ItemPartnerBinding
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class PartnerAdapter(
    private val onDetailClick: (MyPromoterStatDetailPageRow) -> Unit,
) : BaseQuickAdapter<MyPromoterStatDetailPageRow, PartnerAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: MyPromoterStatDetailPageRow?) {
        // A null item binds nothing, so the holder's views keep what they last showed.
        item ?: return
        val binding = holder.binding
        binding.tvName.text =
            item.companyName?.takeIf { it.isNotBlank() } ?: EMPTY_DASH
        binding.tvStatReport.text = (item.reportNum ?: 0).toString()
        binding.tvStatIncome.text =
            formatIncome(item.contributionIncome, item.contributionIncomeWithUnit)

        // A blank company code falls back to userId, and if both are missing the dash is shown,
        // e.g. companyCode "" and userId null gives "ID：—".
        val displayId = item.companyCode?.takeIf { it.isNotBlank() } ?: item.userId
        binding.tvId.text = "ID：${displayId ?: EMPTY_DASH}"
        binding.tvPhone.text = "手机号：${item.userMobile ?: EMPTY_DASH}"
        binding.tvTime.text = "邀请时间：${item.inviteDateStr ?: EMPTY_DASH}"

        // 默认：不显示状态，详情可点
        binding.tvStatus.isVisible = false
        binding.tvDetail.isEnabled = true
        binding.tvDetail.setTextColor(Color.parseColor("#498AFE"))
        binding.tvDetail.setBackgroundResource(R.drawable.shape_dde9ff_16dp)

        // Any other status, including null, keeps the defaults set above.
        when (item.status) {
            STATUS_DISABLED -> {
                binding.tvStatus.isVisible = true
                binding.tvStatus.text = "禁用"
                binding.tvStatus.setTextColor(Color.parseColor("#FF4D4F"))
                binding.tvStatus.setBackgroundColor(Color.parseColor("#FFE4E4"))
            }

            STATUS_CANCELLED -> {
                binding.tvStatus.isVisible = true
                binding.tvStatus.text = "已注销"
                binding.tvStatus.setTextColor(Color.parseColor("#595959"))
                binding.tvStatus.setBackgroundColor(Color.parseColor("#E8E8E8"))
                // Only cancelled rows disable the button, and a disabled view does not deliver the
                // click listener set below.
                binding.tvDetail.isEnabled = false
                binding.tvDetail.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvDetail.setBackgroundResource(R.drawable.back_login_button_not_input)
            }
        }

        // The lambda captures this bind's item, and each rebind replaces the listener with one for
        // the new row.
        binding.tvDetail.setOnClickListener { onDetailClick(item) }
    }

    /** 优先使用 contributionIncomeWithUnit；否则按 contributionIncome 格式化为两位小数（千分位） */
    private fun formatIncome(n: BigDecimal?, withUnit: String?): String {
        // A non-blank withUnit string is returned unchanged, and a null amount then becomes
        // "0.00".
        if (!withUnit.isNullOrBlank()) return withUnit
        if (n == null) return "0.00"
        // US symbols keep comma grouping and a dot decimal on any device locale, e.g. 1234567.5
        // formats as "1,234,567.50".
        val fmt = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US))
        return fmt.format(n)
    }

    /**
     * Inflates the item layout without attaching it to parent, because RecyclerView attaches the
     * root itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemPartnerBinding = ItemPartnerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val STATUS_DISABLED = 1
        private const val STATUS_CANCELLED = 2
        private const val EMPTY_DASH = "\u2014"
    }
}
