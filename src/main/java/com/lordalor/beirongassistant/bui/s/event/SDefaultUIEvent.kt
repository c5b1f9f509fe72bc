/*
 * Holds a single UserEquityModel in a read-only property set once at construction.
 */
package com.lordalor.beirongassistant.bui.s.event

import com.lordalor.beirongassistant.bui.s.mv.model.UserEquityModel

class SDefaultUIEvent(
    val data: UserEquityModel
)
