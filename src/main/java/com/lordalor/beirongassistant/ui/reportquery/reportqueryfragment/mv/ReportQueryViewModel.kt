/*
 * Holds the report-query screen's server calls and their results, with one observable holder per
 * call. Each public method hands a block to launchApi together with the caller's onError; the
 * block fetches one response and stores it in that call's holder. Most calls go through
 * ApiProvider for URL.coreUrl, while getSmsCode builds its own Retrofit service. Some methods
 * publish the whole BaseModel and leave the code check to the observer. Others publish only data
 * when code is 200 and otherwise show msg in a toast. Observers must watch the holder that matches
 * the method they call.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.RetrofitFactory
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.network.api.AuthOpenApi
import com.lordalor.beirongassistant.ui.login.SmsCodeRequest
import com.lordalor.beirongassistant.ui.reportquery.mv.body.TemplateImageBody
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
import com.lordalor.beirongassistant.utils.ToastUtil

/**
 * Every holder is created on first access by `by lazy`, whether that access comes from an observer
 * or from the method that fills it.
 */
class ReportQueryViewModel : BaseViewModel() {

    val enterprisePersonTemplateModel by lazy { UnPeekLiveData<BaseModel<EnterprisePersonTemplate>>() }
    val image by lazy { UnPeekLiveData<BaseModel<TemplateImageModel>>() }
    /**
     * This holder differs from templatemodel below only by letter case. getTemplate fills
     * templatemodel on every response, but fills this one only when code is 200, so mixing them up
     * changes what observers see on failure.
     */
    val templateModel by lazy { UnPeekLiveData<TemplateModel>() }
    val templatemodel by lazy { UnPeekLiveData<BaseModel<TemplateModel>>() }
    /**
     * Filled only by a successful getTemplateList; after a failure it keeps its previous list.
     */
    val templateListModel by lazy { UnPeekLiveData<List<TemplateModel>>() }
    /**
     * Inside getDeductionAmount, the name code refers to that method's String parameter, not this
     * holder.
     */
    val code by lazy { UnPeekLiveData<BaseModel<String>>() }
    val report by lazy { UnPeekLiveData<BaseModel<String>>() }
    /**
     * Receives only the data string of a successful getSampleData, so observers never see the code
     * or msg.
     */
    val sampleData by lazy { UnPeekLiveData<String>() }
    val signModel by lazy { UnPeekLiveData<BaseModel<SignModel>>() }
    /**
     * Set only when checkEnterpriseOwner gets code 200.
     */
    val enterpriseModel by lazy { UnPeekLiveData<EnterpriseModel>() }
    val orderId by lazy { UnPeekLiveData<BaseModel<InitOrderModel>>() }
    val effectiveInvitationCodeActivityCheck by lazy { UnPeekLiveData<BaseModel<String>>() }


    /**
     * Inside getMsReportId this name is shadowed by the String parameter, so that method's block
     * writes to msReportId and never reads this holder.
     */
    val msOrderId by lazy { UnPeekLiveData<BaseModel<String>>() }
    val msReportId by lazy { UnPeekLiveData<BaseModel<String>>() }

    /**
     * 获取企业名称和模板ID
     */
    fun getEnterprisePersonTemplate(
        onError: (Throwable) -> Unit
    ) {
        // What happens when the request throws is decided by launchApi and the onError passed
        // here, not by this block.
        launchApi(onError) {
            // 获取报告查询API服务
            val model = ApiProvider.get(URL.coreUrl).getEnterprisePersonTemplateAsync()
            enterprisePersonTemplateModel.setValue(model)
        }
    }

    /**
     * 获取模板图片
     */
    fun getTemplateImage(
        body: TemplateImageBody,
        onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            // 获取报告查询API服务
            val model = ApiProvider[URL.coreUrl].getTemplateImage(body)
            image.setValue(model)
        }
    }

    /**
     * 获取模板信息
     */
    fun getTemplate(
        templateRequest: TemplateRequest,
        onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            // 获取报告查询API服务
            val model = ApiProvider[URL.coreUrl].getTemplateAsync(templateRequest)
            // Set before the code check, so observers of templatemodel get failed responses too.
            // For example, with code 500 this holder updates, a toast shows msg, and templateModel
            // keeps its old value.
            templatemodel.setValue(model)
            if (model.code == 200) {
                templateModel.setValue(model.data)
            } else {
                // The toast uses the application context, so it does not depend on any fragment or
                // activity being alive.
                ToastUtil.showToast(BaseContext.appContext, model.msg)
            }
        }
    }


    /**
     * 获取模板列表
     */
    fun getTemplateList(
        templateListRequest: TemplateListRequest,
        onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            // 获取报告查询API服务
            val model = ApiProvider[URL.coreUrl].getListIndustryTemplateAsync(templateListRequest)
            // Only code 200 counts as success here. On any other code, observers of
            // templateListModel are not notified and only the toast reports the failure.
            if (model.code == 200) {
                templateListModel.setValue(model.data)
            } else {
                ToastUtil.showToast(BaseContext.appContext, model.msg)
            }
        }
    }

    /**
     * 获取短信验证码
     */
    fun getSmsCode(
        smsCodeRequest: SmsCodeRequest,
        onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            // This service lives at URL.userUrl rather than URL.coreUrl and does not go through
            // ApiProvider. A new Retrofit service is built on every call.
            val authApi = RetrofitFactory.getRetrofit(URL.userUrl)
                .create(AuthOpenApi::class.java)

            // The response is published without checking code, so observers of code must check it
            // themselves.
            val model = authApi.getSmsCodeAsync(smsCodeRequest)
            code.setValue(model)
        }
    }

    /**
     * 预生成报告
     */
    fun preCrateReport(
        reportQueryRequest: ReportQueryRequest,
        onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            // 获取报告查询API服务
            val model = ApiProvider[URL.coreUrl].prtCrateReportAsync(reportQueryRequest)
            // Published unchecked, like signModel, orderId and the ms holders, so each observer
            // must check code and msg.
            report.setValue(model)
        }
    }

    /**
     * 获取样例数据
     */
    fun getSampleData(
        sampleDataRequest: SampleDataRequest,
        onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            // 获取报告查询API服务
            val model = ApiProvider[URL.coreUrl].getSampleDataAsync(sampleDataRequest)
            // On a non-200 code, sampleData is left untouched and msg goes to a toast.
            if (model.code == 200) {
                sampleData.setValue(model.data)
            } else {
                ToastUtil.showToast(BaseContext.appContext, model.msg)
            }
        }
    }

    /**
     * 获取电子签
     */
    fun getSignModel(signRequest: SignRequest, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            // 获取报告查询API服务
            val model = ApiProvider[URL.coreUrl].signAsync(signRequest)
            signModel.setValue(model)
        }
    }

    /**
     * 校验企业所有者
     */
    fun checkEnterpriseOwner(
        enterpriseRequest: EnterpriseRequest,
        onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            // 获取报告查询API服务
            val model =
                ApiProvider[URL.coreUrl].checkEnterpriseOwnerAsync(enterpriseRequest)
            // Same success rule as getTemplateList: code 200 publishes data; any other code only
            // shows a toast.
            if (model.code == 200) {
                enterpriseModel.setValue(model.data)
            } else {
                ToastUtil.showToast(BaseContext.appContext, model.msg)
            }
        }
    }

    /**
     * 下单
     */
    fun getOrderId(
        reportQueryRequest: ReportQueryRequest, onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            // This call and getMsOrderId take the same ReportQueryRequest type but hit different
            // endpoints and fill different holders (orderId and msOrderId).
            val model =
                ApiProvider[URL.coreUrl].initOrderAsync(reportQueryRequest)
            orderId.setValue(model)
        }
    }

    /**
     * 检查邀请码活动
     */
    fun getEffectiveInvitationCodeActivityCheck(
        onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            val model =
                ApiProvider[URL.coreUrl].effectiveInvitationCodeActivityCheckAsync()
            // Carries the full response, so the observer decides what a non-200 result means.
            effectiveInvitationCodeActivityCheck.setValue(model)
        }
    }

    /**
     * ms下单
     */
    fun getMsOrderId(
        reportQueryRequest: ReportQueryRequest, onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            val model =
                ApiProvider[URL.coreUrl].msInitOrderAsync(reportQueryRequest)
            msOrderId.setValue(model)
        }
    }

    /**
     * 生成ms报告
     */
    fun getMsReportId(
        msOrderId: String, onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            // msOrderId is the String parameter here, and it is passed straight to the endpoint.
            val model =
                ApiProvider[URL.coreUrl].msCreateReportAsync(msOrderId)
            msReportId.setValue(model)
        }
    }

    /**
     * Declared among the methods, but it is still created lazily on first access like the holders
     * above.
     */
    val splicingQueryModel by lazy { UnPeekLiveData<BaseModel<SplicingQueryModel>>() }

    /**
     * 拼接查询
     */
    fun getSplicingQueryModel(
        splicingQueryRequest: SplicingQueryRequest, onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            val model =
                ApiProvider[URL.coreUrl].splicingQueryAsync(splicingQueryRequest)
            // Published unchecked, so the observer reads code before using data.
            splicingQueryModel.setValue(model)
        }
    }

    /**
     * Holds the full response of getDeductionAmount, including failures.
     */
    val deductionAmount by lazy { UnPeekLiveData<BaseModel<String>>() }

    /**
     * 获取抵扣金额
     */
    fun getDeductionAmount(
        code: String, onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            // The code argument is sent as-is; this method does not check it.
            val model =
                ApiProvider[URL.coreUrl].getDeductionAmountAsync(code)
            deductionAmount.setValue(model)
        }
    }
}
