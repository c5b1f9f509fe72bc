/*
 * Shows a user's spend, refund and frozen totals above a pager holding two PropertyFragment pages,
 * told apart by a "type" argument of 1 or 2. initView builds both fragments and binds two tab
 * strips to the same pager. initData asks PropertyViewModel for the totals using the stored
 * userId, then fills the header from its propertyModel LiveData. initEvent wires the back button
 * and a scroll listener that shows or hides the second, pinned tab strip.
 */
package com.lordalor.beirongassistant.ui.property

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityPropertyBinding
import com.lordalor.beirongassistant.utils.SpUtils

class PropertyActivity : BaseActivity<ActivityPropertyBinding>() {
    /**
     * Splitting on the space gives two titles, one per fragment; the adapter takes its page count
     * from this list.
     */
    private val titles = "支出明细 退款明细".split(" ").toTypedArray()
    private val spendDetailFragment = PropertyFragment()
    private val refundDetailFragment = PropertyFragment()
    private val fragmentList = ArrayList<Fragment>()
    private val bundle1 = Bundle()
    private val bundle2 = Bundle()

    private val propertyViewModel: PropertyViewModel by viewModels()

    override fun initBinding(): ActivityPropertyBinding {
        return ActivityPropertyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "资产明细"
        bundle1.apply {
            putInt("type", 1)
        }
        spendDetailFragment.arguments = bundle1
        fragmentList.add(spendDetailFragment)
        bundle2.apply {
            putInt("type", 2)
        }
        refundDetailFragment.arguments = bundle2
        fragmentList.add(refundDetailFragment)

        // A limit equal to the page count (2) keeps the page that is not shown alive instead of
        // destroying it on each switch.
        binding.vpDetail.offscreenPageLimit = fragmentList.size
        val adapter =
            TabLayoutAdapter(supportFragmentManager, fragmentList, titles.asList())
        binding.vpDetail.adapter = adapter
        // Both strips follow the same pager, so a tab picked in either one moves the other too.
        binding.stlDetail1.setViewPager(binding.vpDetail)
        binding.stlDetail2.setViewPager(binding.vpDetail)
    }

    override fun initData() {
        // On failure the callback only logs, so the header keeps whatever text the layout gave it.
        propertyViewModel.getConsumeRefundFreeze(
            PropertyRequest(
                userId = SpUtils.getString(this, "userId", "")
            )
        ) {
            LogUtils.e("getConsumeRefundFreeze", it.message ?: "")
        }
        propertyViewModel.propertyModel.observe(this) {
            binding.tvSpend.text = it.totalConsumeMoney
            binding.tvRefund.text = it.totalRefundMoney
            // The frozen row hides only for an empty string or exactly "0"; a value such as "0.00"
            // still shows it.
            if (it.freezeMoney.isEmpty() || it.freezeMoney == "0") {
                binding.rlFreeze.visibility = View.GONE
            } else {
                binding.rlFreeze.visibility = View.VISIBLE
                binding.tvFreeze.text = it.freezeMoney
            }
        }
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener { finish() }
        binding.vpDetail.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Asks the pager to measure and lay out again whenever a different page is
                // selected.
                binding.vpDetail.requestLayout()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Show the pinned tab strip once the page has scrolled past the header
        binding.nsvProperty.setOnScrollChangeListener(
            View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                if (scrollY >= 360 && scrollY > oldScrollY) {
                    binding.stlDetail2.visibility = View.VISIBLE
                }
                // Example: scrolling down from 350 to 370 shows the strip, and scrolling up from
                // 370 to 350 hides it. A move in the other direction across 360 leaves its
                // visibility as it was.
                if (scrollY <= 360 && scrollY < oldScrollY) {
                    binding.stlDetail2.visibility = View.GONE
                }
            }
        )
    }

    /**
     * getItem hands back the fragments built in initView, but getCount uses the titles, so both
     * lists must have the same length.
     */
    class TabLayoutAdapter(
        fm: FragmentManager,
        private val fragmentList: List<Fragment>,
        private val listTitle: List<String>
    ) : FragmentPagerAdapter(fm) {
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
