/*
 * Holds two LiveData holders that UI code observes for authentication results. verifyRealname and
 * getModel each run a network call inside launchApi, passing on the caller's error callback. Each
 * then stores the returned BaseModel in the matching holder, and observers reach those holders
 * through the getters.
 */
package com.lordalor.beirongassistant.ui.authentication

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.RetrofitFactory
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.network.api.AuthOpenApi

class AuthenticationViewModel: BaseViewModel() {

    /**
     * Created on first access; its payload class is empty, so any outcome details must come from
     * BaseModel itself.
     */
    private val authenticationSuccess by lazy { MutableLiveData<BaseModel<AuthenticationModels>>() }

    fun isAuthenticationSuccess(): MutableLiveData<BaseModel<AuthenticationModels>> {
        return authenticationSuccess
    }
    private val authenticationModelData by lazy { MutableLiveData<BaseModel<AuthenticationModel>>() }

    fun getAuthenticationModel(): MutableLiveData<BaseModel<AuthenticationModel>> {
        return authenticationModelData
    }

    fun getRealAuthentication(authenticationRequest: AuthenticationRequest,
                              onError: (Throwable) -> Unit) = launchApi(onError) {
    }

    /**
     * 实名核查
     */
    fun verifyRealname(idCard: String, name: String, onError: (Throwable)-> Unit) = launchApi(onError){
        // Builds a new AuthOpenApi service against URL.userUrl on every call, unlike getModel,
        // which goes through ApiProvider.
        authenticationSuccess.value = RetrofitFactory.getRetrofit(URL.userUrl)
          .create(AuthOpenApi::class.java).verifyRealnameAsync(RealnameVerifyRequest(idCard, name))
    }

    fun getModel(authenticationRequest: AuthenticationRequest,
                              onError: (Throwable) -> Unit) = launchApi(onError) {
        // Writes through the getter, so the update lands in the same holder that observers got
        // from getAuthenticationModel.
        getAuthenticationModel().value = ApiProvider.get(URL.userUrl).getViewRealAuthenticationAsync(authenticationRequest)
    }


}
