/*
 * No-argument action whose invoke has an empty body and does nothing.
 */
package com.lordalor.beirongassistant.bui.s.fragment

class MorenUIPayOneNoopLambda : () -> Unit {
    override fun invoke() {
    }
}
