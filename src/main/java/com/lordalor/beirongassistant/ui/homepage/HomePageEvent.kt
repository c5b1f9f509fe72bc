/*
 * Data class carrying a mutable page number, compared by value.
 */
package com.lordalor.beirongassistant.ui.homepage

data class HomePageEvent(var page: Int)
