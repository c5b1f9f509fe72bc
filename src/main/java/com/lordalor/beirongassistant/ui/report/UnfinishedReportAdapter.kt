package com.lordalor.beirongassistant.ui.report

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.databinding.ItemReportBinding
import com.lordalor.beirongassistant.ui.report.mv.model.UnfinishedReportItem
import com.lordalor.beirongassistant.utils.PhoneUtil

class UnfinishedReportAdapter :
    BaseQuickAdapter<UnfinishedReportItem, UnfinishedReportAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemReportBinding = ItemReportBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: UnfinishedReportItem?) {
        val b = holder.binding
        /**
         * Returning before the resets leaves a recycled holder showing its previous item.
         */
        if (item == null) return
        /**
         * Holders are recycled, so these optional views are hidden again on every bind before the
         * card type re-shows what it needs.
         */
        b.tvAgree.isVisible = false
        b.baogaobianhao.isVisible = false
        b.tvCheck.isVisible = false
        b.tvDelete.isVisible = false

        b.tvReportName.text = item.title ?: ""
        b.tvName.text = "查询人：${item.subject?.maskedName ?: ""}"
        /**
         * The value is already named masked, but it still passes through maskMobile.
         */
        b.tvPhone.text = "手机号：${PhoneUtil.maskMobile(item.subject?.maskedMobile ?: "")}"
        b.tvTime.text = "申请时间：${applyTimeText(item)}"
        val giftTitle = item.giftReport?.title
        if (!giftTitle.isNullOrEmpty()) {
            b.qiyeLayout.isVisible = true
            b.personTemplateName.text = giftTitle
        } else {
            b.qiyeLayout.isVisible = false
        }

        /**
         * Each branch sets tvPrice, someId, startImage, startText, loading and tvDetail, so a
         * holder switching card types keeps no stale state.
         */
        if (isFlowAnalysisReport(item.reportType)) {
            bindFlowAnalysisCard(b, item)
        } else {
            bindLegacyCard(b, item)
        }
    }

    /** 流水分析卡片：隐藏状态图标与加载，按需显示金额、状态提示和操作按钮。 */
    private fun bindFlowAnalysisCard(b: ItemReportBinding, item: UnfinishedReportItem) {
        b.startImage.isGone = true
        b.startText.isGone = true
        b.loading.isGone = true
        // A blank or whitespace amount hides the price. Otherwise one yen sign is ensured: "12.5"
        // becomes "¥12.5", while "￥8" is kept as is.
        val amtRaw = item.amount?.trim().orEmpty()
        if (amtRaw.isNotEmpty()) {
            b.tvPrice.isGone = false
            b.tvPrice.text =
                if (amtRaw.startsWith("¥") || amtRaw.startsWith("￥")) amtRaw else "¥$amtRaw"
        } else {
            b.tvPrice.isGone = true
        }
        val statusTip = flowStatusTip(item)
        if (!statusTip.isNullOrEmpty()) {
            b.someId.isGone = false
            b.someId.text = statusTip
        } else {
            b.someId.isGone = true
        }
        val btn = flowActionButtonText(item)
        if (!btn.isNullOrEmpty()) {
            b.tvDetail.isGone = false
            b.tvDetail.text = btn
        } else {
            b.tvDetail.isGone = true
        }
    }

    private fun bindLegacyCard(b: ItemReportBinding, item: UnfinishedReportItem) {
        b.tvPrice.isGone = true
        val needAuth = isAuthAction(item.action)
        // A pending upload shows someId and hides the status icon and text whichever branch runs.
        val hideImages = isUploadPending(item.status)
        b.someId.isVisible = hideImages

        if (needAuth) {
            b.startImage.setImageResource(R.mipmap.icon_authorization)
            b.startText.text = "待授权"
            b.startImage.isVisible = true
            b.startText.isVisible = true
            // The loading view is shown only in the authorization state.
            b.loading.isVisible = true
            b.tvDetail.isVisible = true
            b.tvDetail.text = "去授权"
        } else {
            b.startImage.setImageResource(R.mipmap.icon_time_ing)
            b.startText.text = "报告生成中"
            b.startImage.isVisible = true
            b.startText.isVisible = true
            b.loading.isGone = true
            if (hideImages) {
                b.tvDetail.isVisible = true
                b.tvDetail.text = "修改上传账单"
            } else {
                b.tvDetail.isGone = true
            }
        }

        // This runs after the branch, so it overrides the icon and text the branch just made
        // visible.
        if (hideImages) {
            b.startText.isGone = true
            b.startImage.isGone = true
        }
    }
}
