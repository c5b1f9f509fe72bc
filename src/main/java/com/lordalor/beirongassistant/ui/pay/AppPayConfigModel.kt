/*
 * Holds the pay configuration returned by getAppPayConfig: integer fields per channel, a config id
 * and a type.
 */
package com.lordalor.beirongassistant.ui.pay

class AppPayConfigModel(
    val ali: Int,
    val bk: Int,
    val msPay: Int,
    val payConfId: String,
    val payType: Int,
    val wx: Int,
    val wxGzhAppid: String,
    val yl: Int
)
