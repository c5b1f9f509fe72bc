/*
 * Holds one read-only Int, which can be set only through the constructor.
 */
package com.lordalor.beirongassistant.bui.home.mv.body

class ReportBody(
    // 是否有权限
    val isAuthorize: Int
)
