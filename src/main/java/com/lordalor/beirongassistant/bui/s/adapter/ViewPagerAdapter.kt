/*
 * Serves pager pages from a list replaced through setFragment. Only the current page is resumed.
 */
package com.lordalor.beirongassistant.bui.s.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter(fragmentActivity: FragmentManager) : FragmentPagerAdapter(fragmentActivity, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragmentList = ArrayList<Fragment>()

    /**
     * 设置切换的显示
     */
    fun setFragment(fragment: ArrayList<Fragment>) {
        // Entries are copied, so later edits to the caller's list are not seen.
        fragmentList.clear()
        fragmentList.addAll(fragment)
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }


}
