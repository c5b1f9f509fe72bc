/*
 * Opens a WeChat customer service chat from MyFragment, choosing the call form from the company
 * customer model's data.
 */
package com.lordalor.beirongassistant.ui.homepage.my

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.bui.main.AppSysCompanyCustomerModel
import com.lordalor.beirongassistant.utils.WxShareUtils

internal class OpenWxCustomerAction(
    private val model: BaseModel<AppSysCompanyCustomerModel>,
    private val fragment: MyFragment
) : () -> Unit {
    override fun invoke() {
        // Type 1 uses the default openWXCustomer call with only a context; any other type passes
        // the model's wechatUrl and an empty third argument.
        if (model.data.type == 1) {
            WxShareUtils.openWXCustomer(fragment.requireContext())
        } else {
            WxShareUtils.openWXCustomer(fragment.requireContext(), model.data.wechatUrl, "")
        }
    }
}
