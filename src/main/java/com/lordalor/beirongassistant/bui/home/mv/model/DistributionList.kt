/*
 * Record of user name, creation date and money, all as strings.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

data class DistributionList (
    val userName: String,
    val createDate: String,
    val money: String
)
