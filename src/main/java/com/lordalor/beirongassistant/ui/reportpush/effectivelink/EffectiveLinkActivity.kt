/*
 * Shows valid and invalid link lists as two fragments in a view pager, with a tab strip and a back
 * button. initView fills fragmentList in the same order as titles, so tab i maps to page i.
 * Selecting a tab moves the pager to that page. initData does nothing.
 */
package com.lordalor.beirongassistant.ui.reportpush.effectivelink

import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityEffectiveLinkBinding
import com.lordalor.beirongassistant.utils.Click

class EffectiveLinkActivity : BaseActivity<ActivityEffectiveLinkBinding>() {

    private val titles = arrayOf("有效链接", "失效链接")
    private val validFragment: ValidLinkFragment = ValidLinkFragment()
    private val invalidFragment: InvalidLinkFragment = InvalidLinkFragment()
    /**
     * Filled only in initView, which must run before setViewPager reads it. A second call would
     * add both fragments again.
     */
    private val fragmentList = ArrayList<Fragment>()

    override fun initBinding(): ActivityEffectiveLinkBinding {
        return ActivityEffectiveLinkBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setLoadingDia(this)

        binding.clTitle.tvTitle.text = "报告推广链接"
        fragmentList.add(validFragment)
        fragmentList.add(invalidFragment)

        // titles and fragmentList must have the same length and order for tabs to match pages.
        binding.stlReport.setViewPager(binding.vpReport, titles, this, fragmentList);
        binding.stlReport.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vpReport.currentItem = position
            }

            // Reselecting the current tab does nothing.
            override fun onTabReselect(position: Int) {
            }

        })
    }

    override fun initEvent() {
        Click.viewClick(binding.clTitle.ivBack).subscribe {
            finish()
        }
    }

    override fun initData() {

    }
}
