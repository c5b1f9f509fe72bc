/*
 * Holds seven immutable fields for one request; only subRetailPrice and subTemplateId accept null,
 * and prices are carried as strings.
 */
package com.lordalor.beirongassistant.ui.reportpush

data class DealerGenerateRequest(
    val contactNum: String,
    val isPayRequired: Boolean,
    val retailPrice: String,
    val sms: String,
    val templateId: String,
    val subRetailPrice: String?,
    val subTemplateId: String?
)
