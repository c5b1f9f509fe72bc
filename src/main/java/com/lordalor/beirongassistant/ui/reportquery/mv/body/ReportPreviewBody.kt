/*
 * Carries the order id for getReportPreview; defaults to empty.
 */
package com.lordalor.beirongassistant.ui.reportquery.mv.body

class ReportPreviewBody{
    var orderId:String=""
}
