/*
 * No-argument action; calling it has no effect because invoke is empty.
 */
package com.lordalor.beirongassistant.bui.s.fragment

class MorenUIPayTwoNoopLambda : () -> Unit {
    override fun invoke() {
    }
}
