/*
 * Shows deal reports as fragments in a view pager under a tab strip, and picks the tabs from the
 * signed-in user's account type. initView sets the title, shows a loading dialog and fetches the
 * user info. Only a response with code 200 reaches initUI, which builds the fragments, so on any
 * other result the pager stays empty. VolumeReportEvent messages, handled on the main thread,
 * write report counts into the shared titles array and rebind the strip's labels.
 */
package com.lordalor.beirongassistant.bui.home

import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.home.event.VolumeReportEvent
import com.lordalor.beirongassistant.bui.home.fragment.ZTReportFragment
import com.lordalor.beirongassistant.bui.home.fragment.ZTUnReportFragment
import com.lordalor.beirongassistant.databinding.ActivityZtTransationReportBinding
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ZTTransactionReportActivity : BaseActivity<ActivityZtTransationReportBinding>() {
    /**
     * Index 0 labels the unfinished tab and index 1 the finished tab. The array is mutable so that
     * event counts can be appended to the labels later.
     */
    private val titles = arrayOf("未完成报告", "已完成报告")
    private val fragmentList = ArrayList<Fragment>()
    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    override fun initBinding(): ActivityZtTransationReportBinding =
        ActivityZtTransationReportBinding.inflate(layoutInflater)

    override fun initView() {
        // A missing key reads as 1, which gives the generic title. Only the stored value 73
        // switches to the alternate title.
        if (SpUtils.getInt(this,"companyAgentType",1) == 73){
            binding.clTitle.tvTitle.text = "我的报告"
        }else{
            binding.clTitle.tvTitle.text = "成交报告"
        }
        setLoadingDia(this)
        showLoading()
        // The first lambda handles a response and the second handles a failure. Both dismiss the
        // loading dialog before doing anything else, so it closes on every outcome.
        userInfoViewModel.getUserInfo( {
            dismissLoading()
            if (it.code != 200) return@getUserInfo
            initUI(it.data)
        }, {
            dismissLoading()
            LogUtils.e("getUserInfo", it.message?:"")
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VolumeReportEvent) {
        // Event text that matches neither case changes no label, but the strip is still rebound
        // below.
        when (event.text) {
            "已完成" -> {
                // For example, text "已完成" with total 3 turns titles[1] into "已完成报告(3份)".
                titles[1] = "已完成报告(${event.total}份)"
            }

            "未完成" -> {
                titles[0] = "未完成报告(${event.total}份)"
            }
        }
        // This overload only refreshes the tab labels. The fragment list built in initUI is left
        // as it is.
        binding.stlReport.setViewPager(binding.vpReport, titles)
    }

    fun initUI(userInfo: UserInfoModel) {
        // These account types get both the unfinished and the finished report tabs
        if (listOf(7, 1, 6, 5, 9).contains(userInfo.accountType)) {
            binding.stlReport.visibility = View.VISIBLE
            val zttUnReportFragment = ZTUnReportFragment(userInfo)
            val zTReportFragment = ZTReportFragment(userInfo)
            // The add order has to match titles, so the unfinished fragment sits at page 0 and the
            // finished one at page 1.
            fragmentList.add(zttUnReportFragment)
            fragmentList.add(zTReportFragment)
            binding.stlReport.setViewPager(binding.vpReport, titles, this, fragmentList)
            binding.stlReport.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    binding.vpReport.currentItem = position
                    // Each tab selection is recorded under page id Page_0029, with a separate
                    // function id for each tab.
                    if (position==0){
                        recordClick(null, "", "", "", "", "Page_0029", "function_0086")
                    }else{
                        recordClick(null, "", "", "", "", "Page_0029", "function_0087")
                    }
                }

                override fun onTabReselect(position: Int) {
                }
            })
        } else {
            // This single label pairs with the single fragment. The strip is hidden, so the user
            // only sees the finished reports page.
            val ss = arrayOf("已完成报告")
            val zTReportFragment = ZTReportFragment(userInfo)
            fragmentList.add(zTReportFragment)

            binding.stlReport.visibility = View.GONE
            binding.stlReport.setViewPager(binding.vpReport, ss, this, fragmentList)
            binding.stlReport.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    binding.vpReport.currentItem = position
                }

                override fun onTabReselect(position: Int) {
                }
            })
        }
    }

    override fun initData() {

    }

    override fun initEvent() {
        // The back arrow in the title bar closes this screen.
        Click.viewClick(binding.clTitle.ivBack).subscribe { this.finish() }
    }

    override fun needsEventBus(): Boolean = true

    override fun onResume() {
        super.onResume()
        binding.tvNotice.requestFocus()
    }

}
