/*
 * Holds one bank entry: its bankCode and the name that BankListAdapter shows.
 */
package com.lordalor.beirongassistant.ui.withdrawal.yibao

class BankListModel {
    val bankCode: String = ""
    val name: String = ""
}
