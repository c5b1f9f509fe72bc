/*
 * Immutable version record. Only downloadUrl is nullable, so callers must handle it being absent.
 */
package com.lordalor.beirongassistant.ui.homepage.home

data class VersionModel(
    val appType: Int,
    val createDate: String,
    val description: String,
    val downloadUrl: String?,
    val examineType: String,
    val id: String,
    val isForce: Int,
    val versionCode: Int,
    val versionNo: String,
    val status:Int
)
