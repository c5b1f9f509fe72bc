/*
 * Immutable pair of a template's numeric id and its name.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.model

data class EnterprisePersonTemplate(
    val id: Int,
    val name: String
)
