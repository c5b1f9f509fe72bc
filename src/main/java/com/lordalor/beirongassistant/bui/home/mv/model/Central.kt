/*
 * Wraps a single read-only list of Config entries.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

/**
 * This is a plain class rather than a data class, so equals compares references, not configs.
 */
class Central(
    val configs: List<Config>
)
