/*
 * Holds an optional check result, message and user id, each defaulting to null.
 */
package com.lordalor.beirongassistant.ui.homepage.agent

data class CheckCompanyCancelledTimeModel(
    val checkResult: Boolean? = null,
    val msg: String? = null,
    val userId: String? = null
)
