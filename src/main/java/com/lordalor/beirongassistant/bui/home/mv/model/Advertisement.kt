/*
 * Data record for one advertisement, holding its image, jump target and per-platform scheme
 * fields.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

/**
 * Only templateId and channelCode have defaults, so callers must pass the other eighteen
 * arguments, and only channelCode is nullable.
 */
data class Advertisement(
    val advertisingId: String,
    val androidScheme: String,
    val appId: String,
    val appName: String,
    val image: String,
    val iosScheme: String,
    var isLogin: Boolean,
    val jumpType: String,
    val client: String,
    val jumpUrl: String,
    val name: String,
    val routerId: String,
    val templateId : String ="",
    var iosSchemeC: String,
    var androidSchemeC: String,
    var jumpTypeC: String,
    var jumpUrlC: String,
    var link: String,
    var msgUnreadCount: Int,
   var  channelCode : String? ="",
) {

}
