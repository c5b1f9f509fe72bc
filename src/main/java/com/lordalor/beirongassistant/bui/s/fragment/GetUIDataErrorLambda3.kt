/*
 * Throwable handler whose invoke has an empty body, so errors are dropped.
 */
package com.lordalor.beirongassistant.bui.s.fragment

class GetUIDataErrorLambda3 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
