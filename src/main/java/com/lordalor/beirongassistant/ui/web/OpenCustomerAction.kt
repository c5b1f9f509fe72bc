/*
 * Opens WeChat customer service according to the server's customer model.
 */
package com.lordalor.beirongassistant.ui.web

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.bui.main.AppSysCompanyCustomerModel
import com.lordalor.beirongassistant.utils.WxShareUtils

internal class OpenCustomerAction(
    private val model: BaseModel<AppSysCompanyCustomerModel>,
    private val activity: WebActivity
) : () -> Unit {
    override fun invoke() {
        // Type 1 uses the helper's default target; any other type passes the model's wechatUrl and
        // wechat instead.
        if (model.data.type == 1) {
            WxShareUtils.openWXCustomer(activity)
        } else {
            WxShareUtils.openWXCustomer(activity, model.data.wechatUrl, model.data.wechat)
        }
    }
}
