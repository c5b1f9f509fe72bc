/*
 * Wraps a read-only list of Config entries; a plain class, so no generated equals.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

class TopBanner(val configs: List<Config>)
