/*
 * Binds PartnerModel.Record rows into ItemInviteRecordBinding views, in one of two modes chosen by
 * a shared flag. In success mode a row shows the invite time, the detail view and the company
 * name. Otherwise it shows the registration time and a coloured status text chosen by failReason.
 * setInviteSuccess must be called before rows are bound, because it does not refresh rows already
 * on screen.
 */
package com.lordalor.beirongassistant.ui.invitepartner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.databinding.ItemInviteRecordBinding
import com.lordalor.beirongassistant.ui.partner.PartnerModel
import com.lordalor.beirongassistant.utils.DateUtil

class InviteRecordAdapter :
    BaseQuickAdapter<PartnerModel.Record, InviteRecordAdapter.VH>() {
    /**
     * The flag applies to every row alike. It is false until setInviteSuccess is called.
     */
    private var isInviteSuccess = false
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * When item is null nothing is set, so a recycled holder keeps the previous row's texts.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: PartnerModel.Record?) {
        val binding = holder.binding
        binding.run {
            if (item != null) {
                tvPhone.text = "手机号：${item.userMobile}"
                // A non-empty createDateStr is shown as it is. Otherwise createDate is formatted
                // with the pattern year-month-day hour:minute.
                val time = if (item.createDateStr.isNullOrEmpty())
                    DateUtil.getDateToString(
                        item.createDate,
                        "yyyy-MM-dd HH:mm"
                    )
                else
                    item.createDateStr
                if (isInviteSuccess) {
                    tvTime.text = "邀请时间:$time"
                } else {
                    tvTime.text = "注册时间:$time"
                }
                // The text is set before the visibility check. A blank companyCode hides the view,
                // so any "ID:" text left with no value is never seen.
                tvId.text = "ID:" + item.companyCode
                if (item.companyCode.isNullOrBlank()) {
                    tvId.visibility = View.GONE
                } else {
                    tvId.visibility = View.VISIBLE
                }
                // Each branch sets both views, because holders are recycled between rows.
                if (isInviteSuccess) {
                    tvDetail.visibility = View.VISIBLE
                    tvStatus.visibility = View.GONE
                } else {
                    tvDetail.visibility = View.GONE
                    tvStatus.visibility = View.VISIBLE
                }
                tvName.text = item.companyName.toString()
                if (isInviteSuccess) {
                    tvName.visibility = View.VISIBLE
                } else {
                    // Each case sets tvName visibility, the status text and the colour. This stops
                    // a recycled holder from carrying over another row's state. Code 1 and any
                    // unknown code show the same blue "not submitted" status with no name. Codes 3
                    // and 4 share the red colour.
                    when (item.failReason) {
                        1 -> {
                            tvName.visibility = View.GONE
                            tvStatus.text = "未提交\n认证资料"
                            tvStatus.setTextColor(context.resources.getColor(R.color.text_498AFE))
                        }

                        2 -> {
                            tvName.visibility = View.VISIBLE
                            tvStatus.text = "资料已提交\n未审核"
                            tvStatus.setTextColor(context.resources.getColor(R.color.text_F38424))
                        }

                        3 -> {
                            tvName.visibility = View.VISIBLE
                            tvStatus.text = "资料已提交\n被拒绝"
                            tvStatus.setTextColor(context.resources.getColor(R.color.text_FF4D4F))
                        }

                        4 -> {
                            tvName.visibility = View.VISIBLE
                            tvStatus.text = "其他邀请方已邀请\n被拒绝"
                            tvStatus.setTextColor(context.resources.getColor(R.color.text_FF4D4F))
                        }

                        else -> {
                            tvName.visibility = View.GONE
                            tvStatus.text = "未提交\n认证资料"
                            tvStatus.setTextColor(context.resources.getColor(R.color.text_498AFE))
                        }
                    }

                }
            }
        }
    }

    /**
     * Only the field changes. No notify call follows, so the new mode shows only on rows bound
     * after this call.
     */
    fun setInviteSuccess(isInviteSuccess: Boolean) {
        this.isInviteSuccess = isInviteSuccess
    }

    /**
     * The binding is a constructor default, inflated against parent with attachToRoot false, so
     * RecyclerView can attach the root itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemInviteRecordBinding = ItemInviteRecordBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
