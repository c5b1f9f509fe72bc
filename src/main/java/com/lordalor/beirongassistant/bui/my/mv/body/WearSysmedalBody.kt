/*
 * Mutable body holding a medal id and a wear flag that starts at 1.
 */
package com.lordalor.beirongassistant.bui.my.mv.body

class WearSysmedalBody {
    var isWear = 1
    var medalId = ""
}
