/*
 * Carries a company id, a sale price and a template id, all as mutable strings.
 */
package com.lordalor.beirongassistant.ui.reportpush.setreportprice

data class SetReportPriceRequest(
    var companyId:String,
    var salePrice:String,
    var templateId:String
        )
