/*
 * Callback that hands each string it receives to the activity's uploadFile method.
 */
package com.lordalor.beirongassistant.ui.becomeagent

class BecomeAgentActivityInitEvent71(private val activity:BecomeAgentActivity): (String) -> Unit {
    override fun invoke(t: String) {
        activity.uploadFile(t)
    }
}
