/*
 * Zero-argument function that always returns the fragment it was constructed with.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider(private val fragment: Fragment) :()-> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
