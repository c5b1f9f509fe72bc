/*
 * Error handler that receives a Throwable and drops it without action.
 */
package com.lordalor.beirongassistant.bui.my

object BMyFragmentGetkefu1 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
