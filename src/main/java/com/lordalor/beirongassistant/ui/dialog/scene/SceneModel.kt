/*
 * A key/number pair; SceneAdapter shows key as the row label.
 */
package com.lordalor.beirongassistant.ui.dialog.scene

data class SceneModel(
    val key: String,
    val value: Int
)
