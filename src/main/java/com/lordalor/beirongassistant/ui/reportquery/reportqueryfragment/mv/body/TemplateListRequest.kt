/*
 * Request body carrying a single mutable industry code as an Int.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body

data class TemplateListRequest(
    var industry:Int
)
