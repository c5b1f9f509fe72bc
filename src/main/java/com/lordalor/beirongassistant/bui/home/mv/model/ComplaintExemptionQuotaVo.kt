/*
 * Holds exemption quota counts in two optional fields.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

/** 免罚名额 */
data class ComplaintExemptionQuotaVo(
    val remainingCount: Int? = null,
    val availableCount: Int? = null
) {
    /**
     * Uses remainingCount, else availableCount, else 0; null and 3 give 3.
     */
    fun availableQuota(): Int = remainingCount ?: availableCount ?: 0
}
