package com.lordalor.beirongassistant.bui.my.mv.body

/** 生日弹窗已展示的请求体。 */
data class BirthdayPopupShownRequest(
    val giftRecordId: String,
    val showSessionId: String,
    val appVersion: String? = null,
)
