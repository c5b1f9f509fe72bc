package com.lordalor.beirongassistant.network.api

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.ui.withdrawal.yibao.CardValidateBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 结算卡相关 API
 */
interface CardApi {
    /**
     * 储蓄卡校验
     */
    @POST("mobile/card/validate")
    suspend fun validateCard(@Body body: CardValidateBody): BaseModel<Any?>
}
