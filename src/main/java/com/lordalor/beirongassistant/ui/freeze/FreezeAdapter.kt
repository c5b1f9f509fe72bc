/*
 * Binds each freeze record into a row. The amount is masked according to `amountVisible`, the
 * status and appeal labels are styled by status, and the freeze and expected unfreeze dates are
 * formatted. The reason line is hidden when it is empty. The activity sets `amountVisible`, then
 * triggers a rebind so that existing rows reflect the change.
 */
package com.lordalor.beirongassistant.ui.freeze

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.databinding.ItemFreezeBinding
import com.lordalor.beirongassistant.utils.DateUtil

class FreezeAdapter : BaseQuickAdapter<FreezeModel.Record, FreezeAdapter.VH>() {

    /**
     * Changing this does not redraw any rows by itself, so the caller must notify the adapter
     * afterwards.
     */
    var amountVisible: Boolean = true

    private val moneyMask = "******"

    /**
     * The holder inflates its own row binding from the parent's context. It does not attach the
     * view, because the RecyclerView attaches it.
     */
    class VH(parent: ViewGroup, val binding: ItemFreezeBinding = ItemFreezeBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false
    )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: FreezeModel.Record?) {
        holder.binding.tvPrice.text = "金额：${if (amountVisible) item?.money else moneyMask}"
        // Only statuses 1 and 2 set the status and appeal views; other values clear them.
        when (item?.status) {
            1 -> {
                holder.binding.tvStatus.text = "已冻结"
                holder.binding.tvStatus.setTextColor(context.resources.getColor(R.color.text_498AFE))
                holder.binding.tvStatus.setBackgroundResource(R.drawable.shape_d9e8ff_4dp)
                holder.binding.tvAppeal.text = "去申诉"
                holder.binding.tvAppeal.setBackgroundResource(R.drawable.shape_498afe_16dp)
            }

            2 -> {
                holder.binding.tvStatus.text = "申诉中"
                holder.binding.tvStatus.setTextColor(context.resources.getColor(R.color.text_F38424))
                holder.binding.tvStatus.setBackgroundResource(R.drawable.shape_ffeeda_4dp)
                holder.binding.tvAppeal.text = "等待审核"
                holder.binding.tvAppeal.setBackgroundResource(R.drawable.shape_d0d3d9_16dp)
            }

            else -> {
                holder.binding.tvStatus.text = ""
                // Background 0 removes any drawable left on a recycled view by a row it showed
                // earlier.
                holder.binding.tvStatus.setBackgroundResource(0)
                holder.binding.tvAppeal.text = ""
                holder.binding.tvAppeal.setBackgroundResource(0)
            }
        }
        // The freeze time is formatted with both date and time, while the expected unfreeze time
        // below is formatted as a date only.
        holder.binding.tvFreezeTime.text = "冻结时间：${DateUtil.getDateToString(
            item?.createDate!!.toLong(),"yyyy-MM-dd HH:mm:ss"
        )}"
        holder.binding.tvUnfreezeTime.text = "预计解冻时间：${DateUtil.getDateToString(
            item?.thawDate!!.toLong(),"yyyy-MM-dd"
        )}"
        // Visibility is set in both branches because a recycled row may still carry the visibility
        // from its previous record.
        if (item?.reason.isNullOrEmpty()) {
            holder.binding.tvReason.visibility = View.GONE
        } else {
            holder.binding.tvReason.visibility = View.VISIBLE
            holder.binding.tvReason.text = "冻结原因：${item?.reason}"
        }
    }
}
