/*
 * Singleton object exposing showNotice, which takes a Context and has an empty body.
 */
package com.lordalor.beirongassistant.ui.notice

import android.content.Context

/**
 * 展示公告弹窗
 */
object showNoticeDialog {
    fun showNotice(context: Context){
    }
}
