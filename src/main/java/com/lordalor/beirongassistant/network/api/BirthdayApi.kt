/*
 * Retrofit endpoints for the birthday benefit: reading the current state, claiming it, and
 * reporting that the popup was shown. Claiming returns the same BirthdayCurrentState type as the
 * read, so a caller can refresh from either reply.
 */
package com.lordalor.beirongassistant.network.api

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.bui.my.mv.body.BirthdayClaimRequest
import com.lordalor.beirongassistant.bui.my.mv.body.BirthdayPopupShownRequest
import com.lordalor.beirongassistant.bui.my.mv.model.BirthdayCurrentState
import retrofit2.http.Body
import retrofit2.http.POST

interface BirthdayApi {
    /**
     * The empty-map default lets callers omit the body, but an empty map is still sent.
     */
    @POST("report/birthday/current")
    suspend fun getBirthdayCurrent(@Body body: Map<String, String> = emptyMap()): BaseModel<BirthdayCurrentState>

    @POST("report/birthday/claim")
    suspend fun claimBirthday(@Body body: BirthdayClaimRequest): BaseModel<BirthdayCurrentState>

    @POST("report/birthday/popup/shown")
    suspend fun reportBirthdayPopupShown(@Body body: BirthdayPopupShownRequest): BaseModel<Any?>
}
