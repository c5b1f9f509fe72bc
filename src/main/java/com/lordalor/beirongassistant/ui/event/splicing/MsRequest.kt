/*
 * Read-only fields with defaults; stockNum copies totalNum's initial value, 0.
 */
package com.lordalor.beirongassistant.ui.event.splicing

class MsRequest {
    val msOrderId: String = ""
    val msg: String = ""
    val totalNum: Int? = 0
    val stockNum: Int? = totalNum
}
