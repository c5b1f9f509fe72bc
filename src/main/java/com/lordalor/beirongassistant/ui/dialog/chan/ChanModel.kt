/*
 * One selectable option; ChanDialog flips select in place.
 */
package com.lordalor.beirongassistant.ui.dialog.chan

data class ChanModel(
    var name : String,
    var value: String,
    var select: Boolean
)
