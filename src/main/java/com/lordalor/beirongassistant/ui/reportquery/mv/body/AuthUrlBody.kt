/*
 * Request fields for getAuthUrl; both default to empty strings.
 */
package com.lordalor.beirongassistant.ui.reportquery.mv.body

class AuthUrlBody{
    var orderId:String=""
    var authReturnUrl:String=""
}
