/*
 * No-argument producer returning the Fragment given at construction, unchanged, each time it is
 * invoked.
 */
package com.lordalor.beirongassistant.bui.s.fragment

import androidx.fragment.app.Fragment

class ViewModelsFragmentLambda2 : () -> Fragment {

    private val thisViewModels: Fragment

    constructor(thisViewModels: Fragment) {
        this@ViewModelsFragmentLambda2.thisViewModels = thisViewModels
    }

    override fun invoke(): Fragment {
        return thisViewModels
    }
}
