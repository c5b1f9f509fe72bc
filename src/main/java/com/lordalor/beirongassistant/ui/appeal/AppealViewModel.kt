/*
 * Runs the two network steps of an appeal. upload sends a file as a multipart form, wrapped for
 * progress reporting, to the service host. appeal posts an AppealRequest to the user host. Each
 * result is written to its own lazily created LiveData for the screen to observe. The onError
 * callback is passed through to launchApi.
 */
package com.lordalor.beirongassistant.ui.appeal

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.ProgressListener
import com.lordalor.beirongassistant.network.ProgressRequestBody
import com.lordalor.beirongassistant.network.URL
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class AppealViewModel : BaseViewModel() {

    val videoUrl by lazy {
        MutableLiveData<BaseModel<String>>()
    }

    fun upload(path: String, listener: ProgressListener?, onError: (Throwable) -> Unit) {
        val file = File(path)
        // The file is always labeled video/mp4, whatever its extension.
        val requestBody = file.asRequestBody("video/mp4".toMediaType())
        val multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            addFormDataPart("platform", "android")
            addFormDataPart("file", file.name, requestBody)
        }.build()

        // Wrapping the whole multipart body lets the listener follow the entire form, including
        // the platform field.
        val progressBody = ProgressRequestBody(multipartBody, listener)

        launchApi(onError) {
            val service = ApiProvider.get(URL.serviceUrl)
            val result = service.uploadAsync(progressBody)
            videoUrl.value = result
        }
    }

    val isAppealSuccess by lazy {
        MutableLiveData<BaseModel<String>>()
    }

    fun appeal(appealRequest: AppealRequest, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            val service = ApiProvider.get(URL.userUrl)
            val result = service.appealAsync(appealRequest)
            isAppealSuccess.value = result
        }
    }
}
