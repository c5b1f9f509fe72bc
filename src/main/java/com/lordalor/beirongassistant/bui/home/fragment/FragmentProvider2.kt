/*
 * Hands back the fragment it was built with, unchanged, each time.
 */
package com.lordalor.beirongassistant.bui.home.fragment

import androidx.fragment.app.Fragment

private class FragmentProvider2(private val fragment: Fragment) : () -> Fragment {
  override fun invoke() = fragment
}
