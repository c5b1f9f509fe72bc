package com.lordalor.beirongassistant.ui.common.mapper

/**
 * 充值状态的UI展示数据结构（文案与颜色）
 */
data class RechargeStatusUi(
    val text: String,
    val colorRes: Int
)
