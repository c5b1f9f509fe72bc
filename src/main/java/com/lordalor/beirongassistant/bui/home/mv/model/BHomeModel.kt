/*
 * Immutable holder grouping nested section objects, several lists, three counts kept as strings,
 * and a boolean flag.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

/**
 * As a data class, equals, hashCode and copy cover all twelve constructor properties.
 */
data class BHomeModel(
    val articleList: List<Article>,
    val bottom: Bottom,
    val central: Central,
    val distributionList: List<DistributionList>,
    val jingang: Jingang,
    val reportList: List<Report>,
    val reportNum: String,
    val transactionNum: String,
    val incomeNum: String,
    val topBanner: TopBanner,
    val topRootVo: TopRootVo,
    val forcePush: Boolean
)
