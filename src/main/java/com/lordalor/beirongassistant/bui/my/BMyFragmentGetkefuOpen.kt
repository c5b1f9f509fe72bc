/*
 * Opens a WeChat customer-service chat from a server response, using the fragment and response
 * captured at construction when the object is invoked.
 */
package com.lordalor.beirongassistant.bui.my

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.bui.main.AppSysCompanyCustomerModel
import com.lordalor.beirongassistant.utils.WxShareUtils

class BMyFragmentGetkefuOpen(
    private val response: BaseModel<AppSysCompanyCustomerModel>,
    private val fragment: BMyFragment
) : () -> Unit {

    private fun openCustomerService() {
        // Type 1 calls the context-only overload; every other type value passes the response's
        // wechatUrl and wechat fields instead.
        when (response.data.type) {
            1 -> {
                WxShareUtils.openWXCustomer(fragment.requireContext())
            }

            else -> {
                WxShareUtils.openWXCustomer(
                    fragment.requireContext(),
                    response.data.wechatUrl,
                    response.data.wechat
                )
            }
        }
    }

    override fun invoke() {
        openCustomerService()
    }
}
