/*
 * Wraps a mutable list of msgUserSetVoList entries, which starts empty rather than null.
 */
package com.lordalor.beirongassistant.bui.home.mv.body

class MessageSetBody {
    var msgUserSetVoList : ArrayList<msgUserSetVoList> = ArrayList()
}
