/*
 * Gathers the inputs for one withdrawal request: amount, way code, identity image files and payout
 * account details, plus the user id.
 */
package com.lordalor.beirongassistant.ui.withdrawal.yibao

import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.utils.SpUtils
import java.io.File

/**
 * userId is read from SpUtils once, when an instance is built, so later changes to the stored
 * value don't reach an existing instance.
 */
class YeePayWithdrawalQuest{
    /**
     * 用户id
     */
    var userId: String? = SpUtils.getString(BaseContext.appContext, "userId", "")

    /**
     * 提现金额
     */
    var withdrawalMoney: String = "元"

    /**
     * 提现方式
     */
    var withdrawalsWay: String = "2"

    /**
     * 法人身份正面
     */
    var legalLicenceFront: File? =null

    /**
     * 法人身份反面
     */
    var legalLicenceBack: File? =null
    /**
     * 支付宝USER_ID
     */
    var alipayUserId: String = ""
    /**
     * 银行卡编号
     */
    var bankCode: String = ""
    /**
     * 易宝验证码
     */
    var smsCode: String = ""
}
