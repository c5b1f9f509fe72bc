/*
 * Holds the getAuthUrl result inside BaseModel; all four fields default to empty strings.
 */
package com.lordalor.beirongassistant.ui.reportquery.mv.model

class AuthUrlModel {
    var authUrl:String = ""
    var reportId:String = ""
    var orderId:String = ""
    var spLevel:String = ""
}
