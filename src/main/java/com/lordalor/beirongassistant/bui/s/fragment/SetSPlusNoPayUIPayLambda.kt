/*
 * Bound to one SFragment; invoking it calls payBtnClick with "SUPER_PLUS" and
 * fragment.defaultData.upgradeSPlusPrice, read at each call rather than at construction.
 */
package com.lordalor.beirongassistant.bui.s.fragment

class SetSPlusNoPayUIPayLambda : () -> Unit {
    private val fragment: SFragment

    constructor(fragment: SFragment) {
        this@SetSPlusNoPayUIPayLambda.fragment = fragment
    }

    override fun invoke() {
        fragment.payBtnClick("SUPER_PLUS", fragment.defaultData.upgradeSPlusPrice)
    }
}
