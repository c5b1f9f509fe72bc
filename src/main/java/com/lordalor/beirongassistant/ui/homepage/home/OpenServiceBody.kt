/*
 * Holds two mutable strings. As a plain class, its instances compare by identity.
 */
package com.lordalor.beirongassistant.ui.homepage.home

class OpenServiceBody(
    var loanHelper: String,
    var sl:String
)
