/*
 * Pairs a Boolean key with an Int value in an immutable data class.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body

data class EnterpriseModel (
    val key:Boolean,
    val value:Int
    )
