package com.lordalor.beirongassistant.ui.becomeagent

/**
 * @param accountType 账号类型(1、个人;0、企业)
 * @param auditingDate 更新时间
 * @param superAgentDate 提交超级代理人申请时间
 * @param tradeType 所属规模
 * @param businessLicense 营业执照
 * @param channelManager 渠道经理
 * @param position 职位
 * @param userId 用户id
 * @param userName 用户昵称
 * @param phone 手机号
 * @param status 状态
 * @param totalRechargeMoney 累计充值金额
 */
data class AgentProcessModel(
    val accountType: Int,
    val auditingDate: String,
    val auditingList: List<Auditing>,
    val businessLicense: String,
    val channelManager: String,
    val companyCode: String,
    val companyId: String,
    val companyName: String,
    val companyType: Int,
    val createDate: String,
    val customPrice: Int,
    val email: String,
    val fixedDividendMoney: Int,
    val headPhoto: String,
    val isAuditing: Int,
    val isDistribution: Int,
    val isSms: Int,
    val isSubordinates: Int,
    val isWithdraw: Int,
    val logo: String,
    val master: String,
    val otherPhoto: String,
    val overdrawMoney: Int,
    val parentId: String,
    val parentName: String,
    val phone: String,
    val phoneEncrypt: Int,
    val status: Int,
    val superAgentDate: String,
    val totalRechargeMoney: Int,
    val tradeType: Int,
    val useMoney: Int,
    val userId: String,
    val weChat: String,
    val workplacePhoto: String,
    val position: Int,
    val userName: String,
){
    /**
     * 个人资质
     */
    val personalQualifications: String = ""
    /**
     * One entry of auditingList. It is a nested class, not an inner one, so it holds no reference
     * to its AgentProcessModel. It is also not a data class, so two entries with equal fields are
     * not equal and have no generated toString or copy, unlike the enclosing model. Comparing
     * entries therefore needs id or explicit fields.
     */
    class Auditing(
        /**
         * 审核时间
         */
        val auditingDate:String,
        /**
         * 审核详情
         */
        val auditingDescribe:String,
        /**
         * 审核状态，0：待处理，1：已通过，-1：未通过
         */
        val auditingStatus: Int,
        /**
         * 审核人
         */
        val auditingUser:String,
        /**
         * 审核人姓名
         */
        val auditingUserName:String,
        /**
         * 商圈Id
         */
        val companyId:String,
        /**
         * 创建时间
         */
        val createDate:String,
        /**
         * 主键id
         */
        val id:String,
    )
}
