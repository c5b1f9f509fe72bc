/*
 * Holds a single fragment and returns that exact instance on each invoke.
 */
package com.lordalor.beirongassistant.ui.homepage.my

import androidx.fragment.app.Fragment

class FragmentProducer2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
