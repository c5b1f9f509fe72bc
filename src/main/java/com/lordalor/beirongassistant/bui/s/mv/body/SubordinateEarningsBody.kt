package com.lordalor.beirongassistant.bui.s.mv.body

/**
 * @param type 1 s+收益 2 服务商收益
 */
class SubordinateEarningsBody {
    var endTime = "" // 结束时间
    var startTime = "" // 开始时间
    var page = 1
    var size = 15
    /**
     * Null until set; 1 means S+ earnings, 2 service-provider earnings.
     */
    var type: Int? = null
    var userId = ""
}
