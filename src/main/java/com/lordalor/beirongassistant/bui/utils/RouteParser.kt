/*
 * A facade object in which every function passes its arguments unchanged to RouteParserOptimized
 * through the IRouteParser interface. Callers keep using RouteParser, and the implementation stays
 * behind impl. Pointing impl at another IRouteParser changes the behavior for all callers at once.
 */
package com.lordalor.beirongassistant.bui.utils

import android.content.Context
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.bui.home.mv.model.Advertisement
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoModel

object RouteParser {

    // 所有调用委托给优化后的实现
    private val impl: IRouteParser = RouteParserOptimized

    fun dismissLoading() = impl.dismissLoading()
    fun showLoading(context: Context) = impl.showLoading(context)
    /**
     * These forwarders are suspend functions, so callers must run them inside a coroutine.
     */
    suspend fun getUserInfo(userid: String, context: Context): BaseModel<UserInfoModel> = impl.getUserInfo(userid, context)
    suspend fun getForce(userid: String, context: Context) = impl.getForce(userid, context)
    fun agentState(context: Context) = impl.agentState(context)
    fun intentLogin(context: Context, bannerModel: Advertisement) = impl.intentLogin(context, bannerModel)
    /**
     * The isLunch = false default is declared again here because calls go through this object's
     * own signature, not the interface's.
     */
    fun bannerIntent(context: Context, bannerModel: Advertisement, isLunch: Boolean = false) = impl.bannerIntent(context, bannerModel, isLunch)
    fun userInfoType(userid: String, context: Context) = impl.userInfoType(userid, context)
    fun generalIntent(androidScheme: String, context: Context) = impl.generalIntent(androidScheme, context)
    fun intentActivity(info: RouteInfo, route: String) = impl.intentActivity(info, route)
    fun getForce() = impl.getForce()
    fun parseRoute(routeString: String): RouteInfo? = impl.parseRoute(routeString)
    fun classifyC(className: String) = impl.classifyC(className)
    fun getIntentActivity(context: Context, bannerModel: Advertisement) = impl.getIntentActivity(context, bannerModel)
}
