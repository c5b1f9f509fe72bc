package com.lordalor.beirongassistant.bui.s.mv.body

class SuperInviteVo {
    var companyId = "" // 合作机构Id
    var logo = "" // 合作机构Logo
    var userId = "" // 用户Id
    /**
     * Defaults to 0, the pending-follow-up state; status codes are not contiguous.
     */
    var inviteStatus = 0 // 邀请状态：0：待跟进 1：待入驻 2：待审核，3：待付款，4：待打款，5：已签约，6：已拒绝，7：已放弃，98：审核,99：已结束，100：进入考核，101：申请复审，102：复审，103：提现中，104：已提现
}
