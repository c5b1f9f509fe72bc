/*
 * Receives Alipay share callbacks. Each incoming intent, whether first or repeated, goes to the
 * shared Alipay API object, which then calls onReq or onResp on this activity. onResp shows the
 * result as a toast and closes the activity.
 */
package com.lordalor.beirongassistant.apshare

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.alipay.share.sdk.openapi.BaseReq
import com.alipay.share.sdk.openapi.BaseResp
import com.alipay.share.sdk.openapi.IAPAPIEventHandler
import com.lordalor.beirongassistant.base.AlipayApiUtil

class ShareEntryActivity : Activity(), IAPAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        AlipayApiUtil.getAlipayApi().handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later getIntent calls return this one rather than the
        // launch intent.
        setIntent(intent)
        AlipayApiUtil.getAlipayApi().handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {

        // 监听支付宝调起自己的应用时，回调该接口
    }

    override fun onResp(baseResp: BaseResp) {
        val msg: String = when (baseResp.errCode) {
            -2 -> "错误用户取消"
            -3 -> "错误发送失败"
            -4 -> "错误验证拒绝访问"
            0 -> "分享成功"
            else -> "错误代码未知"
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        finish()
    }
}
