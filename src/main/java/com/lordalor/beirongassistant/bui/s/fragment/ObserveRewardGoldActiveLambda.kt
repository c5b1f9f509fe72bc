/*
 * No-argument action bound to one SFragment; each invoke passes URL.ACTIVEREWARD to that
 * fragment's intentWeb, so the same address opens every time.
 */
package com.lordalor.beirongassistant.bui.s.fragment

import com.lordalor.beirongassistant.network.URL

class ObserveRewardGoldActiveLambda : () -> Unit {
    private val fragment: SFragment

    constructor(fragment: SFragment) {
        this@ObserveRewardGoldActiveLambda.fragment = fragment
    }

    override fun invoke() {
        fragment.intentWeb(URL.ACTIVEREWARD)
    }
}
