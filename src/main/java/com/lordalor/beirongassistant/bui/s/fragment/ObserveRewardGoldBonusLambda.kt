/*
 * No-argument action bound to one SFragment; each invoke hands URL.ADDBONUS to that fragment's
 * intentWeb, so the same address opens every time.
 */
package com.lordalor.beirongassistant.bui.s.fragment

import com.lordalor.beirongassistant.network.URL

class ObserveRewardGoldBonusLambda : () -> Unit {
    private val fragment: SFragment

    constructor(fragment: SFragment) {
        this@ObserveRewardGoldBonusLambda.fragment = fragment
    }

    override fun invoke() {
        fragment.intentWeb(URL.ADDBONUS)
    }
}
