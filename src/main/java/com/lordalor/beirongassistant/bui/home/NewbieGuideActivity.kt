/*
 * Shows a guide screen with six tappable entries, each of which records its own numeric click code
 * before acting. Three entries open the same web screen with a guide URL whose type query value
 * differs. One entry asks the view model for a push setting and opens one of two report push
 * screens depending on the answer. The remaining two open the partner invite screen or clear every
 * activity and restart the main screen.
 */
package com.lordalor.beirongassistant.bui.home

import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.main.BMainActivity
import com.lordalor.beirongassistant.databinding.ActivityBNewbieGuideBinding
import com.lordalor.beirongassistant.ui.homepage.agent.AgentViewModel
import com.lordalor.beirongassistant.ui.invitepartner.InvitePartnerActivity
import com.lordalor.beirongassistant.ui.login.YumingUtils
import com.lordalor.beirongassistant.ui.reportpush.ReportPushActivity
import com.lordalor.beirongassistant.ui.reportpush.companyreportpush.CompanyReportPushActivity
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.Click

class NewbieGuideActivity : BaseActivity<ActivityBNewbieGuideBinding>() {

    /**
     * The view model is created lazily and scoped to this activity.
     */
    private val agentViewModel: AgentViewModel by viewModels()

    override fun initBinding(): ActivityBNewbieGuideBinding {
        return ActivityBNewbieGuideBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.titleLayout.tvTitle.text = "新手指南"
        binding.titleLayout.clTitle.setBackgroundColor(Color.parseColor("#FFFFFF"))
    }

    override fun initData() {
        recordClick(500020, "", "", "", "", "Page_0032")
        setLoadingDia(this)
    }

    override fun initEvent() {
        //返回
        Click.viewClick(binding.titleLayout.ivBack).subscribe {
            finish()
        }
        // 打开收益指南页面
        Click.viewClick(binding.ztbgyd).subscribe {
            recordClick(500024)
            val intent = Intent(this, WebActivity::class.java)
            // The guide address is the H5 base returned by YumingUtils plus a relative path, so
            // only the type value changes between the three web entries.
            intent.putExtra("report", YumingUtils.getYumingH5() + "guide?type=earnings")
            ActivityUtils.startActivity(intent)
        }
        // 获取推送配置后进入对应的报告推送页
        Click.viewClick(binding.ztbg).subscribe {
            recordClick(500021)
            // The loading indicator is shown before the request and dismissed first in both the
            // success and the failure callback, so it closes whichever way the request ends.
            showLoading()
            agentViewModel.getForcePush(
                {
                    dismissLoading()
                    if (it.code == 200) {
                        // A 200 response must carry non-null data, since it is force-unwrapped;
                        // true opens the company push screen and false opens the general one.
                        if (it.data!!) {
                            ActivityUtils.startActivity(CompanyReportPushActivity::class.java)
                        } else {
                            ActivityUtils.startActivity(ReportPushActivity::class.java)
                        }
                    } else {
                        // Any non-200 code shows the server message instead of navigating.
                        showToast(it.msg)
                    }
                },
                {
                    dismissLoading()
                    // A failed request is only logged, with an empty string when the exception has
                    // no message, and the user gets no toast.
                    LogUtils.e("getForcePush", it.message ?: "")
                }
            )
        }
        // 打开邀请指南页面
        Click.viewClick(binding.yqxjyd).subscribe {
            recordClick(500025)
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("report", YumingUtils.getYumingH5() + "guide?type=Invite")
            ActivityUtils.startActivity(intent)
        }
        // 进入邀请伙伴页
        Click.viewClick(binding.yqxj).subscribe {
            recordClick(500022)
            ActivityUtils.startActivity(InvitePartnerActivity::class.java)
        }
        // 打开财富指南页面
        Click.viewClick(binding.cfzqyd).subscribe {
            recordClick(500026)
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("report", YumingUtils.getYumingH5() + "guide?type=wealth")
            ActivityUtils.startActivity(intent)
        }
        // 关闭所有页面并回到主页
        Click.viewClick(binding.cfzq).subscribe {
            recordClick(500023)
            // All activities are finished before the main screen starts, so it is left as the only
            // screen, receiving type 1 as an extra.
            ActivityUtils.finishAllActivities()
            val intent = Intent(this, BMainActivity::class.java)
            intent.putExtra("type", 1)
            ActivityUtils.startActivity(intent)
        }
    }
}
