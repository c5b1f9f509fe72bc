/*
 * Response payload that BMainViewModel stores in commpanyCustomerModel.
 */
package com.lordalor.beirongassistant.bui.main

data class AppSysCompanyCustomerModel(
    val type: Int,
    val wechatUrl: String,
    val wechat: String,
    val corpId: String,
)
