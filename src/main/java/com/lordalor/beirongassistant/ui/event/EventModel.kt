/*
 * Holds a snapshot of event data as nested data classes: the top level carries ms detail and pd
 * detail lists, unread report ids and a current time string, and each detail carries its own list
 * of entries. Every class implements Serializable so the whole tree can go through Java
 * serialization, which also needs the concrete List instances to be serializable.
 */
package com.lordalor.beirongassistant.ui.event

import java.io.Serializable

data class EventModel(
    val msDetailList: List<MsDetail>,
    val pdDetailList: List<PdDetail>,
    val pdUnreadReportIds: List<String>,
    val currentTime: String
) : Serializable{
    data class PdDetail(
        val beginTime: String,
        val createTime: String,
        val enable: String,
        val enableDesc: String,
        val endTime: String,
        val hdId: String,
        val huoDongPingDanVoList: List<HuoDongPingDanVo>,
        val terminal: String,
        val type: String,
        val typeDesc: String
    ) : Serializable

    data class MsDetail(
        val beginTime: String,
        val createTime: String,
        val enable: String,
        val enableDesc: String,
        val endTime: String,
        val hdId: String,
        val huoDongMiaoShaVoList: List<HuoDongMiaoShaVo>,
        val msBeginTimeList: List<MsBeginTime>,
        val terminal: String,
        val type: String,
        val typeDesc: String,
        val duration: Int
    ) : Serializable

    data class HuoDongPingDanVo(
        val creatorDiscount: String,
        val description: String,
        val duration: Int,
        val hdId: String,
        val partnerDiscount: String,
        val pdId: String,
        val pdOrderId: String,
        val pdSuccess: Boolean,
        val posterImg: String,
        val sort: Int,
        val templateId: Int,
        val templateName: String,
        val creatorDiscountPrice: String,
        val salePrice: String,
        val pdLoading: Boolean
    ):Serializable

    /**
     * Here type is a var, so it can change after construction. As a constructor property it still
     * counts in equals and hashCode.
     */
    data class HuoDongMiaoShaVo(
        val duration: Int,
        val hdId: String,
        val msId: String,
        val msOrderId: String,
        val own: Boolean,
        val showNum: Int,
        val sort: Int,
        val templateId: Int,
        val templateName: String,
        val salePrice: String,
        val stockNum: Int,
        val totalNum: Int,
        val userClick: Boolean,
        var type: Int
    ) : Serializable

    data class MsBeginTime(
        var hour: Int,
        var minutes: Int,
        var type: Int = 0,
        var isSelect: Boolean
    ) : Serializable {
        /**
         * Declared in the body, isLast is ignored by copy, equals, hashCode and toString, so a
         * copy resets it to false.
         */
        var isLast: Boolean = false
    }
}
