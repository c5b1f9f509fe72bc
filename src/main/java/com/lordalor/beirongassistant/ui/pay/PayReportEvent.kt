/*
 * Wraps a single integer value as a pay report event.
 */
package com.lordalor.beirongassistant.ui.pay

data class PayReportEvent(
    val value: Int
)
