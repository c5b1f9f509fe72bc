/*
 * Immutable data class holding one integer type, compared by value.
 */
package com.lordalor.beirongassistant.ui.homepage

data class MainSelectEvent(val type: Int)
