/*
 * Zero-argument function returning the same fragment passed to its constructor.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider3(private val fragment: Fragment) :()-> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
