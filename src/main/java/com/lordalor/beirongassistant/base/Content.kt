package com.lordalor.beirongassistant.base

/**
 * App-wide constants: third-party app ids (placeholders), request values, event keys and the
 * SharedPreferences keys the screens share. Java reads the ids through Content.INSTANCE.
 */
object Content {
    // third-party app ids (placeholders)
    val WXAPPID = "wx_app_id_placeholder"
    val QQAPPID = "qq_app_id_placeholder"
    const val UMAPPID = "um_app_key_placeholder"
    const val UMCHANNEL = "official"

    /** The client type sent in the "type" header and the login body. */
    const val TYPE = "1"

    // enum names asked of the server (the header interceptor signs these form bodies as JSON)
    const val TRADE_ENUM = "TRADE_ENUM"
    const val POSITION_ENUM = "POSITION_ENUM"

    // SharedPreferences keys
    val WECHAT_ID = "wechat_id"
    val WECHAT_URL = "wechat_url"
    const val QQ_URL = "qq_url"
    const val ISHAVEPARENTID = "isHaveParentId"
    const val OAID_HUAWEI = "oaid_huawei_"
    const val OAID_STARTDATA_CACHE = "oaid_startdata_cache"

    // ReportEvent keys
    const val REFRESH_REPORT = "refresh_report"
    const val COMPLETE_REPORT = "complete_report"
    const val INCOMPLETE_REPORT = "incomplete_report"
    const val REFRESH_ME = "refresh_me"
    const val REFRESH_ME_RED = "refresh_me_red"

    // ReportPushEvent types and report kinds
    const val GET_REPORT_NAME = 1
    const val GET_REPORT_PRICE = 2
    const val TYPE_NORMAL_REPORT = 1
    const val TYPE_RECOMMEND_REPORT = 2

    // agent levels
    const val SUPER_AGENT = 1
    const val TOP_AGENT = 2
    const val NORMAL_AGENT = 3
    const val DEALER_AGENT = 4
    const val NORMAL_JMS = 5

    /** HomepageActivity: the agent tab was tapped. */
    const val TYPE_AGENT_AGENT = 1
    /** PayAgentActivity "type": pay the super-agent annual fee. */
    const val BECOME_SUPER_AGENT = 1

    // PhotoDialog choices
    const val ALBUM = 1
    const val CAMERA = 2

    // Alipay task kinds
    const val ALI_PAY = 1
    const val ALI_AUTH = 2
}
