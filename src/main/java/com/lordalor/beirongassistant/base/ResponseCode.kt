/*
 * Named integer status codes covering success, server error, promotion restriction, expired token
 * and forced logout, kept in one place.
 */
package com.lordalor.beirongassistant.base

object ResponseCode {
    const val SUCCESS = 200
    const val SERVER_ERROR = 500
    const val PROMOTION_RESTRICTED = 62001
    const val PROMOTION_RESTRICTEDS = 62002
    // 鉴权失败,需要强制弹出登录
    const val TOKEN_EXPIRED = 4001
    const val FORCE_LOGOUT_4004 = 4004
    const val FORCE_LOGOUT_4005 = 4005
    const val FORCE_LOGOUT_4006 = 4006

}
