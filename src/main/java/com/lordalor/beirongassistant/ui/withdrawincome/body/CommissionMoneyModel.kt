/*
 * Holds four money and date strings, all empty by default.
 */
package com.lordalor.beirongassistant.ui.withdrawincome.body

class CommissionMoneyModel {
    var commission = ""
    var date = ""
    var entryMoney = ""
    var totalMoney = ""

}
