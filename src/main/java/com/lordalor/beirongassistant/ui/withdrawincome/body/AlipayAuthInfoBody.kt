/*
 * Wraps one pacId string, given through its only constructor.
 */
package com.lordalor.beirongassistant.ui.withdrawincome.body

class AlipayAuthInfoBody {

    var pacId = ""


    constructor(pacId: String) {
        this.pacId = pacId
    }

}
