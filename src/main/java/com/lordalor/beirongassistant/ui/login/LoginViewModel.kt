/*
 * Drives the login screen's network calls. Each public method hands its onError to launchApi and
 * runs one Retrofit request against URL.userUrl inside it. The request's BaseModel result goes
 * into its own LiveData field, which the screen observes. The methods share no state besides these
 * fields and can be called in any order.
 */
package com.lordalor.beirongassistant.ui.login

import androidx.lifecycle.MutableLiveData
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.network.RetrofitFactory
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.network.api.AuthOpenApi
import com.lordalor.beirongassistant.network.api.UserAgentAccountApi

class LoginViewModel : BaseViewModel() {


    /**
     * Lazy creation gives the method and every observer the same LiveData instance, created on
     * first access.
     */
    val smsCodeModel: MutableLiveData<BaseModel<String>> by lazy {
        MutableLiveData<BaseModel<String>>()
    }

    val loginModel: MutableLiveData<BaseModel<LoginModel>> by lazy {
        MutableLiveData<BaseModel<LoginModel>>()
    }

    val isSmsCodeTrue: MutableLiveData<BaseModel<Boolean>> by lazy {
        MutableLiveData<BaseModel<Boolean>>()
    }

    val applyChanModel: MutableLiveData<BaseModel<String?>> by lazy {
        MutableLiveData<BaseModel<String?>>()
    }

    fun getSmsCode(smsCodeRequest: SmsCodeRequest, onError: (Throwable) -> Unit) =
        launchApi(onError) {
            // LiveData.value must be set on the main thread.
            smsCodeModel.value = RetrofitFactory.getRetrofit(URL.userUrl)
                .create(AuthOpenApi::class.java)
                .getSmsCodeAsync(smsCodeRequest)
        }

    fun checkSmsCode(checkSmsCodeRequest: CheckSmsCodeRequest, onError: (Throwable) -> Unit) =
        launchApi(onError) {
            // A BaseModel<Boolean> result means the server judged the code valid or invalid; a
            // failed request goes to onError and leaves the previous value in place.
            isSmsCodeTrue.value = RetrofitFactory.getRetrofit(URL.userUrl)
                .create(AuthOpenApi::class.java)
                .checkSmsCodeAsync(checkSmsCodeRequest)
        }

    fun login(loginRequest: LoginRequest, onError: (Throwable) -> Unit) =
        launchApi(onError) {
            loginModel.value = RetrofitFactory.getRetrofit(URL.userUrl)
                .create(UserAgentAccountApi::class.java)
                .loginAsync(loginRequest)
        }

    fun applyChan(chanRequest: ApplyChanRequest, userId:String,onError: (Throwable) -> Unit) =
        launchApi(onError) {
            // Only chanRequest is sent; the result type allows a null payload inside BaseModel.
            applyChanModel.value = RetrofitFactory.getRetrofit(URL.userUrl)
                .create(UserAgentAccountApi::class.java)
                .applyChanAsync(chanRequest)
        }

}
