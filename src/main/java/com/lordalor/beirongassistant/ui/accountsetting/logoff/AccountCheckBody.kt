/*
 * Holds two consent flags, each false unless set, for account closure.
 */
package com.lordalor.beirongassistant.ui.accountsetting.logoff

class AccountCheckBody (
    var abandonBonusMoney: Boolean = false//是否同意销户放弃余额
) {
    var brPreferredMoney: Boolean = false
}
