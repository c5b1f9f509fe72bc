/*
 * Carries the SMS code and user ID for an account cancellation request.
 */
package com.lordalor.beirongassistant.ui.logoff

data class LogOffRequest(val smsCode: String,
                         val userId: String)
