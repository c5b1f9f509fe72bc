/*
 * A share image view that gives BaseShareView the view_share_invite layout and inherits everything
 * else.
 */
package com.lordalor.beirongassistant.view

import android.content.Context
import com.lordalor.beirongassistant.R

/**
 * @Description: 邀请合伙人分享图：背景图加邀请链接的二维码
 */
class ShareInviteView(context: Context) : BaseShareView(context) {
    override fun layoutRes(): Int = R.layout.view_share_invite
}
