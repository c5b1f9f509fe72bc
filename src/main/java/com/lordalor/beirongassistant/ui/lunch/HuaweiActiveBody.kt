/*
 * Groups a fixed transType value with oaId and channel strings, which start empty and can be
 * changed.
 */
package com.lordalor.beirongassistant.ui.lunch

class HuaweiActiveBody {
    val transType: String = "ji_huo"
    var oaId: String = ""
    var channel: String = ""
}
