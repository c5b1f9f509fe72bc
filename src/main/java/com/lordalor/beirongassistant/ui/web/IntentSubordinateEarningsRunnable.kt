/*
 * Runnable that opens SubordinateEarningsActivity via ActivityUtils, so the caller needs no
 * Context of its own.
 */
package com.lordalor.beirongassistant.ui.web

import com.blankj.utilcode.util.ActivityUtils
import com.lordalor.beirongassistant.bui.s.activity.SubordinateEarningsActivity

class IntentSubordinateEarningsRunnable : Runnable {
    override fun run() {
        ActivityUtils.startActivity(SubordinateEarningsActivity::class.java)
    }
}
