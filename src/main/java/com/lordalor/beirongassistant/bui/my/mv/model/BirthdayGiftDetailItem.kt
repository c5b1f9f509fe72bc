package com.lordalor.beirongassistant.bui.my.mv.model

/**
 * One row of the birthday gift detail: the benefit name and its formatted value.
 */
data class BirthdayGiftDetailItem(
    val label: String = "",
    val value: String = ""
)
