/*
 * Fetches splicing order data from the core API and exposes each result through its own LiveData
 * for the UI to observe. Four methods pass an API call and a caller's onError callback to
 * launchApi, then store the BaseModel response in the matching field. The share image is loaded
 * separately through Glide on a coroutine. Each new call replaces the field's previous value.
 */
package com.lordalor.beirongassistant.ui.event.splicing

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplicingViewModel:BaseViewModel() {

    val inviteSplicingModel by lazy { MutableLiveData<BaseModel<InviteSplicingModel>>() }

    val splicingShareInfoModel by lazy { MutableLiveData<BaseModel<SplicingShareInfoModel>>() }

    /**
     * Keeps its previous bitmap when a load fails, because the failure path never writes to it.
     */
    val shareImgBit by lazy { MutableLiveData<Bitmap>() }

    val directQueryModel by lazy { MutableLiveData<BaseModel<DirectQueryModel>>() }

    val cancelQueryModel by lazy { MutableLiveData<BaseModel<String>>() }


    fun inviteSplicing(pdOrderId:String,onError: (Throwable) -> Unit){
        launchApi(
            onError
        ){
            // Setting value directly, rather than posting it, needs this block to run on the main
            // thread.
            inviteSplicingModel.value = ApiProvider.get(URL.coreUrl).invitePdAsync(pdOrderId)
        }
    }


    fun getSplicingShareInfo(pdOrderId:String,onError: (Throwable) -> Unit) {
        launchApi(
            onError
        ){
            splicingShareInfoModel.value = ApiProvider.get(URL.coreUrl).getSharePdInfoAsync(pdOrderId)
        }
    }

    // Loads a 100x100 thumbnail off the main thread, then posts it on the main thread
    fun getShareBitmap(imageUrl:String){
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val bitmap = try {
                    // get() blocks this IO thread until Glide finishes, and throws if the load
                    // fails.
                    Glide.with(BaseContext.appContext).asBitmap().load(imageUrl).submit(100, 100)
                        .get()
                } catch (e: Exception) {
                    // Errors are dropped here with no callback, unlike the onError path of the API
                    // methods.
                    return@withContext
                }
                // LiveData's value setter must run on the main thread.
                withContext(Dispatchers.Main) {
                    shareImgBit.value = bitmap
                }
            }
        }
    }

    fun getDirectQueryModel(directQueryRequest:DirectQueryRequest,onError: (Throwable) -> Unit){
        launchApi(onError) {
            directQueryModel.value = ApiProvider.get(URL.coreUrl).getDirectQueryAsync(directQueryRequest)
        }
    }

    fun cancelPd(pdOrderId:String,onError: (Throwable) -> Unit){
        launchApi(onError) {
            // The cancel result is stored in cancelQueryModel.
            cancelQueryModel.value = ApiProvider.get(URL.coreUrl).cancelPdAsync(pdOrderId)
        }
    }
}
