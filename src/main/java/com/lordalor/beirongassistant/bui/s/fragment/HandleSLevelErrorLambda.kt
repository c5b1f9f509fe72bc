/*
 * Error callback taking a Throwable; invoking it does nothing with it.
 */
package com.lordalor.beirongassistant.bui.s.fragment

class HandleSLevelErrorLambda : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
