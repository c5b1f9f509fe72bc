/*
 * Holds one company information auditing record returned by the user service; it is Serializable
 * so instances can be serialized, and logo and userName are the only fields that may be null.
 */
package com.lordalor.beirongassistant.ui.personinfo.infoprocess

import java.io.Serializable

data class InfoProcessModel(
    val auditingDate: String,
    val auditingDescribe: String,
    val auditingStatus: Int,
    val auditingUser: String,
    val companyId: String,
    val createDate: String,
    val id: String,
    val logo: String?,
    val pageNumber: Int,
    val pageSize: Int,
    val userMobile: String,
    val userMobileEncrypt: Int,
    val userName: String?,
    val personalQualifications : String,
    val businessLicense : String,
    val headPhoto : String,
    val workplacePhoto : String,
    val companyName : String,
    val otherPhoto : String,
    val master : String,

) : Serializable
