package com.lordalor.beirongassistant.utils

import android.content.Context
import android.content.pm.PackageManager
import com.lordalor.beirongassistant.base.Content

object ChannelUtils {
    /**
     * The channel this build was made for: the manifest meta-data "CHANNEL" when a channel build
     * sets it (e.g. "douyin_app", "yinyongbao_1"), else the default channel Content.UMCHANNEL.
     */
    fun getChannelName(context: Context): String = runCatching {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL")
    }.getOrNull().takeUnless { it.isNullOrEmpty() } ?: Content.UMCHANNEL
}
