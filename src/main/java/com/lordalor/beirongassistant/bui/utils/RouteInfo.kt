/*
 * Holds a target class name and its mutable string parameters taken from a route.
 */
package com.lordalor.beirongassistant.bui.utils

data class RouteInfo(
    val className: String,
    val params: MutableMap<String, String>
)
