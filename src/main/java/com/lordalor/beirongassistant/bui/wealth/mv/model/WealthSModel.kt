package com.lordalor.beirongassistant.bui.wealth.mv.model

/**
 * 说明：收益信息
 */
data class WealthSModel(
    val freezeMoney: String = "0",
    val monthDirectIncome: String = "0",
    val monthDirectIncomeCompare: String = "0",
    val monthIncome: String = "0",
    val monthIncomeTenThousand: String = "0",
    val monthIncomeCompare: String = "0",
    val monthSubordinateIncome: String = "0",
    val monthSubordinateIncomeCompare: String = "0",
    val notEntryMoney: String = "0",
    val shellBalance: String = "0",
    val todayIncome: String = "0",
    val totalIncome: String = "0",
    val totalIncomeTenThousand: String = "0",
    val withdrawBalance: String = "0",
    val toBeIncomeMoney: String = "0",
    val toBeRecordedMoney: String = "0",
    //合伙人提现相关
    val partnerWithdrawalIngMoney: String = "0", //合伙人提现中收益金额
    val partnerWaitWithdrawalMoney: String = "0",//合伙人待提现收益金额
    var  distribution:Boolean,//false 天天分销商，true 代表合伙人

)
