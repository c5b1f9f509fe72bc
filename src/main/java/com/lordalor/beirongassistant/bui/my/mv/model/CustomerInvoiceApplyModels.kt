/*
 * Extension functions on CustomerInvoiceApplyItem turn raw status codes and nested reportUi fields
 * into display text, falling back to "--" or an empty string when data is missing. The list
 * helpers feed toDetailPreview, which builds a CustomerInvoiceDetail from the same item. This
 * keeps the amount, query time and badge identical in the list and the preview. Each call reads
 * only the receiver and keeps no state.
 */
package com.lordalor.beirongassistant.bui.my.mv.model

/**
 * Only invoiceStatus 1 counts as issued; null or any other value yields the pending label.
 */
fun CustomerInvoiceApplyItem.listInvoiceStatusText(): String = if (invoiceStatus == 1) "已开票" else "待开票"

fun CustomerInvoiceApplyItem.isUnread(): Boolean = readStatus == 1

/** 列表副标题：金额（保留两位小数） */
fun CustomerInvoiceApplyItem.listQueryPriceText(): String =
    reportUi?.amount?.let { String.format("%.2f", it) } ?: "--"

/** 列表副标题：报告查询时间（将 ISO 时间中的 T 替换为空格） */
fun CustomerInvoiceApplyItem.listReportQueryTimeFormatted(): String =
    reportUi?.reportQueryTime?.replace('T', ' ')?.trim()?.takeIf { it.isNotBlank() } ?: "--"

/** Web 详情报告链接用的 reportId */
fun CustomerInvoiceApplyItem.linkedReportIdForWeb(): String =
    (reportUi?.reportId?.takeIf { it.isNotBlank() } ?: reportId).orEmpty()

/** 列表角标：入账徽标文案 */
fun CustomerInvoiceApplyItem.listPriceBadgeText(): String = when (reportUi?.agentDistributionStatus) {
    // Codes 0, 1 and 2 each map to a badge; null reportUi or any other code gives an empty string.
    0 -> "已入账"
    1 -> "未入账"
    2 -> "已冻结"
    else -> ""
}

fun CustomerInvoiceApplyItem.toDetailPreview(): CustomerInvoiceDetail {
    val ru = reportUi
    val issued = invoiceStatus == 1
    val invoiceStatusLabel = listInvoiceStatusText()
    // Branch order matters: auditStatus 2 wins even when invoiceStatus is 1, while auditStatus 1
    // with invoiceStatus 1 gives the success label.
    val processLabel = when {
        auditStatus == 2 -> "审核拒绝"
        invoiceStatus == 1 -> "开票成功"
        auditStatus == 1 -> "审核通过，待开具"
        auditStatus == 0 -> "待审核"
        else -> "处理中"
    }
    val priceStr = listQueryPriceText()
    val cardTitle = listPriceBadgeText()
    // invoiceStatus is checked first here, so invoiceStatus 1 with auditStatus 2 reads as issued,
    // unlike processLabel.
    val outTradeStatus = when {
        invoiceStatus == 1 -> "已开具"
        auditStatus == 0 -> "待审核"
        auditStatus == 1 -> "审核通过"
        auditStatus == 2 -> "审核拒绝"
        else -> "处理中"
    }
    val feePart = ru?.feeSplitting
    // A null fee gives "--"; 12.5 gives "¥12.50".
    val feeStr = if (feePart == null) "--" else String.format("¥%.2f", feePart)
    // A null or blank invoiceTime falls back to the report query time only for issued items,
    // otherwise "--".
    val invoiceTimeStr = invoiceTime?.replace('T', ' ')?.trim()?.takeIf { it.isNotBlank() }
        ?: if (issued) listReportQueryTimeFormatted() else "--"
    val issuerText = when (invoiceIssuer) {
        0 -> "代理开具"
        1 -> "平台开具"
        else -> "--"
    }
    val invoiceType = when (type) {
        0 -> "增值税普通发票"
        1 -> "增值税专用发票"
        else -> "--"
    }
    // 发票抬头取开票信息中第一行非空文本
    val invoiceTitle = invoiceInfo?.lineSequence()?.map { it.trim() }?.firstOrNull { it.isNotEmpty() } ?: "--"
    return CustomerInvoiceDetail(
        id = id.orEmpty(),
        linkedReportId = linkedReportIdForWeb(),
        invoiceStatusText = invoiceStatusLabel,
        processResultText = processLabel,
        reportName = ru?.reportName?.takeIf { it.isNotBlank() } ?: "--",
        reportNo = ru?.reportNo?.takeIf { it.isNotBlank() } ?: "--",
        queryUserName = ru?.queriedNameMasked?.takeIf { it.isNotBlank() } ?: "--",
        queryPhone = ru?.contactMobileMasked?.takeIf { it.isNotBlank() } ?: "--",
        queryTime = listReportQueryTimeFormatted(),
        queryPrice = priceStr,
        queryPriceStatusText = cardTitle,
        invoiceInfoStatusText = outTradeStatus,
        invoiceFeeText = feeStr,
        issueTimeText = invoiceTimeStr,
        invoiceIssuerText = issuerText,
        invoiceTypeText = invoiceType,
        companyName = invoiceTitle,
        unifiedSocialCreditCode = "--",
        applyTimeText = createTime?.takeIf { it.isNotBlank() } ?: "--",
    )
}
