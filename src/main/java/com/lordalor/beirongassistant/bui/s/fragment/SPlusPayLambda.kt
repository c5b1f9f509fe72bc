/*
 * No-argument action with an empty invoke body; calling it has no effect.
 */
package com.lordalor.beirongassistant.bui.s.fragment

class SPlusPayLambda : () -> Unit {
    override fun invoke() {
    }
}
