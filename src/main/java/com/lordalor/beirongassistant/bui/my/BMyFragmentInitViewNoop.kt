/*
 * Zero-argument callback that runs an empty private method and has no effect.
 */
package com.lordalor.beirongassistant.bui.my

object BMyFragmentInitViewNoop : () -> Unit {

    private fun doNothing() {
    }

    override fun invoke() {
        doNothing()
    }
}
