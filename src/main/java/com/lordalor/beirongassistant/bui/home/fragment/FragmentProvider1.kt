/*
 * Returns the same captured fragment on every call.
 */
package com.lordalor.beirongassistant.bui.home.fragment

import androidx.fragment.app.Fragment

private class FragmentProvider1(private val fragment: Fragment) : () -> Fragment {
  override fun invoke() = fragment
}
