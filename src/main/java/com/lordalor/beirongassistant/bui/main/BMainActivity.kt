/*
 * Runs a bottom-tab main screen that swaps four fragments inside one container, fl_main, by hiding
 * and showing them and creating each one on first use. Tab changes arrive from the RadioGroup
 * listener, from EventBus events and from direct calls such as showS, and all of them go through
 * showFragment. That method also toggles the birthday gift entry and moves the customer-service
 * button. LiveData observers registered in initData apply server results: the customer-service
 * contact, the H5 base domain, and user equity, which decides whether the S tab is visible.
 * onResume limits how often this data is fetched again by comparing timestamps.
 */
package com.lordalor.beirongassistant.bui.main

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.hjq.permissions.OnPermissionCallback
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.bui.home.event.BHomeEvent
import com.lordalor.beirongassistant.bui.home.event.MandateSucceedEvent
import com.lordalor.beirongassistant.bui.home.fragment.BHomeFragment
import com.lordalor.beirongassistant.bui.my.BMyFragment
import com.lordalor.beirongassistant.bui.my.activity.BirthdayGiftDetailActivity
import com.lordalor.beirongassistant.bui.my.event.BirthdayGiftStateSyncedEvent
import com.lordalor.beirongassistant.bui.my.mv.model.BirthdayCurrentState
import com.lordalor.beirongassistant.bui.my.mv.model.isClaimedOnPopup
import com.lordalor.beirongassistant.bui.s.event.SEvent
import com.lordalor.beirongassistant.bui.s.fragment.SFragment
import com.lordalor.beirongassistant.bui.s.mv.model.UserEquityModel
import com.lordalor.beirongassistant.bui.s.mv.viewmodel.SViewModel
import com.lordalor.beirongassistant.bui.s.utils.SDataRepository
import com.lordalor.beirongassistant.bui.wealth.BWealthFragment
import com.lordalor.beirongassistant.databinding.ActivityBMainBinding
import com.lordalor.beirongassistant.ui.cooperate.WXDialog
import com.lordalor.beirongassistant.ui.notice.showNoticeDialog
import com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.ReportQueryViewModel
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.login.YumingUtils
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.WxShareUtils
import com.lordalor.beirongassistant.utils.permission.AppPermissionHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BMainActivity : BaseActivity<ActivityBMainBinding>() {
    /**
     * Each tab fragment stays null until showFragment first selects it, so callers such as
     * refreshBirthdayCurrent and refreshData reach it through safe calls.
     */
    private var homeFragment: BHomeFragment? = null

    private var wealthFragment: BWealthFragment? = null

    private var sFragment: SFragment? = null

    private var myFragment: BMyFragment? = null

    /**
     * Set by showS and copied into the SFragment arguments bundle every time tab 2 is shown.
     */
    var number: Int = 0
    var default: Int = 0
    override fun initBinding(): ActivityBMainBinding = ActivityBMainBinding.inflate(layoutInflater)

    /**
     * Filled by the commpanyCustomerModel observer; showWechat reads them to choose which
     * openWXCustomer overload to call.
     */
    private var chatType: Int = 0
    private var wechatUrl: String = ""
    private var wechat: String = ""
    /**
     * Both timestamps start at 0, so the first onResume always passes both interval checks and
     * fetches everything.
     */
    private var lastConfigRefreshTime: Long = 0L
    private var lastEquityRefreshTime: Long = 0L

    // 生日礼包入口的显隐与"已领取"状态，经 BirthdayGiftStateSyncedEvent 同步。
    private var showBirthdayEntryCached: Boolean = false
    private var birthdayGiftClaimedCached: Boolean = false

    /**
     * 乐观地将礼包图标置为"已领取"，真实状态再经 [onBirthdayGiftStateSynced] 校准。
     */
    fun markBirthdayClaimedOptimistic() {
        // The cache is set first so that a later showLibao(true) also picks the claimed icon.
        birthdayGiftClaimedCached = true
        // The icon is swapped right away only on the user tab, because the entry is hidden on
        // every other tab and showFragment(3) reapplies the cache.
        if (binding.rbUser.isChecked) {
            applyLibaoIcon(true)
        }
    }

    /**
     * 委托首页 Fragment 刷新生日状态（首页尚未创建时不做任何事）。
     */
    fun refreshBirthdayCurrent() {
        homeFragment?.refreshBirthdayCurrent()
    }
    private val type: Int by lazy {
        // A missing "type" extra gives 0, which selects the home tab at start.
        intent.getIntExtra("type", 0)
    }
    private val viewModel: BMainViewModel by viewModels()
    private val reportQueryViewModel: ReportQueryViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    val sViewModel: SViewModel by viewModels()
    override fun initView() {
        SDataRepository.addObserver { }
        showNoticeDialog.showNotice(this)
        // The lambda here only ever writes false; the initData observer on
        // enterprisePersonTemplateModel also writes this key and can set it to true.
        reportQueryViewModel.getEnterprisePersonTemplate {
            SpUtils.putBoolean(this, "isEnterprisePersonTemplate",false)
        }
        SpUtils.putString(this,"UI","B")
        showFragment(type)
        // For any start tab other than home, the home fragment is still added in a separate hidden
        // transaction, so home-tab events find it already created. For type 0, showFragment(0) has
        // already created it.
        if (type == 0) {
        } else {
            if (homeFragment == null) {
                homeFragment = BHomeFragment(this)
                supportFragmentManager.beginTransaction().add(R.id.fl_main, homeFragment!!)
                    .hide(homeFragment!!).commitAllowingStateLoss()
            }
        }
        // On code 200 the observer stores the contact details and picks the icon: type 1 uses the
        // customer-service icon, and every other value uses the icon_b_zskf icon.
        viewModel.commpanyCustomerModel.observe(this) {
            if (it.code == 200) {
                wechatUrl = it.data.wechatUrl
                wechat = it.data.wechat
                chatType = it.data.type
                if (it.data.type == 1) {
                    binding.keBtn.setImageResource(R.mipmap.icon_customer_service)
                } else {
                    binding.keBtn.setImageResource(R.mipmap.icon_b_zskf)
                }
                Click.viewClick(binding.keBtn).subscribe {
                    showWechat()
                }
            }
        }
    }

    /**
     * Copied from equity data in setSData; the value "S" selects the Page_0016/function_0056
     * tracking pair in showWechat, and anything else selects Page_0017/function_0072.
     */
    var sign: String = ""
    fun showWechat() {
        // The S-tab tracking fires before the dialog opens. The home, bill and user tabs are
        // tracked only inside the WXDialog callback.
        if (binding.rbS.isChecked) {
            if (sign == "S") {
                recordClick(
                    null,
                    "",
                    "",
                    "",
                    "",
                    "Page_0016",
                    "function_0056"
                )
            }
            else{
                recordClick(
                    null,
                    "",
                    "",
                    "",
                    "",
                    "Page_0017",
                    "function_0072"
                )
            }
        }
        // The lambda passed to WXDialog records a tab-specific click id, then opens WeChat
        // customer service. chatType 1 uses the overload without arguments, and any other value
        // passes the stored URL and account.
        WXDialog({
            if (binding.rbHome.isChecked) {
                recordClick(500016)
            }
            if (binding.rbBill.isChecked) {
                recordClick(500067)
            }
            if (binding.rbUser.isChecked) {
                recordClick(500069)
            }
            if (chatType == 1) {
                WxShareUtils.openWXCustomer(this)
            } else {
                WxShareUtils.openWXCustomer(this, wechatUrl, wechat)
            }
        }).show(this)
    }

    /**
     * GONE, unlike INVISIBLE, also removes the button from layout.
     */
    fun kefuVisibility(visible: Boolean) {
        binding.keBtn.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 显示或隐藏生日礼包入口，显示时按缓存的领取状态设置图标。
     */
    fun showLibao(show: Boolean) {
        // Hiding leaves the icon untouched; showing reapplies the cached claimed state.
        binding.libao.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            applyLibaoIcon(birthdayGiftClaimedCached)
        }
    }

    /**
     * A claimed gift uses the "_no" variant of the birthday icon.
     */
    private fun applyLibaoIcon(claimed: Boolean) {
        binding.libao.setImageResource(
            if (claimed) R.mipmap.icon_birthday_libao_no else R.mipmap.icon_birthday_libao
        )
    }

    /**
     * 接收经 EventBus 同步过来的生日入口状态。
     */
    @Subscribe
    fun onBirthdayGiftStateSynced(event: BirthdayGiftStateSyncedEvent) {
        syncBirthdayEntry(event.state)
    }

    /**
     * The entry shows only when showBirthdayEntry is true and benefitExpired is false. For
     * example, true and true give false, so the entry stays hidden. The caches update on every
     * tab, but the view changes only on the user tab.
     */
    fun syncBirthdayEntry(state: BirthdayCurrentState) {
        showBirthdayEntryCached = state.showBirthdayEntry && !state.benefitExpired
        birthdayGiftClaimedCached = state.isClaimedOnPopup()
        if (binding.rbUser.isChecked) {
            showLibao(showBirthdayEntryCached)
        }
    }
    /**
     * Assigned only by setSData on code 200; the rb_s branch of the tab listener reads it.
     */
    lateinit var sModel:UserEquityModel
    override fun initData() {
        showNotice()
        reportQueryViewModel.enterprisePersonTemplateModel.observe(this){
            // The flag becomes true only for code 200 with non-null data; any other result writes
            // false.
            if (it.code == 200&&it.data!=null){
                SpUtils.putBoolean(this, "isEnterprisePersonTemplate",true)
            }
            else{
                SpUtils.putBoolean(this, "isEnterprisePersonTemplate",false)
            }
        }
        // A non-empty server domain is stored exactly as received. Otherwise, including on a
        // non-200 or null result, the fallback from YumingUtils.getYumingH5 is stored after
        // saveHtml trims it.
        userInfoViewModel.htmlTop.observe(this){
            if (it?.code==200){
                if (it.data != null && !it.data.domain.isNullOrEmpty()){
                    SpUtils.putString(this, "htmlTop",""+it.data.domain)
                }else{
                    SpUtils.putString(this, "htmlTop",saveHtml(YumingUtils.getYumingH5()))
                }
            }
            else{
                SpUtils.putString(this, "htmlTop",saveHtml(YumingUtils.getYumingH5()))
            }
        }
        sViewModel.userEquityModel.observe(this){
            setSData(it)
        }
    }

    /**
     * Removes at most one trailing slash: "abc/" becomes "abc", "abc//" becomes "abc/", and "abc"
     * is returned unchanged.
     */
    fun saveHtml(url: String): String {
        var h=url
        h = if (h.endsWith("/")) {
            h.substring(0, h.length - 1)
        } else {
            h
        }
        return h
    }

    fun getHtml() {
        // The lambda passed to getHtmlTop stores the trimmed fallback domain. Successful results
        // reach the htmlTop observer in initData instead.
        userInfoViewModel.getHtmlTop {
            SpUtils.putString(this, "htmlTop",saveHtml(YumingUtils.getYumingH5()))
        }
    }

    override fun needsEventBus(): Boolean {
        return true
    }

    override fun initEvent() {
        binding.rgTab.setOnCheckedChangeListener { _, checkId ->
            if (checkId == R.id.rb_home) {
                showFragment(0)
            } else if (checkId == R.id.rb_bill) {
                showFragment(1)
            } else if (checkId == R.id.rb_s) {
                // The target page id comes from sModel. An empty or null sign gives Page_0009. An
                // expired sign gives Page_0018 for "S" and Page_0019 otherwise. A sign that has
                // not expired gives Page_0016 for "S" and Page_0017 otherwise.
                recordClick(null,"","","","","Page_0008","function_0033",if (sModel.sign.isNullOrEmpty()) "Page_0009" else if (sModel.expired)if (sModel.sign=="S") "Page_0018" else "Page_0019" else if (sModel.sign=="S") "Page_0016" else "Page_0017")
                showFragment(2)
            } else if (checkId == R.id.rb_user) {
                showFragment(3)
            }
        }
        // 生日礼包入口：点击打开礼包详情页
        Click.viewClick(binding.libao).subscribe {
            ActivityUtils.startActivity(BirthdayGiftDetailActivity::class.java)
        }
    }
    override fun onResume() {
        super.onResume()
        // Only the home tab records a view click (500001) on resume; the bill tab instead asks its
        // fragment to reload.
        if (binding.rbHome.isChecked) {
            recordClick(500001)
        }
        try {
            if (binding.rbBill.isChecked) {
                wealthFragment?.getData()
            }
        }
        catch (e:Exception)
        {}
        // Config is refetched at most every 10 minutes and equity at most every 60 seconds. For
        // example, resumes 30 s apart fetch nothing new, and a resume 61 s after the last equity
        // fetch fetches equity again.
        val now = System.currentTimeMillis()
        if (now - lastConfigRefreshTime >= CONFIG_REFRESH_INTERVAL_MS) {
            lastConfigRefreshTime = now
            viewModel.getAppSysCompanyCustomer(this) {}
            getHtml()
        }
        if (now - lastEquityRefreshTime >= EQUITY_REFRESH_INTERVAL_MS) {
            lastEquityRefreshTime = now
            showSUI()
        }
    }

    fun showSUI(){
        // Results arrive through the userEquityModel observer, which calls setSData; the lambda
        // passed here hides the S tab.
        sViewModel.getUserEquity(1){
            binding.rbS.visibility=android.view.View.GONE
        }
    }

    /**
     * Any code other than 200 hides the S tab. On 200, the entrance flag decides visibility and
     * the model and sign are cached for the tab listener and showWechat.
     */
    fun setSData(it: BaseModel<UserEquityModel>) {
        if (it.code == 200) {
            sModel = it.data
            sign = it.data.sign
            if (it.data.entrance){
                binding.rbS.visibility=android.view.View.VISIBLE
            }
            else
                {
                binding.rbS.visibility=android.view.View.GONE
            }
        } else {
            binding.rbS.visibility=android.view.View.GONE
        }
    }

    @Subscribe
    fun SEvent(event: SEvent) {
        // The switch happens only while the S tab is visible, so the event cannot open a hidden
        // tab.
        if (binding.rbS.visibility == android.view.View.VISIBLE){
            showFragment(2)
        }
    }

    @Subscribe
    fun showFragment(event: BMainEvent) {
        showFragment(event.type)
    }

    @Subscribe
    fun clickEvent(event: BHomeEvent) {
        // Forwards the event id, with numberId as bizId, to click tracking.
        recordClick(event.id, "", "", bizId = event.numberId)
    }

    @Subscribe
    fun refreshData(event: MandateSucceedEvent) {
        try{
            if (binding.rbHome.isChecked){
                homeFragment?.getHomeData(true)
            }
        }
        catch (e:Exception)
        {}
    }

    /**
     * Passing null explicitly for default throws a NullPointerException at the `!!`; leaving it
     * out gives 0.
     */
    fun showS(number:Int,default:Int?=0) {
        this.number = number
        this.default = default!!
        showFragment(2)
    }

    /**
     * Every fragment is hidden first, then the chosen one is shown or created and added, all in
     * one transaction. A pos outside 0..3 leaves every fragment hidden and only moves the button.
     */
    fun showFragment(pos: Int) {
        val ft = supportFragmentManager.beginTransaction()
        hideAllFragment(ft)
        if (pos == 0) {
            showLibao(false)
            binding.rbHome.isChecked = true
            homeFragment?.let {
                ft.show(it)
            } ?: run {
                homeFragment = BHomeFragment(this)
                ft.add(R.id.fl_main, homeFragment!!)
            }
            // MainWebViewEvent is posted for tabs 0, 1 and 3, but not for the S tab.
            EventBus.getDefault().post(MainWebViewEvent())
        } else if (pos == 1) {
            showLibao(false)
            binding.rbBill.isChecked = true
            wealthFragment?.let {
                ft.show(it)
            } ?: run {
                wealthFragment = BWealthFragment()
                ft.add(R.id.fl_main, wealthFragment!!)
            }
            EventBus.getDefault().post(MainWebViewEvent())
        } else if (pos == 2) {
            showLibao(false)
            binding.rbS.isChecked = true
            // The bundle is rebuilt on every visit, so the fragment always receives the latest
            // number and default from showS.
            sFragment?.let {
                val bundle = Bundle()
                bundle.putInt("number", number)
                bundle.putInt("default", default)
                it.arguments = bundle
                ft.show(it)
            } ?: run {
                sFragment = SFragment(this)
                val bundle = Bundle()
                bundle.putInt("number", number)
                bundle.putInt("default", default)
                sFragment!!.arguments = bundle
                ft.add(R.id.fl_main, sFragment!!)
            }
        } else if (pos == 3) {
            // The user tab is the only tab where the gift entry can appear, and it follows the
            // cached sync result.
            showLibao(showBirthdayEntryCached)
            binding.rbUser.isChecked = true
            myFragment?.let {
                ft.show(it)
            } ?: run {
                myFragment = BMyFragment(this)
                ft.add(R.id.fl_main, myFragment!!)
            }
            EventBus.getDefault().post(MainWebViewEvent())
        }

        ft.commitAllowingStateLoss()
        // The customer-service button sits at 46pt above the bottom on the S tab and at 14pt
        // elsewhere. The cast requires its parent to be a RelativeLayout.
        binding.keBtn.layoutParams = (binding.keBtn.layoutParams as RelativeLayout.LayoutParams).apply {
            if (pos == 2) {
                bottomMargin = AdaptScreenUtils.pt2Px(46f)
            } else {
                bottomMargin = AdaptScreenUtils.pt2Px(14f)
            }
        }
    }

    /**
     * Sets any bottom margin in pt units; exceptions, such as a failed cast of the layout params,
     * are swallowed.
     */
    fun setKeFu(number: Float) {
        try {
            binding.keBtn.layoutParams = (binding.keBtn.layoutParams as RelativeLayout.LayoutParams).apply {
                bottomMargin = AdaptScreenUtils.pt2Px(number)
            }
        }
        catch (e:Exception)
        {}
    }

    /**
     * Hides only the fragments that already exist; null ones are skipped.
     */
    private fun hideAllFragment(transaction: FragmentTransaction) {
        try{
            homeFragment?.let { transaction.hide(it) }
            wealthFragment?.let { transaction.hide(it) }
            sFragment?.let { transaction.hide(it) }
            myFragment?.let { transaction.hide(it) }
        }catch (e: Exception){}
    }

    /**
     * Sets S-tab visibility from the given model alone, without updating sModel or sign.
     */
    fun showSUIData(defaultData: UserEquityModel) {
        try {
            if (defaultData.entrance){
                binding.rbS.visibility=android.view.View.VISIBLE
            }
            else {
                binding.rbS.visibility=android.view.View.GONE
            }
        }
        catch (e:Exception)
        {}
    }

    fun showNotice() {
        // The preference defaults to true, so the prompt is skipped only after "messagePermission"
        // has been stored as false.
        if (!SpUtils.getBoolean(this, "messagePermission", true)) {
            return
        }
        if (!AppPermissionHelper.isNotificationGranted(this))
            // The dialog appears only while notification permission is missing, and its callback
            // starts the system request.
            MessagePermissionDialog {
                openPermissions()
            }.show(this)
    }

    fun openPermissions() {
        // Both callbacks are empty, so the request result changes nothing on this screen.
        AppPermissionHelper.requestNotification(this, object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            }
            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            }
        })
    }
    /**
     * Interval constants in milliseconds that onResume compares with the last refresh timestamps.
     */
    private companion object {
        /** 配置/客服/html 轮询间隔（低频） */
        const val CONFIG_REFRESH_INTERVAL_MS = 10 * 60 * 1000L
        /** S 权益入口显隐刷新间隔 */
        const val EQUITY_REFRESH_INTERVAL_MS = 60 * 1000L
    }
}
