/*
 * Posts a TOKEN_EXPIRED ErrorEvent on the default EventBus; any exception thrown while posting is
 * silently dropped.
 */
package com.lordalor.beirongassistant.ui.web

import com.lordalor.beirongassistant.base.ResponseCode
import com.lordalor.beirongassistant.network.ErrorEvent
import org.greenrobot.eventbus.EventBus

class LogInAgainRunnable : Runnable {
    override fun run() {
        try {
            EventBus.getDefault().post(ErrorEvent(ResponseCode.TOKEN_EXPIRED))
        } catch (e: Exception) {
        }
    }
}
