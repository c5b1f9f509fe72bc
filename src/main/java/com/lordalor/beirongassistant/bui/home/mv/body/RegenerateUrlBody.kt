/*
 * Carries a single id string, which stays empty until it is assigned.
 */
package com.lordalor.beirongassistant.bui.home.mv.body

class RegenerateUrlBody {
    var id: String = ""
}
