/*
 * Request body carrying lid for the unfinished-order check.
 */
package com.lordalor.beirongassistant.ui.reportpush.effectivelink

data class HasUnfinishedOrderRequest(
    var lid: String
)
