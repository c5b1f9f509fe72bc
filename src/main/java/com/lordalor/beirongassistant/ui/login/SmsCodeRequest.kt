/*
 * Request body for sending an SMS code; templateId is assigned after construction.
 */
package com.lordalor.beirongassistant.ui.login

data class SmsCodeRequest(
    var mobile: String,
    var bizScene: String
) {
    var templateId: String = ""
}
