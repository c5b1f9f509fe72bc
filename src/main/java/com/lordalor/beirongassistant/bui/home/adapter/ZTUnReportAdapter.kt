/*
 * Binds unfinished reports into list rows. Shared fields are set first: title, apply time, masked
 * name and phone, and the optional gift template block. Then isFlowAnalysisReport picks one of two
 * card layouts. The flow-analysis card takes its tip and button text from promoterFlowStatusTip
 * and promoterFlowActionButtonText. The legacy card chooses icon, status text and button from the
 * item's action and the stored companyAgentType. Both branches set the visibility of startImage,
 * startText, loading, someId and tvGenerate, so a recycled row that switches card kind shows no
 * leftover views.
 */
package com.lordalor.beirongassistant.bui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.databinding.ItemZtUnReportBinding
import com.lordalor.beirongassistant.ui.report.applyTimeText
import com.lordalor.beirongassistant.ui.report.isAuthAction
import com.lordalor.beirongassistant.ui.report.isFlowAnalysisReport
import com.lordalor.beirongassistant.ui.report.isFlowBillVerificationAction
import com.lordalor.beirongassistant.ui.report.mv.model.UnfinishedReportItem
import com.lordalor.beirongassistant.utils.PhoneUtil
import com.lordalor.beirongassistant.utils.SpUtils

class ZTUnReportAdapter : BaseQuickAdapter<UnfinishedReportItem, ZTUnReportAdapter.VH>() {

    class VH(params: ViewGroup, val binding: ItemZtUnReportBinding = ItemZtUnReportBinding.inflate(LayoutInflater.from(params.context), params, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: UnfinishedReportItem?) {
        val binding = holder.binding
        /**
         * Read through SpUtils on every bind, defaulting to 1; only bindLegacyCard uses it.
         */
        val ct: Int = SpUtils.getInt(context,"companyAgentType", 1);
        /**
         * Returning here on null leaves the row showing an earlier item's text.
         */
        if (item == null) return
        binding.reportName.text = item.title.orEmpty()
        binding.time.text = "申请时间：${applyTimeText(item)}"
        binding.name.text = "查询人：${item.subject?.maskedName.orEmpty()}"
        binding.phone.text = "手机号：${PhoneUtil.maskMobile(item.subject?.maskedMobile.orEmpty())}"
        /**
         * The report number is never shown for unfinished items.
         */
        binding.reportNum.visibility = View.GONE
        val templateTitle = item.giftReport?.title
        if (!templateTitle.isNullOrEmpty()) {
            binding.layout_2.visibility = View.VISIBLE
            binding.personTemplateName.text = templateTitle
        } else {
            binding.layout_2.visibility = View.GONE
        }

        if (isFlowAnalysisReport(item.reportType)) {
            bindFlowAnalysisCard(binding, item)
        } else {
            bindLegacyCard(binding, item, ct)
        }
    }

    private fun bindFlowAnalysisCard(binding: ItemZtUnReportBinding, item: UnfinishedReportItem) {
        binding.startImage.visibility = View.GONE
        binding.startText.visibility = View.GONE
        binding.loading.visibility = View.GONE

        // Each view is hidden when its helper returns null or an empty string, e.g. an unknown
        // status with no message hides the tip.
        val statusTip = promoterFlowStatusTip(item)
        if (!statusTip.isNullOrEmpty()) {
            binding.someId.visibility = View.VISIBLE
            binding.someId.text = statusTip
        } else {
            binding.someId.visibility = View.GONE
        }

        val actionText = promoterFlowActionButtonText(item)
        if (!actionText.isNullOrEmpty()) {
            binding.tvGenerate.visibility = View.VISIBLE
            binding.tvGenerate.text = actionText
        } else {
            binding.tvGenerate.visibility = View.GONE
        }
    }

    private fun bindLegacyCard(binding: ItemZtUnReportBinding, item: UnfinishedReportItem, companyAgentType: Int) {
        binding.someId.visibility = View.GONE
        if (isAuthAction(item.action)) {
            binding.startImage.setImageResource(R.mipmap.icon_authorization)
            binding.startText.text = "待授权"
            binding.startImage.visibility = View.VISIBLE
            binding.startText.visibility = View.VISIBLE
            binding.loading.visibility = View.VISIBLE
            binding.tvGenerate.visibility = View.VISIBLE
            // Only the value 73 gets the direct authorization caption; any other value, including
            // the default 1, gets the share caption.
            val caption = if (companyAgentType == 73) "去授权" else "分享授权页面"
            binding.tvGenerate.text = caption
        } else {
            binding.startImage.setImageResource(R.mipmap.icon_time_ing)
            binding.startText.text = "报告生成中"
            binding.startImage.visibility = View.VISIBLE
            binding.startText.visibility = View.VISIBLE
            binding.loading.visibility = View.GONE
            // The button appears only when both hold, e.g. a bill verification action with a blank
            // actionUrl keeps it hidden.
            if (isFlowBillVerificationAction(item.action) && !item.actionUrl.isNullOrBlank()) {
                binding.tvGenerate.visibility = View.VISIBLE
                binding.tvGenerate.text = "填写解压密码"
            } else {
                binding.tvGenerate.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
