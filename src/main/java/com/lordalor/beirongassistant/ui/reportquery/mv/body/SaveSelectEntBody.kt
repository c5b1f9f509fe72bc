/*
 * Fields for saveSelectEnt; each is nullable and stays null until assigned.
 */
package com.lordalor.beirongassistant.ui.reportquery.mv.body

class SaveSelectEntBody{
    var orderId:String?= null
    var queryMobile:String?= null
    var queryIdCard:String?= null
    var queryName:String?= null
    var creditCode:String?= null
    var entName:String?= null
}
