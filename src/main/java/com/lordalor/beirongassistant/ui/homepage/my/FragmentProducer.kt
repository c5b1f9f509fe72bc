/*
 * Wraps one fragment as a function that returns that same instance every time.
 */
package com.lordalor.beirongassistant.ui.homepage.my

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
