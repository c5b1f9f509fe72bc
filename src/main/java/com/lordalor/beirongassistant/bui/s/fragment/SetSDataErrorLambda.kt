/*
 * Error callback that takes a Throwable and ignores it entirely.
 */
package com.lordalor.beirongassistant.bui.s.fragment

class SetSDataErrorLambda : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
