/*
 * Holds a sign URL together with the task id it belongs to.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.model

data class SignModel(
    val signUrl: String,
    val taskId: String,//任务id
)
