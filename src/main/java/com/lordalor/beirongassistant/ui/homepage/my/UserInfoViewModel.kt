/*
 * Fetches the signed-in user's account data and popup content, and caches the user's profile in
 * SpUtils preferences. Each request runs inside launchApi, and any failure goes to the caller's
 * onError. The no-argument getUserInfo publishes its result to userInfoModel, passes it to the
 * callback, and on success calls setUserData. getHtmlTop publishes only to htmlTop, while
 * popUpList and the userId overload of getUserInfo hand their results only to callbacks.
 */
package com.lordalor.beirongassistant.ui.homepage.my

import com.google.gson.Gson
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.BaseViewModel
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.network.ApiProvider
import com.lordalor.beirongassistant.network.RetrofitFactory
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.network.api.HomeMobileApi
import com.lordalor.beirongassistant.network.api.UserAgentAccountApi
import com.lordalor.beirongassistant.ui.lunch.PopUpListModel
import com.lordalor.beirongassistant.utils.SpUtils

class UserInfoViewModel : BaseViewModel() {
    /**
     * Only the no-argument getUserInfo writes this value.
     */
    val userInfoModel by lazy { UnPeekLiveData<BaseModel<UserInfoModel>>() }
    val htmlTop by lazy { UnPeekLiveData<BaseModel<HtmlTopModel?>?>() }

    /**
     * 获取账号信息
     */
    fun getUserInfo(
        userInfo: (BaseModel<UserInfoModel>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The id is read from preferences when the method is called, so the request uses whichever
        // id is stored at that moment.
        val userId = SpUtils.getString(BaseContext.appContext, "userId", "")
             launchApi(onError) {
                val baseModel = RetrofitFactory.getRetrofit(URL.getUserUrl())
                    .create(UserAgentAccountApi::class.java)
                    .getUserInfoAsync(
                        UserInfoRequest(
                            userId
                        )
                    )
                //把结果放到LiveData中
                userInfoModel.value = baseModel
                userInfo(baseModel)
                // Non-200 responses still reach the LiveData and the callback, but they leave the
                // stored profile untouched.
                if (baseModel.code == 200) {
                    setUserData(baseModel.data)
                }
        }
    }

    /**
     * 获取账号信息
     */
    fun getUserInfo(
        userId: String,
        userInfo: (BaseModel<UserInfoModel>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
                launchApi(onError) {
                    // This overload returns the result only through the callback, so looking up
                    // another account changes neither userInfoModel nor the cached profile.
                    val baseModel = RetrofitFactory.getRetrofit(URL.getUserUrl())
                        .create(UserAgentAccountApi::class.java)
                        .getUserInfoAsync(
                            UserInfoRequest(
                                userId
                            )
                        )
        //等待获取数据，进入下一步
        userInfo(baseModel)
            }
    }

    /**
     * Writes profile fields under fixed preference keys, and other code reads them back from those
     * keys.
     */
    fun setUserData(userInfoRequest: UserInfoModel) {
        val context = BaseContext.appContext
        //存储数据
        SpUtils.putString(context, "userInfoModel", Gson().toJson(userInfoRequest))
        // A positive companyAgentType is stored as is; otherwise accountType is used, so
        // companyAgentType 0 with accountType 3 stores 3.
        SpUtils.putInt(
            context,
            "companyAgentType",
            if (userInfoRequest.companyAgentType > 0) userInfoRequest.companyAgentType else userInfoRequest.accountType
        )
        SpUtils.putInt(context, "agentState", userInfoRequest.agentState)
        SpUtils.putString(context, "phone", userInfoRequest.userMobile)
        SpUtils.putClassify(context, userInfoRequest.userClassify)
        // The flag is true only when parentId is neither null nor empty.
        SpUtils.putBoolean(
            context,
            Content.ISHAVEPARENTID,
            !userInfoRequest.parentId.isNullOrEmpty()
        )
        try {
            SpUtils.putString(
                context,
                "companyId",
                userInfoRequest.companyId
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * 获取dialog弹出数据
     */
    fun getHtmlTop(
        onError: (Throwable) -> Unit
    ) {
        // There is no success callback, so callers must observe htmlTop to get the result.
        launchApi(onError) {
                val baseModel = RetrofitFactory.getRetrofit(URL.userUrl)
                    .create(HomeMobileApi::class.java)
                    .getHtmlTop()
                //把结果放到LiveData中
                htmlTop.value = baseModel
        }
    }

    /**
     * 获取dialog弹出数据
     */
    fun popUpList(
        popUpListModel: (BaseModel<ArrayList<PopUpListModel>>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val userId = SpUtils.getString(BaseContext.appContext, "userId", "")
        launchApi(onError) {
                // Builds the client through ApiProvider rather than RetrofitFactory and hands the
                // response straight to the callback.
                val baseModel = ApiProvider.get(URL.userUrl)
                    .popUpList()
                //等待获取数据，进入下一步
                popUpListModel(baseModel)
        }
    }
}
