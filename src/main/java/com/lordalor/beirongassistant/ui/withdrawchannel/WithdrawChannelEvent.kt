/*
 * Mutable holder pairing an openId string with a nickName string.
 */
package com.lordalor.beirongassistant.ui.withdrawchannel

data class WithdrawChannelEvent(var openId: String,var nickName:String)
