/*
 * Backs the complaint list and exemption screens: each public method sends one request and puts
 * the response into a LiveData that the screen observes. The exception is markComplaintRead, which
 * keeps no result. Errors go to the caller's onError callback, except for the quota, description
 * and read-mark calls, which drop them. An upload result carries a ComplaintCsAttachmentVo, the
 * same type that applyExemption takes in its attachments list.
 */
package com.lordalor.beirongassistant.bui.home.mv.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.base.getDataOrNull
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintAgencyReadRequest
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintCsAttachmentVo
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintExemptionApplyRequest
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintExemptionQuotaVo
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintOrderDetailVo
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintOrdersPageData
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintOrdersPageRequest
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.RetrofitFactory
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.network.api.BirthdayApi
import com.lordalor.beirongassistant.network.api.ComplaintExemptionApi
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ComplaintHandleViewModel : BaseViewModel() {
    /**
     * Keeps the local path next to the server reply, because every upload posts into one LiveData
     * and the observer needs to know which picked file a reply belongs to.
     */
    data class ExemptionUploadResult(val localPath: String, val model: BaseModel<ComplaintCsAttachmentVo>) {
        /**
         * Null when getDataOrNull gives null or the returned attachment string is null or blank,
         * so a reply whose data has attachment "" counts as a failed upload.
         */
        val attachment: ComplaintCsAttachmentVo?
            get() = model
                .getDataOrNull()
                ?.takeIf { !it.attachment.isNullOrBlank() }

        val success: Boolean
            get() = attachment != null
    }

    /**
     * The LiveData fields are lazy, so each one is created the first time it is read.
     */
    val complaintOrdersPagePayload: MutableLiveData<BaseModel<ComplaintOrdersPageData>> by lazy {
        MutableLiveData()
    }
    val exemptionQuotaPayload: MutableLiveData<BaseModel<ComplaintExemptionQuotaVo>> by lazy {
        MutableLiveData()
    }
    val complaintExemptionDescriptionPayload: MutableLiveData<String?> by lazy {
        MutableLiveData()
    }
    val exemptionUploadResult: MutableLiveData<ExemptionUploadResult> by lazy { MutableLiveData() }
    val exemptionApplyResult: MutableLiveData<BaseModel<Any?>> by lazy { MutableLiveData() }
    val exemptContentDetailPayload: MutableLiveData<BaseModel<ComplaintOrderDetailVo>> by lazy { MutableLiveData() }

    fun loadComplaintOrdersPage(tabIndex: Int, keyword: String, page: Int, pageSize: Int, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            // A keyword that is empty or only whitespace is sent as null, for example "  " becomes
            // null and " abc " becomes "abc".
            val trimmed = keyword.trim().takeIf { it.isNotEmpty() }
            val request = ComplaintOrdersPageRequest(
                queryType = tabIndex,
                keyword = trimmed,
                page = page,
                size = pageSize
            )
            val result = ApiProvider.get(URL.serviceUrl).complaintOrdersPageAsync(request)
            complaintOrdersPagePayload.value = result
        }
    }

    fun loadExemptionQuota() {
        // The quota request and the description request are started as two separate launches, so a
        // failure in one does not stop the other. A failed call leaves its LiveData at its earlier
        // value.
        launchApi({ /* 额度接口失败时静默忽略 */ }) {
            val result = RetrofitFactory.getRetrofit(URL.serviceUrl)
                .create(ComplaintExemptionApi::class.java)
                .getExemptionQuota(emptyMap())
            exemptionQuotaPayload.value = result
        }
        launchApi({ /* 说明文案接口失败时静默忽略 */ }) {
            val result = RetrofitFactory.getRetrofit(URL.serviceUrl)
                .create(BirthdayApi::class.java)
                .getBirthdayCurrent(emptyMap())
            // Any response code other than 200 posts null, so the observer sees null rather than
            // the previous text.
            complaintExemptionDescriptionPayload.value =
                result.takeIf { it.code == 200 }?.data?.complaintExemptionDescription
        }
    }

    fun uploadExemptionFile(localPath: String, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val file = File(localPath)
            val mediaType = resolveImageMediaType(file)
            // The part is named "file" and keeps the file's own name. Its content type comes from
            // the file extension, for example "IMG.JPG" gives image/jpeg.
            val filePart = file.asRequestBody(mediaType.toMediaType())
                .let { body ->
                    MultipartBody.Part.createFormData("file", file.name, body)
                }
            val result = RetrofitFactory.getRetrofit(URL.serviceUrl)
                .create(ComplaintExemptionApi::class.java)
                .uploadExemptionFile(filePart)
            // This is posted even when the server reports a failure, so the observer must check
            // success.
            exemptionUploadResult.value = ExemptionUploadResult(localPath = localPath, model = result)
        }
    }

    fun applyExemption(
        complaintId: String,
        reason: String,
        attachments: List<ComplaintCsAttachmentVo>,
        onError: (Throwable) -> Unit
    ) {
        launchApi(onError) {
            val request = ComplaintExemptionApplyRequest(
                complaintId = complaintId,
                reason = reason,
                attachments = attachments
            )
            val result = RetrofitFactory.getRetrofit(URL.serviceUrl)
                .create(ComplaintExemptionApi::class.java)
                .applyExemption(request)
            exemptionApplyResult.value = result
        }
    }

    fun loadComplaintDetailForExempt(complaintId: String, onError: (Throwable) -> Unit) {
        // A blank id is rejected at once: onError runs on the caller's thread and no coroutine is
        // started.
        if (complaintId.isBlank()) {
            onError(IllegalArgumentException("complaintId 为空"))
            return
        }
        launchApi(onError) {
            val result = ApiProvider.get(URL.serviceUrl).complaintOrdersDetailAsync(complaintId)
            exemptContentDetailPayload.value = result
        }
    }

    fun markComplaintRead(complaintId: String) {
        if (complaintId.isBlank()) return
        // The handler swallows every failure, and the response is thrown away, so the caller gets
        // no result either way.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                // 已读上报失败时静默忽略
            }
        ) {
            // The blocking request runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                ApiProvider.get(URL.serviceUrl).complaintAgencyMarkReadAsync(
                    ComplaintAgencyReadRequest(complaintId = complaintId)
                )
            }
        }
    }

    /**
     * The extension is lowercased, so its case does not matter. An unknown or missing extension
     * gives application/octet-stream, for example "scan.pdf" or "photo".
     */
    private fun resolveImageMediaType(file: File): String = when (file.extension.lowercase()) {
        "gif" -> "image/gif"
        "png" -> "image/png"
        "webp" -> "image/webp"
        "heic" -> "image/heic"
        "heif" -> "image/heif"
        "jpg", "jpeg" -> "image/jpeg"
        else -> "application/octet-stream"
    }
}
