/*
 * Three Retrofit calls for complaint exemptions: reading the quota, uploading one file as a
 * multipart part, and submitting the application. Each returns its result wrapped in BaseModel.
 */
package com.lordalor.beirongassistant.network.api

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintCsAttachmentVo
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintExemptionApplyRequest
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintExemptionQuotaVo
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ComplaintExemptionApi {
    @POST("report/complaint/exemption/quota")
    suspend fun getExemptionQuota(@Body body: Map<String, String>): BaseModel<ComplaintExemptionQuotaVo>

    @Multipart
    @POST("report/complaint/exemption/upload")
    suspend fun uploadExemptionFile(@Part file: MultipartBody.Part): BaseModel<ComplaintCsAttachmentVo>

    @POST("report/complaint/exemption/apply")
    suspend fun applyExemption(@Body body: ComplaintExemptionApplyRequest): BaseModel<Any?>
}
