/*
 * Function value that hands back the fragment it was constructed with, unchanged.
 */
package com.lordalor.beirongassistant.ui.homepage.my

import androidx.fragment.app.Fragment

class FragmentProducer1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
