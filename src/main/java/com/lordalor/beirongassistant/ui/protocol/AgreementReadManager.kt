package com.lordalor.beirongassistant.ui.protocol

import android.content.Context

/** Which version of each agreement type a user has opened, kept per user on the device. */
object AgreementReadManager {

    private const val PREFS = "agreement_read"

    /** The read version of each agreement type for [userId]. */
    fun getReadVersions(context: Context, userId: String): Map<String, String> {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.all.filterKeys { it.startsWith("$userId/") }
            .map { (key, value) -> key.substringAfter("/") to value.toString() }.toMap()
    }

    fun markAsRead(context: Context, userId: String, type: String, version: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("$userId/$type", version).apply()
    }

    /** True when some agreement's current version has not been read. */
    fun hasUnread(agreements: List<AgreementVo>, readVersions: Map<String, String>): Boolean =
        agreements.any { readVersions[it.type] != it.version }
}
