/*
 * Wraps a list of Config entries; not a data class, so equality is by identity.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

class Jingang(
    val configs: List<Config>
)
