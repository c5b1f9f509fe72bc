/*
 * Holds one mutable money string, set through its sole constructor.
 */
package com.lordalor.beirongassistant.ui.withdrawincome

class CommissonMoneyQuest {

    var money = ""

    constructor(money: String) {
        this.money = money
    }
}
