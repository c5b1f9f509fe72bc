package com.lordalor.beirongassistant.pay.model

import com.lordalor.beirongassistant.ui.balance.BkDetailModel
import com.lordalor.beirongassistant.ui.withdrawal.WithdrawalModel as AccountInfo

/**
 * Pay channels for a payType. accountInfo (the withdrawable balance) and bkDetail (the shell
 * coin balance) come only when that balance can pay.
 */
data class AppPayConfigModel(
    val accountInfo: AccountInfo? = null,
    val bkDetail: BkDetailModel? = null,
    val appConfigVos: List<AppConfigVo> = emptyList()
)
