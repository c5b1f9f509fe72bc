/*
 * No-argument action that does nothing when invoked.
 */
package com.lordalor.beirongassistant.bui.s.fragment

class SetSPlusNoPayUINoopLambda : () -> Unit {
    override fun invoke() {
    }
}
