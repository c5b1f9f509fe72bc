/*
 * Saves the chosen host set under three SpUtils keys and reads each one back, falling back to
 * fixed test hosts when nothing is stored. Values written by setYuming are only picked up through
 * the app relaunch it triggers.
 */
package com.lordalor.beirongassistant.ui.login

import android.app.Application
import com.blankj.utilcode.util.AppUtils
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.utils.SpUtils

object YumingUtils {

    /**
     * Read once, when the object is first used, so BaseContext.appContext must already be set by
     * then.
     */
    val context: Application = BaseContext.appContext

    // Stores the chosen host set and restarts the app so it takes effect
    fun setYuming(item: YumingUrl) {
        // Clear runs before the writes, so the three keys start from whatever state Clear leaves.
        SpUtils.Clear(context)
        SpUtils.putString(context, "yuming", item.netUrl)
        SpUtils.putString(context, "yumingh5", item.h5Url)
        SpUtils.putString(context, "yumingimage", item.imageUrl)
        AppUtils.relaunchApp()
    }

    /**
     * The fallback matches the first entry in the dialog list.
     */
    fun getYuming(): String =
        SpUtils.getString(context, "yuming", "https://testopen.appservice.example/")

    fun getYumingH5(): String =
        SpUtils.getString(context, "yumingh5", "https://testb.appservice.example/")

    fun getYumingImage(): String =
        SpUtils.getString(context, "yumingimage", "https://testimg.appservice.example/")
}
