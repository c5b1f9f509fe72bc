package com.lordalor.beirongassistant.ui.event

// 赏金赏金帖
data class BountyModel(val bountyList:List<String>,val userNum :Int)
