/*
 * Pairs plain and sPlus variants of icon, title, content and expire icon in one mutable record.
 */
package com.lordalor.beirongassistant.bui.s.mv.model

/**
 * All defaults allow a no-argument constructor.
 */
data class PayTeQuanModel(
    var sIcon: Int = 0,
    var sPlusIcon: Int = 0,
    var title: String = "",
    var sPlusTitle: String = "",
    var content: String = "",
    var sPluscontent: String = "",
    var type: Boolean = false,
    var updateData: String = "",
    var level: String = "",       // 会员等级
    var expire: Boolean = false,
    var sExpireIcon: Int = 0,
    var sPlusExpireIcon: Int = 0

)
