/*
 * Zero-argument function that always hands back the fragment given at construction.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider2(private val fragment: Fragment) :()-> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
