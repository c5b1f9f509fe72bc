/*
 * Returns the same captured fragment each time it is invoked.
 */
package com.lordalor.beirongassistant.bui.my

import androidx.fragment.app.Fragment

class BMyFragmentViewModelFragment1(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
