package com.lordalor.beirongassistant.bui.s.mv.model

/**
 * Every amount, count and month-on-month value is kept as a String, so sums or comparisons must
 * parse it first. Each *Compare field pairs with the same month field, and the two progress
 * objects hold only the current month.
 */
data class MineIncomeModel(
    //待结算金额
    val freezeMoney: String,
    //上月增员奖
    val lastMonthAddActiveReward: String,
    //上月直接奖
    val lastMonthDirectIncome: String,
    //平级提现奖--上个月
    val lastMonthFlatLevelWithdrawalReward: String,
    // 上个月收益
    val lastMonthIncome: String,
    //上月邀请奖
    val lastMonthInviteReward: String,
    //当月邀请奖--环比
    val monthInviteRewardCompare: String,
    //平级提现奖--环比
    val monthFlatLevelWithdrawalRewardCompare: String,
    //上月下级间接奖
    val lastMonthSubordinateActiveReward: String,
    //上月间接奖
    val lastMonthSubordinateIncome: String,
    //当月增员奖
    val monthAddActiveReward: String,
    //当月直接奖
    val monthDirectIncome: String,
    //当月直接奖 环比
    val monthDirectIncomeCompare: String,
    //平级提现奖
    val monthFlatLevelWithdrawalReward: String,
    // 当月收益
    val monthIncome: String,
    //当月收益 环比
    val monthIncomeCompare: String,
    //当月邀请奖
    val monthInviteReward: String,
    //当月下级间接奖
    val monthSubordinateActiveReward: String,
    //当月间接奖
    val monthSubordinateIncome: String,
    //当月间接奖 环比
    val monthSubordinateIncomeCompare: String,
    //未入账金额
    val notEntryMoney: String,
    // 贝Shell余额
    val shellBalance: String,
    //今日收益
    val todayIncome: String,
    // 总收益
    val totalIncome: String,
    val withdrawBalance: String,

    //当月成功邀请人数
    val successInviteCount: String,
    //当月增员奖进度
    val addActiveRewardProgress: RewardProgressVo,
    //当月下级间接奖进度
    val subordinateActiveProgress: RewardProgressVo
)
