/*
 * Hosts the two invite pages in a ViewPager with a SlidingTabLayout above them, and sets up the
 * title bar. The earnings-explanation action opens WebActivity on URL.earnUrl. Title clicks and
 * tab switches each report a click code through recordClick. The pages and their tab titles are
 * joined by position through TabLayoutAdapter.
 */
package com.lordalor.beirongassistant.ui.invitepartner

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityInvitePartnerBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.web.WebActivity

class InvitePartnerActivity : BaseActivity<ActivityInvitePartnerBinding>() {
    /**
     * Both the tab labels and the page count come from this array, so it must have exactly as many
     * entries as fragmentList.
     */
    private val titles = arrayOf("邀请赚钱", "已邀记录")
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Both fragment instances are created once per activity and reused by the adapter rather than
     * rebuilt per page.
     */
    private val inviteMoneyFragment = InviteMoneyFragment()
    private val inviteRecordFragment = InviteRecordFragment()
    override fun initBinding(): ActivityInvitePartnerBinding {
        return ActivityInvitePartnerBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "邀请推广方"
        binding.clTitle.tvRight.visibility = View.VISIBLE
        binding.clTitle.tvRight.setTextColor(resources.getColor(R.color.text_656E7D))
        binding.clTitle.tvRight.text = "赚钱说明"
        // The order of adding must match the order of titles, because the adapter pairs them by
        // index: page 0 is the money fragment, page 1 is the record fragment.
        fragmentList.add(inviteMoneyFragment)
        fragmentList.add(inviteRecordFragment)
        binding.vpInvite.adapter = TabLayoutAdapter(supportFragmentManager, fragmentList, titles.toList())
        // The adapter is assigned first because the tab strip builds its tabs from the pager's
        // adapter and page titles.
        binding.stlInvite.setViewPager(binding.vpInvite)
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener {
            finish()
        }
        binding.clTitle.tvRight.setOnClickListener {
            recordClick(400028, null)
            val intent = Intent(this, WebActivity::class.java)
            // WebActivity receives the page address under the "report" extra key.
            intent.putExtra("report", URL.earnUrl)
            startActivity(intent)
        }
        binding.stlInvite.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Only two tabs exist, so any position other than 0 is the record page.
                if (position == 0) {
                    recordClick(400027, null)
                } else {
                    recordClick(400026, null)
                }
            }

            override fun onTabReselect(position: Int) {

            }

        })
    }

    override fun initData() {
    }

    /**
     * getCount reads the title list, not the fragment list, so getItem stays in range only while
     * both lists are the same length.
     */
    class TabLayoutAdapter(
        fm: FragmentManager,
        private val fragmentList: List<Fragment>,
        private val listTitle: List<String>
    ) :
        FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return listTitle.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return listTitle[position]
        }
    }
}
