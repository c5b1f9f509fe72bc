/*
 * Pairs a popup id with a click action; both are strings that start empty and can be changed.
 */
package com.lordalor.beirongassistant.ui.lunch

class PopupClickBody {
    var id: String = ""
    var clickAction: String = ""
}
