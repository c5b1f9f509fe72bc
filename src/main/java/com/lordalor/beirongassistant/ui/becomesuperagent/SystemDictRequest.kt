package com.lordalor.beirongassistant.ui.becomesuperagent

/**
 * Asks for one system dictionary value by its key (see network/SysDictKey).
 */
data class SystemDictRequest(
    val dictKey: String = ""
)
