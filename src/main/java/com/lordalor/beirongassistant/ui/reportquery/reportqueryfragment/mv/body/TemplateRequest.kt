/*
 * Mutable request holder where shareUserId starts null, and id and queryType start at 0.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body

class TemplateRequest {
    var shareUserId: String? = null
    var id = 0
    var queryType = 0
}
