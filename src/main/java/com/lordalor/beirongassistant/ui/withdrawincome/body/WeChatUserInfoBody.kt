/*
 * Pairs a login code with a channel pacId, both empty by default.
 */
package com.lordalor.beirongassistant.ui.withdrawincome.body

class WeChatUserInfoBody {
    /**
     * 登陆code
     */
    var code = ""
    /**
     * 用户分销渠道标识
     */
    var pacId = ""
}
