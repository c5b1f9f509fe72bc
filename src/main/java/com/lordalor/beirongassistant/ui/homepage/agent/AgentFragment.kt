/*
 * Shows the promoter H5 page in a WebView and drives the "become agent" entry point from native
 * buttons. On every resume, getUserData fetches user info, which sets agentState and, by userType,
 * either shows the normal layout or switches to BMainActivity. The become-agent button first
 * requires a stored user id, then runs a server check. Only if that check passes does
 * openBecomeAgentFlow run, and it routes on agentState. A tap made before user info has arrived
 * therefore sees a null agentState and opens BecomeAgentActivity.
 */
package com.lordalor.beirongassistant.ui.homepage.agent

import android.content.Intent
import android.os.Build
import android.view.View
import android.webkit.WebSettings
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.lordalor.beirongassistant.base.BaseFragment
import com.lordalor.beirongassistant.bui.main.BMainActivity
import com.lordalor.beirongassistant.databinding.FragmentAgentBinding
import com.lordalor.beirongassistant.ui.becomeagent.AgentProcessActivity
import com.lordalor.beirongassistant.ui.becomeagent.BecomeAgentActivity
import com.lordalor.beirongassistant.ui.becomeagent.dialog.BecomeAgentRestrictDialog
import com.lordalor.beirongassistant.ui.cooperate.WXDialog
import com.lordalor.beirongassistant.ui.homepage.HomepageActivity
import com.lordalor.beirongassistant.ui.homepage.ShowHomeEvent
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.login.LoginActivity
import com.lordalor.beirongassistant.ui.login.YumingUtils
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.JuLiangUtils
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.WxShareUtils
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

class AgentFragment : BaseFragment<FragmentAgentBinding>() {
    private val agentViewModel by viewModels<AgentViewModel>()
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    /**
     * Null until a successful getUserData; the value 2 sends openBecomeAgentFlow to
     * AgentProcessActivity instead of BecomeAgentActivity.
     */
    private var agentState: Int? = null
    private var isSubordinates = false
    override fun initBinding(): FragmentAgentBinding {
        return FragmentAgentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setLoadingDia(requireContext())
        initWebView()
        // The "promoter" segment is concatenated directly onto the H5 base, with no separator
        // added here.
        binding.webView.loadUrl(YumingUtils.getYumingH5() + "promoter")
    }


    override fun initData() {

    }

    /**
     * 配置WebView
     */
    private fun initWebView() {
        val webSetting: WebSettings = binding.webView.settings
        binding.webView.run {
            requestFocusFromTouch()
            isHorizontalFadingEdgeEnabled = true
            isVerticalFadingEdgeEnabled = false
            isVerticalScrollBarEnabled = false
        }

        webSetting.run {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            builtInZoomControls = true
            displayZoomControls = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            defaultTextEncodingName = "utf-8"
            domStorageEnabled = true
            // Both branches use compatibility mixed-content mode and deny file-URL access; only
            // API 28 and above also set content and file access explicitly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE;
                allowContentAccess = true;
                allowFileAccess = true;
                allowFileAccessFromFileURLs = false;
                allowUniversalAccessFromFileURLs = false;
            } else {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
            }
            blockNetworkImage = false
            cacheMode = WebSettings.LOAD_DEFAULT
            databaseEnabled = false
            // "isAPP" is appended to the existing user agent with no separator between them.
            userAgentString = "$userAgentString" + "isAPP"
            // The plugin state is only assigned below API 28.
            if (Build.VERSION.SDK_INT < 28) {
                pluginState = WebSettings.PluginState.ON
            }
            // This overrides the earlier displayZoomControls = true, so the on-screen zoom buttons
            // stay hidden while builtInZoomControls keeps pinch zoom.
            displayZoomControls = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            supportMultipleWindows()
            setSupportMultipleWindows(true)
        }
    }

    override fun initEvent() {
        Click.viewClick(binding.tvBecomeAgent).subscribe {
            val userid = SpUtils.getString(requireContext(), "userId", "")
            // A missing or empty stored user id counts as logged out and opens login instead of
            // the check.
            if (userid.isNullOrEmpty()) {
                ActivityUtils.startActivity(LoginActivity::class.java)
            } else {
                showLoading()
                //检验用户申请资质或公司是否注销
                agentViewModel.checkCompanyCancelledTime({
                    dismissLoading()
                    // A non-200 code shows the server message. A 200 with checkResult true shows
                    // the restriction dialog with the server's msg. A 200 with checkResult false
                    // or null data continues into the flow.
                    if (it.code != 200) {
                        showToast(it.msg)
                    } else {
                        if (it.data?.checkResult == true) {
                            val dialog = BecomeAgentRestrictDialog(it.data?.msg)
                            dialog.show(requireActivity())
                        } else {
                            openBecomeAgentFlow()
                        }
                    }
                }, {
                    // On a request failure, loading is dismissed and the exception message is
                    // shown.
                    dismissLoading()
                    showToast(it.message)
                })
            }
        }
        Click.viewClick(binding.ivCustomer).subscribe {
            recordClick(400011)
            WXDialog({ WxShareUtils.openWXCustomer(requireContext()) }).show(requireActivity())
        }
    }

    fun openBecomeAgentFlow(){
        EventBus.getDefault().post(ShowHomeEvent())
        recordClick(400096)
        JuLiangUtils.onGameAddiction(4)
        // This is equivalent to agentState != 2. For example, null or 1 opens BecomeAgentActivity,
        // while 2 opens AgentProcessActivity.
        if (agentState == null || agentState != 2){
            val intent = Intent(context, BecomeAgentActivity::class.java)
            // The cast to Serializable? selects the putExtra overload that accepts the boxed,
            // possibly null Int.
            intent.putExtra("state", agentState as Serializable?)
            startActivity(intent)
        } else {
            ActivityUtils.startActivity(AgentProcessActivity::class.java)
        }
    }

    //获取用户信息
    fun getUserData(){
        userInfoViewModel.getUserInfo({
            dismissLoading()
            // On a non-200 code, agentState and the user type handling keep their previous values.
            if (it.code != 200) {  return@getUserInfo }
            //判断当前是否是二级账号
            isSubordinates = it.data.isSubordinates == 0
            agentState = it.data.agentState
            setUserType(it.data.userType)
        },{})
    }

    //处理用户类型
    private fun setUserType(userType: Int) {
        // Type 2 starts the B-side main screen and finishes HomepageActivity. Type 1 and every
        // other value show rlNormal.
        when (userType) {
            1 -> {
                binding.rlNormal.visibility = View.VISIBLE
            }
            2 -> {
                //跳转到B端
                ActivityUtils.startActivity(BMainActivity::class.java)
                ActivityUtils.finishActivity(HomepageActivity::class.java)
            }
            else -> binding.rlNormal.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on each resume, agentState is refreshed after returning from the agent
        // activities.
        getUserData()
    }
}
