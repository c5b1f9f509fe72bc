/*
 * Turns a recharge record's numeric status code into the label and color resource shown for it.
 */
package com.lordalor.beirongassistant.ui.common.mapper

import com.lordalor.beirongassistant.R

/**
 * 充值记录状态映射
 */
object RechargeStatusMapper {
    /**
     * 将接口返回状态码转换为UI展示模型
     * @param status 接口返回的状态码
     * @return UI展示用的状态描述与颜色
     */
    fun map(status: Int): RechargeStatusUi {
        // Codes 3 to 5 share one color; any other code, such as 6 or -1, falls to the unknown
        // label with code 1's color.
        return when (status) {
            0 -> RechargeStatusUi("等待中", R.color.text_498AFE)
            1 -> RechargeStatusUi("成功", R.color.text_656E7D)
            2 -> RechargeStatusUi("失败", R.color.text_FF4D4F)
            3 -> RechargeStatusUi("退款中", R.color.text_FF8C32)
            4 -> RechargeStatusUi("部分退款", R.color.text_FF8C32)
            5 -> RechargeStatusUi("全部退款", R.color.text_FF8C32)
            else -> RechargeStatusUi("未知", R.color.text_656E7D)
        }
    }
}
