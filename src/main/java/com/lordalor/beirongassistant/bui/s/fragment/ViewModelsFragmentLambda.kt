/*
 * Holds one Fragment and returns that same instance on every invoke, acting as a no-argument
 * producer of that fragment.
 */
package com.lordalor.beirongassistant.bui.s.fragment

import androidx.fragment.app.Fragment

class ViewModelsFragmentLambda : () -> Fragment {

    private val thisViewModels: Fragment

    constructor(thisViewModels: Fragment) {
        this@ViewModelsFragmentLambda.thisViewModels = thisViewModels
    }

    override fun invoke(): Fragment {
        return thisViewModels
    }
}
