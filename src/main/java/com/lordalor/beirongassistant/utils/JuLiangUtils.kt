/*
 * Reports activation, registration and payment conversion events through ConvertReportHelper.
 * onGameAddiction does this only when the channel name is douyin_app, and it maps a numeric type
 * to the matching report call. postJuling sends the activation event without checking the channel.
 */
package com.lordalor.beirongassistant.utils

import com.blankj.utilcode.util.LogUtils
import com.bytedance.ads.convert.event.ConvertReportHelper
import com.lordalor.beirongassistant.base.BaseContext
import org.json.JSONException
import org.json.JSONObject

object JuLiangUtils {
    fun onGameAddiction(type: Int, money: String = "") {
        val isJuLiang = ChannelUtils.getChannelName(BaseContext.getAppContext()) == "douyin_app"
        if (!isJuLiang) return
        val jsonObject = JSONObject()
        try {
            // Types 1 and 3 report under the same event name and are told apart by origin_event.
            // Type 2 uses the registration call, and any other type sends nothing.
            when (type) {
                //激活
                1 -> {
                    val eventV3 = JSONObject()
                    try {
                        eventV3.put("origin_event", "active")
                    } catch (ignored: JSONException) {
                    }
                    ConvertReportHelper.onEventV3("game_addiction", eventV3)
                }
                //注册
                2 -> {
                    ConvertReportHelper.onEventRegister("active_register", true)
                }
                //付费
                3 -> {
                    val eventV3 = JSONObject()
                    try {
                        eventV3.put("origin_event", "active_pay")
                    } catch (ignored: JSONException) {
                    }
                    ConvertReportHelper.onEventV3("game_addiction", eventV3)
                }
            }
        } catch (e: Exception) {
            // Exceptions from the reporting calls are only logged, so callers never see them.
            LogUtils.d("开始失败${e}")
        }


    }
    /**
     * Sends the same payload as type 1 of onGameAddiction, whatever the channel.
     */
    fun postJuling() {
        val eventV3 = JSONObject()
        try {
            eventV3.put("origin_event", "active")
        } catch (ignored: JSONException) {
        }
        ConvertReportHelper.onEventV3("game_addiction", eventV3)

    }
}
