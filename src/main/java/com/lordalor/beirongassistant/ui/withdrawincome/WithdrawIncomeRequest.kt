/*
 * Holds one withdrawal request; userId alone cannot be null.
 */
package com.lordalor.beirongassistant.ui.withdrawincome

data class WithdrawIncomeRequest(val alipayUserId:String?,
                                 val smsCode:String?,
                                 val trueName:String?,
                                 val userId:String,
                                 val withdrawalMoney:String?,
                                 val withdrawalsWay:Int?,
                                 val idCard:String?,val realName:String?) {

    /**
     * Lives outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var bankCode = ""
}
