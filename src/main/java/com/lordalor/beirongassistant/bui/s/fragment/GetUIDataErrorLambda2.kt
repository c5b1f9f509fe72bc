/*
 * Error callback that accepts a Throwable, ignores it and returns nothing.
 */
package com.lordalor.beirongassistant.bui.s.fragment

class GetUIDataErrorLambda2 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
    }
}
