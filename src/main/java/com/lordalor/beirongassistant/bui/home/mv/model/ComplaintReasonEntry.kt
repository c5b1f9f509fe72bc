package com.lordalor.beirongassistant.bui.home.mv.model

import java.io.Serializable

/**
 * 投诉原因记录：内容与填写时间。
 */
data class ComplaintReasonEntry(
    val content: String,
    /** 填写时间字符串 */
    val time: String
) : Serializable
