/*
 * No-argument action whose invoke is empty, so calling it does nothing.
 */
package com.lordalor.beirongassistant.bui.s.fragment

class SPayLambda : () -> Unit {
    override fun invoke() {
    }
}
