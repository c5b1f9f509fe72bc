/*
 * Holds the four fields of a token response, each nullable so any may be absent.
 */
package com.lordalor.beirongassistant.ui.authentication

data class BizTokenModel(
    val biz_token: String?,
    val request_id: String?,
    val time_used: Int?,
    val error: String?
)
