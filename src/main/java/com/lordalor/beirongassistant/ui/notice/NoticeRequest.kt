/*
 * Carries the paging and type parameters for the notice query; userId is read from SpUtils each
 * time a request is built.
 */
package com.lordalor.beirongassistant.ui.notice

import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.utils.SpUtils

/**
 * 获取系统公告入参
 */
class NoticeRequest(
    val pageNumber:Int,
    val pageSize:Int,
    val noticeType:Int
) {
    val userId = SpUtils.getString(BaseContext.appContext,
        "userId", "")
}
