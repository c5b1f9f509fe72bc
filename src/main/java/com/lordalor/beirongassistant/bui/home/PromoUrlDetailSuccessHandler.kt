/*
 * On a response with code 200, collects each specified user's mobile number and saves the list
 * under the "addPhone" preference key. It then calls addUser with a new AddUserEvent. Any other
 * code does nothing.
 */
package com.lordalor.beirongassistant.bui.home

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.bui.home.event.AddUserEvent
import com.lordalor.beirongassistant.ui.reportpush.effectivelink.SpecifiedUsersModel
import com.lordalor.beirongassistant.utils.SpUtils

class PromoUrlDetailSuccessHandler(private val activity: CompanyAmendPriceActivity) :
    (BaseModel<ArrayList<SpecifiedUsersModel>>) -> Unit {
    override fun invoke(it: BaseModel<ArrayList<SpecifiedUsersModel>>) {
        if (it.code == 200) {
            // For example, two users with the numbers 111 and 222 produce the stored string
            // "111,222".
            val phones = ArrayList<String>()
            for (model in it.data) {
                phones.add(model.userMobile)
            }
            // Stores the specified users' phone numbers as a comma-separated list
            SpUtils.putString(activity, "addPhone", phones.joinToString(separator = ","))
            // This call is reached only in the 200 branch, after the numbers are saved.
            activity.addUser(AddUserEvent())
        }
    }
}

/** The success callback of the specified-users request started from getPromoUrlDetail. */
fun specifiedUsersSuccess(activity: CompanyAmendPriceActivity) = PromoUrlDetailSuccessHandler(activity)
