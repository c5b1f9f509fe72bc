/*
 * String keys for stored values such as the token, phone, user id and channel. Changing a string
 * changes the key itself, so anything saved under the old text would no longer be found through
 * it.
 */
package com.lordalor.beirongassistant.base

object SpKeys {
    const val ADD_PHONE = "addPhone"         // 添加手机
    const val TOKEN = "token"                // 登录令牌
    const val HTML_TOP = "htmlTop"           // 复用页面标题
    const val PHONE = "phone"                // 手机号
    const val DOWNLOAD = "download"
    /**
     * The key text differs from the constant name here and for UI_TYPE, so search by the string
     * when tracing stored data.
     */
    const val CHANNEL = "chan"               // 渠道
    const val ACCOUNT_TYPE = "accountType"
    const val AGENT_STATE = "agentState"
    const val COMPANY_AGENT_TYPE: String = "companyAgentType"
    const val EXAMINE_TYPE = "examineType"
    const val USER_TYPE = "userType"
    const val IS_ENTERPRISE_PERSON_TEMPLATE = "isEnterprisePersonTemplate"
    const val USER_ID = "userId"
    const val MESSAGE_PERMISSION = "messagePermission"
    const val SAVE_VERSION = "saveVersion"
    const val UI_TYPE = "UI"
    const val UPDATE_APP_CLICK = "updateAppClick"//更新应用点击
    const val POP_UP_LIST_MODEL = "popUpListModel"
}
