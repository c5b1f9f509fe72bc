/*
 * Error callback whose body is empty, so the failure is swallowed.
 */
package com.lordalor.beirongassistant.bui.my

object BMyFragmentInitData1 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
