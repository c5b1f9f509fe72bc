/*
 * Immutable value of five strings; data-class equality compares all of them.
 */
package com.lordalor.beirongassistant.ui.event.splicing

data class SplicingShareInfoModel(
    val desc: String,
    val posterImg: String,
    val rid: String,
    val title: String,
    val url: String
)
