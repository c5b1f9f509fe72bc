/*
 * Shows the user's reports in two tabs, incomplete first and completed second, each backed by its
 * own fragment in a ViewPager linked to a tab strip. Selecting a tab moves the pager and records a
 * click with a per-tab code. ReportEvent messages arrive on the main thread through EventBus. They
 * either reload both lists or rewrite the count in a tab title and refresh the strip. When the
 * incomplete count reaches zero for a reason other than a delete, the screen moves to the
 * completed tab.
 */
package com.lordalor.beirongassistant.ui.report

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.databinding.ActivityReportBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReportActivity : BaseActivity<ActivityReportBinding>() {
    /**
     * Index 0 is the incomplete tab and index 1 the completed tab; both counts start at 0 and
     * events overwrite these entries in place.
     */
    private val titles = arrayOf("未完成报告(0份)", "已完成报告(0份)")
    private val completeFragment = CompleteReportFragment()
    private val incompleteFragment = IncompleteReportFragment()
    private val fragmentList = ArrayList<Fragment>()
    private val reportViewModel: ReportViewModel by viewModels()

    override fun initBinding(): ActivityReportBinding {
        return ActivityReportBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "我的报告"
        setLoadingDia(this)
        // Insertion order must match the titles array, so the incomplete fragment goes first.
        fragmentList.add(incompleteFragment)
        fragmentList.add(completeFragment)
        binding.stlReport.setViewPager(binding.vpReport, titles, this, fragmentList)
        binding.stlReport.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vpReport.currentItem = position
                if (position == 0) {
                    // Each tab position sends its own event code and function id under the same
                    // page id.
                    recordClick(
                        400107,
                        "", "", "", "", "Page_0033", "function_0088"
                    )
                } else {
                    recordClick(
                        400108,
                        "", "", "", "", "Page_0033", "function_0089"
                    )
                }
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters this activity from the default EventBus so events no longer reach it after
        // it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ReportEvent) {
        // A refresh event asks both fragments to reload, and each list's count arrives later as
        // its own event.
        if (event.key == Content.REFRESH_REPORT) {
            completeFragment.getReportList()
            incompleteFragment.getReportList()
        } else if (event.key == Content.COMPLETE_REPORT) {
            // The title array is rewritten and handed back to the strip; a count of 3 yields
            // "已完成报告(3份)".
            titles[1] = "已完成报告(${event.count}份)"
            binding.stlReport.setViewPager(binding.vpReport, titles)

        } else if (event.key == Content.INCOMPLETE_REPORT) {
            LogUtils.e(Content.INCOMPLETE_REPORT, event.count.toString())
            titles[0] = "未完成报告(${event.count}份)"
            binding.stlReport.setViewPager(binding.vpReport, titles)
            // The completed tab is opened only when zero incomplete reports remain and the count
            // did not come from a delete. The pager and the strip are both moved to index 1 after
            // 500 ms.
            if (event.count == 0 && !event.isDelete) {
                LogUtils.e(
                    Content.INCOMPLETE_REPORT, "currentItem = 1=====" +
                            event.count +
                            "-----" + event.isDelete
                )
                CoroutineScope(Dispatchers.Main).launch {
                    delay(500)
                    binding.vpReport.setCurrentItem(1)
                    binding.stlReport.setCurrentTab(1, true)
                }

            }
        }
    }

    override fun needsEventBus() = true

}
