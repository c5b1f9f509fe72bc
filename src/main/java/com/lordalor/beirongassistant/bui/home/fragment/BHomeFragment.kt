/*
 * Builds the B home screen from several requests that run independently; each answer feeds its own
 * LiveData observer in initData, which fills one part of the screen. onResume calls getHomeData
 * and refreshUnread, so returning to the tab reloads the dashboard, the banners and entrances, the
 * user's agent type, the birthday state and the message badge. The banner answer is split by
 * position code into the entrance pager and three banners. companyAgentType is shared between the
 * user-info callback and the report adapter, because either answer may arrive first.
 * birthdayDialog is shared by showBirthday and the claim observers, and it keeps a second pop-up
 * from opening.
 */
package com.lordalor.beirongassistant.bui.home.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseFragment
import com.lordalor.beirongassistant.bui.home.MessageActivity
import com.lordalor.beirongassistant.bui.home.OfficialConsultActivity
import com.lordalor.beirongassistant.bui.home.SearchActiviey
import com.lordalor.beirongassistant.bui.home.adapter.EntranceAdapter
import com.lordalor.beirongassistant.bui.home.adapter.HotBannerAdapter
import com.lordalor.beirongassistant.bui.home.adapter.ReportAdapter
import com.lordalor.beirongassistant.bui.home.adapter.TopRootVoAdapter
import com.lordalor.beirongassistant.bui.home.adapter.TurnoverListReportAdapter
import com.lordalor.beirongassistant.bui.home.event.MessageEvent
import com.lordalor.beirongassistant.bui.home.mv.body.HomeBannerBody
import com.lordalor.beirongassistant.bui.home.mv.model.Advertisement
import com.lordalor.beirongassistant.bui.home.mv.model.Article
import com.lordalor.beirongassistant.bui.home.mv.model.BHomeModel
import com.lordalor.beirongassistant.bui.home.mv.model.Report
import com.lordalor.beirongassistant.bui.home.mv.viewmodel.BHomeViewModel
import com.lordalor.beirongassistant.bui.home.mv.viewmodel.MessageViewModel
import com.lordalor.beirongassistant.bui.main.BMainActivity
import com.lordalor.beirongassistant.bui.my.dialog.BirthdayDialog
import com.lordalor.beirongassistant.bui.my.mv.model.BirthdayCurrentState
import com.lordalor.beirongassistant.bui.utils.RouteParser
import com.lordalor.beirongassistant.databinding.FragmentBHomeBinding
import com.lordalor.beirongassistant.ui.dialog.VersionDialog
import com.lordalor.beirongassistant.ui.homepage.agent.AgentViewModel
import com.lordalor.beirongassistant.ui.homepage.home.HomeBannerAdapter
import com.lordalor.beirongassistant.ui.homepage.home.VersionModel
import com.lordalor.beirongassistant.ui.homepage.home.VersionRequest
import com.lordalor.beirongassistant.ui.homepage.my.UserInfoViewModel
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.DensityUtil
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.VersionUtil
import com.youth.banner.Banner
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.UUID

/**
 * The B home tab of [BMainActivity]: the entrance icons (paged, with unread badges), the banners,
 * the ranking, the earnings ticker, the hot news, the report list, the message badge, the version
 * dialog and the birthday pop-up. Entrance and banner taps go through RouteParser.
 */
class BHomeFragment(private val bMainActivity: BMainActivity? = null) : BaseFragment<FragmentBHomeBinding>() {

    val homeViewModel: BHomeViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val agentViewModel: AgentViewModel by viewModels()
    private val messageViewModel: MessageViewModel by viewModels()

    /** The birthday pop-up while it is up; the claim callbacks reach it through this. */
    var birthdayDialog: BirthdayDialog? = null

    private val topRootVoAdapter = TopRootVoAdapter()
    private val turnoverAdapter = TurnoverListReportAdapter()
    /**
     * Stays 0 until user info answers. It is read when the ReportAdapter is built and pushed into
     * one that already exists.
     */
    private var companyAgentType = 0

    override fun initBinding(): FragmentBHomeBinding = FragmentBHomeBinding.inflate(layoutInflater)

    override fun initView() {
        setLoadingDia(requireContext())
        binding.topRootVoList.layoutManager = LinearLayoutManager(requireContext())
        binding.topRootVoList.adapter = topRootVoAdapter
        binding.hotNewRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.hotNewRecycler.adapter = turnoverAdapter
        binding.reportList.layoutManager = GridLayoutManager(requireContext(), 2)
        // jgqBanner is the entrance pager. Each page change moves menuIndicator to the same index.
        binding.jgqBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
            override fun onPageSelected(position: Int) = binding.menuIndicator.setCurrentPosition(position)
            override fun onPageScrollStateChanged(state: Int) = Unit
        })
        // Runs from initView, so the version check happens once per view creation, not on every
        // resume like the home data.
        checkVersion()
    }

    override fun initData() {
        homeViewModel.homeModel.observe(viewLifecycleOwner) {
            // Dismisses the loading dialog that getHomeData(true) or openReportPush may have
            // shown, and stops the pull-to-refresh spinner, whether or not the answer succeeded.
            dismissLoading()
            binding.honeRefresh.isRefreshing = false
            // On failure or missing data, the sections keep what they showed before.
            if (it.code != 200 || it.data == null) {
                showToast(it.msg)
                return@observe
            }
            setHomeData(it.data)
        }
        homeViewModel.homeBannerModel.observe(viewLifecycleOwner) {
            if (it.code != 200) return@observe
            // Advertisements are grouped by positionCode. Two items with the same code are merged
            // in arrival order, so items with 2 and 3 ads under B_APP_HOME_BANNER give the top
            // banner 5 ads.
            val found = HashMap<String, ArrayList<Advertisement>>()
            for (item in it.data) {
                found.getOrPut(item.positionCode) { arrayListOf() }.addAll(item.advertisements)
            }
            // A position the server did not return becomes an empty list, which hides that
            // section.
            setEntrances(found[POS_ENTRANCE].orEmpty())
            showBanner(binding.topBanner, found[POS_BANNER].orEmpty())
            showBanner(binding.centerBanner, found[POS_CENTER].orEmpty())
            showBanner(binding.bottomBanner, found[POS_BOTTOM].orEmpty())
        }
        homeViewModel.versionModel.observe(viewLifecycleOwner) {
            if (it.code != 200 || it.data == null) return@observe
            // The dialog shows only when the server's versionCode is greater than the installed
            // one and status is 0. A server code of 12 against an installed 11 shows it; 11
            // against 11 does not.
            if (it.data.versionCode > VersionUtil.getVersionCode(requireContext()) && it.data.status == 0) {
                showVersionDia(it.data)
            }
        }
        homeViewModel.birthdayState.observe(viewLifecycleOwner) { showBirthday(it) }
        homeViewModel.birthdayClaimResult.observe(viewLifecycleOwner) {
            // The dialog is updated only if it is still up. The activity then marks the gift
            // claimed and syncs its entry with the returned state.
            birthdayDialog?.applyClaimedState(it)
            bMainActivity?.markBirthdayClaimedOptimistic()
            bMainActivity?.syncBirthdayEntry(it)
        }
        homeViewModel.birthdayClaimError.observe(viewLifecycleOwner) {
            showToast(it)
            // Re-enables the claim button so the user can try again.
            birthdayDialog?.restoreClaimButton()
        }
        messageViewModel.unreadListNumModel.observe(viewLifecycleOwner) {
            // The count arrives as text; anything that is not a positive number hides the badge.
            val unread = if (it.code == 200) it.data?.toIntOrNull() ?: 0 else 0
            val visibility = if (unread > 0) View.VISIBLE else View.GONE
            // Both badge views get the same visibility, so they never disagree.
            binding.messageHiht.visibility = visibility
            binding.messageHihtTwo.visibility = visibility
        }
    }

    override fun initEvent() {
        // Pull-to-refresh reloads without the loading dialog; the homeModel observer stops the
        // spinner.
        binding.honeRefresh.setOnRefreshListener { getHomeData(false) }
        // All five search views open the same search screen.
        for (box in listOf(binding.search, binding.topSearch, binding.topSearchTwo, binding.serchEdit, binding.serchEditTwo)) {
            Click.viewClick(box).subscribe {
                ActivityUtils.startActivity(SearchActiviey::class.java)
            }.autoDispose()
        }
        for (button in listOf(binding.messageBtn, binding.messageBtnTwo)) {
            Click.viewClick(button).subscribe {
                ActivityUtils.startActivity(MessageActivity::class.java)
            }.autoDispose()
        }
        Click.viewClick(binding.hotNewsMore).subscribe {
            ActivityUtils.startActivity(Intent(requireContext(), OfficialConsultActivity::class.java).apply {
                // OfficialConsultActivity receives type "2" as text, not as a number.
                putExtra("type", "2")
            })
        }.autoDispose()
        Click.viewClick(binding.forcePush).subscribe { openReportPush() }.autoDispose()
        Click.viewClick(binding.reportMore).subscribe { openReportPush() }.autoDispose()
    }

    /**
     * Reloading on each resume also refreshes the badge after the user comes back from the message
     * centre.
     */
    override fun onResume() {
        super.onResume()
        getHomeData(false)
        refreshUnread()
    }

    /** Loads the dashboard, the banners and entrances, the user's agent type and the birthday state. */
    fun getHomeData(showLoad: Boolean) {
        // Only the dashboard answer dismisses this dialog, through the homeModel observer.
        if (showLoad) showLoading()
        homeViewModel.getHomeData(requireContext(), HomeDataErrorHandler)
        // The client and the four position codes sent here are the same codes the banner observer
        // uses to split the answer.
        homeViewModel.getHomeBanner(requireContext(), HomeBannerBody().apply {
            client = "BUSINESS"
            positionCodes = arrayListOf(POS_BANNER, POS_ENTRANCE, POS_CENTER, POS_BOTTOM)
        }, HomeBannerErrorHandler)
        userInfoViewModel.getUserInfo({
            // On a non-200 answer, the type keeps its previous value, but an existing report
            // adapter is still refreshed.
            if (it.code == 200) companyAgentType = it.data.companyAgentType
            // The home data may have come first and built the report list with the type held before.
            (binding.reportList.adapter as? ReportAdapter)?.apply { companyAgentType = this@BHomeFragment.companyAgentType; notifyDataSetChanged() }
        }, HomeDataLogErrorHandler)
        refreshBirthdayCurrent()
    }

    /** Reloads the birthday state; the pop-up and the "my" tab's gift entry follow it. */
    fun refreshBirthdayCurrent() {
        // Skips the request when the fragment is not attached, since the activity can call this at
        // any time.
        if (isAdded) homeViewModel.loadBirthdayCurrent()
    }

    override fun needsEventBus() = true

    /** The message centre changed the unread count. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        refreshUnread()
    }

    private fun refreshUnread() {
        // A failed request hides both badges. A successful one is handled by the
        // unreadListNumModel observer.
        messageViewModel.getUnreadListNum {
            binding.messageHiht.visibility = View.GONE
            binding.messageHihtTwo.visibility = View.GONE
        }
    }

    private fun setHomeData(data: BHomeModel) {
        // When topRootVo is null, its text views keep their old values but the whole ranking block
        // is hidden.
        data.topRootVo?.let {
            binding.areaName.text = it.areaName
            binding.companyName.text = it.companyName
            binding.rank.text = it.rank
            binding.reportNumMy.text = it.reportNum
            topRootVoAdapter.submitList(it.reportTopVos)
        }
        binding.paimingLayout.visibility = if (data.topRootVo == null) View.GONE else View.VISIBLE
        turnoverAdapter.submitList(data.distributionList)
        // A null or empty distribution list hides the earnings ticker.
        binding.turnoverLayout.visibility = if (data.distributionList.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.forcePush.visibility = if (data.forcePush) View.VISIBLE else View.GONE
        // Enterprise reports come first; a report tap goes to the push screen like the push button.
        val reportAdapter = ReportAdapter(data.forcePush, companyAgentType)
        reportAdapter.submitList(data.reportList.orEmpty().sortedWith(ReportEnterpriseComparator<Report>()))
        reportAdapter.setOnItemClickListener { _, _, _ -> openReportPush() }
        binding.reportList.adapter = reportAdapter
        binding.reportLayout.visibility = if (data.reportList.isNullOrEmpty()) View.GONE else View.VISIBLE
        setHotNews(data.articleList.orEmpty())
    }

    /** Pages of [ENTRANCES_PER_PAGE] icons in the entrance banner, with the page indicator below. */
    private fun setEntrances(list: List<Advertisement>) {
        binding.homeEntrance.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        // For example, 23 entrances give pages of 10, 10 and 3, so the indicator shows 3 pages. 7
        // entrances give one page, and the indicator is hidden.
        val pages = list.chunked(ENTRANCES_PER_PAGE)
        binding.menuIndicator.setPageCount(pages.size)
        binding.menuIndicator.visibility = if (pages.size > 1) View.VISIBLE else View.GONE
        binding.jgqBanner.setAdapter(EntrancePageAdapter(pages), false)
        // The entrance pager only moves when swiped.
        binding.jgqBanner.isAutoLoop(false)
    }

    private fun showBanner(banner: Banner<*, *>, list: List<Advertisement>) {
        banner.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        // An empty list hides the banner and keeps its previous adapter.
        if (list.isEmpty()) return
        val adapter = HomeBannerAdapter(list)
        adapter.setOnBannerListener { data, _ ->
            RouteParser.bannerIntent(requireContext(), data)
        }
        // The banner views are typed Banner<*, *>; the cast lets the typed setAdapter take a
        // HomeBannerAdapter.
        @Suppress("UNCHECKED_CAST")
        (banner as Banner<Advertisement, HomeBannerAdapter>).apply {
            // Binds the banner to the view's lifecycle, not the fragment's.
            addBannerLifecycleObserver(viewLifecycleOwner)
            setIndicator(RectangleIndicator(requireContext()))
            // The indicator height is 5dp, converted to pixels for this device.
            setIndicatorHeight(DensityUtil.dip2px(requireContext(), 5f))
            setAdapter(adapter)
        }
    }

    /** Two articles a page, as on the C home. */
    private fun setHotNews(articles: List<Article>) {
        binding.hotNewsLayout.visibility = if (articles.isEmpty()) View.GONE else View.VISIBLE
        if (articles.isEmpty()) return
        val pages = ArrayList<List<Article>>()
        // For example, 5 articles give pages of 2, 2 and 1.
        articles.chunked(2).forEach { pages.add(it) }
        binding.hotNewsBanner.apply {
            addBannerLifecycleObserver(viewLifecycleOwner)
            setAdapter(HotBannerAdapter(pages, requireContext()))
        }
    }

    /** The push button: the company push screen or the regular one, as the server's force-push flag says. */
    private fun openReportPush() {
        // The loading dialog is dismissed in the success callback, before the result handler runs.
        showLoading()
        val onResult = ForcePushResultHandler(this)
        agentViewModel.getForcePush({
            dismissLoading()
            onResult(it)
        }, ForcePushErrorHandler(this))
    }

    private fun checkVersion() {
        // Sends the installed version code so the server can answer with the latest version.
        homeViewModel.getNewVersion(VersionRequest(2, VersionUtil.getVersionCode(requireContext())), HomeViewErrorHandler)
    }

    private fun showVersionDia(model: VersionModel) {
        VersionDialog.Builder(requireContext())
            .version(model.versionNo.toString())
            .content(model.description)
            .setIsForce(model.isForce)
            .setOnCancelListener { it.dismiss() }
            .setOnConfirmListener(VersionConfirmListener(model, this))
            .create().show()
    }

    /**
     * The pop-up shows when the server asks for it, unless one is already up or the user chose
     * "don't remind today" today. The gift entry of the "my" tab follows every state.
     */
    private fun showBirthday(state: BirthdayCurrentState) {
        // Syncing happens before any early return, so the gift entry follows every state, even
        // when no pop-up opens.
        bMainActivity?.syncBirthdayEntry(state)
        // The state reloads on every resume, so this guard keeps a second pop-up from opening over
        // the first.
        if (!state.shouldShowPopup || birthdayDialog != null) return
        val today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        // A date stored on an earlier day no longer matches today, so the pop-up returns the next
        // day.
        if (SpUtils.getString(requireContext(), BIRTHDAY_NO_REMIND_KEY, "") == today) return
        // onClosed clears the field so a later state can show a new pop-up, and it stores today's
        // date only if "don't remind today" was chosen. The shown-reporter gets the gift record id
        // (empty when null) and a fresh random id for each pop-up.
        val dialog = BirthdayDialog(
            state,
            onClaimClick = { giftRecordId, _ ->
                homeViewModel.claimBirthday(giftRecordId, BirthdayDialogErrorHandler(this))
            },
            onClosed = { doNotRemindToday ->
                birthdayDialog = null
                if (doNotRemindToday) SpUtils.putString(requireContext(), BIRTHDAY_NO_REMIND_KEY, today)
            },
            onActuallyShown = BirthdayPopupShownReporter(state.giftRecordId.orEmpty(), this, UUID.randomUUID().toString())
        )
        // The field is set before show, so a state that arrives while the dialog is opening does
        // not start another one.
        birthdayDialog = dialog
        dialog.show(requireContext())
    }

    /** One page of the entrance banner: a grid of icons; a tap routes the entrance. */
    private inner class EntrancePageAdapter(pages: List<List<Advertisement>>) :
        BannerAdapter<List<Advertisement>, EntrancePageAdapter.PageHolder>(pages) {

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): PageHolder =
            PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_entrance_vp, parent, false))

        override fun onBindView(holder: PageHolder, data: List<Advertisement>, position: Int, size: Int) {
            // Each bind builds a new adapter and grid for its page. The click index i is the
            // position within this page's list.
            val adapter = EntranceAdapter(requireContext())
            // With 10 entrances per page and 5 columns, a full page shows two rows.
            holder.recyclerView.layoutManager = GridLayoutManager(requireContext(), ENTRANCE_COLUMNS)
            holder.recyclerView.adapter = adapter
            adapter.submitList(data)
            adapter.setOnItemClickListener { _, _, i ->
                RouteParser.bannerIntent(requireContext(), data[i])
            }
        }

        inner class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
            val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        }
    }

    private companion object {
        /**
         * Each of these codes is both sent in the banner request and used to pick that position's
         * ads from the answer.
         */
        const val POS_BANNER = "B_APP_HOME_BANNER"
        const val POS_ENTRANCE = "B_APP_HOME_ENTRANCE"
        const val POS_CENTER = "B_APP_HOME_CENTER"
        const val POS_BOTTOM = "B_APP_HOME_BOTTOM"
        const val ENTRANCE_COLUMNS = 5
        const val ENTRANCES_PER_PAGE = 10
        /**
         * The SharedPreferences key that holds the "yyyy-MM-dd" date of the last "don't remind
         * today" choice.
         */
        const val BIRTHDAY_NO_REMIND_KEY = "birthdayNoRemindDate"
    }
}
