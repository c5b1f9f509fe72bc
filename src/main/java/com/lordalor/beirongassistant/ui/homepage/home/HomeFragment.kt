package com.lordalor.beirongassistant.ui.homepage.home

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.youth.banner.indicator.RectangleIndicator
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseContext
import com.lordalor.beirongassistant.base.BaseFragment
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.bui.home.MessageActivity
import com.lordalor.beirongassistant.bui.home.OfficialConsultActivity
import com.lordalor.beirongassistant.bui.home.ReportUnscrambleActivity
import com.lordalor.beirongassistant.bui.home.adapter.HotBannerAdapter
import com.lordalor.beirongassistant.bui.home.event.BHomeEvent
import com.lordalor.beirongassistant.bui.home.mv.body.HomeBannerBody
import com.lordalor.beirongassistant.bui.home.mv.model.Advertisement
import com.lordalor.beirongassistant.bui.home.mv.model.Article
import com.lordalor.beirongassistant.bui.home.mv.viewmodel.MessageViewModel
import com.lordalor.beirongassistant.bui.utils.RouteParser
import com.lordalor.beirongassistant.databinding.FragmentHomeBinding
import com.lordalor.beirongassistant.dialog.HomeBannerDialog
import com.lordalor.beirongassistant.network.TokenUtil
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.dialog.VersionDialog
import com.lordalor.beirongassistant.ui.event.EventActivity
import com.lordalor.beirongassistant.ui.event.RefreshHomeData
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.ui.login.LoginActivity
import com.lordalor.beirongassistant.ui.lunch.PopUpListModel
import com.lordalor.beirongassistant.ui.report.ReportActivity
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.Click.viewClick
import com.lordalor.beirongassistant.utils.DensityUtil
import com.lordalor.beirongassistant.utils.GlideUtil
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.VersionUtil
import com.lordalor.beirongassistant.utils.newyear.NewYearUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.lang.reflect.Type

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    private val homeViewModel: HomeViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by activityViewModels()
    private var userId = ""
    var userType = 1
    var agentState = 0
    private lateinit var bannerAdapter: HomeBannerAdapter
    private val bannerList = arrayListOf<Advertisement>()

    override fun initBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setLoadingDia(requireContext())
        applyTheme()

        bannerAdapter = HomeBannerAdapter(bannerList)
        binding.banner.apply {
            addBannerLifecycleObserver(this@HomeFragment)
            setIndicator(RectangleIndicator(context))
            setIndicatorHeight(DensityUtil.dip2px(context, 5f))
            setAdapter(bannerAdapter)
        }

        // The home popup is shown straight away when no "download" value is stored or when the
        // update prompt has already been shown. Otherwise the version check runs first, and the
        // popup appears after its dialog is cancelled, or once the check offers no update.
        val download = SpUtils.getString(BaseContext.appContext, "download", "")
        if (download.isNullOrEmpty()) {
            bannerDialog()
        } else if (SpUtils.getBoolean(requireContext(), "updateAppClick", false)) {
            //已弹出过更新提示，直接显示首页弹窗
            bannerDialog()
        } else {
            //应用更新查询
            uploadAPP()
        }


    }

    private fun applyTheme() {
        // The New Year title image and red bar are used until the time set in NewYearUtils. After
        // that, the normal title and white bar apply.
        if (!NewYearUtils.isCurrentTimeAfterSetTime()){
            binding.topLayoutImage.setImageResource(R.mipmap.icon_home_title_newyear)
            binding.topLayout.setBackgroundColor(Color.parseColor("#C51B1A"))
        }else{
            binding.topLayoutImage.setImageResource(R.mipmap.icon_home_title)
            binding.topLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
    }

    fun uploadAPP() {
        val appVersionCode = VersionUtil.getVersionCode(requireContext())
        val versionBody = VersionRequest(2, appVersionCode)
        homeViewModel.getNewVersion(versionBody) {
            LogUtils.e("getNewVersion", it.message ?: "")
        }

    }

    fun bannerDialog() {
        //首页弹窗
        var listString = SpUtils.getString(requireContext(), "popUpListModel", "")
        if (listString.isNullOrEmpty()) {
            return
        }
        // Parses the popup list cached under "popUpListModel". An empty cache, a non-200 code or
        // null data means no dialog is shown.
        val turnsType1: Type = object :
            TypeToken<BaseModel<ArrayList<PopUpListModel?>?>?>() {
        }.type
        val list: BaseModel<ArrayList<PopUpListModel>> =
            Gson().fromJson(listString, turnsType1)
        if (list.code != 200) return
        if (list.data == null) return
        var listModel = list.data
        // Entries with clientType "BUSINESS" are dropped. If none remain, no dialog is shown.
        listModel = listModel.filter {
            it.clientType != "BUSINESS"
        } as ArrayList
        if (listModel.isEmpty()) return

        HomeBannerDialog(this, listModel) {
            recordClick(500003, "", it.id, "Page_0002", "function_0007") //埋点
        }.show(requireContext())
    }

    private fun showVersionDia(model: VersionModel) {
        // Set before the dialog shows, so from then on initView skips the version check and goes
        // straight to the popup.
        SpUtils.putBoolean(requireContext(), "updateAppClick", true)
        VersionDialog.Builder(requireContext())
            .version(model.versionNo.toString())
            .content(model.description)
            .setIsForce(model.isForce)
            .setOnCancelListener(object : VersionDialog.OnCancelListener {
                override fun onClick(dialog: Dialog) {
                    bannerDialog()
                    dialog.dismiss()
                }
            })
            .setOnConfirmListener(object : VersionDialog.OnConfirmListener {
                override fun onClick(dialog: Dialog) {
                    if (model.downloadUrl.isNullOrEmpty()) return
                    val uri = Uri.parse(model.downloadUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
            }).create().show()
    }

    override fun initData() {


        userInfoViewModel.userInfoModel.observe(viewLifecycleOwner) {
            if (it.code != 200) return@observe
            userType = it.data.userType
            agentState = it.data.agentState
            // Only userClassify "C" triggers the event check. Every other type hides the event
            // entry.
            if (it.data.userClassify == "C") {
                showLoading()
                homeViewModel.getEventCheck {
                    dismissLoading()
                    LogUtils.e("getEventCheck", it.message)
                }
            } else {
                binding.ivEvent.visibility = View.GONE
            }
        }

        homeViewModel.versionModel.observe(viewLifecycleOwner) {
            // Clears the loading shown by getData or the event check, regardless of which request
            // finished first.
            dismissLoading()
            if (it.code != 200 || it.data == null) {
                showToast(it.msg)
                bannerDialog()
                return@observe
            }
            // Only a newer server versionCode with status 0 opens the update dialog. Otherwise the
            // home popup is shown directly.
            if (it.data.versionCode > VersionUtil.getVersionCode(requireContext()) && it.data.status == 0) {
                showVersionDia(it.data)
            } else {
                bannerDialog()
            }
        }

        homeViewModel.latesNewsModel.observe(viewLifecycleOwner) {
            if (it.code == 200 && !it.data.isNullOrEmpty()) {
                binding.hotNewsLayout.visibility = View.VISIBLE
                binding.hotNewsList.visibility = View.VISIBLE
                initHotNewsList(it.data)
            } else {
                binding.hotNewsLayout.visibility = View.GONE
                binding.hotNewsList.visibility = View.GONE
            }
        }


        //通知公告
        homeViewModel.getNoticeArray { msg ->
            LogUtils.e("getNoticeArray", msg.message!!)
        }
        homeViewModel.arrayNotices.observe(viewLifecycleOwner) {
            dismissLoading()
            // Stops the pull-to-refresh spinner whether or not the notice data is usable.
            binding.smartRefresh.isRefreshing = false
            // An empty or failed notice response shows a toast and keeps whatever list was already
            // scrolling.
            if (it.code != 200 || it.data == null || it.data.size == 0) {
                showToast(requireContext(), it.msg)
                return@observe
            }
            binding.stvNotice.setList(it.data.toList())
            binding.stvNotice.startScroll()

        }


        //是否有事件
        homeViewModel.isHaveEvent.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code != 200 || it.data == null) {
                showToast(requireContext(), it.msg)
                return@observe
            }
            if (it.data == true) {
                binding.ivEvent.visibility = View.VISIBLE
            } else {
                binding.ivEvent.visibility = View.GONE
            }
        }

        //banner列表
        homeViewModel.homeBannerModel.observe(viewLifecycleOwner) {
            dismissLoading()
            // Every section starts hidden and is shown again only when this response has data for
            // it. A non-200 response leaves the whole area hidden.
            binding.banner.visibility = View.GONE
            binding.tvQuery.visibility = View.GONE
            binding.linearLayout.visibility = View.GONE
            binding.llQuery.visibility = View.GONE
            binding.llPush.visibility = View.GONE

            if (it.code != 200) {
                return@observe
            }
            val queryService = arrayListOf<Advertisement>()
            val push = arrayListOf<Advertisement>()
            // Cleared and refilled in place because bannerAdapter was built on this same list and
            // the banner click handler indexes bannerList by position. Reassigning the list would
            // leave both reading the old items.
            bannerList.clear()
            for (item in it.data) {
                // Position codes not listed here are ignored.
                when (item.positionCode) {
                    POS_QUERY_SERVICE -> {
                        // Several entries can share a code, and their advertisements are
                        // concatenated in response order.
                        queryService.addAll(item.advertisements)
                    }

                    POS_BR_COLUMN -> {
                        push.addAll(item.advertisements)
                    }

                    POS_BANNER -> {
                        bannerList.addAll(item.advertisements)
                    }
                }
            }
            if (bannerList.isNotEmpty()) {
                binding.banner.visibility = View.VISIBLE
                bannerAdapter.notifyDataSetChanged()
            }

            setHomeService(queryService)
            if (push.isNotEmpty()) {
                // Only the first BR column ad is shown. Any others are ignored.
                binding.llPush.visibility = View.VISIBLE
                GlideUtil.loadImg(
                    requireContext(),
                    URL.imageUrl + push[0].image,
                    binding.ivPush
                )
                binding.ivPush.viewClick().subscribe {
                    RouteParser.bannerIntent(requireContext(),push[0]) //路由方式
                    recordClick(400004, null) //埋点
                }.autoDispose()
            } else {
                binding.llPush.visibility = View.GONE
            }
        }
    }

    fun initHotNewsList(articleList: List<Article>) {
        binding.hotNewsMore.viewClick().subscribe {
            ActivityUtils.startActivity(Intent(requireContext(), OfficialConsultActivity::class.java).apply {
                recordClick(400100)
                putExtra("type", "1")
                putExtra("pages", 1)
            })
        }.autoDispose()
        var hotNewsList = mutableListOf<Article>()
        // With more than one article, the list is doubled so its size is always even and every
        // two-item page below is full. A single article stays as one page holding one item.
        if (articleList.size == 1) {
            hotNewsList.addAll(articleList)
        } else {
            hotNewsList.addAll(articleList)
            hotNewsList.addAll(articleList)
        }
        var newHotNewsList = arrayListOf<List<Article>>()
        // Groups the articles into pages of two. For example, articles a, b, c become a, b, c, a,
        // b, c, which gives the pages [a, b], [c, a] and [b, c].
        for (i in hotNewsList.indices step 2) {
            val item = arrayListOf<Article>()
            item.add(hotNewsList[i])
            if ((i + 1) < hotNewsList.size) {
                item.add(hotNewsList[i + 1])
            }
            newHotNewsList.add(item)
        }
        val hotNewsAdapter = HotBannerAdapter(newHotNewsList, requireContext())
        binding.hotNewsList.apply {
            addBannerLifecycleObserver(viewLifecycleOwner)
            setAdapter(hotNewsAdapter)
        }
    }

    @Subscribe
    fun clickEvent(event: BHomeEvent) {
        recordClick(event.id, event.numberId)
    }

    override fun initEvent() {
        // Logs only whether a token exists, never its value.
        LogUtils.e("当前Token+" + if (TokenUtil.getToken("").isNullOrEmpty()) "" else "***")
        //报告解读
        binding.bgjdBtn.viewClick().subscribe {
            recordClick(400098) //埋点
            ActivityUtils.startActivity(ReportUnscrambleActivity::class.java)
        }.autoDispose()
        //消息跳转
        binding.messageBtnTwo.viewClick().subscribe {
            // userId is re-read from SpUtils in every onResume. An empty value sends the user to
            // login instead.
            if (userId.isNotEmpty()) {
                ActivityUtils.startActivity(MessageActivity::class.java)
            } else {
                ActivityUtils.startActivity(LoginActivity::class.java)
            }
        }.autoDispose()

        binding.rlReport.setOnClickListener {
            if (userId.isNotEmpty()) {
                ActivityUtils.startActivity(ReportActivity::class.java)
            } else {
                ActivityUtils.startActivity(LoginActivity::class.java)
            }
            recordClick(400005, null)
        }

        bannerAdapter.setOnBannerListener { data, position ->
            recordClick(400002, null) //埋点
            // position indexes bannerList, which the adapter shares, so the two stay aligned.
            RouteParser.bannerIntent(requireContext(),bannerList[position]) //路由方式
        }

        //刷新页面
        binding.smartRefresh.setOnRefreshListener {
            showLoading()
            homeViewModel.getNoticeArray { }

            // Other subscribers get RefreshHomeData, and this page reloads with the throttle
            // bypassed.
            EventBus.getDefault().post(RefreshHomeData())
            refreshHomeData(force = true)
        }
        binding.ivCustomer.setOnClickListener {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("report", SpUtils.getString(context, Content.QQ_URL, ""))
            startActivity(intent)
            recordClick(400006, null)
        }

        binding.ivEvent.viewClick().subscribe {
            // This entry checks the stored token rather than userId before opening EventActivity.
            val token = SpUtils.getToken(context)
            if (token.isNullOrEmpty()) {
                startActivity(Intent(context, LoginActivity::class.java))
            } else {
                recordClick(400110)
                ActivityUtils.startActivity(Intent(context, EventActivity::class.java))
            }

        }.autoDispose()

        messageViewModel.unreadListNumModel.observe(viewLifecycleOwner){
            if (it.code==200){
                try {
                    // The unread count arrives as a string. An empty or zero value hides the
                    // badge, and so does a non-numeric value that makes parseInt throw.
                    if (!it.data.isNullOrEmpty() && Integer.parseInt(it.data) > 0) {
                        binding.messageHihtTwo.visibility = View.VISIBLE
                    } else {
                        binding.messageHihtTwo.visibility = View.GONE
                    }
                }catch (e:Exception){
                    binding.messageHihtTwo.visibility = View.GONE
                }
            }else{
                binding.messageHihtTwo.visibility = View.GONE
            }
        }
    }

    private fun bindServiceAd(ad: Advertisement, imageView: ImageView) {
        GlideUtil.loadImg(requireContext(), URL.imageUrl + ad.image, imageView)
        imageView.viewClick().subscribe {
            recordClick(400003, ad.templateId) //埋点
            RouteParser.bannerIntent(requireContext(),ad) //路由方式
        }.autoDispose()

    }

    private fun setHomeService(queryServiceList: ArrayList<Advertisement>) {
        if (queryServiceList.isNotEmpty()) {
            binding.tvQuery.visibility = View.VISIBLE
            binding.linearLayout.visibility = View.VISIBLE
            binding.llQuery.visibility = View.VISIBLE
        }
        binding.viewHomeService.apply {
            // Hides every layout first so a layout from an earlier load with a different count
            // does not stay visible.
            listOf(cl1, cl2, cl3, cl4, cl5, cl6, cl7).forEach {
                it.visibility = View.GONE
            }
            when (queryServiceList.size) {
                1 -> {
                    cl1.visibility = View.VISIBLE
                    bindServiceAd(queryServiceList[0], iv11)
                }

                2 -> {
                    cl2.visibility = View.VISIBLE
                    bindServiceAd(queryServiceList[0], iv21)
                    bindServiceAd(queryServiceList[1], iv22)
                }

                3 -> {
                    cl3.visibility = View.VISIBLE
                    bindServiceAd(queryServiceList[0], iv31)
                    bindServiceAd(queryServiceList[1], iv32)
                    bindServiceAd(queryServiceList[2], iv33)
                }

                4 -> {
                    cl4.visibility = View.VISIBLE
                    bindServiceAd(queryServiceList[0], iv41)
                    bindServiceAd(queryServiceList[1], iv42)
                    bindServiceAd(queryServiceList[2], iv43)
                    bindServiceAd(queryServiceList[3], iv44)
                }

                5 -> {
                    cl5.visibility = View.VISIBLE
                    bindServiceAd(queryServiceList[0], iv51)
                    bindServiceAd(queryServiceList[1], iv52)
                    bindServiceAd(queryServiceList[2], iv53)
                    bindServiceAd(queryServiceList[3], iv54)
                    bindServiceAd(queryServiceList[4], iv55)
                }

                6 -> {
                    cl6.visibility = View.VISIBLE
                    listOf(
                        Pair(iv61, queryServiceList[0]),
                        Pair(iv62, queryServiceList[1]),
                        Pair(iv63, queryServiceList[2]),
                        Pair(iv64, queryServiceList[3]),
                        Pair(iv65, queryServiceList[4]),
                        Pair(iv66, queryServiceList[5])
                    ).forEach {
                        bindServiceAd(it.second, it.first)
                    }
                }

                else -> {
                    // Reached for size 0 and for 7 or more. An empty list returns here with every
                    // layout already hidden. From 7 upward, the first three ads get fixed images
                    // and the rest go into the horizontal list.
                    if (queryServiceList.size < 7) return
                    cl7.visibility = View.VISIBLE
                    bindServiceAd(queryServiceList[0], iv71)
                    bindServiceAd(queryServiceList[1], iv72)
                    bindServiceAd(queryServiceList[2], iv73)
                    val rvData =
                        queryServiceList.subList(3, queryServiceList.size).toMutableList()
                    rv7.layoutManager =
                        LinearLayoutManager(requireContext()).apply {
                            orientation = LinearLayoutManager.HORIZONTAL
                        }
                    val adapter = HomeServiceAdapter(rvData)
                    rv7.adapter = adapter
                    // List positions are offset by the three fixed images. With 9 ads, list
                    // position 0 is queryServiceList[3] and position 5 is queryServiceList[8].
                    adapter.addOnItemChildClickListener(R.id.iv_service) { _, _, position ->
                        RouteParser.bannerIntent(requireContext(), queryServiceList[position + 3])
                        recordClick(
                            400003,
                            queryServiceList[position + 3].templateId
                        )
                    }
                }
            }
        }
    }

    private fun getData() {
        //最新资讯
        showLoading()
        homeViewModel.getlatesNews { }

        //首页图片数据
        val body = HomeBannerBody()
        body.client = "CUSTOMER"
        // These codes must match the positionCode values sorted in the homeBannerModel observer,
        // or those ads are silently dropped.
        body.positionCodes = arrayListOf(POS_BANNER, POS_QUERY_SERVICE, POS_BR_COLUMN)
        homeViewModel.getHomeBanner(requireContext(), body) {

        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first. BHomeEvent clicks are recorded only between onStart and onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        userId = SpUtils.getString(requireContext(), "userId", "")
        refreshHomeData()
    }

    /**
     * Throttles reloads to one per AUTO_REFRESH_INTERVAL_MS unless forced. For example, a resume
     * at 0 s loads data, a resume at 30 s is skipped, and one at 61 s loads again. Pull-to-refresh
     * passes force = true and also resets the window. lastAutoRefreshTime starts at 0, so the
     * first resume of each fragment instance always loads.
     */
    private fun refreshHomeData(force: Boolean = false) {
        val now = System.currentTimeMillis()
        if (!force && now - lastAutoRefreshTime < AUTO_REFRESH_INTERVAL_MS) {
            return
        }
        lastAutoRefreshTime = now
        getData()
        // A failed unread-count request also hides the badge.
        messageViewModel.getUnreadListNum {
            binding.messageHihtTwo.visibility = View.GONE
        }
    }

    companion object {
        private const val POS_BANNER = "C_APP_HOME_BANNER"
        private const val POS_QUERY_SERVICE = "C_APP_HOME_QUERY_SERVICE"
        private const val POS_BR_COLUMN = "C_APP_HOME_BR_COLUMN"
        private const val AUTO_REFRESH_INTERVAL_MS = 60 * 1000L
    }

    private val messageViewModel: MessageViewModel by viewModels()
    private var lastAutoRefreshTime = 0L
}
