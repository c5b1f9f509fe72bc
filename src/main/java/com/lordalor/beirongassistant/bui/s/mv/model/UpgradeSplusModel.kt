/*
 * Mirrors UpgradeInfoModel's fields, but upgradeFee is typed Any and has no default, so it must
 * always be supplied.
 */
package com.lordalor.beirongassistant.bui.s.mv.model

data class UpgradeSplusModel(
    val days: Int,
    val expireDate: String,
    val upgradeFee: Any
)
