/*
 * Groups a company's mobile and name strings with an integer companyMobileEnCode, compared by
 * value.
 */
package com.lordalor.beirongassistant.bui.preferenceisgiven.model

data class AdvertAuthModel(
    val companyMobile: String,
    val companyMobileEnCode: Int,
    val companyName: String
)
