/*
 * Turns a JSON order request from the web page into state on WebActivity, then asks the activity
 * for an order id. Parsed flags and price go onto the activity and identity fields fill its shared
 * reportQueryRequest, so getOrderId runs last.
 */
package com.lordalor.beirongassistant.ui.web

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.lordalor.beirongassistant.utils.SpUtils

class AppInitOrderRunnable(private val requestJson: String?, private val activity: WebActivity) : Runnable {

    override fun run() {
        LogUtils.d("act_routeToUpdate")
        // A null request does nothing; any exception while filling is logged and getOrderId is
        // skipped.
        requestJson?.let {
            LogUtils.d("JavascriptInterface", it)
            try {
                val bean = Gson().fromJson(requestJson, WebInitOrderRequest::class.java)

                activity.isNeedSign = bean.fadadaAuth == 1
                activity.isEnterprise = bean.enterprise
                activity.reportName = bean.modueName
                activity.price = bean.price

                activity.reportQueryRequest.userInfoId = SpUtils.getString(activity, "userId", "")
                activity.reportQueryRequest.queryType = 1
                activity.reportQueryRequest.id = bean.id.toInt()
                activity.reportQueryRequest.name = bean.name
                activity.reportQueryRequest.idCard = bean.idCard
                activity.reportQueryRequest.mobile = bean.mobile
                activity.reportQueryRequest.sms = bean.sms
                // A blank uscc or vin leaves any earlier value on the request untouched.
                if (!bean.uscc.isNullOrEmpty()) activity.reportQueryRequest.uscc = bean.uscc
                if (!bean.vin.isNullOrEmpty()) activity.reportQueryRequest.vin = bean.vin

                activity.getOrderId()
            } catch (e: Exception) {
                LogUtils.e(e.message)
            }
        }
    }
}
