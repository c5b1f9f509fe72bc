/*
 * Error callback that takes a Throwable and discards it silently.
 */
package com.lordalor.beirongassistant.bui.my

object BMyFragmentGetSData3 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
