package com.lordalor.beirongassistant.ui.becomeagent

/**
 * The agent application form. companyType 1 is personal, 2 a company; tradeType -1 means no
 * trade picked yet. The photo fields hold uploaded image paths.
 */
data class BecomeAgentRequest(
    var userId: String = "",
    var companyId: String = "",
    var companyType: Int = 0,
    var tradeType: Int = 0,
    var position: Int = 0,
    var companyName: String = "",
    var master: String = "",
    var userName: String = "",
    var weChat: String = "",
    var email: String = "",
    var applyChannel: String = "",
    var businessLicense: String = "",
    var headPhoto: String = "",
    var workplacePhoto: String = "",
    var otherPhoto: String = "",
    var personalQualifications: String = "",
    var logo: String = ""
)
