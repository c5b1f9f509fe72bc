/*
 * Turns each JPush tag, tag-check, alias and mobile-number result into a debug log line that names
 * the operation and the message. All four callbacks share the private log method.
 */
package com.lordalor.beirongassistant.service

import android.content.Context
import cn.jpush.android.api.JPushMessage
import com.blankj.utilcode.util.LogUtils

/** Receives the results of JPush tag, alias and mobile-number operations (JPushMessageService hands them on) and logs them. */
class TagAliasOperatorHelper private constructor() {

    fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) = log("tag", jPushMessage)

    fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) = log("checkTag", jPushMessage)

    fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) = log("alias", jPushMessage)

    fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) = log("mobileNumber", jPushMessage)

    private fun log(operation: String, jPushMessage: JPushMessage) {
        // The logged details are whatever JPushMessage's toString produces.
        LogUtils.d("TagAliasOperatorHelper", "$operation result: $jPushMessage")
    }

    companion object {
        /**
         * Created on the first getInstance call; every later call returns the same object, never
         * null.
         */
        private val helper by lazy { TagAliasOperatorHelper() }

        @JvmStatic
        fun getInstance(): TagAliasOperatorHelper? = helper
    }
}
