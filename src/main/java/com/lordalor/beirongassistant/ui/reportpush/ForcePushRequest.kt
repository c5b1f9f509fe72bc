/*
 * Single-field request payload naming the share user for a forced push.
 */
package com.lordalor.beirongassistant.ui.reportpush

data class ForcePushRequest(
    val shareUserId: String
)
