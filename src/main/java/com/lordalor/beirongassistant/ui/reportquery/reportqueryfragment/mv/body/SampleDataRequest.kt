/*
 * Mutable request holder where shareUserId starts null, and queryType and templateId default to 0.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body

class SampleDataRequest {
    var shareUserId: String? = null
    var queryType = 0
    var templateId =0
}
