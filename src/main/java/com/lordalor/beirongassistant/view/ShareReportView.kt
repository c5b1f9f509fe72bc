/*
 * A share image view that gives BaseShareView the view_share_report layout and inherits everything
 * else.
 */
package com.lordalor.beirongassistant.view

import android.content.Context
import com.lordalor.beirongassistant.R

/**
 * @Description: 报告分享图：背景图加报告推广链接的二维码
 */
class ShareReportView(context: Context) : BaseShareView(context) {
    override fun layoutRes(): Int = R.layout.view_share_report
}
