/*
 * Immutable holder of a SysMedalResparam list plus logo and wear fields; equality compares all
 * five.
 */
package com.lordalor.beirongassistant.bui.my.mv.model

data class MySysmedalModel(
    val logo: String,
    val sysMedalResparamList: List<SysMedalResparam>,
    val wearProfilePicture: String,
    val wearSysMedalName: String,
    val wearSysMedalNum: Int
)
