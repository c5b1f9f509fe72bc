package com.lordalor.beirongassistant.service

import cn.jpush.android.service.JCommonService

/**
 * 自定义Service
 *
 * */
class JPushService : JCommonService() {

}
