/*
 * Wraps a list of UserEquityBean records with agent, expiry and upgrade details, all serializable
 * together.
 */
package com.lordalor.beirongassistant.bui.s.mv.model

import java.io.Serializable

data class UserEquityModel(
    var agentType: String,
    val desc: String,
    val entrance: Boolean,
    val equityList: List<UserEquityBean>,
    var sign:String="",
    var expireData: String,
    var expired: Boolean,
    val expiredDays: String,
    var upgradeSPlusPrice: String
):Serializable
