package com.lordalor.beirongassistant.ui.withdrawal

// 提现
data class WithdrawalRequest(
    val pageNumber: Int?,
    val pageSize: Int?,
    val type: Int?,
    val userId: String,
    val startDate: String,
    val endDate: String
)
