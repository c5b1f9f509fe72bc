/*
 * Declares the app's HTTP contract with its backend as a Retrofit interface. Each abstract method
 * binds one endpoint path, relative to a base URL, and says how arguments travel: as a serialized
 * body, query parameters, path segments, form fields or multipart parts. Callers get an
 * implementation from the companion object, which asks RetrofitFactory for a Retrofit instance
 * built for the given base URL and creates a proxy. Every endpoint method except getSystemTime is
 * a suspend function, so it must be called from a coroutine. Every response comes wrapped in a
 * BaseModel envelope for the caller to unwrap. Some paths are shared by more than one method, each
 * decoding the reply into a different type.
 */
package com.lordalor.beirongassistant.network

import com.lordalor.beirongassistant.base.ActivateBody
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.EmptyRequest
import com.lordalor.beirongassistant.bui.home.mv.body.DelMessageBody
import com.lordalor.beirongassistant.bui.home.mv.body.GroupByReportBody
import com.lordalor.beirongassistant.bui.home.mv.body.HomeBannerBody
import com.lordalor.beirongassistant.bui.home.mv.body.ListSysNoticeBody
import com.lordalor.beirongassistant.bui.home.mv.body.MessageListBody
import com.lordalor.beirongassistant.bui.home.mv.body.MessageSetBody
import com.lordalor.beirongassistant.bui.home.mv.body.RegenerateUrlBody
import com.lordalor.beirongassistant.bui.home.mv.body.ReportBody
import com.lordalor.beirongassistant.bui.home.mv.body.SearchBody
import com.lordalor.beirongassistant.bui.home.mv.body.SubmitMandateBody
import com.lordalor.beirongassistant.bui.home.mv.body.UploadUserExtraBody
import com.lordalor.beirongassistant.bui.home.mv.model.Advertisement
import com.lordalor.beirongassistant.bui.home.mv.model.ArticleSearchListModel
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintAgencyProcessRequest
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintAgencyReadRequest
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintOrderDetailVo
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintOrdersPageData
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintOrdersPageRequest
import com.lordalor.beirongassistant.bui.home.mv.model.DealReportDetailChartVo
import com.lordalor.beirongassistant.bui.home.mv.model.DealReportDetailTableRow
import com.lordalor.beirongassistant.bui.home.mv.model.DealReportStatByTimeVo
import com.lordalor.beirongassistant.bui.home.mv.model.DealReportStatRequest
import com.lordalor.beirongassistant.bui.home.mv.model.DealReportStatSummary
import com.lordalor.beirongassistant.bui.home.mv.model.DefaultConfigModel
import com.lordalor.beirongassistant.bui.home.mv.model.HomeBannerModel
import com.lordalor.beirongassistant.bui.home.mv.model.ListSysNoticeModel
import com.lordalor.beirongassistant.bui.home.mv.model.ListSysTagsModel
import com.lordalor.beirongassistant.bui.home.mv.model.MessageModel
import com.lordalor.beirongassistant.bui.home.mv.model.MessageSetQueryModel
import com.lordalor.beirongassistant.bui.home.mv.model.MessageTypeModel
import com.lordalor.beirongassistant.bui.home.mv.model.MyPromoterStatByTimeVo
import com.lordalor.beirongassistant.bui.home.mv.model.MyPromoterStatDetailPageRequest
import com.lordalor.beirongassistant.bui.home.mv.model.MyPromoterStatDetailPageResult
import com.lordalor.beirongassistant.bui.home.mv.model.MyPromoterStatDetailStatusNumVo
import com.lordalor.beirongassistant.bui.home.mv.model.MyPromoterStatDetailVo
import com.lordalor.beirongassistant.bui.home.mv.model.MyPromoterStatSummary
import com.lordalor.beirongassistant.bui.home.mv.model.PcIncomeStatByTimeVo
import com.lordalor.beirongassistant.bui.home.mv.model.PcIncomeStatVo
import com.lordalor.beirongassistant.bui.home.mv.model.PromoUrlDetailModel
import com.lordalor.beirongassistant.bui.home.mv.model.SearchModel
import com.lordalor.beirongassistant.bui.home.mv.model.WangnaReportModel
import com.lordalor.beirongassistant.bui.main.AppSysCompanyCustomerModel
import com.lordalor.beirongassistant.bui.my.mv.body.WearSysmedalBody
import com.lordalor.beirongassistant.bui.my.mv.model.CustomerInvoiceApplyDetailApi
import com.lordalor.beirongassistant.bui.my.mv.model.CustomerInvoicePageData
import com.lordalor.beirongassistant.bui.my.mv.model.CustomerInvoicePageRequest
import com.lordalor.beirongassistant.bui.my.mv.model.InvoiceReadCountData
import com.lordalor.beirongassistant.bui.my.mv.model.MySysmedalModel
import com.lordalor.beirongassistant.bui.preferenceisgiven.body.AdvertAuthBody
import com.lordalor.beirongassistant.bui.preferenceisgiven.model.AdvertAuthModel
import com.lordalor.beirongassistant.bui.preferenceisgiven.model.SignAgreementModel
import com.lordalor.beirongassistant.bui.s.mv.body.FindDistributionTypeBody
import com.lordalor.beirongassistant.bui.s.mv.body.InviteSubListBody
import com.lordalor.beirongassistant.bui.s.mv.body.InviteSubUpgradeBody
import com.lordalor.beirongassistant.bui.s.mv.body.SingleUpdateCostBody
import com.lordalor.beirongassistant.bui.s.mv.body.SubordinateEarningsBody
import com.lordalor.beirongassistant.bui.s.mv.model.FindDistributionTypeModel
import com.lordalor.beirongassistant.bui.s.mv.model.InviteSubListModel
import com.lordalor.beirongassistant.bui.s.mv.model.LastFaRechargeLogModel
import com.lordalor.beirongassistant.bui.s.mv.model.MineIncomeModel
import com.lordalor.beirongassistant.bui.s.mv.model.RewardGoldModel
import com.lordalor.beirongassistant.bui.s.mv.model.SinglePageListModel
import com.lordalor.beirongassistant.bui.s.mv.model.SingleReportListModel
import com.lordalor.beirongassistant.bui.s.mv.model.SingleUpdateCostyulanModel
import com.lordalor.beirongassistant.bui.s.mv.model.SubordinateEarningsDetailsModel
import com.lordalor.beirongassistant.bui.s.mv.model.SubordinateEarningsModel
import com.lordalor.beirongassistant.bui.s.mv.model.UpgradeInfoModel
import com.lordalor.beirongassistant.bui.s.mv.model.UpgradeSplusModel
import com.lordalor.beirongassistant.bui.s.mv.model.UserEquityBean
import com.lordalor.beirongassistant.bui.s.mv.model.UserEquityModel
import com.lordalor.beirongassistant.bui.wealth.mv.body.SetBalanceThresholdBody
import com.lordalor.beirongassistant.bui.wealth.mv.model.BWealthModel
import com.lordalor.beirongassistant.bui.wealth.mv.model.BalanceThresholdModel
import com.lordalor.beirongassistant.bui.wealth.mv.model.WealthSModel
import com.lordalor.beirongassistant.pay.body.PayConfigBody
import com.lordalor.beirongassistant.pay.body.PayPreBody
import com.lordalor.beirongassistant.pay.body.RechargeSAnnualFeeBody
import com.lordalor.beirongassistant.pay.body.SplicingPayBody
import com.lordalor.beirongassistant.pay.body.WithdrawalBody
import com.lordalor.beirongassistant.pay.model.PayPreModel
import com.lordalor.beirongassistant.service.MessageDetailsModel
import com.lordalor.beirongassistant.ui.accountsetting.changephone.ChangePhoneRequest
import com.lordalor.beirongassistant.ui.accountsetting.logoff.AccountCheckBody
import com.lordalor.beirongassistant.ui.accountsetting.logoff.AccountCheckModel
import com.lordalor.beirongassistant.ui.accountsetting.logoff.LogOffRequest
import com.lordalor.beirongassistant.ui.appeal.AppealRequest
import com.lordalor.beirongassistant.ui.authentication.AuthenticationModel
import com.lordalor.beirongassistant.ui.authentication.AuthenticationRequest
import com.lordalor.beirongassistant.ui.balance.BkConsumptionDetailModel
import com.lordalor.beirongassistant.ui.balance.BkDetailListRequest
import com.lordalor.beirongassistant.ui.balance.BkDetailModel
import com.lordalor.beirongassistant.ui.balance.BkDetailRequest
import com.lordalor.beirongassistant.ui.balance.BkRechargeDetailModel
import com.lordalor.beirongassistant.ui.becomeagent.AgentProcessModel
import com.lordalor.beirongassistant.ui.becomeagent.AgentProcessRequest
import com.lordalor.beirongassistant.ui.becomeagent.BecomeAgentRequest
import com.lordalor.beirongassistant.ui.becomesuperagent.BecomeSuperAgentRequest
import com.lordalor.beirongassistant.ui.becomesuperagent.SetSuperAgentPriceModel
import com.lordalor.beirongassistant.ui.becomesuperagent.SetSuperAgentPriceRequest
import com.lordalor.beirongassistant.ui.becomesuperagent.SystemDictRequest
import com.lordalor.beirongassistant.ui.cooperate.CooperateModel
import com.lordalor.beirongassistant.ui.dialog.scene.SceneModel
import com.lordalor.beirongassistant.ui.event.BountyModel
import com.lordalor.beirongassistant.ui.event.EventModel
import com.lordalor.beirongassistant.ui.event.splicing.DirectQueryModel
import com.lordalor.beirongassistant.ui.event.splicing.DirectQueryRequest
import com.lordalor.beirongassistant.ui.event.splicing.InviteSplicingModel
import com.lordalor.beirongassistant.ui.event.splicing.MsRequest
import com.lordalor.beirongassistant.ui.event.splicing.SplicingShareInfoModel
import com.lordalor.beirongassistant.ui.freeze.FreezeModel
import com.lordalor.beirongassistant.ui.freeze.FreezeRequest
import com.lordalor.beirongassistant.ui.homepage.agent.AgentChartModel
import com.lordalor.beirongassistant.ui.homepage.agent.AgentChartRequest
import com.lordalor.beirongassistant.ui.homepage.agent.CustomChartRequest
import com.lordalor.beirongassistant.ui.homepage.home.OpenServiceBody
import com.lordalor.beirongassistant.ui.income.IncomeDetailModel
import com.lordalor.beirongassistant.ui.income.IncomeDetailRequest
import com.lordalor.beirongassistant.ui.income.IncomeModel
import com.lordalor.beirongassistant.ui.income.IncomeRequest
import com.lordalor.beirongassistant.ui.income.IncomeTypeModel
import com.lordalor.beirongassistant.ui.invite.InviteModel
import com.lordalor.beirongassistant.ui.invitepartner.InviteRecordModel
import com.lordalor.beirongassistant.ui.invitepartner.InviteRecordRequest
import com.lordalor.beirongassistant.ui.lunch.ActiveBody
import com.lordalor.beirongassistant.ui.lunch.AsyncModel
import com.lordalor.beirongassistant.ui.lunch.HuaweiActiveBody
import com.lordalor.beirongassistant.ui.lunch.PopUpListModel
import com.lordalor.beirongassistant.ui.lunch.PopupClickBody
import com.lordalor.beirongassistant.ui.lunch.StartBody
import com.lordalor.beirongassistant.ui.lunch.UserDataRefreshBody
import com.lordalor.beirongassistant.ui.partner.PartnerDetailModel
import com.lordalor.beirongassistant.ui.partner.PartnerDetailRequest
import com.lordalor.beirongassistant.ui.partner.PartnerModel
import com.lordalor.beirongassistant.ui.partner.PartnerRequest
import com.lordalor.beirongassistant.ui.partner.StatStatusModel
import com.lordalor.beirongassistant.ui.pay.AlipayModel
import com.lordalor.beirongassistant.ui.pay.AlipayRequest
import com.lordalor.beirongassistant.ui.pay.AppPayConfigModel
import com.lordalor.beirongassistant.ui.pay.PayReportRequest
import com.lordalor.beirongassistant.ui.pay.SplicingPayModel
import com.lordalor.beirongassistant.ui.pay.SplicingPayRequest
import com.lordalor.beirongassistant.ui.performancestatistics.PerformanceStatisticsDetailModel
import com.lordalor.beirongassistant.ui.performancestatistics.PerformanceStatisticsModel
import com.lordalor.beirongassistant.ui.performancestatistics.PerformanceStatisticsRequest
import com.lordalor.beirongassistant.ui.personinfo.changename.ChangeNameRequest
import com.lordalor.beirongassistant.ui.personinfo.infoprocess.InfoProcessModel
import com.lordalor.beirongassistant.ui.personinfo.infoprocess.InfoProcessRequest
import com.lordalor.beirongassistant.ui.property.PropertyDetailModel
import com.lordalor.beirongassistant.ui.property.PropertyModel
import com.lordalor.beirongassistant.ui.property.PropertyRequest
import com.lordalor.beirongassistant.ui.protocol.AgreementVo
import com.lordalor.beirongassistant.ui.recharge.RechargeModel
import com.lordalor.beirongassistant.ui.report.ReportModel
import com.lordalor.beirongassistant.ui.report.ReportRequest
import com.lordalor.beirongassistant.ui.report.reportdelete.ReportDeleteRequest
import com.lordalor.beirongassistant.ui.report.reportgenerate.GroupByReportModel
import com.lordalor.beirongassistant.ui.report.reportgenerate.ReportGenerateModel
import com.lordalor.beirongassistant.ui.report.reportgenerate.ReportGenerateRequest
import com.lordalor.beirongassistant.ui.report.reportgenerate.ShareAuthBody
import com.lordalor.beirongassistant.ui.report.reportgenerate.ShareAuthModel
import com.lordalor.beirongassistant.ui.reportpush.DealerGenerateBody
import com.lordalor.beirongassistant.ui.reportpush.DealerGenerateModel
import com.lordalor.beirongassistant.ui.reportpush.ForcePushRequest
import com.lordalor.beirongassistant.ui.reportpush.ReportPriceModel
import com.lordalor.beirongassistant.ui.reportpush.ReportPriceRequest
import com.lordalor.beirongassistant.ui.reportpush.ReportPushModel
import com.lordalor.beirongassistant.ui.reportpush.ReportRecommendRequest
import com.lordalor.beirongassistant.ui.reportpush.effectivelink.EffectiveLinkModel
import com.lordalor.beirongassistant.ui.reportpush.effectivelink.EffectiveLinkRequest
import com.lordalor.beirongassistant.ui.reportpush.effectivelink.HasUnfinishedOrderRequest
import com.lordalor.beirongassistant.ui.reportpush.effectivelink.SpecifiedUsersBody
import com.lordalor.beirongassistant.ui.reportpush.effectivelink.SpecifiedUsersModel
import com.lordalor.beirongassistant.ui.reportpush.effectivelink.StopGenerateRequest
import com.lordalor.beirongassistant.ui.reportpush.setreportprice.SetReportPriceRequest
import com.lordalor.beirongassistant.ui.reportquery.getcode.PlatformModel
import com.lordalor.beirongassistant.ui.reportquery.getcode.UserChenByInvitationCodeCharRequest
import com.lordalor.beirongassistant.ui.reportquery.mv.body.AuthUrlBody
import com.lordalor.beirongassistant.ui.reportquery.mv.body.ReportPreviewBody
import com.lordalor.beirongassistant.ui.reportquery.mv.body.SaveSelectEntBody
import com.lordalor.beirongassistant.ui.reportquery.mv.body.TemplateImageBody
import com.lordalor.beirongassistant.ui.reportquery.mv.model.AuthUrlModel
import com.lordalor.beirongassistant.ui.reportquery.mv.model.ReportPreviewModel
import com.lordalor.beirongassistant.ui.reportquery.mv.model.TemplateImageModel
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body.EnterpriseModel
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body.ReportQueryRequest
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body.SampleDataRequest
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body.SignRequest
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body.SplicingQueryRequest
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body.TemplateListRequest
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body.TemplateRequest
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.model.EnterprisePersonTemplate
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.model.EnterpriseRequest
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.model.InitOrderModel
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.model.SignModel
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.model.SplicingQueryModel
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.model.TemplateModel
import com.lordalor.beirongassistant.ui.setpassword.SetPasswordRequest
import com.lordalor.beirongassistant.ui.withdrawal.AccountFlowPageData
import com.lordalor.beirongassistant.ui.withdrawal.AccountFlowPageRequest
import com.lordalor.beirongassistant.ui.withdrawal.ConditionModel
import com.lordalor.beirongassistant.ui.withdrawal.WithdrawalConfigModel
import com.lordalor.beirongassistant.ui.withdrawal.WithdrawalDetailModel
import com.lordalor.beirongassistant.ui.withdrawal.WithdrawalModel
import com.lordalor.beirongassistant.ui.withdrawal.WithdrawalRequest
import com.lordalor.beirongassistant.ui.withdrawal.WxAppIdModel
import com.lordalor.beirongassistant.ui.withdrawal.yibao.BankListModel
import com.lordalor.beirongassistant.ui.withdrawal.yibao.YeepayModel
import com.lordalor.beirongassistant.ui.withdrawchannel.CheckSignModel
import com.lordalor.beirongassistant.ui.withdrawchannel.CheckSignRequest
import com.lordalor.beirongassistant.ui.withdrawchannel.WithdrawalConfigQeuest
import com.lordalor.beirongassistant.ui.withdrawincome.AlipayNicknameRequest
import com.lordalor.beirongassistant.ui.withdrawincome.CommissonMoneyQuest
import com.lordalor.beirongassistant.ui.withdrawincome.WithdrawIncomeRequest
import com.lordalor.beirongassistant.ui.withdrawincome.body.AlipayAuthInfoBody
import com.lordalor.beirongassistant.ui.withdrawincome.body.CommissionMoneyModel
import com.lordalor.beirongassistant.ui.withdrawincome.body.WeChatUserInfoBody
import com.lordalor.beirongassistant.ui.withdrawincome.body.WithDrawalBody
import com.lordalor.beirongassistant.ui.withdrawincome.body.WithdrawIncomeModel
import com.lordalor.beirongassistant.ui.withdrawincome.body.WithdrawalRemarksModel
import com.lordalor.beirongassistant.ui.withdrawincome.body.WithdrawalStartBody
import com.lordalor.beirongassistant.ui.withdrawincome.model.AliNickNameModel
import com.lordalor.beirongassistant.ui.withdrawincome.model.AlipayAuthInfoModel
import com.lordalor.beirongassistant.ui.withdrawincome.model.LastWithdrawalModel
import com.lordalor.beirongassistant.ui.withdrawincome.model.WeChatUserInfoModel
import com.lordalor.beirongassistant.ui.withdrawincome.model.WithDrawalModel
import com.lordalor.beirongassistant.utils.recordclick.RecordClickRequest
import com.lordalor.beirongassistant.utils.recordclick.ReportOceanFlag

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Makes the JVM signatures carry generic argument types exactly as written, with no added variance
 * wildcards, so Retrofit's reflection sees the declared parameter and return types (such as
 * BaseModel<List<X>> or ArrayList<String>) when it picks converters for bodies and responses.
 */
@JvmSuppressWildcards
interface ApiService {

    /*登录注册区域*/
    companion object {
        /**
         * Lets callers write ApiService(baseUrl) as if calling a constructor, and forwards
         * straight to createInstance. Paths in this interface have no leading slash, so Retrofit
         * resolves each one against the base URL's path rather than the host root. Each call goes
         * back to RetrofitFactory and creates a new proxy, so holding on to the returned instance
         * avoids repeating that work.
         */
        operator fun invoke(baseUrl: String, userId: String = ""): ApiService =
            createInstance(baseUrl, userId)

        /**
         * 创建实例
         */
        fun createInstance(baseUrl: String, userId: String = ""): ApiService =
            RetrofitFactory
                .getRetrofit(baseUrl)
                .create(ApiService::class.java)
    }

    /**
     * 激活
     */
    @POST("report/openService/active")
    suspend fun activate(@Body body: ActivateBody): BaseModel<Any>

    /**
     * 获取APP公司客服信息
     * @return 公司客服信息
     */
    @POST("mobile/app/getAppSysCompanyCustomer")
    suspend fun getAppSysCompanyCustomer(): BaseModel<AppSysCompanyCustomerModel>

    /**
     * 获取当前账号
     */
    @POST("mobile/app/getCurrentAccountSn")
    suspend fun getCurrentAccountSnAsync(): BaseModel<String>

    /**
     * #刷新用户信息
     */
    @POST("mobile/app/refresh")
    suspend fun refreshUserData(@Body body: UserDataRefreshBody): BaseModel<String>

    /**
     * #上报ks
     */
    @GET("kuaishou/trans/callBack")
    suspend fun ksConvert(
        @Query("transType") transType: String
    ): BaseModel<String>

    /**注册*/
    @POST("report/register")
    suspend fun register(@Body body: ActivateBody): BaseModel<Any>

    /**上报付费*/
    @POST("report/paid")
    suspend fun paid(@Body body: ActivateBody): BaseModel<Any>

    /**
     * Sends an OpenServiceBody to the advertising openService endpoint and decodes the data field
     * of the envelope as one Advertisement.
     */
    @POST("report/advertising/openService/jsl")
    suspend fun openService(@Body body: OpenServiceBody): BaseModel<Advertisement>

    /**
     * Issues a bodiless GET to this path and reads the reply through the same BaseModel<String>
     * envelope as the other calls, so the usual response handling applies to whatever status the
     * server returns.
     */
    @GET("redis/test500Exception")
    suspend fun test500(): BaseModel<String>

    /** 上报点击 */
    @POST("track/openService/send")
    suspend fun recordClickAsync(@Body recordClickRequest: RecordClickRequest): BaseModel<String>

    /**
     * Retrofit substitutes the userId argument into the {userId} segment and URL-encodes it by
     * default, so characters such as slashes cannot split the path. No body is sent.
     */
    @POST("mobile/ascribe/ocean/reportOceanFlag/{userId}")
    suspend fun reportOceanFlag(@Path("userId") userId: String): BaseModel<ReportOceanFlag>

    /*实名认证区域*/

    /**
     * 根据用户id查找 公司信息
     */
    @POST("mobile/app/viewCompany")
    suspend fun getViewCompanyAsync(@Body agentProcessRequest: AgentProcessRequest): BaseModel<AgentProcessModel>

    /**
     * 根据用户查询实名信息
     */
    @POST("mobile/app/veiwRealAuthentication")
    suspend fun getViewRealAuthenticationAsync(@Body authenticationRequest: AuthenticationRequest): BaseModel<AuthenticationModel>

    /**
     * 升级公司
     */
    @POST("mobile/app/upgradeCompany")
    suspend fun upGradeCompanyAsync(@Body becomeAgentRequest: BecomeAgentRequest): BaseModel<Any>

    /**
     * 自然人实名认证
     */
    @POST("mobile/app/realAuthentication")
    suspend fun getRealAuthenticationAsync(@Body authenticationRequest: AuthenticationRequest): BaseModel<String>

    /**
     *合作伙伴申请链接生成
     */
    @POST("mobile/app/qrCode")
    suspend fun getQRCodeAsync(@Query("templateId") templateId: String?): BaseModel<InviteModel>

    /**
     * 设置用户的渠道经理
     */
    @POST("mobile/app/setUserChenByInvitationCodeChan")
    suspend fun setUserChenByInvitationCodeCharAsync(
        @Query("id") id: String,
    ): BaseModel<UserChenByInvitationCodeCharRequest>

    /**
     * 获取公司信息审核状态
     */
    @POST("mobile/app/getAsCompanyInformationAuditingStatus")
    suspend fun getAsCompanyInformationAuditingStatusAsync(@Body infoProcessRequest: InfoProcessRequest): BaseModel<InfoProcessModel>

    /**
     * 获取协议
     */
    @POST("agreement/list")
    suspend fun getAgreementList(): BaseModel<List<AgreementVo>>

    /*设置修改密码区域*/
    /**
     * 设置密码
     */
    @POST("mobile/app/setPassWordByToken")
    suspend fun setPassWordByTokenAsync(@Body setPasswordRequest: SetPasswordRequest): BaseModel<String>

    /**
     * 改变手机
     */
    @POST("mobile/app/updateMobile")
    suspend fun updateMobileAsync(@Body changePhoneRequest: ChangePhoneRequest): BaseModel<String>

    /**
     * 生成用户名称
     */
    @POST("report/openService/personalName/generation")
    suspend fun getPersonalName(): BaseModel<String>

    /**
     * 改变名称
     */
    @POST("mobile/app/updateUserName")
    suspend fun updateUserNameAsync(@Body changeNameRequest: ChangeNameRequest): BaseModel<String>


    /**
     * 申请注销
     */
    @POST("mobile/app/cancellationAccount")
    suspend fun cancellationAccountAsync(@Body logOffRequest: LogOffRequest): BaseModel<String>

    /**
     * 商务合作微信二维码
     */
    @POST("mobile/app/wxCode")
    suspend fun getWxCodeAsync(): BaseModel<CooperateModel>

    /**
     * 校验账号
     */
    @POST("report/account/checkV3")
    suspend fun accountCheckAsync(@Body accountCheckBody: AccountCheckBody): BaseModel<AccountCheckModel>

    /**
     * 冻结申诉
     */
    @POST("mobile/freezen/appeal")
    suspend fun appealAsync(@Body appealRequest: AppealRequest): BaseModel<String>



    /**
     * 获取启动页数据
     */
    @POST("report/openService/start")
    suspend fun getStartDataAsync(@Body body: StartBody): BaseModel<String>

    /**
     * 上报活跃
     */
    @POST("report/openService/app-store/active")
    suspend fun activeAsync(@Body body: ActiveBody): BaseModel<AsyncModel>

    /**
     * 获取启动图片
     */
    @POST("mobile/app/getCommonDictByKey/BOOTSTRAP_BG_IMG")
    suspend fun getLunchImgAsync(): BaseModel<String>

    /**
     * 获取滚动一条公司信息
     */
    @POST("mobile/app/carouselCompany")
    suspend fun getCarouselCompanyAsync(): BaseModel<Array<String>>

    /**
     * 获取App 代理背景图
     */
    @POST("mobile/app/getCommonDictByKey/AGENT_BG_IMG")
    suspend fun getAgentBackAsync(): BaseModel<String>

    /**
     *提现备注信息接口
     */
    @GET("mobile/pay/getWithdrawalRemarks")
    suspend fun getWithdrawalRemarksAsync(): BaseModel<WithdrawalRemarksModel>

    /**
     * 获取、查询SYS_DICE条件
     */
    @POST("mobile/app/getSysDict")
    suspend fun getSysDiceAsync(@Body systemDictRequest: SystemDictRequest): BaseModel<String>


    /**
     * 合作渠道经理Icon
     */
    @POST("mobile/app/channelManagerIcon")
    suspend fun getChannelManagerIconAsync(@Body setSuperAgentPriceRequest: SetSuperAgentPriceRequest): BaseModel<String>

    /**
     * 设置定投价格接口(个人超级会员)
     */
    @POST("mobile/app/setFixedDividendMoney")
    suspend fun setFixedDividendMoneyAsync(@Body setSuperAgentPriceRequest: SetSuperAgentPriceRequest): BaseModel<SetSuperAgentPriceModel>

    /**
     * 按名称获取枚举列表
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("mobile/common/listEnumByName")
    suspend fun getListEnumByNameAsync(@Field("name") name: String): BaseModel<List<SceneModel>>


    /*报告查询区域*/
    /**
     * 获取全部邀请码平台
     */
    @POST("mobile/app/getAllInvitationCodeSurvey")
    suspend fun getAllInvitationCodeSurveyAsync(@Body emptyRequest: EmptyRequest): BaseModel<List<PlatformModel>>

    /**
     * 历史报告列表
     */
    @POST("mobile/report/listMyReportByPage")
    suspend fun getMyReportListAsync(@Body reportRequest: ReportRequest): BaseModel<ReportModel>

    /**
     * 获取待支付报告列表
     */
    @POST("mobile/report/pageUnfinishedOrder")
    suspend fun getUnfinishedReportAsync(@Body reportRequest: ReportRequest): BaseModel<ReportModel>

    /**
     * Takes the same ReportRequest and returns the same ReportModel as getUnfinishedReportAsync,
     * but posts to core/sp/unfinished rather than mobile/report/pageUnfinishedOrder.
     * getUnfinishedTaxInvoice uses a third path, sp/unfinished, with these same types, so callers
     * pick the endpoint by which of these methods they call.
     */
    @POST("core/sp/unfinished")
    suspend fun UnfinishedReportAsync(@Body reportRequest: ReportRequest): BaseModel<ReportModel>

    /**
     * 处理中的订单
     */
    @POST("mobile/report/listMyProcessingOrder")
    suspend fun getlistMyProcessingOrder(): BaseModel<List<String>>

    /**
     * 报告过期
     */
    @POST("mobile/report/updateExpire")
    suspend fun updateExpireAsync(@Body reportDeleteRequest: ReportDeleteRequest): BaseModel<Boolean>

    /**
     * 查询报告价格
     */
    @POST("mobile/template/price")
    suspend fun getPriceAsync(@Body reportPriceRequest: ReportPriceRequest): BaseModel<ReportPriceModel>

    /**
     * 设置授权模板售价
     */
    @POST("mobile/template/updateGrantTemplateSalePrice")
    suspend fun updateGrantTemplateSalePriceAsync(@Body setReportPriceRequest: SetReportPriceRequest): BaseModel<Boolean>

    /**
     * 合作伙伴信息
     */
    @POST("mobile/appIncome/myPartner")
    suspend fun getMyPartnerAsync(@Body partnerRequest: PartnerRequest): BaseModel<PartnerModel>

    /**
     * 合作伙伴费用详情
     */
    @POST("mobile/appIncome/incomeMoneyDetail")
    suspend fun getIncomeMoneyDetailAsync(@Body incomeRequest: IncomeRequest): BaseModel<IncomeModel>

    /**
     * 合作伙伴费用详情分类
     */
    @POST("mobile/appIncome/totalIncomeMoneyDetail")
    suspend fun getTotalIncomeMoneyDetailAsync(@Body incomeRequest: IncomeRequest): BaseModel<List<IncomeTypeModel>>

    /**
     * 报告收入明细
     */
    @POST("mobile/appIncome/totalIncomeMoneyDetail/reportDetail")
    suspend fun getIncomeDetailListAsync(@Body incomeDetailRequest: IncomeDetailRequest): BaseModel<IncomeDetailModel>


    /**
     * 合作伙伴邀请月度趋势
     */
    @POST("mobile/appIncome/invitePartnersPerformance")
    suspend fun getInvitePartnersPerformanceAsync(@Body agentChartRequest: AgentChartRequest): BaseModel<List<AgentChartModel>>

    /**
     *查询当月业绩+排名
     */
    @POST("mobile/appIncome/monthPerformance")
    suspend fun getMonthPerformanceAsync(@Body agentChartRequest: AgentChartRequest): BaseModel<List<AgentChartModel>>

    /**
     * 业绩
     */
    @POST("mobile/appIncome/performance")
    suspend fun getCustomChartData(@Body agentChartRequest: CustomChartRequest): BaseModel<List<AgentChartModel>>

    /**
     * 合作伙伴分页查询
     */
    @POST("mobile/appIncome/myPartner/pageDetail")
    suspend fun getPageDetailAsync(@Body inviteRecordRequest: InviteRecordRequest): BaseModel<InviteRecordModel>


    /**
     * 合作伙伴详细信息
     */
    @POST("mobile/appIncome/myPartner/detail")
    suspend fun getPartnerDetailAsync(@Body partnerDetailRequest: PartnerDetailRequest): BaseModel<PartnerDetailModel>

    /**
     * 合作伙伴业绩流水
     */
    @POST("mobile/appIncome/totalIncomeDetail")
    suspend fun getTotalIncomeDetailAsync(@Body performanceStatisticsRequest: PerformanceStatisticsRequest): BaseModel<PerformanceStatisticsModel>

    /**
     * 业绩明细
     */
    @POST("mobile/appIncome/totalPerformanceDetail/deltail")
    suspend fun getDetailAsync(@Body performanceStatisticsRequest: PerformanceStatisticsRequest): BaseModel<List<PerformanceStatisticsDetailModel.Record>>

    /**
     * 伙伴详情（获客统计自然状态）
     */
    @POST("report/myPromoter/statStatus")
    suspend fun getStatStatusAsync(): BaseModel<ArrayList<StatStatusModel>>

    /**
     * 我的伙伴（服务态）
     */
    @POST("report/myPromoter/listPage")
    suspend fun getPartnerAsync(@Body partnerRequest: PartnerRequest): BaseModel<PartnerModel>

    /**
     * 合作伙伴收支明细和额度管理
     */
    @POST("mobile/appIncome/pageExpenditure")
    suspend fun getPageExpenditureAsync(@Body propertyRequest: PropertyRequest): BaseModel<PropertyDetailModel>


    /**
     * 资产账户消费退款详情
     */
    @POST("mobile/appIncome/incomeMoneyDetail/consumeRefundFreeze")
    suspend fun getConsumeRefundFreezeAsync(@Body propertyRequest: PropertyRequest): BaseModel<PropertyModel>

    /**
     * 结算账户冻结明细和额度管理
     */
    @POST("mobile/appIncome/pageFreezeLog")
    suspend fun getPageFreezeLogAsync(@Body freezeRequest: FreezeRequest): BaseModel<FreezeModel>

    /**
     * 超级会员提现详情
     */
    @POST("mobile/appIncome/pageWithdrawalDetail")
    suspend fun getPageWithdrawalDetailAsync(@Body withdrawalRequest: WithdrawalRequest): BaseModel<WithdrawalDetailModel>


    /**
     * 查询账户流水
     */
    @POST("report/accountFlow/page")
    suspend fun getAccountFlowPageAsync(@Body body: AccountFlowPageRequest): BaseModel<AccountFlowPageData>


    /**
     *合伙提现金额提示
     */
    @POST("mobile/appIncome/withdrawalPromptCommission")
    suspend fun getWithdrawalPromptCommissionAsync(@Body withdrawIncomeRequest: WithdrawIncomeRequest): BaseModel<WithdrawIncomeModel>

    /**
     * 超级会员提现金额
     */
    @POST("mobile/appIncome/withdrawalAmount")
    suspend fun getWithdrawalAmountAsync(@Body withdrawalRequest: WithdrawalRequest): BaseModel<WithdrawalModel>

    /**
     * 超级会员提现
     */
    @POST("mobile/appIncome/withdrawalAmountPay")
    suspend fun getWithdrawalAmountPayAsync(@Body becomeSuperAgentRequest: BecomeSuperAgentRequest): BaseModel<String>

    /**
     * 提现条件
     */
    @POST("superWithDrawal/getCondition")
    suspend fun getWithdrawalConditionAsync(): BaseModel<ConditionModel>


    /**
     * 查询超级经理提现渠道
     */
    @POST("mobile/pay/getWithdrawalConfig")
    suspend fun getWithdrawalConfigAsync(@Body checkSignRequest: WithdrawalConfigQeuest): BaseModel<WithdrawalConfigModel>

    /**
     *校验签约状态
     */
    @POST("mobile/pay/checkYzhSign")
    suspend fun checkYzhSignAsync(@Body checkSignRequest: CheckSignRequest): BaseModel<CheckSignModel>

    /**
     * 支付宝提现
     */
    @POST("mobile/pay/aliWithdrawal")
    suspend fun getAliWithdrawalAsync(@Body withdrawIncomeRequest: WithdrawIncomeRequest): BaseModel<String>

    /**
     * 获取支付宝昵称
     */
    @POST("pay/ali/aliUserInfo")
    suspend fun getAlipayNicknameAsync(@Body alipayNicknameRequest: AlipayNicknameRequest): BaseModel<AliNickNameModel>

    /**
     * 提现获取佣金总金额
     */
    @POST("mobile/appIncome/getCommissionMoney")
    suspend fun getCommissionMoneyAsync(@Body withdrawIncomeRequest: CommissonMoneyQuest): BaseModel<CommissionMoneyModel>

    /**
     * 初始化订单
     */
    @POST("ord/openService/initOrder")
    suspend fun initOrderAsync(@Body reportQueryRequest: ReportQueryRequest): BaseModel<InitOrderModel>

    /**
     *核验企业归属
     */
    @POST("mobile/report/checkEnterpriseOwner")
    suspend fun checkEnterpriseOwnerAsync(@Body enterpriseRequest: EnterpriseRequest): BaseModel<EnterpriseModel>

    /**
     *获取样本数据
     */
    @POST("mobile/report/getSampleData")
    suspend fun getSampleDataAsync(@Body sampleDataRequest: SampleDataRequest): BaseModel<String>

    /**
     *行业模板列表
     */
    @POST("mobile/template/listIndustryTemplate")
    suspend fun getListIndustryTemplateAsync(@Body templateListRequest: TemplateListRequest): BaseModel<List<TemplateModel>>

    /**
     * 报告生成接口
     */
    @POST("mobile/report/receipt")
    suspend fun receiptAsync(@Body reportGenerateRequest: ReportGenerateRequest): BaseModel<ReportGenerateModel>


    /**
     * 通过城市和行业显示模板中的数据信息
     */
    @POST("mobile/template/getTemplate")
    suspend fun getTemplateAsync(@Body templateRequest: TemplateRequest): BaseModel<TemplateModel>

    /**
     *授权企业模板
     */
    @POST("mobile/template/listTemplate")
    suspend fun getListTemplateAsync(): BaseModel<List<ReportPushModel>>

    /**
     *电子合同签约
     */
    @POST("mobile/fadada/sign")
    suspend fun signAsync(@Body signRequest: SignRequest): BaseModel<SignModel>

    /**
     *创建报告信息
     */
    @POST("mobile/report/createReport")
    suspend fun createReportAsync(@Body payReportRequest: PayReportRequest): BaseModel<String>

    /**
     *预创建报告
     */
    @POST("mobile/report/mobile/report/preCrateReport")
    suspend fun prtCrateReportAsync(@Body reportQueryRequest: ReportQueryRequest): BaseModel<String>


    /**
     *报告推荐页面
     */
    @POST("mobile/template/recommend")
    suspend fun getRecommendAsync(@Body reportRecommendRequest: ReportRecommendRequest): BaseModel<Boolean>

    /**
     *BK钱包进账记录
     */
    @POST("mobile/appBk/getBkDetail")
    suspend fun getBkDetailAsync(@Body bkDetailRequest: BkDetailRequest): BaseModel<BkDetailModel>

    /**
     *充值记录
     */
    @POST("report/wealth/shellBalance/flowPage")
    suspend fun getBkRechargeDetailAsync(@Body bkDetailListRequest: BkDetailListRequest): BaseModel<BkRechargeDetailModel>

    /**
     * 消费记录
     */
    @POST("report/wealth/shellBalance/flowPage")
    suspend fun getBkConsumptionDetailAsync(@Body bkDetailListRequest: BkDetailListRequest): BaseModel<BkConsumptionDetailModel>

    /**
     * 账户充值优惠
     */
    @POST("mobile/app/bkRechargeDiscount")
    suspend fun getBkRechargeDiscountAsync(): BaseModel<List<RechargeModel>>

    /*活动拼单区域*/
    @POST("mobile/hd/detailList")
    suspend fun getEventDetailsAsync(@Query("userId") userId: String): BaseModel<EventModel>

    /**
     * Posts with no body or parameters to the group-order bounty endpoint and decodes the result
     * as a BountyModel.
     */
    @POST("mobile/hd/pd/yqBounty")
    suspend fun getBountyAsync(): BaseModel<BountyModel>

    /**
     * Posts a DirectQueryRequest for the direct-query variant of a group order. The reply is a
     * DirectQueryModel, and directQueryPayAsync is the matching payment call.
     */
    @POST("mobile/hd/pd/directQuery")
    suspend fun getDirectQueryAsync(@Body directQueryRequest: DirectQueryRequest): BaseModel<DirectQueryModel>

    /**
     * Pays for a direct query. It takes the same SplicingPayRequest type and returns the same
     * SplicingPayModel as the pd/pay overload below, but targets pd/directQueryPay.
     */
    @POST("mobile/hd/pd/directQueryPay")
    suspend fun directQueryPayAsync(@Body splicingPayRequest: SplicingPayRequest): BaseModel<SplicingPayModel>

    /**
     * Posts a SplicingQueryRequest to the group-order query endpoint. The SplicingQueryModel it
     * returns describes the order before one of the pay calls runs.
     */
    @POST("mobile/hd/pd/query")
    suspend fun splicingQueryAsync(@Body splicingQueryRequest: SplicingQueryRequest): BaseModel<SplicingQueryModel>

    /**
     * One of two overloads that both post to mobile/hd/pd/pay. Kotlin chooses between them by
     * argument type, and this one serializes a SplicingPayBody as the request body.
     */
    @POST("mobile/hd/pd/pay")
    suspend fun splicingPayAsync(@Body splicingPayRequest: SplicingPayBody): BaseModel<SplicingPayModel>

    /**
     * Same path and result type as the overload above, but the body is a SplicingPayRequest. That
     * is the type directQueryPayAsync also takes, so one request object can feed either pay
     * endpoint.
     */
    @POST("mobile/hd/pd/pay")
    suspend fun splicingPayAsync(@Body splicingPayRequest: SplicingPayRequest): BaseModel<SplicingPayModel>

    /**
     * The pdOrderId goes in the URL query string rather than in a form body. The declared
     * Content-Type header is added to the request as written.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("mobile/hd/pd/cancel")
    suspend fun cancelPdAsync(@Query("pdOrderId") pdOrderId: String): BaseModel<String>

    /**
     * Passes the group order id as a query parameter and returns an InviteSplicingModel that
     * describes the invitation to join that order.
     */
    @POST("mobile/hd/pd/yqPd")
    suspend fun invitePdAsync(@Query("pdOrderId") pdOrderId: String): BaseModel<InviteSplicingModel>

    /**
     * Posts only a reportId query parameter; the server's reply is read as a plain String in the
     * data field.
     */
    @POST("mobile/hd/pd/readReport")
    suspend fun readReportAsync(@Query("reportId") reportId: String): BaseModel<String>

    /**
     * Sends all three ids as query parameters, in the order hdId, msId, userId, with no body, and
     * decodes the envelope's data as an MsRequest object.
     */
    @POST("mobile/hd/ms")
    suspend fun msAsync(
        @Query("hdId") hdId: String,
        @Query("msId") msId: String,
        @Query("userId") userId: String
    ): BaseModel<MsRequest>

    /**
     * Posts a single msOrderId query parameter, with no body, to create the report for that order;
     * the reply carries a String.
     */
    @POST("mobile/hd/msCreateReport")
    suspend fun msCreateReportAsync(@Query("msOrderId") msOrderId: String): BaseModel<String>

    /**
     * Reuses the ReportQueryRequest body type that initOrderAsync takes, but posts it to
     * mobile/hd/msInitOrder and returns a String instead of an InitOrderModel.
     */
    @POST("mobile/hd/msInitOrder")
    suspend fun msInitOrderAsync(@Body reportQueryRequest: ReportQueryRequest): BaseModel<String>

    /**
     * Fetches share information for the activity as a SplicingShareInfoModel; it takes no
     * arguments.
     */
    @POST("mobile/share/shareHuodong")
    suspend fun getShareEventInfoAsync(): BaseModel<SplicingShareInfoModel>

    /**
     * Substitutes pdOrderId into the last path segment (URL-encoded) and returns the same
     * SplicingShareInfoModel type as getShareEventInfoAsync, scoped to one group order.
     */
    @POST("mobile/share/sharePingDanInfo/{pdOrderId}")
    suspend fun getSharePdInfoAsync(@Path("pdOrderId") pdOrderId: String): BaseModel<SplicingShareInfoModel>

    /*文件上传区域*/
    @Multipart
    @POST("mobile/common/file/upload")
    suspend fun uploadAsync(@Part file: MultipartBody.Part): BaseModel<String>

    @POST("mobile/common/file/upload")
    suspend fun uploadAsync(@Body file: RequestBody): BaseModel<String>

    /**
     * Multipart upload of a single prepared part to system/common/uploadImage. It has the same
     * shape as the first uploadAsync but a different path; the envelope's data is a String.
     */
    @Multipart
    @POST("system/common/uploadImage")
    suspend fun uploadYXAsync(@Part file: MultipartBody.Part): BaseModel<String>



    /**
     * Returns the ui.pay AppPayConfigModel. getpayAppPayConfig below decodes into a different
     * class with the same simple name from the pay.model package, so imports must not be mixed up
     * when the two are used together.
     */
    @POST("mobile/pay/getAppPayConfig")
    suspend fun getAppPayConfigAsync(): BaseModel<AppPayConfigModel>

    /**
     * Posts an AlipayRequest and returns an AlipayModel that the caller uses to continue the
     * Alipay payment.
     */
    @POST("mobile/pay/alipay")
    suspend fun alipayAsync(@Body alipayRequest: AlipayRequest): BaseModel<AlipayModel>

    /**
     * Bodiless post that returns the current user's equity data as a UserEquityModel.
     */
    @POST("report/equity/userEquity")
    suspend fun getUserEquity(): BaseModel<UserEquityModel>

    /**
     * Posts a RechargeSAnnualFeeBody. The reply's data is typed Any, so callers can only act on
     * the envelope's own fields.
     */
    @POST("superBonus/rechargeSAnnualFee")
    suspend fun rechargeSAnnualFee(@Body body: RechargeSAnnualFeeBody):BaseModel<Any>

    /**
     * Bodiless post to report/wealth/view, decoded as WealthSModel.
     */
    @POST("report/wealth/view")
    suspend fun getWealthS(): BaseModel<WealthSModel>

    /**
     * Bodiless post to mobile/advsettings/wealthHomeB, decoded as BWealthModel.
     */
    @POST("mobile/advsettings/wealthHomeB")
    suspend fun getBWealt(): BaseModel<BWealthModel>

    /**
     * Bodiless post that returns income figures as a MineIncomeModel.
     */
    @POST("report/equity/mineIncome")
    suspend fun getMineIncome(): BaseModel<MineIncomeModel>

    /**
     * Posts an InviteSubListBody and returns the invited-subordinate list as an
     * InviteSubListModel.
     */
    @POST("superInvite/inviteSubList")
    suspend fun getInviteSubListModel(@Body body: InviteSubListBody): BaseModel<InviteSubListModel>

    /**
     * Bodiless post whose data decodes into an ArrayList of LastFaRechargeLogModel entries.
     */
    @POST("super/lastFaRechargeLog")
    suspend fun getLastFaRechargeLog(): BaseModel<ArrayList<LastFaRechargeLogModel>>

    /**
     * Posts a PayPreBody to pay/pay/payPre and returns a PayPreModel.
     */
    @POST("pay/pay/payPre")
    suspend fun getPayPre(@Body body: PayPreBody): BaseModel<PayPreModel>

    /**
     * Written with the fully qualified pay.model.AppPayConfigModel to tell it apart from the
     * imported ui.pay AppPayConfigModel returned by getAppPayConfigAsync.
     */
    @POST("pay/pw/appPayConfig")
    suspend fun getpayAppPayConfig(@Body body: PayConfigBody): BaseModel<com.lordalor.beirongassistant.pay.model.AppPayConfigModel>

    /**
     * Despite the method name, this posts to pay/pw/appWithdrawalConfig and returns a list of
     * pay.model.WithdrawalModel. That class is written fully qualified to keep it apart from the
     * imported ui.withdrawal WithdrawalModel.
     */
    @POST("pay/pw/appWithdrawalConfig")
    suspend fun withdrawal(@Body body: WithdrawalBody): BaseModel<ArrayList<com.lordalor.beirongassistant.pay.model.WithdrawalModel>>

    /**
     * Takes WithDrawalBody from ui.withdrawincome.body, which differs only in letter case from the
     * pay.body WithdrawalBody used by withdrawal(). Check the import before changing either one.
     */
    @POST("plus/withdrawal")
    suspend fun AppWithDrawal(@Body body: WithDrawalBody): BaseModel<WithDrawalModel>

    /**
     * Posts a SubordinateEarningsBody for a page of income details. getSubordinateEarnings takes
     * the same body type, so one filter object can feed both the summary page and the detail page.
     */
    @POST("report/equity/subContributeIncomeDetailPage")
    suspend fun getSubordinateEarningsDetails(@Body body: SubordinateEarningsBody): BaseModel<SubordinateEarningsDetailsModel>

    /**
     * The Kotlin argument is named agentType, but Retrofit binds it to the {equityType} path
     * segment by the annotation value, so renaming the argument has no effect on the request.
     */
    @POST("report/equity/findEquityType/{equityType}")
    suspend fun getFindAgentType(@Path("equityType") agentType: String): BaseModel<UserEquityBean>

    /**
     * Posts an InviteSubUpgradeBody to request an upgrade for an invited subordinate; the reply
     * carries a String.
     */
    @POST("superInvite/inviteSubUpgrade")
    suspend fun getInviteSubUpgrade(@Body body: InviteSubUpgradeBody): BaseModel<String>

    /**
     * Posts a FindDistributionTypeBody and decodes the categories as IncomeTypeModel.
     * findDistributionType sends the same body type to another path and decodes into
     * FindDistributionTypeModel instead.
     */
    @POST("report/wealth/findDistributionType")
    suspend fun wealthDetailsTypeModel(@Body body: FindDistributionTypeBody): BaseModel<ArrayList<IncomeTypeModel>>

    /**
     * Reuses IncomeDetailRequest and IncomeDetailModel from getIncomeDetailListAsync, but posts to
     * report/wealth/totalIncomeDetailPage, so one paging request type serves both detail lists.
     */
    @POST("report/wealth/totalIncomeDetailPage")
    suspend fun wealthDetailsList(@Body body: IncomeDetailRequest): BaseModel<IncomeDetailModel>

    /**
     * Posts a HomeBannerBody to report/advertising/openService/find and returns a HomeBannerModel.
     */
    @POST("report/advertising/openService/find")
    suspend fun getHomeBanner(@Body body: HomeBannerBody): BaseModel<HomeBannerModel>

    /**
     * Sends userId as a query parameter, with no body, and returns the UpgradeInfoModel for that
     * user.
     */
    @POST("report/equity/upgradeInfo")
    suspend fun getUpgrade(@Query("userId") userId: String): BaseModel<UpgradeInfoModel>

    /**
     * Same query parameter as getUpgrade, but posts to report/equity/upgrade and returns an
     * UpgradeSplusModel.
     */
    @POST("report/equity/upgrade")
    suspend fun getUpgradeSplus(@Query("userId") userId: String): BaseModel<UpgradeSplusModel>

    /**
     * Summary page for subordinate income. It shares SubordinateEarningsBody with
     * getSubordinateEarningsDetails, which returns the per-item details.
     */
    @POST("report/equity/subContributeIncomePage")
    suspend fun getSubordinateEarnings(@Body body: SubordinateEarningsBody): BaseModel<SubordinateEarningsModel>

    /**
     * Bodiless post that returns a RewardGoldModel from the rewardPopup endpoint.
     */
    @POST("report/equity/rewardPopup")
    suspend fun getRewardGold(): BaseModel<RewardGoldModel>

    /**
     * Posts the same FindDistributionTypeBody as wealthDetailsTypeModel, but to
     * report/equity/subContributeIncomeCategory, and returns a list of FindDistributionTypeModel.
     */
    @POST("report/equity/subContributeIncomeCategory")
    suspend fun findDistributionType(@Body body: FindDistributionTypeBody): BaseModel<ArrayList<FindDistributionTypeModel>>

    /**
     * First of four superCostSet calls that all take a SingleUpdateCostBody. This one returns a
     * paged SinglePageListModel.
     */
    @POST("superCostSet/singlePageList")
    suspend fun getSinglePageListModel(@Body body: SingleUpdateCostBody): BaseModel<SinglePageListModel>

    /**
     * Posts the same SingleUpdateCostBody and returns the report list as an ArrayList of
     * SingleReportListModel.
     */
    @POST("superCostSet/singleReportList")
    suspend fun getSingleReportListModel(@Body body: SingleUpdateCostBody): BaseModel<ArrayList<SingleReportListModel>>

    /**
     * Posts a SingleUpdateCostBody to the preview endpoint and returns a
     * SingleUpdateCostyulanModel. Because the body type matches getSingleUpdateCostModel, a caller
     * can send one object to preview and then to apply.
     */
    @POST("superCostSet/singleUpdateCostPreview")
    suspend fun setSingleUpdateCostyulan(@Body body: SingleUpdateCostBody): BaseModel<SingleUpdateCostyulanModel>

    /**
     * Posts the SingleUpdateCostBody to superCostSet/singleUpdateCost; the envelope's data is a
     * Boolean.
     */
    @POST("superCostSet/singleUpdateCost")
    suspend fun getSingleUpdateCostModel(@Body body: SingleUpdateCostBody): BaseModel<Boolean>

    /**
     * Posts a ForcePushRequest; the reply's data is a Boolean.
     */
    @POST("mobile/report/forcePush")
    suspend fun getForcePushAsync(@Body forcePushRequest: ForcePushRequest): BaseModel<Boolean>

    /**
     * Posts a HasUnfinishedOrderRequest and returns a Boolean in the envelope's data field.
     */
    @POST("mobile/report/hasUnfinishedOrder")
    suspend fun getHasUnfinishedOrderAsync(@Body hasUnfinishedOrderRequest: HasUnfinishedOrderRequest): BaseModel<Boolean>

    /**
     * Posts a SubmitMandateBody to mobile/template/UnauthorizedTemplateApply; the reply carries a
     * String.
     */
    @POST("mobile/template/UnauthorizedTemplateApply")
    suspend fun submitMandate(@Body body: SubmitMandateBody): BaseModel<String>

    /**
     * Posts an AdvertAuthBody and returns an AdvertAuthModel from bg/preferred/advertAuth.
     */
    @POST("bg/preferred/advertAuth")
    suspend fun advertAuth(@Body body: AdvertAuthBody): BaseModel<AdvertAuthModel>

    /**
     * Bodiless post whose Boolean reply comes from bg/preferred/cancleAdvertAuth. A separate
     * confirm call, cancleAdvertAuthConfirm, follows below.
     */
    @POST("bg/preferred/cancleAdvertAuth")
    suspend fun cancleAdvertAuth(): BaseModel<Boolean>

    /**
     * Bodiless post to the confirm endpoint that pairs with cancleAdvertAuth; the data is a
     * Boolean.
     */
    @POST("bg/preferred/cancleAdvertAuthConfirm")
    suspend fun cancleAdvertAuthConfirm(): BaseModel<Boolean>

    /**
     * Bodiless post that returns a SignAgreementModel.
     */
    @POST("bg/preferred/signAgreement")
    suspend fun getSignAgreement(): BaseModel<SignAgreementModel>


    /**
     * Bodiless post that returns a single String from bg/preferred/getBrPreferredAdvertIncomeAddr.
     */
    @POST("bg/preferred/getBrPreferredAdvertIncomeAddr")
    suspend fun advertHome(): BaseModel<String>

    /**
     * Posts a MessageSetBody to save message settings; the data is a Boolean. messageSetQuery
     * reads the saved settings back.
     */
    @POST("report/msgRecord/set")
    suspend fun messageSet(@Body body: MessageSetBody): BaseModel<Boolean>

    /**
     * Bodiless post returning a list of MessageSetQueryModel from report/msgRecord/queryMyMsgSet.
     */
    @POST("report/msgRecord/queryMyMsgSet")
    suspend fun messageSetQuery(): BaseModel<List<MessageSetQueryModel>>

    /**
     * Posts an AlipayAuthInfoBody and returns an AlipayAuthInfoModel.
     */
    @POST("pay/ali/aliAuthInfo")
    suspend fun getAlipayAuthInfoAsync(@Body body: AlipayAuthInfoBody): BaseModel<AlipayAuthInfoModel>

    /**
     * Posts a WeChatUserInfoBody to pay/wx/wxUserInfo and returns a WeChatUserInfoModel.
     */
    @POST("pay/wx/wxUserInfo")
    suspend fun getWeChatUserInfoAsync(@Body body: WeChatUserInfoBody): BaseModel<WeChatUserInfoModel>

    /**
     * 获取个人超级会员提现金额
     */
    @POST("pay/wit/lastWithdrawalInfo")
    suspend fun getLastWithdrawalInfoAsync(@Query("pacId") pacId: String): BaseModel<LastWithdrawalModel>

    /**
     * 发起个人超级会员提现
     */
    @POST("pay/wit/withdrawalStart")
    suspend fun withdrawalStart(@Body body: WithdrawalStartBody): BaseModel<String>

    /**
     * Multipart request. The six String values go in the URL query string, and only the two image
     * parts go in the multipart body, each as the caller built it. Kotlin tells this overload
     * apart from the next by its two extra MultipartBody.Part arguments.
     */
    @Multipart
    @POST("pay/yee/userSign")
    suspend fun yeepayWithdrawal(
        @Query("alipayUserId") alipayUserId: String,       // 支付宝提现对应的支付宝用户id
        @Query("bankCode") bankCode: String,               // 银行卡编码
        @Query("smsCode") smsCode: String,                 // 银行卡预留短信校验码
        @Query("userId") userId: String,                   // 用户id
        @Query("withdrawalMoney") withdrawalMoney: String, // 提现金额
        // 提现通道
        @Query("withdrawalsWay") withdrawalsWay: String,

        //易宝签约使用参数
        //身份证正面照
        @Part legalLicenceFront: MultipartBody.Part,

        //身份证反面照
        @Part legalLicenceBack: MultipartBody.Part
    ): BaseModel<YeepayModel>

    /**
     * Same path as the overload above, but each String is sent as a named multipart part, with no
     * image parts, and the result is BaseModel<String> rather than YeepayModel. Retrofit encodes
     * each String through the converters RetrofitFactory registered, so the part contents depend
     * on that setup.
     */
    @Multipart
    @POST("pay/yee/userSign")
    suspend fun yeepayWithdrawal(
        @Part("alipayUserId") alipayUserId: String,       // 支付宝提现对应的支付宝用户id
        @Part("bankCode") bankCode: String,               // 银行卡编码
        @Part("smsCode") smsCode: String,                 // 银行卡预留短信校验码
        @Part("userId") userId: String,                   // 用户id
        @Part("withdrawalMoney") withdrawalMoney: String, // 提现金额
        @Part("withdrawalsWay") withdrawalsWay: String,   // 提现通道
    ): BaseModel<String>

    /**
     * Plain GET with no parameters that returns the bank list as BankListModel entries.
     */
    @GET("mobile/pay/getAllBank")
    suspend fun getBankList(): BaseModel<List<BankListModel>>

    /**
     * 查询未支付完成的报告
     */
    @POST("sp/unfinished")
    suspend fun getUnfinishedTaxInvoice(@Body reportRequest: ReportRequest): BaseModel<ReportModel>

    /**
     * 企业模板
     */
    @GET("mobile/report/getEnterprisePersonTemplate")
    suspend fun getEnterprisePersonTemplateAsync(): BaseModel<EnterprisePersonTemplate>

    /**
     * Sends payConfigId as a query parameter and returns the WxAppIdModel for that payment
     * configuration.
     */
    @POST("mobile/pay/getWxAppId")
    suspend fun getWxAppId(@Query("payConfigId") payConfigId: String): BaseModel<WxAppIdModel>

    /**
     * Posts an AuthUrlBody to core/sp/authUrl and returns an AuthUrlModel.
     */
    @POST("core/sp/authUrl")
    suspend fun getAuthUrl(@Body body: AuthUrlBody): BaseModel<AuthUrlModel>

    /**
     * Despite the name, this posts to core/sp/entList and returns an ArrayList of
     * ReportPreviewModel built from a ReportPreviewBody.
     */
    @POST("core/sp/entList")
    suspend fun getReportPreview(@Body body: ReportPreviewBody): BaseModel<ArrayList<ReportPreviewModel>>

    /**
     * Posts a SaveSelectEntBody to core/sp/selectEnt; the reply carries a String.
     */
    @POST("core/sp/selectEnt")
    suspend fun saveSelectEnt(@Body body: SaveSelectEntBody): BaseModel<String>

    /** 获取授权模板列表 */
    @POST("mobile/template/listAuthorizedTemplate")
    suspend fun getReport(@Body body: ReportBody): BaseModel<List<WangnaReportModel>>

    /**
     * Posts a TemplateImageBody to bg/template/getThreeElementImage and returns a
     * TemplateImageModel.
     */
    @POST("bg/template/getThreeElementImage")
    suspend fun getTemplateImage(@Body templateImageBody: TemplateImageBody): BaseModel<TemplateImageModel>

    /**
     * Posts a GroupByReportBody and returns an ArrayList of GroupByReportModel.
     */
    @POST("core/mobile/report/groupByReport")
    suspend fun groupByReportAsync(@Body body: GroupByReportBody): BaseModel<ArrayList<GroupByReportModel>>

    /** 消息列表 */
    @POST("report/msgRecord/listPage")
    suspend fun getMessageList(@Body body: MessageListBody): BaseModel<MessageModel>

    /**
     * Bodiless post to report/msgRecord/setAllRead; the reply carries a String.
     */
    @POST("report/msgRecord/setAllRead")
    suspend fun allRead(): BaseModel<String>

    /**
     * Bodiless post whose unread-number result arrives as a String, not a number, so callers must
     * parse it themselves.
     */
    @POST("report/msgRecord/unreadListNum")
    suspend fun getUnreadListNum(): BaseModel<String>

    /**
     * Bodiless post returning the message types as a list of MessageTypeModel.
     */
    @POST("report/msgRecord/typeList")
    suspend fun messageType(): BaseModel<List<MessageTypeModel>>

    /** 消息点击回传 */
    @POST("report/msgRecord/msgClickBack/{msgId}")
    suspend fun msgClickBack(@Path("msgId") pdOrderId: String): BaseModel<String>


    /** 客户报表 批量删除 */
    @POST("report/dealer/promo-url/batch-delete")
    suspend fun batchDeleteAsync(@Body strings: ArrayList<String>): BaseModel<String>

    /** 生成报表 */
    @POST("report/dealer/promo-url/generate")
    suspend fun generateAsync(@Body dealerGenerateRequest: DealerGenerateBody): BaseModel<DealerGenerateModel>

    /**  生成报表-获取默认内容  */
    @POST("report/dealer/promo-url/default-config")
    suspend fun getDefaultConfigAsync(): BaseModel<DefaultConfigModel>

    /*生成有效链接*/
    @POST("report/dealer/promo-url/list")
    suspend fun getEffectiveLinkAsync(@Body effectiveLinkRequest: EffectiveLinkRequest): BaseModel<EffectiveLinkModel>

    /** @Desc: 生成报表-指定服务人员  */
    @POST("report/dealer/promo-url/specified-users")
    suspend fun getSpecifiedUsersAsync(@Body body: SpecifiedUsersBody): BaseModel<ArrayList<SpecifiedUsersModel>>

    /** 推广链接详情 */
    @POST("report/dealer/promo-url/detail")
    suspend fun getPromoUrlDetail(@Query("linkId") linkId: String): BaseModel<PromoUrlDetailModel>

    /** 重新生成链接 */
    @POST("report/dealer/promo-url/regenerate")
    suspend fun regenerateUrl(@Body body: RegenerateUrlBody): BaseModel<String>

    /** 重新生成分享查询链接 */
    @POST("report/share-query/link/regenerate")
    suspend fun unRegenerateUrl(@Query("templateCompanyId") id: String): BaseModel<String>

    /**  使链接失效  */
    @POST("report/dealer/promo-url/invalid")
    suspend fun stopGenerateAsync(@Body stopGenerateRequest: StopGenerateRequest): BaseModel<String>

    /** 推荐报告-链接分享-生成 */
    @POST("report/link/generate/url")
    suspend fun shareAuthAsync(@Body orderId: ShareAuthBody): BaseModel<ShareAuthModel>

    /** 发送个人信息至消息通知 */
    @POST("report/msgRecord/uploadUserExtra")
    suspend fun uploadUserExtra(@Body body: UploadUserExtraBody): BaseModel<String>

    /**
     * 删除消息
     */
    @POST("report/msgRecord/delete")
    suspend fun delMessage(@Body body: DelMessageBody): BaseModel<String>

    /**
     * 公司系统公告
     */
    @POST("mobile/article/listSysNotice")
    suspend fun getListSysNotice(@Body body: ListSysNoticeBody): BaseModel<ListSysNoticeModel>

    /**
     * 查询消息
     */
    @POST("report/msgRecord/getById/{id}")
    suspend fun getMsgRecordById(@Path("id") id: String): BaseModel<MessageDetailsModel>

    /** 客户发票列表 */
    @POST("report/invoice/page")
    suspend fun pageInvoiceListAsync(@Body body: CustomerInvoicePageRequest): BaseModel<CustomerInvoicePageData>

    /** 客户发票详情 */
    @POST("report/invoice/apply/detail")
    suspend fun getInvoiceApplyDetailAsync(@Query("applyId") applyId: String): BaseModel<CustomerInvoiceApplyDetailApi>

    /** 客户发票 已读 */
    @POST("report/invoice/read")
    suspend fun invoiceMarkReadAsync(@Query("invoiceNo") invoiceNo: String): BaseModel<Any>

    /** 客户工单 已读 */
    @POST("report/complaint/agency/process")
    suspend fun complaintAgencyMarkReadAsync(@Body body: ComplaintAgencyReadRequest): BaseModel<Any>

    /** 客户发票未读数量 */
    @POST("report/invoice/read/count")
    suspend fun invoiceReadCountAsync(): BaseModel<InvoiceReadCountData>

    /**
     * Bodiless post returning a MySysmedalModel. weraSysmedal is the matching call that changes
     * what is worn.
     */
    @POST("mobile/article/mySysmedal")
    suspend fun getmySysmedal(): BaseModel<MySysmedalModel>

    /** 商家佩戴工牌接口 */
    @POST("mobile/article/wearSysmedal")
    suspend fun weraSysmedal(@Body body: WearSysmedalBody): BaseModel<String>

    /** 活动专属页面：获取我是否参与了邀请**/
    @POST("mobile/invitationCodeActivity/effectiveInvitationCodeActivityCheck")
    suspend fun effectiveInvitationCodeActivityCheckAsync(): BaseModel<String>

    /** 活动专属页面：获取邀请码抵扣后金额 **/
    @POST("mobile/invitationCodeActivity/getDeductionAmount")
    suspend fun getDeductionAmountAsync(@Query("code") invitationCode: String): BaseModel<String>

    /**
     * Bodiless post returning a list of ListSysTagsModel from
     * mobile/advsettings/listSysTagsManage.
     */
    @POST("mobile/advsettings/listSysTagsManage")
    suspend fun listSysTagsManage(): BaseModel<List<ListSysTagsModel>>

    /** 弹窗列表 */
    @POST("report/popup/getPopupList")
    suspend fun popUpList(): BaseModel<ArrayList<PopUpListModel>>

    /** 弹窗点击 */
    @POST("report/popup/clickPopup")
    suspend fun popupClick(@Body body: PopupClickBody): BaseModel<String>

    /** 华为激活回传 */
    @POST("huawei/trans/callBack")
    suspend fun huaweiActive(@Body body: HuaweiActiveBody): BaseModel<String>


    /**
     * The only method here that is not a suspend function. It returns a Deferred, so Retrofit can
     * serve it only through a registered call adapter that produces Deferred, and callers must
     * await the result to get the BaseModel<Long>.
     */
    @POST("useragent/mobile/app/getSystemTime")
    fun getSystemTime(): Deferred<BaseModel<Long>>

    /**
     * Bodiless post returning the summary figures as a DealReportStatSummary. The three
     * dealReportStat calls that follow take a DealReportStatRequest for a date range.
     */
    @POST("report/dealReportStat/dealReportStat")
    suspend fun dealReportStat(): BaseModel<DealReportStatSummary>

    /**
     * 处理中 / 已处理 - 按日期区间统计（含鼠标悬浮数据）
     */
    @POST("report/dealReportStat/dealReportStatByTime")
    suspend fun dealReportStatByTime(
        @Body body: DealReportStatRequest
    ): BaseModel<DealReportStatByTimeVo>

    /** 我的业绩 - 按日期区间统计（数据表格） */
    @POST("report/dealReportStat/dealReportStatDetailTableByTime")
    suspend fun dealReportStatDetailTableByTime(
        @Body body: DealReportStatRequest
    ): BaseModel<List<DealReportDetailTableRow>>

    /** 我的业绩 - 按日期区间统计（饼状图数据） */
    @POST("report/dealReportStat/dealReportStatDetailChartByTime")
    suspend fun dealReportStatDetailChartByTime(
        @Body body: DealReportStatRequest
    ): BaseModel<DealReportDetailChartVo>

    /**
     * Bodiless summary call for promoter statistics. Its date-range companion,
     * myPromoterStatByTime, uses the same DealReportStatRequest type as the deal-report calls.
     */
    @POST("report/myPromoterStat/myPromoterStat")
    suspend fun myPromoterStat(): BaseModel<MyPromoterStatSummary>

    /**
     * Posts a DealReportStatRequest, the same range type used by the dealReportStat and
     * pcIncomeStat calls, and returns a MyPromoterStatByTimeVo.
     */
    @POST("report/myPromoterStat/myPromoterStatByTime")
    suspend fun myPromoterStatByTime(@Body body: DealReportStatRequest): BaseModel<MyPromoterStatByTimeVo>

    /**
     * Bodiless post returning a MyPromoterStatDetailVo.
     */
    @POST("report/myPromoterStat/myPromoterStatDetail")
    suspend fun myPromoterStatDetail(): BaseModel<MyPromoterStatDetailVo>

    /**
     * Bodiless post that returns counts per status as a MyPromoterStatDetailStatusNumVo.
     */
    @POST("report/myPromoterStat/myPromoterStatDetailStatusNum")
    suspend fun myPromoterStatDetailStatusNum(): BaseModel<MyPromoterStatDetailStatusNumVo>

    /**
     * Paged detail list. Its paging and filter fields come from MyPromoterStatDetailPageRequest
     * rather than the shared DealReportStatRequest.
     */
    @POST("report/myPromoterStat/myPromoterStatDetailPage")
    suspend fun myPromoterStatDetailPage(
        @Body body: MyPromoterStatDetailPageRequest
    ): BaseModel<MyPromoterStatDetailPageResult>

    /**
     * Posts a DealReportStatRequest and returns a PcIncomeStatVo for income statistics.
     */
    @POST("report/pcIncomeStat/incomeStat")
    suspend fun pcIncomeStat(@Body body: DealReportStatRequest): BaseModel<PcIncomeStatVo>

    /**
     * Same request type as pcIncomeStat, but posts to incomeStatByTime and returns a
     * PcIncomeStatByTimeVo.
     */
    @POST("report/pcIncomeStat/incomeStatByTime")
    suspend fun pcIncomeStatByTime(@Body body: DealReportStatRequest): BaseModel<PcIncomeStatByTimeVo>

    /** 报表搜索 */
    @POST("mobile/articleSearch/search")
    suspend fun search(@Body body: SearchBody): BaseModel<SearchModel>

    /** 报表搜索默认配置 */
    @GET("mobile/articleSearch/getDefaultConfig")
    suspend fun getDefaultConfig(): BaseModel<ArticleSearchListModel>

    /** 报表搜索列表 */
    @GET("mobile/articleSearch/getArticleSearchList")
    suspend fun getArticleSearchList(): BaseModel<List<ArticleSearchListModel>>

    /** 投诉工单列表 */
    @POST("report/complaint/orders/page")
    suspend fun complaintOrdersPageAsync(
        @Body body: ComplaintOrdersPageRequest
    ): BaseModel<ComplaintOrdersPageData>

    /**
     * Sends complaintId as a query parameter, with no body, and returns a ComplaintOrderDetailVo.
     */
    @POST("report/complaint/orders/detail")
    suspend fun complaintOrdersDetailAsync(
        @Query("complaintId") complaintId: String
    ): BaseModel<ComplaintOrderDetailVo>

    /**
     * Multipart upload of one caller-built part to cs/customer/common/uploadFile. It has the same
     * shape as uploadAsync and uploadYXAsync but targets another service path; the data is a
     * String.
     */
    @Multipart
    @POST("cs/customer/common/uploadFile")
    suspend fun complaintUploadFileAsync(
        @Part file: MultipartBody.Part
    ): BaseModel<String>

    /**
     * Posts to the same report/complaint/agency/process path as complaintAgencyMarkReadAsync, but
     * with a ComplaintAgencyProcessRequest body instead of a ComplaintAgencyReadRequest. Which
     * operation the server performs therefore depends on the body sent.
     */
    @POST("report/complaint/agency/process")
    suspend fun complaintAgencyProcessAsync(
        @Body body: ComplaintAgencyProcessRequest
    ): BaseModel<Any>

    /**
     * 获取余额预警阈值
     */
    @GET("report/balance-warning-threshold/get")
    suspend fun getBalanceThreshold(
        @Query("companyId") companyId: String
    ): BaseModel<BalanceThresholdModel>

    /**
     * 设置报告余额预警阈值
     */
    @POST("report/balance-warning-threshold/set")
    suspend fun setBalanceThreshold(@Body body: SetBalanceThresholdBody): BaseModel<String>

}
