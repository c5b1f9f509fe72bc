/*
 * Accepts a Throwable and discards it without logging, rethrowing or showing anything.
 */
package com.lordalor.beirongassistant.bui.s.fragment

class HandleSPlusLevelErrorLambda : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
