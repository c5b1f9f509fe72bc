/*
 * Runs a search screen. On start it loads a hot-item list, and a default config whose name becomes
 * the input hint. It then runs paged keyword searches through SearchViewModel and lists the
 * records with a trailing load-more footer. One shared SearchBody carries the page number and
 * keyword: every trigger sets pageNumber before calling searchClick, and the searchModel observer
 * uses that number to choose between replacing and appending results. Keywords are kept newest
 * first as one comma-joined string under "historyList" in SPUtils and shown as a flow list that
 * collapses to two rows. Hot items either search by their name or open another screen through
 * their action fields.
 */
package com.lordalor.beirongassistant.bui.home

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.home.adapter.FlowLayoutAdapter
import com.lordalor.beirongassistant.bui.home.adapter.HotAdapter
import com.lordalor.beirongassistant.bui.home.adapter.SearchAdapter
import com.lordalor.beirongassistant.bui.home.dialog.DelHistoryDialog
import com.lordalor.beirongassistant.bui.home.mv.body.SearchBody
import com.lordalor.beirongassistant.bui.home.mv.model.ArticleSearchListModel
import com.lordalor.beirongassistant.bui.home.mv.viewmodel.SearchViewModel
import com.lordalor.beirongassistant.bui.utils.FlexboxLayoutManagerCustom
import com.lordalor.beirongassistant.databinding.ActivitySearchBinding
import com.lordalor.beirongassistant.network.ErrorEvent
import com.lordalor.beirongassistant.ui.homepage.agent.AgentViewModel
import com.lordalor.beirongassistant.ui.invitepartner.InvitePartnerActivity
import com.lordalor.beirongassistant.ui.login.LoginActivity
import com.lordalor.beirongassistant.ui.report.ReportActivity
import com.lordalor.beirongassistant.ui.reportpush.ReportPushActivity
import com.lordalor.beirongassistant.ui.reportpush.companyreportpush.CompanyReportPushActivity
import com.lordalor.beirongassistant.ui.reportquery.ReportQueryActivity
import com.lordalor.beirongassistant.ui.reportquery.WeddingReportQueryActivity
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.Click
import com.lordalor.beirongassistant.utils.SpUtils
import org.greenrobot.eventbus.EventBus

/**
 * Two HotAdapter instances are kept apart: hotAdapter feeds the grid on the history panel and
 * nullHotAdapter feeds the grid inside the results list's empty view, since one adapter cannot
 * serve two RecyclerViews.
 */
class SearchActiviey : BaseActivity<ActivitySearchBinding>() {

    /**
     * Number of history entries in the first two flow rows, set after layout has measured them;
     * the collapse branch of the toggle reuses it to cut the list back.
     */
    private var showNumber = 0
    private lateinit var helper: QuickAdapterHelper
    /**
     * Results adapter; it is wrapped by helper to add the trailing footer, and helper.adapter, not
     * this one, is what the RecyclerView is given.
     */
    private var adapter = SearchAdapter()

    private val model: SearchViewModel by viewModels()

    private var hotAdapter = HotAdapter()
    private var nullHotAdapter = HotAdapter()
    /**
     * Shared request state: pageNumber is 1 for a fresh search and is raised by the footer's
     * onLoad, and keyWord is set in searchClick right before each request.
     */
    val body = SearchBody()
    private val agentViewModel: AgentViewModel by viewModels()
    /**
     * Last successful hot list, replaced only on a code 200 response, so both hot grids keep
     * showing earlier data after a failed reload.
     */
    var hotList = arrayListOf<ArticleSearchListModel>()

    override fun initBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.apply {
            setLoadingDia(this@SearchActiviey)
            showHistoryList()
            // Footer callbacks: onLoad asks for the next page by raising pageNumber, onFailRetry
            // starts again from page 1, and isAllowLoading blocks footer loads while
            // pull-to-refresh runs so the two do not fetch at the same time.
            helper = QuickAdapterHelper
                .Builder(adapter)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onFailRetry() {
                        body.pageNumber = 1
                        searchClick()
                    }

                    override fun onLoad() {
                        body.pageNumber++
                        searchClick()
                    }

                    override fun isAllowLoading(): Boolean {
                        return !searchRefresh.isRefreshing
                    }
                })
                .build()
            // With a preload size of 0 the footer asks for the next page only when its own item
            // comes into view, not some items ahead.
            helper.trailingLoadStateAdapter!!.preloadSize = 0
            searchList.layoutManager = LinearLayoutManager(this@SearchActiviey)
            searchList.adapter = helper.adapter
            addLayout.hotList.layoutManager = GridLayoutManager(this@SearchActiviey, 2)
            addLayout.hotList.adapter = hotAdapter

            // The loading dialog is dismissed both by this callback and by the
            // articleSearchListModel observer; the config result reaches the hint only through
            // defaultConfigModel, since its callback is empty.
            showLoading()
            model.getArticleSearchList {
                dismissLoading()
            }
            model.getDefaultConfig {

            }
        }
    }

    override fun initData() {
        // The dialog is dismissed whatever the code; the hot block's visibility follows hotList
        // rather than this response, so a failed reload leaves the earlier list visible.
        model.articleSearchListModel.observe(this) { it ->
            dismissLoading()
            if (it.code == 200) {

                hotList.clear()
                hotList.addAll(it.data)
            }

            if (hotList.isNotEmpty()) {
                binding.addLayout.hotLayout.visibility = View.VISIBLE
                hotAdapter.submitList(hotList)
            } else {
                binding.addLayout.hotLayout.visibility = View.GONE
            }
        }

        model.defaultConfigModel.observe(this) {
            if (it.code == 200) {
                // The config name is only a hint, but searchClick searches it when the field is
                // empty and the clear button is hidden.
                binding.searchText.hint = it.data.name
            }
        }

        // Handles every search response: hides the history/hot panel, stops both spinners, then
        // merges the page. Example: if each page held 10 records and total were 25, after page 3
        // the adapter holds 25, 25 >= 25, and the footer is marked as end of pagination.
        model.searchModel.observe(this) { it ->
            binding.apply {
                includeAddLayout.visibility = View.GONE
                searchRefresh.isRefreshing = false
                dismissLoading()
                if (it.code == 200) {
                    if (body.pageNumber == 1) {
                        adapter.submitList(it.data.records)
                    } else {
                        adapter.addAll(it.data.records)
                    }
                    // With no items the footer state is left as it was and the empty view set by
                    // adapterNull takes over.
                    if (adapter.items.isNotEmpty()) {
                        if (adapter.items.size >= it.data.total) {
                            helper.trailingLoadState = LoadState.NotLoading(endOfPaginationReached = true)
                        } else {
                            helper.trailingLoadState = LoadState.NotLoading(endOfPaginationReached = false)
                        }
                    }
                } else {
                    // A non-200 code puts the footer into its error state, whose retry goes
                    // through onFailRetry and starts again at page 1.
                    helper.trailingLoadState = LoadState.Error(Exception(it.msg))
                }
                // Runs after every response, so a new empty view is built and assigned each time,
                // whether or not it will be shown.
                adapterNull()
            }
        }
    }

    /**
     * Builds a new empty view for the results list from layout_search_null with its own two-column
     * hot grid. The local hotList below shadows the field, which is why the field is reached as
     * this.hotList.
     */
    fun adapterNull() {
        val emptyView = layoutInflater.inflate(
            R.layout.layout_search_null,
            binding.searchList,
            false
        )
        val hotList = emptyView.findViewById<RecyclerView>(R.id.hotList)
        val hotLayouts = emptyView.findViewById<RelativeLayout>(R.id.hotLayouts)

        hotList.layoutManager = GridLayoutManager(this@SearchActiviey, 2)
        hotList.adapter = nullHotAdapter
        if (this.hotList.isNotEmpty()) {
            hotLayouts.visibility = View.VISIBLE
            nullHotAdapter.submitList(this.hotList)
            // The listener is set again on every rebuild; a tap runs the same HotClick as the main
            // hot grid.
            nullHotAdapter.setOnItemClickListener { adapter, view, position ->
                HotClick(nullHotAdapter.items[position])
            }
        } else {
            hotLayouts.visibility = View.GONE
        }
        adapter.emptyView = emptyView
        adapter.isEmptyViewEnable = true;
    }

    override fun initEvent() {
        // Every search trigger resets pageNumber to 1 before searchClick so the observer replaces
        // the list instead of appending to it.
        binding.searchRefresh.setOnRefreshListener {
            body.pageNumber = 1
            searchClick()
        }
        Click.viewClick(binding.ivBack).subscribe {
            finish()
        }
        Click.viewClick(binding.searchBtn).subscribe {
            body.pageNumber = 1
            searchClick()
        }
        Click.viewClick(binding.addLayout.delBtn).subscribe {
            // The dialog callback clears the stored string first; showHistoryList then reads it
            // back empty and hides the history section.
            DelHistoryDialog {
                setHistoryListNull()
                showHistoryList()
            }.show(this)
        }
        // Returning true consumes the IME search action; other actions fall through to default
        // handling.
        binding.searchText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                body.pageNumber = 1
                searchClick()
                true
            } else {
                false
            }
        }
        // A click and gaining focus both reopen the panel and rebuild history from storage, so
        // keywords saved by the last search appear.
        Click.viewClick(binding.searchText).subscribe {
            binding.includeAddLayout.visibility = View.VISIBLE
            showHistoryList()
        }
        binding.searchText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.includeAddLayout.visibility = View.VISIBLE
                showHistoryList()
            }
        }
        Click.viewClick(binding.delEditText).subscribe {
            binding.searchText.setText("")
            binding.delEditText.visibility = View.GONE
        }
        // All three callbacks show the clear button only while the field has text. They read the
        // field itself rather than s, and afterTextChanged sees the final text and sets the final
        // state.
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                val string = binding.searchText.text.toString()
                if (string.isNotEmpty()) {
                    binding.delEditText.visibility = View.VISIBLE
                } else {
                    binding.delEditText.visibility = View.GONE
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val string = binding.searchText.text.toString()
                if (string.isNotEmpty()) {
                    binding.delEditText.visibility = View.VISIBLE
                } else {
                    binding.delEditText.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
                val string = binding.searchText.text.toString()
                if (string.isNotEmpty()) {
                    binding.delEditText.visibility = View.VISIBLE
                } else {
                    binding.delEditText.visibility = View.GONE
                }
            }

        })
        hotAdapter.setOnItemClickListener { adapter, view, position ->
            HotClick(hotAdapter.items[position])
        }
        // Opens WebActivity with the record's url under the "report" key.
        adapter.setOnItemClickListener { adapter, view, position ->
            val record = adapter.items[position]
            var intent =
                Intent(this@SearchActiviey, WebActivity::class.java)
            intent.putExtra("report", record.url)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * Items flagged isLogin == "Y" need a stored userId; if it is missing or empty, LoginActivity
     * opens and nothing else happens. Otherwise an item with an actionType goes to setBannerClick,
     * and one without it is searched by name from page 1.
     */
    fun HotClick(item: ArticleSearchListModel) {
        if (item.isLogin == "Y") {
            val userId = SpUtils.getString(this@SearchActiviey, "userId", "")
            if (userId.isNullOrEmpty()) {
                ActivityUtils.startActivity(
                    LoginActivity::
                    class.java
                )
                return
            }
        }
        if (!item.actionType.isNullOrEmpty()) {
            setBannerClick(item)
        } else {
            binding.searchText.setText(item.name)
            body.pageNumber = 1

            searchClick()
        }
    }

    /**
     * Routes on actionType parsed with toInt, so a non-numeric value throws NumberFormatException.
     * Value 10 dispatches again on actionPageId, 20 opens WebActivity with actionUrl, and any
     * other value does nothing.
     */
    private fun setBannerClick(item: ArticleSearchListModel) {
        LogUtils.e("setClick", item.actionType.toString())
        if (item.actionType.isNullOrEmpty()) return
        when (item.actionType.toString().toInt()) {
            10 -> {
                if (!item.actionPageId.isNullOrEmpty()) {
                    // An empty actionPageId does nothing; listed ids open their screen, and any
                    // other id posts ErrorEvent(500) on the default EventBus. The "type" extra is
                    // an Int 0 for id 10 but the String "0" for id 20, so each receiver must read
                    // the matching type.
                    when (item.actionPageId.toString().toInt()) {
                        10 -> {
                            val intent =
                                Intent(this@SearchActiviey, WeddingReportQueryActivity::class.java)
                            intent.putExtra("industry", item.actionParam)
                            intent.putExtra("type", 0)
                            ActivityUtils.startActivity(intent)
                        }
                        20 -> {
                            val intent =
                                Intent(this@SearchActiviey, ReportQueryActivity::class.java)
                            intent.putExtra("templateId", item.actionParam)
                            intent.putExtra("type", "0")
                            ActivityUtils.startActivity(intent)
                        }
                        30 -> {
                            showLoading()
                            // Both the result and error callbacks dismiss the dialog. A 200 result
                            // with data true opens CompanyReportPushActivity and false opens
                            // ReportPushActivity; any other code shows its msg.
                            agentViewModel.getForcePush({
                                dismissLoading()
                                if (it.code == 200) {
                                    if (it.data) {
                                        ActivityUtils.startActivity(CompanyReportPushActivity::class.java)
                                    } else {
                                        ActivityUtils.startActivity(ReportPushActivity::class.java)
                                    }
                                } else {
                                    showToast(it.msg)
                                }
                            }, {
                                dismissLoading()
                                LogUtils.e("getForcePush", it.message ?: "")
                            })
                        }

                        40 -> {
                            showToast("暂无可参与的活动，请稍后再来")
                        }
                        50 -> {
                            ActivityUtils.startActivity(PerformanceStatsActivity::class.java)
                        }
                        60 -> {
                            ActivityUtils.startActivity(NewbieGuideActivity::class.java)
                        }
                        70 -> {
                            val intent =
                                Intent(this@SearchActiviey, OfficialConsultActivity::class.java)
                            intent.putExtra("type", "2")
                            ActivityUtils.startActivity(intent)
                        }
                        80 -> {
                            ActivityUtils.startActivity(HelpCentreActivity::class.java)
                        }
                        100 -> {
                            ActivityUtils.startActivity(InvitePartnerActivity::class.java)
                        }
                        110 -> {
                            ActivityUtils.startActivity(ReportActivity::class.java)
                        }
                        120 -> {
                            ActivityUtils.startActivity(ExpandReportActivity::class.java)
                        }
                        else -> {
                            EventBus.getDefault().post(ErrorEvent(500))
                        }
                    }
                }
            }
            20 -> {
                val intent = Intent(this@SearchActiviey, WebActivity::class.java)
                intent.putExtra("report", item.actionUrl)
                startActivity(intent)
            }
        }
    }

    /**
     * Picks the keyword: the trimmed input, or the hint when the input is empty and the clear
     * button is hidden. Example: an empty field searches the config hint, while a field of spaces
     * keeps the clear button visible, trims to empty, and is refused with a toast.
     */
    fun searchClick() {
        var search = binding.searchText.text.toString().trim()
        val searchHint = binding.searchText.hint.toString().trim()
        if (search.isNullOrEmpty()) {
            if (search.isEmpty() && binding.delEditText.visibility == View.VISIBLE) {
                showToast("请输入搜索内容")
                // If the footer had started loading this page, switching it to Error keeps it from
                // staying stuck in loading; its retry goes back to page 1.
                if (helper.trailingLoadState is LoadState.Loading) helper.trailingLoadState = LoadState.Error(Exception("请输入搜索内容"))
                return
            } else {
                search = searchHint
            }
        }
        if (search.isNullOrEmpty() || search == " ") {
            showToast("请输入搜索内容")
            if (helper.trailingLoadState is LoadState.Loading) helper.trailingLoadState = LoadState.Error(Exception("请输入搜索内容"))
            return
        }
        // Hides the panel and keyboard and saves the keyword before the request. The loading
        // dialog is shown only for first pages, since later pages use the footer's own progress.
        binding.includeAddLayout.visibility = View.GONE
        KeyboardUtils.hideSoftInput(binding.searchText)
        saveHistoryList(search.trim())
        if (body.pageNumber == 1) {
            showLoading()
        }

        body.keyWord = search.trim()
        // This callback is the failure path. It stops the refresh spinner and loading dialog, puts
        // the footer's retry in place of its loading state and shows the empty view.
        model.search(body) {
            LogUtils.e("搜索失败-----------" + it)
            binding.searchRefresh.isRefreshing = false
            dismissLoading()
            helper.trailingLoadState = LoadState.Error(it)
            adapterNull()
        }
    }

    /**
     * Moves the keyword to the front, dropping an earlier copy, and keeps at most 15 entries.
     * Example: 15 stored plus a new keyword make 16, and the last is removed. Because entries are
     * comma-joined, a keyword containing a comma comes back as several entries.
     */
    fun saveHistoryList(string: String) {
        val historyList = getHistoryList()
        if (historyList.contains(string)) {
            historyList.remove(string)
        }
        historyList.add(0, string)
        if (historyList.size > 15) {
            historyList.removeAt(historyList.size - 1)
        }
        val result = historyList.joinToString(",")
        SPUtils.getInstance().put("historyList", result)
    }

    /**
     * Stores an empty string, which getHistoryList treats as no history.
     */
    fun setHistoryListNull() {
        SPUtils.getInstance().put("historyList", "")
        binding.addLayout.historyTop.visibility = View.GONE
        binding.addLayout.flowLayout.visibility = View.GONE
    }

    /**
     * Besides splitting the stored string on commas into a new mutable list, this sets the history
     * header and flow list visibility from whether anything is stored. Every caller,
     * saveHistoryList included, gets that side effect.
     */
    fun getHistoryList(): ArrayList<String> {
        val string = SPUtils.getInstance().getString("historyList")
        var list = arrayListOf<String>()
        if (!string.isNullOrEmpty()) {
            binding.addLayout.historyTop.visibility = View.VISIBLE
            binding.addLayout.flowLayout.visibility = View.VISIBLE

            for (item in string.split(",")) {
                list.add(item)
            }
        } else {
            binding.addLayout.historyTop.visibility = View.GONE
            binding.addLayout.flowLayout.visibility = View.GONE
        }
        return list
    }

    /**
     * Builds a new FlexboxLayoutManagerCustom and FlowLayoutAdapter with the full list on every
     * call; trimming to two rows happens after layout.
     */
    fun showHistoryList() {

        val adapterList = arrayListOf<String>()
        val historyList = getHistoryList()
        for (item in historyList) {
            adapterList.add(item)
        }
        val layoutManager = FlexboxLayoutManagerCustom(this@SearchActiviey)
        binding.addLayout.flowLayout.layoutManager = layoutManager
        val flowLayoutAdapter = FlowLayoutAdapter(adapterList)
        flowLayoutAdapter.submitList(adapterList)
        binding.addLayout.flowLayout.adapter = flowLayoutAdapter
        // When the history takes more than two rows, show only the first two plus a "UTF-8" toggle item
        binding.addLayout.flowLayout.post {
            // Rows are only known once layout has run, hence the post. Example: rows of 4, 3 and 2
            // items give showNumber 7, so the first 7 entries plus the toggle item are shown.
            val itemsPerRow = layoutManager.getItemsPerRow()
            if (itemsPerRow.size > 2) {
                showNumber = itemsPerRow[0] + itemsPerRow[1];
                var list = adapterList.subList(0, showNumber)
                val shownList = arrayListOf<String>()
                for (item in list) {
                    shownList.add(item)
                }
                shownList.add("UTF-8")
                flowLayoutAdapter.submitList(shownList)
                flowLayoutAdapter.setVisibilityImage(true)
            } else {
                flowLayoutAdapter.setVisibilityImage(false)
            }
        }
        // The toggle item flips on directionFlage. When it is set, all entries plus the toggle are
        // shown and the flag is cleared; otherwise the list is cut back to showNumber entries and
        // the flag is set. Any other item is searched from page 1 using the text at that position
        // in flowLayoutAdapter.list.
        flowLayoutAdapter.setOnItemClickListener { adapter, view, position ->
            val item = flowLayoutAdapter.getItem(position)
            if (item == "UTF-8") {
                if (flowLayoutAdapter.directionFlage) {
                    val temporaryArray: MutableList<String> = ArrayList()
                    for (item in adapterList) {
                        temporaryArray.add(item)
                    }
                    temporaryArray.add("UTF-8")
                    flowLayoutAdapter.submitList(temporaryArray)
                    flowLayoutAdapter.setDirection(false)
                } else {
                    val sublist: MutableList<String> = ArrayList()
                    val subList = adapterList.subList(0, showNumber)
                    for (item in subList) {
                        sublist.add(item)
                    }
                    sublist.add("UTF-8")
                    flowLayoutAdapter.submitList(sublist)
                    flowLayoutAdapter.setVisibilityImage(true)
                    flowLayoutAdapter.setDirection(true)
                }
            } else {
                binding.searchText.setText(flowLayoutAdapter.list.get(position))
                body.pageNumber = 1

                searchClick()
            }
            // Forces a full rebind after every tap, on top of any submitList above.
            flowLayoutAdapter.notifyDataSetChanged()
        }
    }
}
