/*
 * Fetches a callback result for the stored userId from the user API and publishes it through
 * callBackModel. The call runs on the IO dispatcher, and the result is assigned back on Main.
 */
package com.lordalor.beirongassistant.ui.homepage

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.utils.SpUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallBackViewModel : BaseViewModel() {

    val callBackModel: MutableLiveData<BaseModel<String>> by lazy { MutableLiveData<BaseModel<String>>() }

    fun JlCallBack(context:Context,onError:(Throwable)->Unit){
        // Any exception thrown in the IO block propagates out of withContext to this handler, so
        // it reaches the caller's onError instead of crashing.
        val handler = CoroutineExceptionHandler { coroutineContext, throwable -> onError(throwable) }
        viewModelScope.launch(handler) {
            withContext(Dispatchers.IO){
                val jlCallBack = ApiProvider.get(URL.userUrl).JlCallBack(SpUtils.getString(context, "userId", ""))
                // LiveData.value may only be set on the main thread, hence this switch before
                // assigning.
                withContext(Dispatchers.Main){
                    callBackModel.value=jlCallBack
                }
            }
        }
    }

}
