/*
 * Holds the account list for the switch-account screen; each Model is Serializable, and its status
 * and userType fields decide how SwitchAccountAdapter draws the row.
 */
package com.lordalor.beirongassistant.ui.accountsetting.switchaccount

import java.io.Serializable

data class SwitchAccountModel(
        val accounts: MutableList<Model>
) {
    class Model(
            val userId: String,
            var head: String?,
            var name: String?,
            var phone: String,
            var status: Int, //0登录 1未登录
            var userType: Int,
            var groupId: String,
            var level: String?
    ) : Serializable
}
