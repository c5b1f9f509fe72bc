/*
 * Describes one message type setting: its id, its name and a String isClose flag, all starting
 * empty.
 */
package com.lordalor.beirongassistant.bui.home.mv.body

class msgUserSetVoList {
    var isClose: String =""
    var msgTypeId: String =""
    var msgTypeName: String =""
}
