/*
 * Describes one pickable entry with a number, a display name and a key, plus a separate selection
 * flag.
 */
package com.lordalor.beirongassistant.ui.partner

data class StatStatusModel(
    val num : Int,
    val showName : String,
    val statusKey : String
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it, and two entries that
     * differ only in this flag compare equal.
     */
    var check : Boolean = false
}
