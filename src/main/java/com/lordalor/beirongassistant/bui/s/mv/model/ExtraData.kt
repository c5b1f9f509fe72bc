package com.lordalor.beirongassistant.bui.s.mv.model

/**
 * 收益数据对象
 * @param total 收益
 * @param compare 同比
 */
data class ExtraData(var total: String, var compare: String)
