/*
 * A share image view that gives BaseShareView the view_share_regist layout and inherits everything
 * else.
 */
package com.lordalor.beirongassistant.view

import android.content.Context
import com.lordalor.beirongassistant.R

/**
 * @Description: 邀请注册分享图：背景图加注册链接的二维码
 */
class ShareRegistView(context: Context) : BaseShareView(context) {
    override fun layoutRes(): Int = R.layout.view_share_regist
}
