/*
 * Holds per-date money and count entries plus overall totals, with the amounts kept as strings.
 */
package com.lordalor.beirongassistant.ui.partner

data class PartnerDetailModel(
    val myPartnerDetailList: List<MyPartnerDetail>,
    val totalMoney: String,
    val totalNum: Int
){
    class MyPartnerDetail(
        val date:String,
        val money: String,
        val num: Int
    )
}
