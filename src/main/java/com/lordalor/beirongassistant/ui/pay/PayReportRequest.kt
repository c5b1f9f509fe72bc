/*
 * Pairs a user id with a user info id; both fields are mutable.
 */
package com.lordalor.beirongassistant.ui.pay

data class PayReportRequest(
    var userId: String,
    var userInfoId: String
)
