package com.lordalor.beirongassistant.ui.withdrawchannel

/**
 *
- isSign:认证状态
- url:认证签约域名
 *
 */
data class CheckSignModel(
        val isSign: Int,
        val url: String)
