/*
 * Mutable holder of activation and payment fields: string fields that all default to empty, plus a
 * shell-coin payment flag.
 */
package com.lordalor.beirongassistant.base

class ActivateBody {
    var androidId: String = ""
    var channel: String = ""
    var packageName: String = ""
    var rechargeId: String = ""
    var reportId: String = ""
    var oaId: String = ""
    var orderId: String = ""
    var userId: String = ""
    var payByShellCoin = false

}
