package com.lordalor.beirongassistant.ui.pay

/**
 * Reads the map an Alipay payV2/authV2 call returns. resultStatus "9000" is success, "6001" a
 * cancel by the user; result is the raw result text.
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String = rawResult?.get("resultStatus").orEmpty()
    val result: String = rawResult?.get("result").orEmpty()

    companion object {
        fun isCancel(resultStatus: String?): Boolean = resultStatus == "6001"
    }
}
