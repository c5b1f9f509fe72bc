/*
 * Runnable that opens InviteSubordinateActivity via ActivityUtils, so the caller needs no Context
 * of its own.
 */
package com.lordalor.beirongassistant.ui.web

import com.blankj.utilcode.util.ActivityUtils
import com.lordalor.beirongassistant.bui.s.activity.InviteSubordinateActivity

class IntentInviteSubordinateRunnable : Runnable {
    override fun run() {
        ActivityUtils.startActivity(InviteSubordinateActivity::class.java)
    }
}
