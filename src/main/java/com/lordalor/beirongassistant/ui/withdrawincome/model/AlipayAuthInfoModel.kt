/*
 * Holds one mutable sign content string, empty until a caller sets it.
 */
package com.lordalor.beirongassistant.ui.withdrawincome.model

class AlipayAuthInfoModel {

    var signContent:String = ""
}
