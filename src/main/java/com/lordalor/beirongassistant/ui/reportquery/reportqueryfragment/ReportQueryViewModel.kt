/*
 * Holds the screen's request results as observable LiveData fields and fills each one from a
 * ReportQueryRepository call started by a method on the same topic. Each method launches a
 * coroutine in viewModelScope, so work stops when the ViewModel is cleared, and any thrown error
 * goes to the caller's onError instead of touching the field. Thirteen methods assign value on the
 * main dispatcher. The enterprise person template and invitation code check run on Dispatchers.IO
 * and use postValue.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.ui.login.SmsCodeRequest
import com.lordalor.beirongassistant.ui.reportquery.mv.body.TemplateImageBody
import com.lordalor.beirongassistant.ui.reportquery.mv.model.TemplateImageModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Extends ViewModel, so the fields and any running requests outlive configuration changes of the
 * owner and end only when viewModelScope is cancelled at clear time.
 */
class ReportQueryViewModel: ViewModel() {
    /**
     * 获取企业人员模板
     */
    val enterprisePersonTemplateModel by lazy {
        // Like every field here, it is created lazily on first access through Kotlin's default
        // synchronized lazy, so threads touching it first at the same moment still share one
        // instance.
        UnPeekLiveData<BaseModel<EnterprisePersonTemplate>>()
    }

    /**
     * 获取封面图
     */
    val image by lazy {
        UnPeekLiveData<BaseModel<TemplateImageModel>>()
    }

    /**
     * 获取模板数据
     */
    val templateModel by lazy {
        UnPeekLiveData<TemplateModel>()
    }

    /**
     * 获取模板列表
     */
    val templateListModel by lazy {
        UnPeekLiveData<List<TemplateModel>>()
    }

    /**
     * 获取验证码数据
     */
    val code by lazy {
        UnPeekLiveData<BaseModel<String>>()
    }

    /**
     * 获取预生成报告id
     */
    val report by lazy {
        UnPeekLiveData<BaseModel<String>>()
    }

    /**
     * 获取预查询数据
     */
    val sampleData by lazy {
        UnPeekLiveData<String>()
    }

    /**
     * 获取签名模型
     */
    val signModel by lazy {
        UnPeekLiveData<BaseModel<SignModel>>()
    }

    /**
     * 获取企业信息
     */
    val enterpriseModel by lazy {
        UnPeekLiveData<EnterpriseModel>()
    }

    /**
     * 获取订单id
     */
    val orderId by lazy {
        UnPeekLiveData<BaseModel<InitOrderModel>>()
    }

    /**
     * 验证邀请码是否生效
     */
    val effectiveInvitationCodeActivityCheck by lazy {
        UnPeekLiveData<BaseModel<String>>()
    }

    /**
     * 获取Ms订单id
     */
    val msOrderId by lazy {
        UnPeekLiveData<BaseModel<String>>()
    }

    /**
     * 获取Ms报告id
     */
    val msReportId by lazy {
        UnPeekLiveData<BaseModel<String>>()
    }

    /**
     * Fed only by getSplicingQueryModel, which stores the repository's BaseModel response
     * unchanged.
     */
    val splicingQueryModel by lazy {
        UnPeekLiveData<BaseModel<SplicingQueryModel>>()
    }

    /**
     * Fed only by getDeductionAmount. The amount arrives as a String inside BaseModel, so any
     * numeric parsing is left to observers.
     */
    val deductionAmount by lazy {
        UnPeekLiveData<BaseModel<String>>()
    }

    /**
     * 获取企业人员模板
     */
    fun getEnterprisePersonTemplate(onError: (Throwable) -> Unit) {
        // The handler only sees failures of this root coroutine. Cancellation when the ViewModel
        // is cleared is not reported to onError, and after any failure the field keeps its
        // previous value.
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            onError(e)
        }) {
            // The repository call runs off the main thread here, so the result must be delivered
            // with postValue; assigning value on this thread would throw.
            withContext(Dispatchers.IO) {
                enterprisePersonTemplateModel.postValue(ReportQueryRepository.getEnterprisePersonTemplate())
            }
        }
    }

    /**
     * 获取封面图
     * @param body 请求参数
     */
    fun getTemplateImage(body: TemplateImageBody, onError: (Throwable) -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            onError(e)
        }) {
            // viewModelScope runs on the main dispatcher, so value can be set directly here;
            // whether the repository call ties up that thread depends on the repository function
            // itself.
            image.value = ReportQueryRepository.getTemplateImage(body)
        }
    }

    /**
     * 获取模板
     * @param templateRequest 请求参数
     */
    fun getTemplate(templateRequest: TemplateRequest, onError: (Throwable) -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            onError(e)
        }) {
            // templateModel, templateListModel, sampleData and enterpriseModel hold the repository
            // result directly rather than wrapped in BaseModel like the other fields.
            templateModel.value = ReportQueryRepository.getTemplate(templateRequest)
        }
    }

    /**
     * 获取模板列表
     * @param templateListRequest 请求参数
     */
    fun getTemplateList(templateListRequest: TemplateListRequest, onError: (Throwable) -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            onError(e)
        }) {
            templateListModel.value = ReportQueryRepository.getTemplateList(templateListRequest)
        }
    }

    /**
     * 获取验证码
     * @param smsCodeRequest 请求参数
     */
    fun getSmsCode(smsCodeRequest: SmsCodeRequest, onError: (Throwable) -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            onError(e)
        }) {
            // Calling again before the first request finishes starts a second coroutine, and the
            // field ends with whichever response is assigned last, which is not necessarily the
            // later request's.
            code.value = ReportQueryRepository.getSmsCode(smsCodeRequest)
        }
    }

    /**
     * 创建预生成报告
     * @param reportQueryRequest 请求参数
     */
    fun preCrateReport(reportQueryRequest: ReportQueryRequest, onError: (Throwable) -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            onError(e)
        }) {
            report.value = ReportQueryRepository.preCrateReport(reportQueryRequest)
        }
    }

    /**
     * 获取预查询数据
     * @param sampleDataRequest 请求参数
     */
    fun getSampleData(sampleDataRequest: SampleDataRequest, onError: (Throwable) -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            onError(e)
        }) {
            sampleData.value = ReportQueryRepository.getSampleData(sampleDataRequest)
        }
    }

    /**
     * 获取签名模型
     * @param signRequest 请求参数
     */
    fun getSignModel(signRequest: SignRequest, onError: (Throwable) -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            onError(e)
        }) {
            signModel.value = ReportQueryRepository.getSignModel(signRequest)
        }
    }

    /**
     * 验证企业负责人身份
     * @param enterpriseRequest 请求参数
     */
    fun checkEnterpriseOwner(enterpriseRequest: EnterpriseRequest, onError: (Throwable) -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            onError(e)
        }) {
            enterpriseModel.value = ReportQueryRepository.checkEnterpriseOwner(enterpriseRequest)
        }
    }

    /**
     * 获取订单id
     * @param reportQueryRequest 请求参数
     */
    fun getOrderId(reportQueryRequest: ReportQueryRequest, onError: (Throwable) -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            onError(e)
        }) {
            orderId.value = ReportQueryRepository.getOrderId(reportQueryRequest)
        }
    }

    /**
     * 验证邀请码是否生效
     */
    fun getEffectiveInvitationCodeActivityCheck(onError: (Throwable) -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            onError(e)
        }) {
            withContext(Dispatchers.IO) {
                // This uses the same IO pattern as the person template. postValue queues the
                // result for the main thread, so observers see it after a short hop, and postings
                // made in quick succession can collapse into the last one.
                effectiveInvitationCodeActivityCheck.postValue(ReportQueryRepository.getEffectiveInvitationCodeActivityCheck())
            }
        }
    }

    /**
     * 获取Ms订单id
     * @param reportQueryRequest 请求参数
     */
    fun getMsOrderId(reportQueryRequest: ReportQueryRequest, onError: (Throwable) -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            onError(e)
        }) {
            // The Ms order id arrives wrapped in BaseModel, while getMsReportId accepts an order
            // id only as a plain String.
            msOrderId.value = ReportQueryRepository.getMsOrderId(reportQueryRequest)
        }
    }

    /**
     * 获取Ms报告id
     * @param msOrderId Ms订单id
     */
    fun getMsReportId(msOrderId: String, onError: (Throwable) -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            onError(e)
        }) {
            msReportId.value = ReportQueryRepository.getMsReportId(msOrderId)
        }
    }

    fun getSplicingQueryModel(splicingQueryRequest: SplicingQueryRequest, onError: (Throwable) -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            onError(e)
        }) {
            splicingQueryModel.value = ReportQueryRepository.getSplicingQueryModel(splicingQueryRequest)
        }
    }

    /**
     * 获取报告查询折扣金额
     */
    fun getDeductionAmount(code: String, onError: (Throwable) -> Unit) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            onError(e)
        }) {
            // The parameter code shadows the code field inside this method, so the repository
            // receives the String argument, not the verification code LiveData.
            deductionAmount.value = ReportQueryRepository.getDeductionAmount(code)
        }
    }
}
