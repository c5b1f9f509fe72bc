package com.lordalor.beirongassistant.bui.wealth.mv.model

/**
 * One notice article. Flags use 1 for yes and 0 for no; noticeType is an Int, so codes written 01
 * to 03 arrive as 1 to 3.
 */
data class Record(
    val articleTags: String,// 文章标签
    val createTime: String,// 创建时间
    val createUser: String,// 创建人
    val delFlag: Int,// 是否删除：1-删除，0-未删除
    val display: Int,// 是否展示：1-展示，0-不展示
    val displayEnd: String,// 下架时间
    val displayStart: String,// 上架时间
    val img: String, // 文章封面
    val isLatestNews: Int,// 是否最新要闻(1：是，0：否)
    val noticeAbstract: String,// 摘要
    val noticeContent: String,// 文章正文
    val noticeId: String,// 文章id
    val noticeSend: String,// 对接公司id
    val noticeSendIndustry: Int,// 对接产业
    val noticeStatus: Int,// 信息状态
    val noticeTitle: String,// 标题
    val noticeTopped: Int,// 文章置顶：1置顶，0不置顶
    val noticeType: Int,//信息类型：数据列表：01,政策解读：02,信息披露：03
    val pageNumber: Int,
    val pageSize: Int,
    val toppedTime: String,// 置顶时间
    val url: String // 原文链接
)
