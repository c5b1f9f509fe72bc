/*
 * Runnable that opens BecomeAgentActivity via ActivityUtils, so the caller needs no Context.
 */
package com.lordalor.beirongassistant.ui.web

import com.blankj.utilcode.util.ActivityUtils
import com.lordalor.beirongassistant.ui.becomeagent.BecomeAgentActivity

class OpenBecomeAgentRunnable : Runnable {
    override fun run() {
        ActivityUtils.startActivity(BecomeAgentActivity::class.java)
    }
}
