/*
 * Holds one snapshot of an account's earnings, commission, sales and withdrawal figures as an
 * immutable value, plus a flag for whether distribution is shown.
 */
package com.lordalor.beirongassistant.bui.wealth.mv.model

/**
 * Every amount and count is a String, so callers must parse it before doing arithmetic or
 * comparisons. No property is nullable or has a default, so each constructor call supplies all
 * twenty-four values, and positional calls or destructuring depend on this order.
 */
data class IncomeMoneyDetail(
    /**
     * 团长账号
     */
    val bkAccountUser: String,
    /**
     * 现金收益总额
     */
    val cashEarnedMoney: String,
    /**
     * 佣金冻结金额
     */
    val freezeMoney: String,
    /**
     * 直邀伙伴数
     */
    val invitedPartnersNum: String,
    /**
     * 上月分红
     */
    val lastMonthBonusMoney: String,
    /**
     * 本月分红
     */
    val thisMonthBonusMoney: String,
    /**
     * 待入账金额
     */
    val toBeRecordedMoney: String,
    val todayBonusMoney: String,
    /**
     * 佣金总金额
     */
    val totalBonusMoney: String,
    /**
     * 总消费金额　个人分销购买，代表自购
     */
    val totalConsumeMoney: String,
    /**
     * 总退款金额
     */
    val totalRefundMoney: String,
    /**
     * 总销售额　销售给别人总金额
     */
    val totalSalesMoney: String,
    /**
     * 总销售量　个人零售和分销总数量
     */
    val totalSalesNum: String,
    val monthIncome: String,
	val monthSubordinateIncome: String,
	val monthDirectIncome: String,
    val totalIncome: String,
    val withdrawBalance: String,
    val shellBalance: String,
    val notEntryMoney: String,
    /**
     * 合营伙伴可提现余额
     */
    val availableMoney: String,
    /**
     * 合营伙伴提现中金额
     */
    val partnerWithdrawalIngMoney: String,
    /**
     * 合营伙伴待提现金额
     */
    val partnerWaitWithdrawalMoney: String,
    /**
     * 是否显示分销
     */
    val distribution: Boolean
)
