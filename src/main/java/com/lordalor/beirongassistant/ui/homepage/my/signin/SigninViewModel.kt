package com.lordalor.beirongassistant.ui.homepage.my.signin

/**
 * 描述: 签到有礼
 */
class SigninViewModel
