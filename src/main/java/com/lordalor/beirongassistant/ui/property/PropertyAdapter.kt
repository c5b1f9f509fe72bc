/*
 * Fills one row per PropertyDetailModel.Record with its remark, its creation time, a
 * payment-method label and a signed amount. The sign comes from the type stored by setType, which
 * is read again on every bind. Until setType is called, type stays 0 and every amount gets a minus
 * sign.
 */
package com.lordalor.beirongassistant.ui.property

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.databinding.ItemPropertyDetailBinding
import com.lordalor.beirongassistant.utils.DateUtil

class PropertyAdapter(items: List<PropertyDetailModel.Record>) :
    BaseQuickAdapter<PropertyDetailModel.Record, PropertyAdapter.VH>(items) {

    class VH(
        parent: ViewGroup,
        val binding: ItemPropertyDetailBinding = ItemPropertyDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only the value 2 changes the output; any other value, including the default 0, gives a minus
     * sign.
     */
    private var type = 0

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: PropertyDetailModel.Record?) {
        holder.binding.tvName.text = item?.remark
        // createDate is parsed as epoch milliseconds. A non-numeric string throws here, and an
        // empty one clears the time text.
        if (item?.createDate?.isNotEmpty() == true) {
            holder.binding.tvTime.text =
                DateUtil.getDateToString(item.createDate!!.toLong(), "yyyy-MM-dd HH:mm")
        } else {
            holder.binding.tvTime.text = ""
        }
        // Known payWay codes 1 to 5 each map to a fixed label. Any other code falls through to the
        // account-type check.
        when (item?.payWay) {
            1 -> holder.binding.tvStatus.text = "微信"
            2 -> holder.binding.tvStatus.text = "支付宝"
            3 -> holder.binding.tvStatus.text = "奖励金充值"
            4 -> holder.binding.tvStatus.text = "线下充值"
            5 -> holder.binding.tvStatus.text = "贝壳币"
            else -> if (item?.consumeAccountType == 2) {
                holder.binding.tvStatus.text = "可提现余额"
            } else {
                holder.binding.tvStatus.text = ""
            }
        }
        if (type == 2) {
            // The amount is turned into a Double before printing, so a value of 12 shows as
            // "+12.0".
            holder.binding.tvPrice.text = "+${item?.consumeMoney?.toDouble()}"
        } else {
            holder.binding.tvPrice.text = "-${item?.consumeMoney?.toDouble()}"
        }
    }

    fun setType(mType: Int) {
        type = mType
    }

}
