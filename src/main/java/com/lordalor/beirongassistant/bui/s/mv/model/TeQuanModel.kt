package com.lordalor.beirongassistant.bui.s.mv.model

/**
 * 用于普通会员和超级会员特权
 */
data class TeQuanModel(
    var sIcon: Int=0, var title: String="", var content: String="",var sPluscontent: String="",var type:Boolean=false,
    var sPlusTitle: String="",var updateData: String="",var level:String="",
    var sPlusIcon: Int=0
)
