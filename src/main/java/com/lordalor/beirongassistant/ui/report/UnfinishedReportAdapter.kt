/*
 * Decides how each unfinished report card looks and binds it in a RecyclerView adapter. Top-level
 * helpers read the backend's action, status, reportType and actionUrl strings. Flow-analysis
 * reports take their tip and button text from flowStatusTip and flowActionButtonText. Other
 * reports use a fixed layout for authorizing or generating, driven by isAuthAction and
 * isUploadPending. isFlowManageBillsClick and isFlowContactSupportClick reuse the button rules, so
 * click handling can match what the button shows. Each bind sets visibility in both branches of
 * every check, because view holders are reused across rows.
 */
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
import com.lordalor.beirongassistant.utils.DateUtil
import com.lordalor.beirongassistant.utils.PhoneUtil

/**
 * These action values are compared case-insensitively by the helpers below.
 */
const val ACTION_MANAGE_BILLS = "MANAGE_BILLS"
const val ACTION_ENTER_PASSWORD = "ENTER_PASSWORD"
const val ACTION_GENERATE_REPORT = "GENERATE_REPORT"
const val ACTION_REVIEW_FAILED_BILLS = "REVIEW_FAILED_BILLS"
const val ACTION_CONTACT_SUPPORT = "CONTACT_SUPPORT"
const val REPORT_TYPE_FLOW_ANALYSIS = "FLOW_ANALYSIS_REPORT"

/**
 * Exact, case-sensitive match against three literals, and null gives false.
 */
fun isAuthAction(action: String?): Boolean {
    return action == "SHARE_AUTHORIZATION" ||
        action == "DIRECT_AUTHORIZE" ||
        action == "CONTINUE_WITH_REUSED_AUTHORIZATION"
}

/**
 * Also an exact, case-sensitive match, and null gives false.
 */
fun isUploadPending(status: String?): Boolean {
    return status == "UPLOAD_PENDING" || status == "UPLOAD_CONFIRMED"
}

/**
 * Kotlin's nullable String.equals with ignoreCase returns false for a null action instead of
 * throwing.
 */
fun isEnterPasswordAction(action: String?): Boolean {
    return action.equals(ACTION_ENTER_PASSWORD, ignoreCase = true)
}

fun isFlowBillVerificationAction(action: String?): Boolean {
    // The value is trimmed first, so " enter_password " matches, and null becomes an empty string
    // that matches nothing.
    val a = action?.trim().orEmpty()
    return a.equals(ACTION_ENTER_PASSWORD, ignoreCase = true) ||
        a.equals(ACTION_REVIEW_FAILED_BILLS, ignoreCase = true) ||
        a.equals(ACTION_GENERATE_REPORT, ignoreCase = true)
}

/** 流水分析文案优先用后端 message；无 message 时按 status 兜底。 */
fun flowStatusTip(item: UnfinishedReportItem): String? {
    // A message that is blank after trimming falls through to the status.
    item.message?.trim().orEmpty().takeIf { it.isNotEmpty() }?.let { return it }
    // The status is trimmed and uppercased, so "generating" matches. READY_TO_GENERATE, unknown
    // values and null give null, which hides the tip.
    return when (item.status?.trim()?.uppercase()) {
        "UPLOAD_PENDING" -> "请上传流水账单。"
        "UPLOAD_CONFIRMED" -> "账单已确认，待填写解压密码。"
        "PASSWORD_RETRY_REQUIRED" -> "账单解压失败，待推广方重新填写解压密码。"
        "GENERATING" -> "报告生成中，请耐心等待。"
        "VERIFYING" -> "账单核验中，请耐心等待。"
        "VERIFICATION_FAILED" -> "账单核验失败，请修改上传账单。"
        "BILLS_REUPLOAD_REQUIRED" -> "账单不满足生成条件，请重新上传。"
        "BILLS_RECEIVED" -> "待推广方填写解压密码后生成报告。"
        "READY_TO_GENERATE" -> null
        "FAILED" -> "报告生成失败，请联系客服。"
        else -> null
    }
}

/**
 * The checks run in a fixed order: contact support first, then verification actions (only with a
 * URL), then MANAGE_BILLS (with or without a URL), then an empty action with a URL chosen by
 * status, and otherwise null.
 */
fun flowActionButtonText(item: UnfinishedReportItem): String? {
    val action = item.action?.trim().orEmpty()
    val hasActionUrl = !item.actionUrl.isNullOrBlank()
    if (action.equals(ACTION_CONTACT_SUPPORT, ignoreCase = true)) {
        return "联系客服"
    }
    // 核验类动作只有在后端给出 actionUrl 时才显示按钮
    if (isFlowBillVerificationAction(action)) {
        if (!hasActionUrl) {
            return null
        }
        return when {
            action.equals(ACTION_ENTER_PASSWORD, ignoreCase = true) -> "填写解压密码"
            action.equals(ACTION_GENERATE_REPORT, ignoreCase = true) -> "生成报告"
            action.equals(ACTION_REVIEW_FAILED_BILLS, ignoreCase = true) -> {
                if (item.status?.trim()?.uppercase() == "BILLS_REUPLOAD_REQUIRED") "重新上传账单" else "修改上传账单"
            }
            else -> null
        }
    }
    if (action.equals(ACTION_MANAGE_BILLS, ignoreCase = true)) {
        return when (item.status?.trim()?.uppercase()) {
            "UPLOAD_PENDING" -> "上传账单"
            "BILLS_REUPLOAD_REQUIRED" -> "重新上传账单"
            else -> "修改上传账单"
        }
    }
    // For example, an empty action, status "verification_failed" and a non-blank URL give
    // "修改上传账单".
    if (action.isEmpty() && hasActionUrl) {
        return when (item.status?.trim()?.uppercase()) {
            "UPLOAD_PENDING" -> "上传账单"
            "BILLS_REUPLOAD_REQUIRED" -> "重新上传账单"
            "VERIFICATION_FAILED", "UPLOAD_CONFIRMED" -> "修改上传账单"
            else -> null
        }
    }
    return null
}

fun isFlowManageBillsClick(item: UnfinishedReportItem): Boolean {
    if (!isFlowAnalysisReport(item.reportType)) return false
    if (isFlowBillVerificationAction(item.action) && !item.actionUrl.isNullOrBlank()) return true
    if (item.action.equals(ACTION_MANAGE_BILLS, ignoreCase = true)) return true
    val flowBtn = flowActionButtonText(item)
    return flowBtn == "上传账单" || flowBtn == "重新上传账单" || flowBtn == "修改上传账单" ||
        flowBtn == "填写解压密码" || flowBtn == "生成报告"
}

fun isFlowContactSupportClick(item: UnfinishedReportItem): Boolean {
    return isFlowAnalysisReport(item.reportType) &&
        item.action.equals(ACTION_CONTACT_SUPPORT, ignoreCase = true)
}

fun isHttpOrHttpsUrl(url: String?): Boolean {
    val clean = url?.trim().orEmpty()
    if (clean.isEmpty()) return false
    return clean.startsWith("http://", ignoreCase = true) ||
        clean.startsWith("https://", ignoreCase = true)
}

fun isFlowAnalysisReport(reportType: String?): Boolean {
    return reportType.equals(REPORT_TYPE_FLOW_ANALYSIS, ignoreCase = true)
}

/**
 * A non-blank createdAtText wins, then a formatted createdAt, and otherwise the time label ends up
 * empty.
 */
fun applyTimeText(item: UnfinishedReportItem): String {
    return when {
        !item.createdAtText.isNullOrBlank() -> item.createdAtText
        item.createdAt != null -> DateUtil.getDateToString(item.createdAt, "yyyy-MM-dd HH:mm:ss")
        else -> ""
    }
}

class UnfinishedReportAdapter :
    BaseQuickAdapter<UnfinishedReportItem, UnfinishedReportAdapter.VH>() {

    /**
     * The binding is inflated in a default parameter with attachToRoot false, leaving RecyclerView
     * to attach the root view.
     */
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
        if (item == null) return
        /**
         * Agree, number, check and delete views are hidden for every non-null item.
         */
        b.tvAgree.isVisible = false
        b.baogaobianhao.isVisible = false
        b.tvCheck.isVisible = false
        b.tvDelete.isVisible = false

        b.tvReportName.text = item.title ?: ""
        b.tvName.text = "查询人：${item.subject?.maskedName ?: ""}"
        b.tvPhone.text = "手机号：${PhoneUtil.maskMobile(item.subject?.maskedMobile ?: "")}"
        b.tvTime.text = "申请时间：${applyTimeText(item)}"
        /**
         * qiyeLayout appears only when the gift report has a non-empty title.
         */
        val giftTitle = item.giftReport?.title
        if (!giftTitle.isNullOrEmpty()) {
            b.qiyeLayout.isVisible = true
            b.personTemplateName.text = giftTitle
        } else {
            b.qiyeLayout.isVisible = false
        }

        if (isFlowAnalysisReport(item.reportType)) {
            bindFlowAnalysisCard(b, item)
        } else {
            bindLegacyCard(b, item)
        }
    }

    /** 流水分析卡片：隐藏状态图标与加载，按需显示金额、状态提示和操作按钮。 */
    private fun bindFlowAnalysisCard(b: ItemReportBinding, item: UnfinishedReportItem) {
        // Flow cards always hide the status icon, its text and the loading view.
        b.startImage.isGone = true
        b.startText.isGone = true
        b.loading.isGone = true
        // The amount is trimmed and prefixed only if it lacks a half-width or full-width yuan
        // sign: "12.5" becomes "¥12.5", "￥12.5" stays as it is, and a blank amount hides the
        // price.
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

    /**
     * In the legacy layout the price is always hidden, and someId is shown exactly when the status
     * is upload pending.
     */
    private fun bindLegacyCard(b: ItemReportBinding, item: UnfinishedReportItem) {
        b.tvPrice.isGone = true
        val needAuth = isAuthAction(item.action)
        val hideImages = isUploadPending(item.status)
        b.someId.isVisible = hideImages

        // An authorization action shows the authorization icon, the loading view and a "去授权"
        // button.
        if (needAuth) {
            b.startImage.setImageResource(R.mipmap.icon_authorization)
            b.startText.text = "待授权"
            b.startImage.isVisible = true
            b.startText.isVisible = true
            b.loading.isVisible = true
            b.tvDetail.isVisible = true
            b.tvDetail.text = "去授权"
        } else {
            b.startImage.setImageResource(R.mipmap.icon_time_ing)
            b.startText.text = "报告生成中"
            b.startImage.isVisible = true
            b.startText.isVisible = true
            b.loading.isGone = true
            // Outside authorization, a detail button appears only while the upload is pending.
            if (hideImages) {
                b.tvDetail.isVisible = true
                b.tvDetail.text = "修改上传账单"
            } else {
                b.tvDetail.isGone = true
            }
        }

        // This runs after both branches and overrides them. For example, DIRECT_AUTHORIZE with
        // UPLOAD_PENDING hides the icon and text but keeps the loading view and the "去授权" button.
        if (hideImages) {
            b.startText.isGone = true
            b.startImage.isGone = true
        }
    }
}
