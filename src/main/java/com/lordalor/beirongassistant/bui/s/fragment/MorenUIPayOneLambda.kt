/*
 * No-argument action holding one SFragment; each invoke calls intentPayUI with 1 on that fragment.
 */
package com.lordalor.beirongassistant.bui.s.fragment

class MorenUIPayOneLambda : () -> Unit {
    private val fragment: SFragment

    constructor(fragment: SFragment) {
        this@MorenUIPayOneLambda.fragment = fragment
    }

    override fun invoke() {
        fragment.intentPayUI(1)
    }
}
