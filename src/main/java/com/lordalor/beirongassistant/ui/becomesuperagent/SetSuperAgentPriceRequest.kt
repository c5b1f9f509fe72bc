/*
 * Mutable request pairing a required user ID with a money amount that may be null.
 */
package com.lordalor.beirongassistant.ui.becomesuperagent

data class SetSuperAgentPriceRequest(
var userId: String,
var money:Int?
)
