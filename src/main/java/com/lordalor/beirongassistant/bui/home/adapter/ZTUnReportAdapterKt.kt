/*
 * Top-level helpers that turn an unfinished report's message, status and action into the tip and
 * button captions of the flow-analysis card, returning null when that view should be hidden.
 */
package com.lordalor.beirongassistant.bui.home.adapter

import com.lordalor.beirongassistant.ui.report.mv.model.UnfinishedReportItem
import java.util.Locale

fun promoterFlowStatusTip(item: UnfinishedReportItem): String? {
    val msg = item.message?.trim().orEmpty()
    // A non-blank server message overrides the status mapping.
    if (msg.isNotEmpty()) return msg
    // Trimmed and uppercased with Locale.ROOT, so " verifying " matches; a null or unlisted status
    // gives null.
    return when (item.status?.trim()?.uppercase(Locale.ROOT)) {
        "PASSWORD_RETRY_REQUIRED" -> "解压密码错误，请重新填写。"
        "VERIFYING" -> "账单核验中，请耐心等待。"
        "VERIFICATION_FAILED" -> "账单核验失败，请查看失败原因。"
        "BILLS_RECEIVED" -> "用户已提交账单，待材料确认后生成报告。"
        "UPLOAD_PENDING" -> "用户已提交账单，账单文件同步中。"
        "READY_TO_GENERATE" -> "材料已确认，可生成报告。"
        "GENERATING" -> "报告生成中，请耐心等待。"
        "BILLS_REUPLOAD_REQUIRED" -> "账单不满足生成条件，待用户重新上传。"
        "FAILED" -> "报告生成失败，请联系客服"
        else -> null
    }
}

fun promoterFlowActionButtonText(item: UnfinishedReportItem): String? {
    val action = item.action?.trim().orEmpty()
    return when {
        action.equals("ENTER_PASSWORD", true) -> {
            // Action and status compare case-insensitively; a null status counts as no match and
            // gives the first-time caption.
            if (item.status?.trim().equals("PASSWORD_RETRY_REQUIRED", true)) "重新填写密码" else "填写解压密码"
        }
        action.equals("GENERATE_REPORT", true) -> "生成报告"
        action.equals("CONTACT_SUPPORT", true) -> "联系客服"
        action.equals("REVIEW_FAILED_BILLS", true) -> "查看异常账单"
        else -> null
    }
}
