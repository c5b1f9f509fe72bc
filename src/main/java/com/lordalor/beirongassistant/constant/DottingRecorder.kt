/*
 * Declares a fixed table of string event codes, one for each page visit or click named in the
 * trailing notes, kept in one object so callers refer to them by name. The values run from 400001
 * to 400095 with no gaps and no repeats, and nothing here sends or stores them. Each is a const
 * val, so the compiler copies the literal into every call site, and changing a value means
 * rebuilding those callers.
 */
package com.lordalor.beirongassistant.constant

/**
 * The object has only const members, so it holds no runtime state and needs no setup; a new code
 * should take the next unused value, 400096, because a reused value makes two entries
 * indistinguishable once only the string is passed on.
 */
object DottingRecorder {

    const val HOME = "400001" //Tab入口点击
    const val HOMEBANNER = "400002"//banner点击
    const val HOMEQUERYSERVICE = "400003" //查号服务点击
    const val HOMEPROMOTIONREWARD = "400004" //推广奖励点击
    const val HOMEHISTORYREPORT = "400005" //历史报告点击
    const val HOMECONTACTSERVICE = "400006" //联系客服
    const val AGENTACCESS = "400007" //代理加盟页面访问
    const val AGENTBANNER = "400008" //代理加盟-banner
    const val AGENTREPORTDIRECT = "400009" //查号报告直推
    const val AGENTINVITEPARTNER = "400010" //代理加盟-邀请合伙人
    const val AGENTCONTACTSERVICE = "400011" //代理加盟-联系客服
    const val REPORTDIRECTSELECTTYPE = "400012" // 查号报告/类型选择
    const val REPORTDIRECTCONFIRMTYPE = "400013" //类型选择-确定
    const val REPORTDIRECTCUSTOMERQUERY = "400014" //查看用户查号情况
    const val REPORTDIRECTSETCUSTOMERPRICE = "400015" //设置用户查号价格
    const val REPORTDIRECTPROMOTENOW = "400016" //立即推送
    /**
     * Each sharing channel for a direct push has its own code, 400017 to 400021, so the channel
     * can be told apart from the string alone.
     */
    const val REPORTDIRECTPROMOTEWECHAT = "400017" //微信直推
    const val REPORTDIRECTPROMOTEWECHATMOMENT = "400018" //朋友圈直推
    const val REPORTDIRECTPROMOTEQQ = "400019" //QQ直推
    const val REPORTDIRECTPROMOTEQRCODE = "400020" //二维码直推
    const val REPORTDIRECTPROMOTECOPYLINK = "400021" //复制链接
    const val INVITEPARTNERNOW = "400022" //首页邀请合伙人
    const val INVITEPARTNERWECHATFRIEND = "400023" //邀请合伙人微信好友分享
    const val INVITEPARTNERWECHATMOMENT = "400024" //微信朋友圈分享
    const val INVITEPARTNERSAVEPHONE = "400025" //保存手机
    const val INVITEPARTNERRECORD = "400026" //邀请记录
    const val INVITEPARTNEREARNINGS = "400027" //累计收益点击
    const val INVITEPARTNEREARNINGSDETAIL = "400028" //历史收益点击
    const val MYPROFILEACCESS = "400029" //个人主页访问
    const val MYPROFILECLICK = "400030" //个人主页交互
    const val MYACCOUNTSWITCHCLICK = "400031" //切换账户
    const val MYASSETDETAILCLICK = "400032" //资产明细
    const val MYREPORTCLICK= "400033" // 查号报告
    const val MYINVITEPARTNERCLICK = "400034" //邀请合伙人
    const val MYBUSINESSCOOPERATIONCLICK = "400035" //商务合作
    const val MYANNOUNCEMENTCLICK = "400036" //公告
    const val MYAGREEMENTCLICK = "400037" //协议
    const val MYACCOUNTSETTINGCLICK = "400038" //账户设置
    const val MYVERSIONUPDATECLICK = "400039" //版本更新
    /**
     * These four three-element query steps recur later with distinct values for the zero-yuan
     * activity (400065 to 400068), group purchase (400069 to 400072) and invitation code (400086
     * to 400089) flows, so pick the code that matches the flow.
     */
    const val THREEELEMENTSINPUTIDNUMBER = "400040" //输入身份证号码
    const val THREEELEMENTSINPUTPHONENUMBER = "400041" //输入手机号码
    const val THREEELEMENTSGETVERIFICATIONCODE = "400042" //获取验证码
    const val THREEELEMENTSQUERYCLICK = "400043" //三要素补缴费查询
    const val PAYMENTPAGEACCESS = "400044" //支付页面访问
    const val PAYMENTPAGECONFIRMPAYCLICK = "400045" //支付页面确认支付
    const val REPORTDETAILPAGEACCESS = "400046" //查号报告详情页
    const val REPORTSAMPLEPAGEACCESS = "400047" //查号报告样例页
    const val PROMOTIONAUTHORITYPAGEACCESS = "400048" //查号推广权限页
    const val MOREPRIVILEGESPAGEACCESS = "400049" //更多特权页
    const val DAILYTOP10NATIONALREPORTPROMOTION = "400050" //每日top10全国报告
    const val DAILYTOP10PROVINCEREPORTPROMOTION = "400051" //每日top10省内报告
    const val AVGPRICETEMPLATE7DAYS = "400052" //平均价格模板7日
    const val PRICEDISTRIBUTIONTEMPLATE7DAYS = "400053" //价格分布模板7日
    /**
     * These three are declared in descending order, 400056, 400055, 400054, so declaration order
     * does not match value order; look a code up by its string, not its position.
     */
    const val ZEROYUANACTIVITYPAGEACCESS = "400056" //0元购首页
    const val QUERYTEMPLATEDISTRIBUTION30DAYS = "400055" //模板分布30日
    const val QUERYCUSTOMERDISTRIBUTION30DAYS = "400054" //C端用户分布30日

    const val ACTIVITYHOMEPAGERULECLICK = "400057" //活动主页规则点击
    const val ACTIVITYHOMEPAGESHARECLICK = "400058" //活动主页分享点击
    const val ACTIVITYHOMEPAGEREMINDERCLICK = "400059" //活动主页提醒点击
    const val ACTIVITYHOMEPAGEGRABNOWCLICK = "400060" //活动主页立即抢点击
    const val ACTIVITYHOMEPAGEGRABBEDCLICK = "400061" //活动主页已抢点击
    const val ACTIVITYHOMEPAGEGROUPPURCHASECLICK = "400062" //活动主页拼团点击
    const val ACTIVITYHOMEPAGEGROUPPURCHASEONGOINGCLICK = "400063" //活动主页拼团中点击
    const val ACTIVITYHOMEPAGEGROUPPURCHASECOMPLETECLICK = "400064" //活动主页拼团完成点击

    /**
     * From here the names switch from all caps to camelCase, but they are the same kind of
     * constant and are referenced the same way.
     */
    const val zeroYuanActivityThreeElementsInputID = "400065" //0元拼图输入身份证号码
    const val zeroYuanActivityThreeElementsInputPhone = "400066" //0元拼图输入手机号码
    const val zeroYuanActivityThreeElementsGetCode = "400067" //0元拼图获取验证码
    const val zeroYuanActivityThreeElementsQueryClick = "400068" //0元拼图查询


    const val groupPurchaseThreeElementsInputID = "400069" //拼团输入身份证号码
    const val groupPurchaseThreeElementsInputPhone = "400070" //拼团输入手机号码
    const val groupPurchaseThreeElementsGetCode = "400071" //拼团获取验证码
    const val groupPurchaseThreeElementsQueryClick = "400072" //拼团查询
    const val inviteGroupPurchaseAccess = "400073" //邀请拼团页面访问
    const val inviteGroupPurchaseFriendClick = "400074" //邀请拼团好友
    const val inviteGroupPurchaseFreeClick = "400075" //我要免费
    const val successfulInviteFriendAccess = "400076" //邀请成功页面访问
    const val successfulInviteFriendReceiveClick = "400077" //邀请成功页面领取
    const val groupPurchaseParticipationAccess = "400078" //活动主页面我要拼团
    const val groupPurchaseParticipationClick = "400079" //活动主页面立即拼团
    const val groupPurchaseReportSampleClick = "400080" //初版测试-报告样例
    const val shareActivityPageClick = "400081" //分享活动
    /**
     * Its note matches ZEROYUANACTIVITYPAGEACCESS, but its value is 400082, not 400056, so the two
     * names resolve to different codes.
     */
    const val groupPurchaseActivityPageClick = "400082" //0元购首页
    const val getInvitationCodeAccess = "400083" //领取邀请码页面访问
    const val getInvitationCodeThirdPartyClick = "400084" //第三方弹窗点击
    /**
     * This note names a stay duration rather than a visit or click; the object holds only the
     * code, not any duration value.
     */
    const val getInvitationCodeThirdPartyStayTime = "400085" //第三方弹窗停留时长

    const val invitationCodeThreeElementsInputID = "400086" //邀请码输入身份证号码
    const val invitationCodeThreeElementsInputPhone = "400087" //邀请码输入手机号码
    const val invitationCodeThreeElementsGetCode = "400088" //邀请码获取验证码
    const val invitationCodeThreeElementsQueryClick = "400089" //邀请码查询

    const val promotionGuideClick = "400090" //推广指导点击
    /**
     * It shares its note with promotionGuideClick but carries 400091, so the two click codes stay
     * distinguishable.
     */
    const val promotionGuideClick2 = "400091" //推广指导点击
    const val promotionGuideListPageAccess = "400092" //推广指导列表页辅导
    const val promotionGuideDetailPageAccess = "400093" //推广指导详情页辅导

    const val signInPageAccess = "400094" //签到页辅导
    const val signInPageClick = "400095" //签到
}
