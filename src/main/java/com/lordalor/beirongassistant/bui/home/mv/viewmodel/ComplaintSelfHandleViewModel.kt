/*
 * Uploads complaint proof images one at a time and submits the agency's self-handling result,
 * publishing each server response through its own LiveData. uploadProof picks a MIME type from the
 * file extension, sends the file as a multipart part, and posts an UploadProofResult that keeps
 * the local path so observers can match the response to the picked image. The companion's
 * buildAttachments turns (local path, remote URL) pairs into attachment objects, and
 * submitAgencyProcess sends the final request.
 */
package com.lordalor.beirongassistant.bui.home.mv.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.base.getDataOrNull
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintAgencyProcessRequest
import com.lordalor.beirongassistant.bui.home.mv.model.ComplaintCsAttachmentVo
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 投诉自行处理 — 上传凭证获取远程 URL + 提交渠道处理结果。
 */
class ComplaintSelfHandleViewModel : BaseViewModel() {

    /** 单张凭证上传结果：本地路径 + 服务端返回的远程地址。 */
    data class UploadProofResult(
        val localPath: String,
        val model: BaseModel<String>
    ) {
        /**
         * Blank server data is treated as no URL, so the result yields null rather than an empty
         * string.
         */
        val remoteUrl: String?
            get() = getDataOrNull(model)?.takeIf { it.isNotBlank() }

        /**
         * Both checks are needed: a 200 response whose data is blank or missing still counts as a
         * failed upload.
         */
        val success: Boolean
            get() = model.code == 200 && !remoteUrl.isNullOrBlank()
    }

    /**
     * Every upload call posts to this one LiveData; observers tell results apart by localPath, not
     * by call order.
     */
    val uploadResult: MutableLiveData<UploadProofResult> by lazy { MutableLiveData() }
    val submitResult: MutableLiveData<BaseModel<Any>> by lazy { MutableLiveData() }

    /**
     * 上传单张凭证到服务端，结果（含远程 URL）通过 uploadResult 发布。
     */
    fun uploadProof(localPath: String, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val file = File(localPath)
            val mediaType = resolveImageMediaType(file)
            val requestBody = file.asRequestBody(mediaType.toMediaType())
            // The server reads the upload from the form field named "file", using the local file
            // name.
            val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
            val resp = ApiProvider.get(URL.serviceUrl).complaintUploadFileAsync(part)
            uploadResult.value = UploadProofResult(localPath = localPath, model = resp)
        }
    }

    /** 提交渠道自行处理。 */
    fun submitAgencyProcess(body: ComplaintAgencyProcessRequest, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val resp = ApiProvider.get(URL.serviceUrl).complaintAgencyProcessAsync(body)
            submitResult.value = resp
        }
    }

    companion object {
        /** 投诉状态：3 = 已处理。 */
        const val AGENCY_STATUS_PROCESSED = 3

        /** 处理方式：1 协商解除，2 商家退款，3 其它。 */
        const val METHOD_NEGOTIATE_WITHDRAW = 1
        const val METHOD_REFUND = 2
        const val METHOD_OTHER = 3

        /**
         * 将已上传的凭证列表转换为服务端要求的附件对象。
         */
        fun buildAttachments(
            complaintId: String,
            items: List<Pair<String, String>>
        ): List<ComplaintCsAttachmentVo> = items.mapIndexed { index, (localPath, remoteUrl) ->
            val name = File(localPath).name
            // A path without an extension, such as "IMG_001", is sent with suffix "jpg".
            val fileType = File(localPath).extension.ifBlank { "jpg" }
            // sort follows list order from 0, so the items should already be in display
            // order.
            ComplaintCsAttachmentVo(
                tableId = complaintId,
                type = 1,
                name = name,
                suffix = fileType,
                attachment = remoteUrl,
                sort = index
            )
        }
    }

    /**
     * The extension is lowercased first, so "PHOTO.JPG" maps to "image/jpeg"; any unlisted
     * extension, or none, falls back to "application/octet-stream".
     */
    internal fun resolveImageMediaType(file: File): String = when (file.extension.lowercase()) {
        "jpg", "jpeg" -> "image/jpeg"
        "png" -> "image/png"
        "gif" -> "image/gif"
        "webp" -> "image/webp"
        "heic" -> "image/heic"
        "heif" -> "image/heif"
        else -> "application/octet-stream"
    }
}
