/*
 * Carries the company, item and recommendation ids for a report recommendation request.
 */
package com.lordalor.beirongassistant.ui.reportpush

data class ReportRecommendRequest(
    var companyId: String,
    var id: String,
    var recommendId: String
)
