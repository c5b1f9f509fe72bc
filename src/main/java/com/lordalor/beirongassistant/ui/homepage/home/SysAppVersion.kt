/*
 * Pairs a given version with a fixed type of 2 and the app's version code, read when the object is
 * built.
 */
package com.lordalor.beirongassistant.ui.homepage.home

import com.blankj.utilcode.util.AppUtils

class SysAppVersion(
    var version: String,
) {
    val type = 2

    var versionCode: Int = AppUtils.getAppVersionCode()
}
