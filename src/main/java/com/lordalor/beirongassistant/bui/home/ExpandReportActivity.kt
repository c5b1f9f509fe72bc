/*
 * Shows the report service screen, with its tabs chosen by the signed-in user's account type. The
 * user info is fetched through the view model with a loading dialog shown. Only a response with
 * code 200 reaches initUI, which builds one or two report fragments and binds them to the pager
 * through the tab strip. Selecting a tab records a click event and asks that tab's fragment to
 * reload. The right-hand title button records a click and opens ReportUnscrambleActivity.
 */
package com.lordalor.beirongassistant.bui.home

import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.home.fragment.UnWangnaReportFragment
import com.lordalor.beirongassistant.bui.home.fragment.WangnaReportFragment
import com.lordalor.beirongassistant.databinding.ActivityExpandReportBinding
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.utils.Click

class ExpandReportActivity : BaseActivity<ActivityExpandReportBinding>() {
    /**
     * Used only in initData to load the user info that decides which tabs are built.
     */
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    override fun initBinding(): ActivityExpandReportBinding =
        ActivityExpandReportBinding.inflate(layoutInflater)

    /**
     * Backs the pager; initUI clears it first, so a repeated call replaces the tabs instead of
     * adding to them.
     */
    private val fragmentList = ArrayList<Fragment>()

    override fun initView() {
        setLoadingDia(this)
        binding.titleLayout.tvTitle.text = "报告服务"
        binding.titleLayout.tvRight.visibility = View.VISIBLE
        binding.titleLayout.tvRight.text = "报告解读"
        binding.titleLayout.tvRight.setTextColor(Color.parseColor("#656E7D"))
        binding.titleLayout.clTitle.setBackgroundColor(Color.parseColor("#FFFFFF"))
    }

    override fun initData() {
        setLoadingDia(this)
        showLoading()
        //获取用户信息
        userInfoViewModel.getUserInfo(
            {
                dismissLoading()
                // Any other code stops here silently, so no tabs are built and the pager stays
                // empty.
                if (it.code != 200) return@getUserInfo
                val userInfo = it.data
                initUI(userInfo)
            },
            {
                dismissLoading()
                // Failures are only logged, with an empty string when the exception has no
                // message.
                LogUtils.e("getUserInfo", it.message ?: "")
            }
        )
    }

    fun initUI(userInfo: UserInfoModel) {
        fragmentList.clear()
        // A companyAgentType in this list gets only the authorised tab. For example, type 72 gives
        // one tab and a hidden strip, while type 5 gives both tabs.
        val list = listOf<Int>(71, 72, 73, 6, 16)
        //只要不在这个范围内，就显示已授权和未授权的
        if (!list.contains(userInfo.companyAgentType)) {
            val titles = arrayOf(
                "已授权",
                "未授权"
            )
            val wangnaReportFragment = WangnaReportFragment(userInfo)
            val unWangnaReportFragment = UnWangnaReportFragment(userInfo)
            fragmentList.add(wangnaReportFragment)
            fragmentList.add(unWangnaReportFragment)

            binding.stlReport.visibility=View.VISIBLE
            // The titles array and fragmentList both have two entries here; they must stay the
            // same length and in the same order.
            binding.stlReport.setViewPager(binding.vpReport, titles, this, fragmentList)

            binding.stlReport.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    binding.stlReport.currentTab = position
                    when (position) {
                        0 -> {
                            recordClick(500035)
                        }

                        1 -> {
                            recordClick(500036)
                        }
                    }
                    // Reloads the chosen tab by hand: onResume on the authorised fragment, getData
                    // on the other. Any Exception thrown is discarded.
                    try {
                        if (position == 0) {
                            wangnaReportFragment.onResume()
                        } else {
                            unWangnaReportFragment.getData()
                        }
                    } catch (_: Exception) {
                    }
                }

                override fun onTabReselect(position: Int) {}
            })
        } else {
            val titles = arrayOf(
                "已授权"
            )
            val wangnaReportFragment = WangnaReportFragment(userInfo)
            fragmentList.add(wangnaReportFragment)
            // The strip is hidden because there is only one tab, but it is still bound so the
            // pager shows the fragment.
            binding.stlReport.visibility=View.GONE
            binding.stlReport.setViewPager(binding.vpReport, titles, this, fragmentList)

            binding.stlReport.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    binding.stlReport.currentTab = position
                    when (position) {
                        0 -> {
                            recordClick(500035)
                        }
                    }
                    try {
                      // Same reload as the two-tab case, with any Exception likewise discarded.
                      wangnaReportFragment.onResume()
                    } catch (_: Exception) {
                    }
                }

                override fun onTabReselect(position: Int) {}
            })
        }
    }

    override fun initEvent() {
        // The back icon closes the screen.
        Click.viewClick(binding.titleLayout.ivBack).subscribe { finish() }
        Click.viewClick(binding.titleLayout.tvRight).subscribe {
            recordClick(500042)
            ActivityUtils.startActivity(ReportUnscrambleActivity::class.java)
        }
    }
}
