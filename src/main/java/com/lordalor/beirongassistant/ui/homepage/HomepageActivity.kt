/*
 * Hosts the bottom-tab screen, which swaps the home, agent and my fragments inside one container,
 * and runs start-up reporting and cached-config refreshes. initView reads the requested tab from
 * the intent, sends attribution once per process after the OAID arrives, and then calls select;
 * onNewIntent reuses select for later tab requests. onResume and several EventBus handlers load
 * the profile through getUserData, whose result rewrites the agent tab label. That label then
 * decides what select does for the agent and my tabs. initData registers LiveData observers that
 * persist server replies into SpUtils keys, some of which gate the next refresh.
 */
package com.lordalor.beirongassistant.ui.homepage

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.ads.convert.BDConvert
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.kwai.monitor.log.TurboAgent
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.bui.home.event.BHomeEvent
import com.lordalor.beirongassistant.bui.home.mv.body.UploadUserExtraBody
import com.lordalor.beirongassistant.bui.home.mv.viewmodel.MessageViewModel
import com.lordalor.beirongassistant.bui.main.BMainActivity
import com.lordalor.beirongassistant.bui.main.MessagePermissionDialog
import com.lordalor.beirongassistant.bui.my.BMyFragment
import com.lordalor.beirongassistant.databinding.ActivityHomepageBinding
import com.lordalor.beirongassistant.network.DeviceIdManager
import com.lordalor.beirongassistant.ui.becomeagent.AgentProcessActivity
import com.lordalor.beirongassistant.ui.becomeagent.BecomeAgentActivity
import com.lordalor.beirongassistant.ui.becomesuperagent.BecomeSuperAgentViewModel
import com.lordalor.beirongassistant.ui.becomesuperagent.SystemDictRequest
import com.lordalor.beirongassistant.ui.event.RefreshHomeData
import com.lordalor.beirongassistant.ui.homepage.agent.AgentFragment
import com.lordalor.beirongassistant.ui.homepage.home.HomeFragment
import com.lordalor.beirongassistant.ui.homepage.home.HomeViewModel
import com.lordalor.beirongassistant.ui.homepage.my.MyFragment
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.login.LoginActivity
import com.lordalor.beirongassistant.ui.login.YumingUtils
import com.lordalor.beirongassistant.ui.lunch.ActiveBody
import com.lordalor.beirongassistant.ui.lunch.LunchViewModel
import com.lordalor.beirongassistant.ui.lunch.StartBody
import com.lordalor.beirongassistant.ui.notice.showNoticeDialog
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.ReportQueryViewModel
import com.lordalor.beirongassistant.utils.ChannelUtils
import com.lordalor.beirongassistant.utils.JuLiangUtils
import com.lordalor.beirongassistant.utils.OaidUtils
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.newyear.NewYearUtils
import com.lordalor.beirongassistant.utils.permission.AppPermissionHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Keeps one lazily created instance per fragment and toggles its visibility instead of replacing
 * it, so each fragment keeps its state between tab switches.
 */
class HomepageActivity : BaseActivity<ActivityHomepageBinding>() {
    /**
     * Tab index from the intent extra "showFragment", defaulting to TAB_HOME; the expected values
     * are the TAB_ constants in the companion.
     */
    private var showFragment = 0
    private var fragmentManager: FragmentManager? = null
    private var fragmentTransaction: FragmentTransaction? = null
    private var tabItem = 0
    private val reportQueryViewModel: ReportQueryViewModel by viewModels<ReportQueryViewModel>()
    private val userInfoViewModel: UserInfoViewModel by viewModels<UserInfoViewModel>()
    private val becomeSuperAgentViewModel: BecomeSuperAgentViewModel by viewModels<BecomeSuperAgentViewModel>()
    private val homeViewModel: HomeViewModel by viewModels<HomeViewModel>()
    /**
     * Set true by onResume and RefreshData and false by every tab click; getUserData only
     * redirects to agent pages while it is false, so a background profile reload never opens a
     * screen the user didn't tap.
     */
    var homeRefresh = false
    private var homeFragment: HomeFragment? = null
    private var agentFragment: AgentFragment? = null
    private var myFragment: MyFragment? = null

    // 当前点击的类型
    private var type = -1

    /**
     * Shown on the my tab in place of myFragment while the agent label reads "我是推广方".
     */
    private var bMyFragment: BMyFragment? = null

    override fun initBinding(): ActivityHomepageBinding {
        return ActivityHomepageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        showFragment = intent.getIntExtra("showFragment", TAB_HOME)
        LogUtils.e("登录成功------------------------------------XXXXX" + showFragment)
        LogUtils.e("极光注册ID==" + JPushInterface.getRegistrationID(this))
        showNoticeDialog.showNotice(this)
        showNotice()

        // NewYearUtils returning false selects the festive background here, and the same check
        // picks the festive colours in select and resetNavi.
        if (!NewYearUtils.isCurrentTimeAfterSetTime()) {
            binding.linearLayout5.setBackgroundResource(R.drawable.back_dialog_push_report_new_year)
        } else {
            binding.linearLayout5.setBackgroundResource(R.drawable.back_homepage_navi)
        }
        SpUtils.putString(this@HomepageActivity, "UI", "C")

        // 快手监控：应用激活
        TurboAgent.onAppActive()

        // 获取 OAID 后进行归因上报
        OaidUtils.getOaidCachedFirst(this@HomepageActivity) { oaid ->
            if (!attributionReported) {
                attributionReported = true
                openJuliang(oaid)
                val userId = SpUtils.getString(this@HomepageActivity, "userId", "")
                val body = StartBody().apply {
                    this.oaId = oaid
                    this.userId = userId!!
                    this.androidId = DeviceIdManager.androidId
                }
                // The reply lands in startModel, whose observer in initData stores attributionId.
                lunchViewModel.getStartData(body) { }

                // 应用宝需要调用 active 方法-激活
                if (ChannelUtils.getChannelName(this@HomepageActivity) == "yinyongbao_1") {
                    // Only the channel named "yinyongbao_1" makes this extra activation call; the
                    // activeModel observer logs its reply.
                    lunchViewModel.active(ActiveBody(oaid)) { error ->
                        LogUtils.d("错误$error")
                    }
                }
                Activate(oaid, DeviceIdManager.androidId)
            }
        }

        setLoadingDia(this)
        select(showFragment)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Lets an intent that reaches this running instance switch tabs without rebuilding the
            // activity.
            showFragment = intent.getIntExtra("showFragment", TAB_HOME)
            select(showFragment)
        }
    }

    /**
     * 获取用户信息
     */
    fun getUserData() {
        // Both callbacks dismiss the loading dialog because the agent click shows it before
        // calling this method.
        userInfoViewModel.getUserInfo({
            dismissLoading()
            if (it.code == 200) {
                // userType 2 sets the label to "我是推广方", and select later compares against that
                // exact text to route the agent and my tabs.
                if (it.data.userType == 2) {
                    binding.tvAgent.text = "我是推广方"
                } else {
                    binding.tvAgent.text = "我要做推广方"
                }
                SpUtils.putInt(this, "userType", it.data.userType)
                // 首页不需要刷新  并且点击的是推广方Tab
                if (!homeRefresh && type == Content.TYPE_AGENT_AGENT) {
                    // agentState is only read here, never written by this class: 1 reopens the
                    // application form with state 1, 2 opens the progress page, and any other
                    // value, including the -1 default, opens the agent tab.
                    if (SpUtils.getInt(this, "agentState", -1) == 1) {
                        // 审核不通过
                        val intent = Intent(this, BecomeAgentActivity::class.java)
                        intent.putExtra("state", 1)
                        ActivityUtils.startActivity(intent)
                    } else if (SpUtils.getInt(this, "agentState", -1) == 2) {
                        // 审核中
                        ActivityUtils.startActivity(AgentProcessActivity::class.java)
                    } else {
                        // 审核通过
                        select(TAB_AGENT)
                    }
                }
            }
        }, { error ->
            dismissLoading()
            showToast(this, error.message ?: "")
        })
    }

    /**
     * 根据 examineType 决定是否初始化巨量引擎并上报启动
     */
    fun openJuliang(oaid: String = "") {
        // An examineType of "1" skips the engine entirely; any other stored value, including the
        // empty default, initialises BDConvert and sends the launch event.
        val sps =
            SpUtils.getString(this, "examineType", "")
        LogUtils.e("是否开启内购==$sps")
        if (sps == "1") {
            return
        } else {
            LogUtils.e("是否开启内购==" + "是否继续下面的代码")
            // 巨量引擎
            BDConvert.init(this, this)
            BDConvert.sendLaunchEvent(this)
            JuLiangUtils.postJuling()
        }
    }

    private var lastConfigRefreshTime = 0L
    private var userExtraUploaded = false  // 标记是否已经上传过用户自定义字段

    /**
     * homeRefresh is set first so that the profile reload below cannot redirect.
     */
    override fun onResume() {
        homeRefresh = true
        val userId = SpUtils.getString(this, "userId", "")
        // Without a stored userId only the timestamp advances, so after a login getHtml waits for
        // the next ten-minute window.
        if (userId.isNullOrEmpty()){
            val now = System.currentTimeMillis()
            // lastConfigRefreshTime starts at 0, so the first resume always passes; after that the
            // window is 600,000 ms, e.g. resumes at t and t+5 min fetch once, and a resume at t+11
            // min fetches again.
            if (now - lastConfigRefreshTime >= CONFIG_REFRESH_INTERVAL_MS) {
                lastConfigRefreshTime = now
            }
        }else{
            getUserData()
            val now = System.currentTimeMillis()
            if (now - lastConfigRefreshTime >= CONFIG_REFRESH_INTERVAL_MS) {
                lastConfigRefreshTime = now
                getHtml()
                // The lambda writes false for the template flag; the enterprisePersonTemplateModel
                // observer in initData writes it from the reply.
                reportQueryViewModel.getEnterprisePersonTemplate {
                    SpUtils.putBoolean(this, "isEnterprisePersonTemplate", false)
                }
            }

            // 每个页面实例只上传一次
            if (!userExtraUploaded) {
                userExtraUploaded = true
                val uploadBody = UploadUserExtraBody()
                uploadBody.registrationId = JPushInterface.getRegistrationID(this@HomepageActivity)
                messageViewModel.uploadUserExtra(uploadBody) {}
            }
        }
        super.onResume()
    }

    /**
     * Strips exactly one trailing slash: "abc/" gives "abc", and "abc//" gives "abc/".
     */
    fun saveHtml(url: String): String {
        // 移除末尾的 "/"
        return if (url.endsWith("/")) url.substring(0, url.length - 1) else url
    }

    /**
     * The lambda stores the default H5 domain; the reply itself goes through the htmlTop observer
     * in initData, which also falls back to that domain when the server sends none.
     */
    fun getHtml() {
        userInfoViewModel.getHtmlTop(
            {
                SpUtils.putString(
                    this,
                    "htmlTop",
                    saveHtml(YumingUtils.getYumingH5())
                )
            }
        )
    }

    override fun initData() {
        // Writes true only when the reply has code 200 and non-null data.
        reportQueryViewModel.enterprisePersonTemplateModel.observe(this) {
            SpUtils.putBoolean(
                this,
                "isEnterprisePersonTemplate",
                (it.code == 200 && it.data != null)
            )
        }
        userInfoViewModel.htmlTop.observe(this) {
            // A non-empty server domain is stored as sent, without saveHtml, while the fallback
            // domain is trimmed.
            if (it?.code == 200 && it.data != null && !it.data.domain.isNullOrEmpty()) {
                SpUtils.putString(this, "htmlTop", it.data.domain)
            } else {
                SpUtils.putString(
                    this,
                    "htmlTop",
                    saveHtml(YumingUtils.getYumingH5())
                )
            }
        }
        lunchViewModel.startModel.observe(this) { startModel ->
            if (startModel.code == 200) {
                // attributionId is only overwritten with a non-empty value, so a blank reply keeps
                // the earlier one.
                if (!startModel.data.isNullOrEmpty()) {
                    SpUtils.putString(this, "attributionId", startModel.data)
                }

            }
        }
        lunchViewModel.activeModel.observe(this) { activeModel ->
            LogUtils.d("数据" + Gson().toJson(activeModel))
        }

        // 每天刷新一次字典值，并缓存到 SP
        val now = System.currentTimeMillis()
        // With no stamp stored, the default 0 makes this true on first run; after that, with an
        // interval of 86,400,000 ms, a stamp 23 h old gives false and one 25 h old gives true.
        val shouldRefreshDict = now - SpUtils.getLong(this, DICT_REFRESH_TIME_KEY, 0L) >= DICT_REFRESH_INTERVAL_MS

        // 获取微信ID/URL并缓存到 SP
        if (shouldRefreshDict || SpUtils.getString(this, Content.WECHAT_ID, "")
                .isEmpty() || SpUtils.getString(this, Content.WECHAT_URL, "").isEmpty()
        ) {
            becomeSuperAgentViewModel.getSysDict(SystemDictRequest("COMPANY_WECHAT_ID_URL")) {
                LogUtils.e("getSysDict", it.message ?: "")
            }
        }
        // 获取QQ链接并缓存
        if (shouldRefreshDict || SpUtils.getString(this, Content.QQ_URL, "").isEmpty()) {
            becomeSuperAgentViewModel.getSysDict(SystemDictRequest("QQ_URL")) {
                LogUtils.e("getSysDict", it.message ?: "")
            }
        }

        // Both dictionary requests feed this one LiveData, so the observer tells them apart only
        // by a comma: "id,url" fills the WeChat keys and a value without a comma goes to QQ_URL.
        // Parts after the second are ignored, and an empty value splits into one empty element
        // that is stored as the QQ link.
        becomeSuperAgentViewModel.data.observe(this) {
            if (it.code == 200) {
                // Any successful reply restarts the one-day window, even when only one of the two
                // requests has answered.
                SpUtils.putLong(this, DICT_REFRESH_TIME_KEY, System.currentTimeMillis())
                val value = it.data
                val arr = value.split(",")
                if (arr.size > 1) {
                    SpUtils.putString(this, Content.WECHAT_ID, arr[0])
                    SpUtils.putString(this, Content.WECHAT_URL, arr[1])
                } else {
                    // 只有一项时按 QQ 链接存储
                    SpUtils.putString(this, Content.QQ_URL, arr[0])
                }
            } else {
                showToast(this, it.msg)
            }
        }
    }

    override fun initEvent() {
        // Every tab click clears homeRefresh; only the agent click also sets type, which is what
        // lets getUserData route.
        binding.llHome.setOnClickListener {
            homeRefresh = false
            select(TAB_HOME)
        }
        binding.llAgent.setOnClickListener {
            homeRefresh = false
            // The agent tab doesn't switch directly: it loads the profile and lets getUserData
            // choose the form, the progress page or the tab from agentState. Without a token it
            // opens login and leaves the current tab as it is.
            val token = SpUtils.getToken(this)
            if (!token.isNullOrEmpty()) {
                type = Content.TYPE_AGENT_AGENT
                showLoading()
                getUserData()
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
        binding.llMy.setOnClickListener {
            homeRefresh = false
            val token = SpUtils.getToken(this)
            if (!token.isNullOrEmpty()) {
                select(TAB_MY)
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
    }

    /**
     * Each call runs one transaction: it resets the tab colours, hides every created fragment,
     * then adds (first time) or shows the requested one, and commits with state loss allowed so
     * the call also works after onSaveInstanceState.
     */
    private fun select(checkedId: Int) {
        tabItem = checkedId
        fragmentManager = supportFragmentManager
        if (fragmentManager == null) {
            return
        }
        fragmentTransaction = fragmentManager?.beginTransaction()
        if (fragmentTransaction == null) {
            return
        }
        resetNavi()
        // hidFragment works on the fragmentTransaction field, so it must run after
        // beginTransaction above.
        hidFragment()
        LogUtils.e("当前渠道：" + ChannelUtils.getChannelName(this))
        SpUtils.getString(this, "examineType", "0")

        binding.llHome.visibility = View.VISIBLE
        // A checkedId outside 0–2 matches no branch, which leaves every fragment hidden and no tab
        // highlighted.
        when (checkedId) {
            TAB_HOME -> {
                if (homeFragment == null) {
                    homeFragment = HomeFragment()
                    fragmentTransaction?.add(R.id.fl_content, homeFragment!!)
                } else {
                    fragmentTransaction?.show(homeFragment!!)
                }
                if (!NewYearUtils.isCurrentTimeAfterSetTime()) {
                    binding.tvHome.setTextColor(Color.parseColor("#F4D776"))
                    binding.ivHome.setImageResource(R.mipmap.icon_home_select_newyear)
                } else {
                    binding.tvHome.setTextColor(resources.getColor(R.color.homepage_navi_text_select))
                    binding.ivHome.setImageResource(R.mipmap.icon_home_select)
                }
                recordClick(400001, null)
            }

            TAB_AGENT -> {
                // Promoters, as marked by the label getUserData sets, leave this screen for
                // BMainActivity instead of seeing AgentFragment.
                if (binding.tvAgent.text.toString() == "我是推广方") {
                    ActivityUtils.startActivity(BMainActivity::class.java)
                    select(TAB_HOME)
                    finish()
                    // select(TAB_HOME) began and committed a transaction of its own; this one is dropped
                    return
                } else {
                    if (agentFragment == null) {
                        agentFragment = AgentFragment()
                        fragmentTransaction?.add(R.id.fl_content, agentFragment!!)
                    } else {
                        fragmentTransaction?.show(agentFragment!!)
                        // Only a fragment that is shown again is asked to reload its user data
                        // here.
                        agentFragment?.getUserData()
                    }
                    if (!NewYearUtils.isCurrentTimeAfterSetTime()) {
                        binding.tvAgent.setTextColor(Color.parseColor("#F4D776"))
                        binding.ivAgent.setImageResource(R.mipmap.icon_wealth_select_newyear)
                    } else {
                        binding.tvAgent.setTextColor(resources.getColor(R.color.homepage_navi_text_select))
                        binding.ivAgent.setImageResource(R.mipmap.icon_agent_select)
                    }
                    recordClick(400007, null)
                }
            }

            TAB_MY -> {
                // The same label picks BMyFragment for promoters and MyFragment otherwise; both
                // can exist at once, which is why hidFragment hides all four.
                if (binding.tvAgent.text.toString() == "我是推广方") {
                    if (bMyFragment == null) {
                        bMyFragment = BMyFragment()
                        fragmentTransaction?.add(R.id.fl_content, bMyFragment!!)
                    } else {
                        fragmentTransaction?.show(bMyFragment!!)
                        // onResume is called directly because hide and show don't move a fragment
                        // through its lifecycle, so the re-shown BMyFragment would not reload
                        // otherwise.
                        bMyFragment?.onResume()
                    }
                    if (!NewYearUtils.isCurrentTimeAfterSetTime()) {
                        binding.tvMy.setTextColor(Color.parseColor("#F4D776"))
                        binding.ivMy.setImageResource(R.mipmap.icon_my_select_newyear)
                    } else {
                        binding.tvMy.setTextColor(resources.getColor(R.color.homepage_navi_text_select))
                        binding.ivMy.setImageResource(R.mipmap.icon_my_select)
                    }
                    recordClick(400029, null)
                } else {
                    if (myFragment == null) {
                        myFragment = MyFragment()
                        fragmentTransaction?.add(R.id.fl_content, myFragment!!)
                    } else {
                        fragmentTransaction?.show(myFragment!!)
                        myFragment?.getUserInfo()
                    }
                    if (!NewYearUtils.isCurrentTimeAfterSetTime()) {
                        binding.tvMy.setTextColor(Color.parseColor("#F4D776"))
                        binding.ivMy.setImageResource(R.mipmap.icon_my_select_newyear)
                    } else {
                        binding.tvMy.setTextColor(resources.getColor(R.color.homepage_navi_text_select))
                        binding.ivMy.setImageResource(R.mipmap.icon_my_select)
                    }
                    recordClick(400029, null)
                }
            }
        }
        fragmentTransaction?.commitAllowingStateLoss()
    }

    /**
     * Paints all three tabs as unselected, so each branch of select only has to highlight one tab.
     */
    private fun resetNavi() {
        if (!NewYearUtils.isCurrentTimeAfterSetTime()) {
            binding.tvHome.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvAgent.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvMy.setTextColor(Color.parseColor("#FFFFFF"))
            binding.ivHome.setImageResource(R.mipmap.icon_home_unselect_newyear)
            binding.ivAgent.setImageResource(R.mipmap.icon_wealth_unselect_newyear)
            binding.ivMy.setImageResource(R.mipmap.icon_my_unselect_newyear)
        } else {
            binding.tvHome.setTextColor(resources.getColor(R.color.homepage_navi_text_unselect))
            binding.tvAgent.setTextColor(resources.getColor(R.color.homepage_navi_text_unselect))
            binding.tvMy.setTextColor(resources.getColor(R.color.homepage_navi_text_unselect))
            binding.ivHome.setImageResource(R.mipmap.icon_home_unselect)
            binding.ivAgent.setImageResource(R.mipmap.icon_agent_unselect)
            binding.ivMy.setImageResource(R.mipmap.icon_my_unselect)
        }
    }

    /**
     * 隐藏所有的Fragment
     */
    private fun hidFragment() {
        if (homeFragment != null)
            fragmentTransaction!!.hide(homeFragment!!)
        if (agentFragment != null)
            fragmentTransaction!!.hide(agentFragment!!)
        if (myFragment != null)
            fragmentTransaction!!.hide(myFragment!!)
        if (bMyFragment != null)
            fragmentTransaction!!.hide(bMyFragment!!)
    }

    override fun needsEventBus() = true

    /**
     * With no thread mode, EventBus delivers on the posting thread; only id 500013 is handled, and
     * other ids are dropped.
     */
    @Subscribe
    fun clickEvent(event: BHomeEvent) {
        when (event.id) {
            500013 -> {
                recordClick(400099, "", "", event.numberId)
            }
        }
    }

    @Subscribe
    fun RefreshData(event: RefreshHomeData) {
        homeRefresh = true
        getUserData()
    }

    private var oceanFlagObserved = false

    /**
     * Posting to the main looper keeps the observe call on the main thread. A report request goes
     * out on every event, but the observer is attached only the first time, guarded by
     * oceanFlagObserved, so repeated events don't stack observers.
     */
    @Subscribe
    fun juliang(event: JuliangEvent) {
        Handler(Looper.getMainLooper()).post {
            runBlocking {
                launch {
                    recordClickViewModel.reportOceanFlag(moneyssssss) { }
                    if (oceanFlagObserved) return@launch
                    oceanFlagObserved = true
                    recordClickViewModel.reportOceanFlag.observe(this@HomepageActivity) { reportOceanFlag ->
                        if (reportOceanFlag.data.reportFlag) {
                            LogUtils.d("开始上报")
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HomePageEvent) {
        // Page 1 only checks for state 2; any other state, including 1, opens the agent tab
        // directly.
        when (event.page) {
            1 -> {
                if (SpUtils.getInt(this, "agentState", -1) == 2) {
                    // 审核中
                    startActivity(Intent(this, AgentProcessActivity::class.java))
                } else {
                    select(TAB_AGENT)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainSelect(event: MainSelectEvent) {
        // Type 1 repeats getUserData's agentState routing without touching the label or
        // homeRefresh; any other type goes straight to select as a tab index.
        if (event.type == 1) {
            showLoading()
            userInfoViewModel.getUserInfo({
                dismissLoading()
                if (it.code == 200) {
                    SpUtils.putInt(this, "userType", it.data.userType)
                    if (SpUtils.getInt(this, "agentState", -1) == 1) {
                        // 审核不通过
                        val intent = Intent(this, BecomeAgentActivity::class.java)
                        intent.putExtra("state", 1)
                        ActivityUtils.startActivity(intent)
                    } else if (SpUtils.getInt(this, "agentState", -1) == 2) {
                        // 审核中
                        ActivityUtils.startActivity(AgentProcessActivity::class.java)
                    } else {
                        // 审核通过
                        select(TAB_AGENT)
                    }
                }
            }, { error ->
                dismissLoading()
                showToast(this, error.message ?: "")
            })
        } else {
            select(event.type)
        }
    }

    fun showNotice() {
        // The "messagePermission" flag defaults to true, so the dialog appears whenever
        // notifications are off until false is stored under that key.
        val current: Boolean = SpUtils.getBoolean(this, "messagePermission", true)
        if (current && !AppPermissionHelper.isNotificationGranted(this)) {
            val dialog = MessagePermissionDialog {
                openPermissions()
            }
            dialog.show(this)
        }
    }

    fun openPermissions() {
        // Both callbacks are empty, so the outcome only shows at the next showNotice check.
        AppPermissionHelper.requestNotification(this, object : OnPermissionCallback {
            override fun onGranted(
                permissions: MutableList<String?>,
                allGranted: Boolean
            ) {
            }

            override fun onDenied(permissions: MutableList<String?>, doNotAskAgain: Boolean) {
            }
        })
    }


    private val messageViewModel: MessageViewModel by viewModels<MessageViewModel>()

    /** 启动/激活 api*/
    private val lunchViewModel: LunchViewModel by viewModels<LunchViewModel>()

    private companion object {
        //首页
        const val TAB_HOME = 0

        //推广方
        const val TAB_AGENT = 1

        //我的
        const val TAB_MY = 2

        // 配置刷新间隔（毫秒），10 分钟
        const val CONFIG_REFRESH_INTERVAL_MS = 10 * 60 * 1000L

        // 字典数据刷新间隔（毫秒），1 天
        const val DICT_REFRESH_INTERVAL_MS = 24L * 60 * 60 * 1000L
        // SpUtils key holding the time of the last successful dictionary reply.
        const val DICT_REFRESH_TIME_KEY = "homepageDictRefreshTime"
        // Companion scope makes this flag per process rather than per activity, so it survives
        // recreation and resets only with a new process.
        var attributionReported = false // 防止重复上报
    }
}
