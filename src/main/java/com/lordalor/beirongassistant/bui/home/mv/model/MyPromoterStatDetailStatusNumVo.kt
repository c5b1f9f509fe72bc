/*
 * Holds counts by state (active, disabled, logged off) and a total.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

/**
 * The total is supplied as given and is not computed from the three counts.
 */
data class MyPromoterStatDetailStatusNumVo(
    /**
     * 启用数量
     */
    val activeNum: Int? = null,
    /**
     * 禁用数量
     */
    val disabledNum: Int? = null,
    /**
     * 注销数量
     */
    val logOffNum: Int? = null,
    /**
     * 合计
     */
    val total: Int? = null
)
