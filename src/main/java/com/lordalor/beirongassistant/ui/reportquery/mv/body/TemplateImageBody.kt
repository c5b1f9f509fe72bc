/*
 * Holds one nullable template id, null until assigned.
 */
package com.lordalor.beirongassistant.ui.reportquery.mv.body

class TemplateImageBody{
    var templateId:String?= null
}
