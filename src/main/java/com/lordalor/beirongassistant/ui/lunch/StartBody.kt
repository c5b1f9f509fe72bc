/*
 * Mutable request body whose package name and version code are filled from AppUtils when
 * constructed.
 */
package com.lordalor.beirongassistant.ui.lunch

import com.blankj.utilcode.util.AppUtils

class StartBody {
    var oaId = ""
    var userId = ""
    var packageName: String = AppUtils.getAppPackageName()
    var osType = "android"
    var versionCode = AppUtils.getAppVersionCode()
    var androidId = ""
}
