/*
 * Declares the operations a route parser provides: loading indicator control, user info lookups,
 * banner and scheme navigation, and turning a route string into a RouteInfo.
 */
package com.lordalor.beirongassistant.bui.utils

import android.content.Context
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.bui.home.mv.model.Advertisement
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoModel

interface IRouteParser {
    fun dismissLoading()
     fun showLoading(context: Context)
     /**
      * getUserInfo and this getForce are suspend functions, so they must be called from a
      * coroutine. The getForce() with no arguments is a separate, non-suspend overload.
      */
     suspend fun getUserInfo(userid: String, context: Context): BaseModel<UserInfoModel>
     suspend fun getForce(userid: String, context: Context)
     fun agentState(context: Context)

    fun intentLogin(context: Context, bannerModel: Advertisement)
    fun bannerIntent(
        context: Context,
        bannerModel: Advertisement,
        isLunch: Boolean = false
    ): Boolean
    fun userInfoType(userid: String, context: Context)
    fun generalIntent(androidScheme: String, context: Context)
    fun intentActivity(info: RouteInfo, route: String)
    fun getForce()
    fun parseRoute(routeString: String): RouteInfo?
    fun classifyC(className: String)
    fun getIntentActivity(context: Context, bannerModel: Advertisement): String

}
