/*
 * Holds a user's account profile, with balances kept as strings, plus a nested company record.
 * Constructor properties give the outer class data-class equality, copy and toString, while the
 * company part is compared by reference. Both classes implement java.io.Serializable, so the whole
 * object graph can be written and read with Java serialization.
 */
package com.lordalor.beirongassistant.ui.homepage.my

/**
 * Every Int property and companyInfo must be passed in. String properties fall back to an empty
 * string and validReport to 0, so omitting userMobile yields "" rather than null.
 */
data class UserInfoModel (
    val accountType: Int,
    val agentState: Int,
    val companyAgentType: Int,
    val availableMoney: String = "",    // 可用余额
    val bkAccountConmpany: String = "",
    val bkAccountUser: String = "",
    val customPrice: Int,
    val companyCode: String = "",   // 公司编码
    val companyType: Int,
    val companyId: String = "",
    val canWithdrawMoney: String = "",  // 当前可提现的余额
    val isNotification: Int,
    val isNotice: Int,
    val isSubordinates: Int,
    val superAgentState: Int,
    val superAgentDate: String = "",
    val totalIncomeMoney: String = "",  // 历史累计佣金
    val tradeType: Int,
    val userId: String = "",
    val userMobile: String = "",    // 用户手机号
    val userType: Int,  // 用户类型
    val userName: String = "",
    val master: String = "",
    val validReport: Int = 0,
    val companyInfo: CompanyInfo,
    val isPassWord: Int,
    val toBeRecordedMoney: String = "",  // 待入账金额
    val toBeIncomeMoney: String = "",   // 待计入佣金
    val companyGrade: String = "",  // 会员等级
    val nextGradeName: String = "",
    val nextGradeIntegral: String = "", // 升级到下一级还需的积分
    val userClassify: String = "",  // 当前用户级别，用以去做区分
    val parentId: String = "",
    val deductionAmount: String = "",   // 扣款金额
    val regChan: String = "",   // 注册渠道
    val wearProfilePicture: String = "",
    val wearSysMedalName: String = "",
    val wearSysMedalNum: String = "",
) : java.io.Serializable {
    /**
     * Declared in the body, so equals, hashCode, toString, copy and the componentN functions
     * ignore it. copy() resets it to 0, yet Java serialization still writes and restores it.
     */
    var isReal : Int = 0  // 实名认证状态

    /**
     * Nested without inner, so it holds no outer reference. It is not a data class, so two
     * UserInfoModel values are equal only when they share the same CompanyInfo instance. It must
     * stay Serializable, or serializing the outer object throws NotSerializableException.
     */
    class CompanyInfo (
        val accountType: Int,
        val auditingDate: Long,
        val businessLicense: String = "",
        val companyCode: String = "",
        val companyId: String = "",
        val companyName: String = "",
        val companyType: Int,
        val createDate: Long,
        val customPrice: Int,
        val email: String = "",
        val fixedDividendMoney: String = "",
        val headPhoto: String = "",
        val identifyIdPhoto: String = "",
        val isAuditing: Int,
        val isDistribution: Int,
        val isSms: Int,
        val isSubordinates: Int,
        val isWithdraw: Int,
        val logo: String = "",
        val master: String = "",
        val otherPhoto: String = "",
        val overdrawMoney: String = "",
        val parentId: String = "",
        val parentName: String = "",
        val personalQualifications: String = "",
        val phone: String = "",
        val realName: String = "",  // 用户真实姓名
        val status: Int,
        val totalRechargeMoney: String = "",
        val tradeType: Int,
        val useMoney: String = "",
        val userId: String = "",
        val userMobile: String = "",
        val userMobileEncrypt: String = "",
        val userNameEncrypt: String = "",   // 加密的用户名
        val weChat: String = "",
        val workplacePhoto: String,
    ) : java.io.Serializable
}
