package com.lordalor.beirongassistant.ui.login

import com.lordalor.beirongassistant.ui.dialog.chan.ChanModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoModel

//    登录返回值model
data class LoginModel(
    //  用户昵称
    val name: String,

    //  userId
    val userId: String,

    //  手机号
    val userMobile: String,

    //  公司信息
    val companyInfo: UserInfoModel.CompanyInfo?,

    //  是否为渠道 0-不是 1-是
    val isChan: Int,

    //  渠道信息List
    val chanList: List<ChanModel>,

    //  是否可注册 0-不可注册 1-可注册
    val isRegister: Int,

    //  是否需要弹窗 0-不弹窗 1-弹窗
    val isNotification: Int,

    //  是否第一次登录 0-否 1-是
    val firstLoginC: Int,
)
