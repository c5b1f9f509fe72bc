/*
 * Price figures kept as strings; only price is mutable, and Serializable lets instances go through
 * Java serialization.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

import java.io.Serializable

data class TemplatePriceVoX(
    val cost: String,
    val djcb: String,
    val income: String,
    val myCost: String,
    var price: String,
    val tjcb: String
):Serializable
