/*
 * Pairs a tab type and page number with a wrapped AccountFlowPageData response.
 */
package com.lordalor.beirongassistant.ui.withdrawal

import com.lordalor.beirongassistant.base.BaseModel

data class WithdrawalDetailPayload(
    val tabType: Int,
    val page: Int,
    val model: BaseModel<AccountFlowPageData>
)
