/*
 * Every call yields the one fragment captured at construction.
 */
package com.lordalor.beirongassistant.bui.home.fragment

import androidx.fragment.app.Fragment

private class FragmentProvider3(private val fragment: Fragment) : () -> Fragment {
  override fun invoke() = fragment
}
