/*
 * Report endpoints for two roles that mirror each other: promoters and query users each have a
 * page of finished reports, a delete by id, and a page of unfinished reports. A separate call
 * creates a promotion link. Both finished-report pages return MyReportPage and both unfinished
 * pages return UnfinishedReportPage. Only the request type for finished pages differs by role.
 */
package com.lordalor.beirongassistant.network.api

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.bui.home.mv.body.PromotionLinkRequest
import com.lordalor.beirongassistant.bui.home.mv.model.PromotionLink
import com.lordalor.beirongassistant.ui.report.mv.body.MyReportPageRequest
import com.lordalor.beirongassistant.ui.report.mv.body.PageRequest
import com.lordalor.beirongassistant.ui.report.mv.body.PromoterMyReportPageRequest
import com.lordalor.beirongassistant.ui.report.mv.model.MyReportPage
import com.lordalor.beirongassistant.ui.report.mv.model.UnfinishedReportPage
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * 推广员与查询员报告相关接口
 */
interface ReportServerApi {

    @POST("promotion/link")
    suspend fun createReportPromotionLink(@Body body: PromotionLinkRequest): BaseModel<PromotionLink>

    @POST("my-report/promoter/page")
    suspend fun pagePromoterMyReports(@Body body: PromoterMyReportPageRequest): BaseModel<MyReportPage>

    /**
     * Deletion uses HTTP DELETE with the id in the path and no body. Retrofit URL-encodes the
     * reportId value before substituting it.
     */
    @DELETE("my-report/promoter/{reportId}")
    suspend fun deletePromoterReport(@Path("reportId") reportId: String): BaseModel<Any?>

    /**
     * Both unfinished-page calls take the shared PageRequest, unlike the finished pages, which
     * have role-specific request types.
     */
    @POST("unfinished/promoter/page")
    suspend fun pagePromoterUnfinishedReports(@Body body: PageRequest): BaseModel<UnfinishedReportPage>

    @POST("my-report/query-user/page")
    suspend fun pageQueryUserMyReports(@Body body: MyReportPageRequest): BaseModel<MyReportPage>

    @DELETE("my-report/query-user/{reportId}")
    suspend fun deleteQueryUserReport(@Path("reportId") reportId: String): BaseModel<Any?>

    @POST("unfinished/query-user/page")
    suspend fun pageQueryUserUnfinishedReports(@Body body: PageRequest): BaseModel<UnfinishedReportPage>
}
