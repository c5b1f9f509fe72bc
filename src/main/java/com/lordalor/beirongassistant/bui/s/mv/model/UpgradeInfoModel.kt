/*
 * Holds a day count and expiry date; upgradeFee is optional and defaults to an empty string.
 */
package com.lordalor.beirongassistant.bui.s.mv.model

data class UpgradeInfoModel(
    val days: Int,
    val expireDate: String,
    val upgradeFee: String = ""
)
