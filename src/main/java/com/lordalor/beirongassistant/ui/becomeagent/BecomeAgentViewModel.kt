/*
 * Sends an agent upgrade request, image uploads and name-based list lookups through ApiProvider,
 * and puts each response into a MutableLiveData that the screen can observe. Each public method
 * runs its call inside launchApi with the caller's onError and stores the returned BaseModel in
 * one field. Both upload methods build the same multipart part from a local path and both write to
 * imgUrl, so an observer cannot tell which upload produced a value. getModelList and
 * getPositionList call the same endpoint and differ only in which LiveData they fill.
 */
package com.lordalor.beirongassistant.ui.becomeagent

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.dialog.scene.SceneModel
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class BecomeAgentViewModel : BaseViewModel() {
    /**
     * Created on first access, so observers and the upgrade call share one instance.
     */
    val isSuccess: MutableLiveData<BaseModel<Any>> by lazy { MutableLiveData<BaseModel<Any>>() }
    fun upGradeCompany(becomeAgentRequest: BecomeAgentRequest, onError: (Throwable) -> Unit) {
        launchApi(onError) {
            isSuccess.value =
                ApiProvider.get(URL.userUrl).upGradeCompanyAsync(becomeAgentRequest)
        }
    }

    val imgUrl by lazy {
        MutableLiveData<BaseModel<String>>()
    }

    /**
     * The part is built before launchApi runs, so errors in building it are not passed to onError.
     */
    fun upload(path: String, onError: (Throwable) -> Unit) {

        val file = File(path)

        // OkHttp reads the file only when the request is written, so a missing path is not caught
        // here.
        val requestBody = file.asRequestBody(resolveImageMediaType(file).toMediaType())

        val proName = file.name

        // The server receives the form field "file" with the file's own name, for example
        // "id.png".
        val part = MultipartBody.Part.createFormData("file", proName, requestBody)

        launchApi(onError) {
            imgUrl.value = ApiProvider.get(URL.serviceUrl).uploadAsync(part)
        }
    }

    fun uploadYX(path: String, onError: (Throwable) -> Unit) {

        val file = File(path)

        val requestBody = file.asRequestBody(resolveImageMediaType(file).toMediaType())

        val proName = file.name

        val part = MultipartBody.Part.createFormData("file", proName, requestBody)

        launchApi(onError) {

            // Uses the same part as upload but a different endpoint, and overwrites the same
            // imgUrl.
            imgUrl.value =  ApiProvider.get(URL.serviceUrl).uploadYXAsync(part)

        }
    }

    val modelList by lazy {
        MutableLiveData<BaseModel<List<SceneModel>>>()
    }

    fun getModelList(name: String, onError: (Throwable) -> Unit) {

        launchApi(onError) {
            val builder = ListEnumByNameAsyncBody().apply { this.name = name }
            val body = FormBody.Builder()
                .add("name", name)
                .build()

            val headers: Map<String, String> =
                mapOf("name" to name)
            // The name argument alone picks which list the server returns.
            modelList.value = ApiProvider.get(URL.serviceUrl).getListEnumByNameAsync(name)
        }
    }

    val positionList by lazy {
        MutableLiveData<BaseModel<List<SceneModel>>>()
    }

    fun getPositionList(name: String, onError: (Throwable) -> Unit) {

        launchApi(onError) {
            val builder = ListEnumByNameAsyncBody().apply { this.name = name }
            val body = FormBody.Builder()
                .add("name", name)
                .build()

            val headers: Map<String, String> =
                mapOf("name" to name)
            // Same call as getModelList, so positionList differs only by the name the caller
            // passes.
            positionList.value = ApiProvider.get(URL.serviceUrl).getListEnumByNameAsync(name)
        }
    }

    val personalName by lazy {
        MutableLiveData<BaseModel<String>>()
    }

    fun getPersonalName(onError: (Throwable) -> Unit) {
        launchApi(onError) {
            // Uses userUrl, unlike the list and upload calls, which use serviceUrl.
            val header = ApiProvider.get(URL.userUrl).getPersonalName()
            personalName.value = header
        }
    }

    private fun resolveImageMediaType(file: File): String {
        // The extension is matched without regard to case, so "Photo.JPG" gives "image/jpeg". A
        // path with no extension gives "", which falls to "application/octet-stream".
        return when (file.extension.lowercase()) {
            "jpg", "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            "gif" -> "image/gif"
            "webp" -> "image/webp"
            "heic" -> "image/heic"
            "heif" -> "image/heif"
            else -> "application/octet-stream"
        }
    }
}
