package com.lordalor.beirongassistant.bui.my.mv.body

/** 领取生日礼物的请求体。 */
data class BirthdayClaimRequest(
    val giftRecordId: String,
)
