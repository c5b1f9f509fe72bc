package com.lordalor.beirongassistant.pay.body

import java.io.Serializable

/**
 * The membership an S annual fee pays for: equityType is "SUPER" or "SUPER_PLUS".
 */
data class sannualFee(
    val equityType: String = ""
) : Serializable
