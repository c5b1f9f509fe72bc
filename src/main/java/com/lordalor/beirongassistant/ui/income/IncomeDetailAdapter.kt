/*
 * Binds income records to list rows, showing each record's type, report type, time, a name chosen
 * by record type, a signed or masked amount and a status color. The only shared state is
 * isAmountVisible, which is read on every bind. The companion's type sets decide the name fallback
 * and which records can show the refund color.
 */
package com.lordalor.beirongassistant.ui.income

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.databinding.ItemIncomeDetailBinding

class IncomeDetailAdapter : BaseQuickAdapter<IncomeDetailModel.Record, IncomeDetailAdapter.VH>() {

    /**
     * Has no custom setter, so rows already on screen keep their old amount text until the list is
     * bound again after a change.
     */
    var isAmountVisible: Boolean = true

    /**
     * The binding is inflated with attachToParent false because RecyclerView adds the row view
     * itself; parent only supplies the context and layout params.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemIncomeDetailBinding = ItemIncomeDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: IncomeDetailModel.Record?) {
        // A null item returns early, so the recycled holder keeps whatever the previous bind left
        // in it.
        if (item == null) return
        val b = holder.binding
        val context = holder.itemView.context
        b.tvType.text = item.typeName
        b.tvReportName.text = item.reportType
        // Type 99 shows the subordinate company only when subordinateIncome is true, otherwise an
        // empty string. Types in SUBORDINATE_COMPANY_TYPES fall back to name when the company is
        // null or blank, so type 2 with a blank company shows name.
        b.tvName.text = when {
            item.type == 99 -> if (item.subordinateIncome) item.subordinateCompanyName else ""
            item.type in SUBORDINATE_COMPANY_TYPES ->
                if (item.subordinateCompanyName.isNullOrBlank()) item.name else item.subordinateCompanyName
            else -> item.name
        }
        // Type 1 hides the name whatever text was chosen above; every other type must reset it to
        // VISIBLE because holders are recycled.
        if (item.type == 1) {
            b.tvName.visibility = View.GONE
        } else {
            b.tvName.visibility = View.VISIBLE
        }
        b.tvTime.text = item.createDate

        // Unparseable money counts as 0, so "abc" shows "+abc". "-3" stays "-3" and "12.50"
        // becomes "+12.50". The mask takes precedence over both.
        val amount = item.money.toFloatOrNull() ?: 0.0f
        b.tvMoney.text = when {
            !isAmountVisible -> AMOUNT_MASK
            amount < 0.0f -> item.money
            else -> "+${item.money}"
        }

        // The checks run in order, so a full refund on a type in TYPES gets the red color before
        // any status value is looked at.
        if (item.type in TYPES && item.refund == 2) {
            b.tvStatus.text = "已全额退款"
            b.tvStatus.setTextColor(Color.parseColor("#FF4D4F"))
        } else if (item.status == 1) {
            b.tvStatus.text = "未入账"
            b.tvStatus.setTextColor(Color.parseColor("#FF6B24"))
        } else if (item.status == 2) {
            b.tvStatus.text = "冻结中"
            b.tvStatus.setTextColor(Color.parseColor("#FF6B24"))
        } else if (item.status == 98 && item.withdrawStatus == 1) {
            b.tvStatus.text = "提现中"
            b.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.text_656E7D))
        } else {
            b.tvStatus.text = "已入账"
            b.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.text_656E7D))
        }
        // The displayed status text always comes from the record; only the color above is kept.
        b.tvStatus.text = item.statusDesc
    }

    companion object {
        private const val AMOUNT_MASK = "******"

        private val TYPES = setOf(1, 2, 3, 4, 93)
        private val SUBORDINATE_COMPANY_TYPES = setOf(2, 3, 4, 93, 94, 97)
    }
}
