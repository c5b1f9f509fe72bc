/*
 * Holds one nullable image string, null until assigned.
 */
package com.lordalor.beirongassistant.ui.reportquery.mv.model

class TemplateImageModel {
    var threeElementImage:String?= null
}
