/*
 * Holds a mutable list of message record ID strings, which can also be replaced.
 */
package com.lordalor.beirongassistant.bui.home.mv.body

data class DelMessageBody(
    var msgRecordIds:ArrayList<String>
)
