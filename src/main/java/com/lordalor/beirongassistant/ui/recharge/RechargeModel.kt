/*
 * One recharge option, of which only isSelect is mutable and is toggled for highlighting.
 */
package com.lordalor.beirongassistant.ui.recharge

data class RechargeModel(
    var isSelect: Boolean,
    val activityId: Int,
    val giveMoney: String?,
    val entryMoney: String,
    val realMoney: String
)
