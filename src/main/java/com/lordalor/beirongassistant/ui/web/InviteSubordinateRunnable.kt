/*
 * Runnable that opens InviteActivity via ActivityUtils without any Context from the caller.
 */
package com.lordalor.beirongassistant.ui.web

import com.blankj.utilcode.util.ActivityUtils
import com.lordalor.beirongassistant.ui.invite.InviteActivity

class InviteSubordinateRunnable : Runnable {
    override fun run() {
        ActivityUtils.startActivity(InviteActivity::class.java)
    }
}
