/*
 * Holds two reward popup flags, writable only inside the class, and two read-only reward strings.
 */
package com.lordalor.beirongassistant.bui.s.mv.model

class RewardGoldModel {
    var addActiveRewardPopup = false
        private set

    /**
     * 添加的下级活跃奖励
     */
    val addActiveReward = ""

    /**
     * 下级活跃奖励 弹窗状态
     */
    var subordinateActiveRewardPopup = false
        private set

    /**
     * 下级活跃奖励
     */
    val subordinateActiveReward = ""

}
