/*
 * Event object whose only content is an integer type code.
 */
package com.lordalor.beirongassistant.bui.main

class BMainEvent(
    val type: Int
)
