package com.lordalor.beirongassistant.ui.report

import com.lordalor.beirongassistant.ui.report.mv.model.UnfinishedReportItem
import com.lordalor.beirongassistant.utils.DateUtil

const val ACTION_MANAGE_BILLS = "MANAGE_BILLS"
const val ACTION_ENTER_PASSWORD = "ENTER_PASSWORD"
const val ACTION_GENERATE_REPORT = "GENERATE_REPORT"
const val ACTION_REVIEW_FAILED_BILLS = "REVIEW_FAILED_BILLS"
const val ACTION_CONTACT_SUPPORT = "CONTACT_SUPPORT"
const val REPORT_TYPE_FLOW_ANALYSIS = "FLOW_ANALYSIS_REPORT"

fun isAuthAction(action: String?): Boolean {
    // Exact, case-sensitive match, unlike the ENTER_PASSWORD checks.
    return action == "SHARE_AUTHORIZATION" ||
        action == "DIRECT_AUTHORIZE" ||
        action == "CONTINUE_WITH_REUSED_AUTHORIZATION"
}

fun isUploadPending(status: String?): Boolean {
    return status == "UPLOAD_PENDING" || status == "UPLOAD_CONFIRMED"
}

fun isEnterPasswordAction(action: String?): Boolean {
    return action.equals(ACTION_ENTER_PASSWORD, ignoreCase = true)
}

fun isFlowBillVerificationAction(action: String?): Boolean {
    // Trimmed before matching, so " enter_password " counts here but not in isEnterPasswordAction.
    val a = action?.trim().orEmpty()
    return a.equals(ACTION_ENTER_PASSWORD, ignoreCase = true) ||
        a.equals(ACTION_REVIEW_FAILED_BILLS, ignoreCase = true) ||
        a.equals(ACTION_GENERATE_REPORT, ignoreCase = true)
}

/** 流水分析文案优先用后端 message；无 message 时按 status 兜底。 */
fun flowStatusTip(item: UnfinishedReportItem): String? {
    // A blank message falls through to the status fallback. A non-blank one is returned trimmed.
    item.message?.trim().orEmpty().takeIf { it.isNotEmpty() }?.let { return it }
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

fun flowActionButtonText(item: UnfinishedReportItem): String? {
    val action = item.action?.trim().orEmpty()
    val hasActionUrl = !item.actionUrl.isNullOrBlank()
    // Checked first, so the support button shows whether or not actionUrl is set.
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
    // With no action, the status alone picks the text. Any other status gets no button.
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
    // A verification action with an actionUrl always counts as a bill-management click. Without
    // one, its button text is null, so it falls through to false.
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

fun applyTimeText(item: UnfinishedReportItem): String {
    return when {
        // Preformatted text wins over the timestamp. With neither, the time is an empty string.
        !item.createdAtText.isNullOrBlank() -> item.createdAtText
        item.createdAt != null -> DateUtil.getDateToString(item.createdAt, "yyyy-MM-dd HH:mm:ss")
        else -> ""
    }
}
