/*
 * Stores an SFragment and, each time it is invoked, calls intentPayUI(2) on it.
 */
package com.lordalor.beirongassistant.bui.s.fragment

class MorenUIPayTwoLambda : () -> Unit {
    private val fragment: SFragment

    constructor(fragment: SFragment) {
        this@MorenUIPayTwoLambda.fragment = fragment
    }

    override fun invoke() {
        fragment.intentPayUI(2)
    }
}
