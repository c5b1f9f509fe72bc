/*
 * Holds a company id, a sale price as text and a template id, all mutable.
 */
package com.lordalor.beirongassistant.ui.reportpush

data class ReportPushRequest(var companyId:String,var salePrice:String,var templateId:Int)
