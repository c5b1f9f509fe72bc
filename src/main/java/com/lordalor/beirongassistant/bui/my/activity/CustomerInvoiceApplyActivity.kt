/*
 * Shows a paged, tab-filtered and searchable list of customer invoice applications loaded through
 * CustomerInvoiceApplyViewModel. Tab changes, searches, pull-to-refresh, trailing load-more and a
 * return from the detail screen each set page and call requestList. requestList passes the current
 * tab status, page, page size and keyword to the view model. Results come back through the
 * invoiceListResult observer, which replaces the list on page 1 and appends on later pages, then
 * decides whether more pages remain. The first load starts by submitting an empty search, which
 * reaches the keyword observer; request errors come back through requestList's callback, which
 * undoes the page step.
 */
package com.lordalor.beirongassistant.bui.my.activity

import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.my.adapter.CustomerInvoiceApplyAdapter
import com.lordalor.beirongassistant.bui.my.mv.viewmodel.CustomerInvoiceApplyViewModel
import com.lordalor.beirongassistant.databinding.ActivityCustomerInvoiceApplyBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.CustomLoadMoreAdapter
import com.lordalor.beirongassistant.utils.SpUtils
import androidx.recyclerview.widget.LinearLayoutManager

class CustomerInvoiceApplyActivity : BaseActivity<ActivityCustomerInvoiceApplyBinding>() {

    private val sharedVm: CustomerInvoiceApplyViewModel by viewModels()
    private lateinit var helper: QuickAdapterHelper
    /**
     * Guards onLoad so that one trailing trigger advances page only once, until the response
     * observer or the error callback clears it.
     */
    private var isLoadingMore = false

    private val titles = arrayOf("全部", "待开票", "已开票")
    /**
     * The status value sent with each request, not the tab index; its start value 1 matches what
     * onTabSelect gives for position 0.
     */
    private var currentTab = 1
    private var page = 1
    private val pageSize = 10
    private var keyword = ""
    private val adapter = CustomerInvoiceApplyAdapter()

    /**
     * Any return from the detail screen, whatever its result code, reloads the list from page 1.
     */
    private val detailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            page = 1
            requestList()
        }

    override fun initBinding(): ActivityCustomerInvoiceApplyBinding {
        return ActivityCustomerInvoiceApplyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = "客户发票申请列表"
        setLoadingDia(this)

        val loadMoreAdapter = CustomLoadMoreAdapter()
        loadMoreAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                if (isLoadingMore) return
                isLoadingMore = true
                // page moves forward before the request is sent; the error callback in requestList
                // steps it back if the request fails.
                page++
                requestList()
            }

            override fun isAllowLoading(): Boolean = true

            // A retry after a failed page reloads from page 1, so a successful response replaces
            // the whole list.
            override fun onFailRetry() {
                page = 1
                requestList()
            }
        })

        helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(loadMoreAdapter)
            .build()

        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = helper.adapter

        // 查看报告
        adapter.addOnItemChildClickListener(R.id.tv_report_detail_top) { _, _, position ->
            val item = adapter.items.getOrNull(position) ?: return@addOnItemChildClickListener
            val userId = SpUtils.getString(
                this,
                "userId",
                ""
            )
            val htmlTop = SpUtils.getString(
                this,
                "htmlTop",
                "https://web.example/"
            )
            val intent = Intent(this, WebActivity::class.java)
            // The report address joins the stored htmlTop value, URL.reportUrl, the item's report
            // id and the stored userId.
            intent.putExtra(
                "report",
                "$htmlTop/${URL.reportUrl}reportId=${item.reportUi!!.reportId}&userId=$userId"
            )
            intent.putExtra("isReport", true)
            intent.putExtra("id", item.id)
            ActivityUtils.startActivity(intent)
        }

        // 点击查看详情
        adapter.addOnItemChildClickListener(R.id.tv_view_detail) { _, _, position ->
            onDetailClick(position)
        }

        val tabEntities = ArrayList<CustomTabEntity>(titles.size)
        titles.forEach { tabEntities.add(InvoiceTabTitle(it)) }
        binding.ctlInvoice.setTabData(tabEntities)

        binding.ctlInvoice.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Maps tab position to request status: 0 gives 1, 1 gives 2, 2 gives 3, and any
                // other position also gives 1.
                currentTab = when (position) {
                    1 -> 2
                    2 -> 3
                    else -> 1
                }
                page = 1
                requestList()
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    override fun initData() {
        sharedVm.invoiceListResult.observe(this) { response ->
            dismissLoading()
            binding.smartRefresh.isRefreshing = false
            isLoadingMore = false
            if (response.code == 200) {
                val data = response.data!!
                // Page 1 replaces the whole list, while later pages are appended to the items
                // already shown.
                if (page == 1) {
                    adapter.submitList(data.records)
                } else {
                    adapter.addAll(data.records)
                }
                // For example, with total 25 and 10 records per page, 20 items leave hasMore true;
                // at 25 items it becomes false, and NotLoading(true) marks the end of the list.
                val hasMore = data.total > adapter.items.size
                helper.trailingLoadState = LoadState.NotLoading(!hasMore)
            } else {
                showToast(this, response.msg)
            }
            // 有搜索关键词时显示无结果视图，否则显示默认空视图
            val hasKeyword = binding.editSearch.text.toString().trim().isNotBlank()
            adapter.setEmptyViewLayout(
                this,
                if (hasKeyword) R.layout.layout_customer_invoice_null else R.layout.layout_adapter_null
            )
            adapter.isEmptyViewEnable = true
        }

        // Each submitted search resets to page 1 and reloads with the new keyword.
        sharedVm.searchKeyword.observe(this) { kw ->
            keyword = kw ?: ""
            page = 1
            requestList()
        }

        // 触发首次加载
        sharedVm.submitSearch("")
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener { finish() }

        // 搜索
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this)
                sharedVm.submitSearch(binding.editSearch.text.toString().trim())
            }
            false
        }
        binding.ivSearch.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            sharedVm.submitSearch(binding.editSearch.text.toString().trim())
        }

        // 下拉刷新
        binding.smartRefresh.setOnRefreshListener {
            page = 1
            requestList()
        }
    }

    /**
     * Positions past the end of the list are ignored; launching through detailLauncher makes the
     * return trigger a reload.
     */
    private fun onDetailClick(position: Int) {
        val item = adapter.items.getOrNull(position) ?: return
        val intent = Intent(this, CustomerInvoiceDetailActivity::class.java)
        intent.putExtra("applyId", item.id)
        intent.putExtra("invoiceNo", item.invoiceNo)
        detailLauncher.launch(intent)
    }

    private fun requestList() {
        // The loading dialog is shown only for first-page loads that pull-to-refresh did not
        // start, because the refresh view shows its own indicator.
        if (page == 1 && !binding.smartRefresh.isRefreshing) {
            showLoading()
        }
        sharedVm.fetchInvoiceList(currentTab, page, pageSize, keyword) { error ->
            LogUtils.e("数据报错" + error.message)
            dismissLoading()
            binding.smartRefresh.isRefreshing = false
            isLoadingMore = false
            // Only a load-more failure rolls page back and puts the trailing adapter into its
            // Error state, which offers the retry; a first-page failure leaves the list as it is.
            if (page > 1) {
                page--
                helper.trailingLoadState = LoadState.Error(error)
            }
            showToast(this, error.message ?: "")
        }
    }

    /**
     * Tab entry that supplies just a title and returns 0 for both icon ids.
     */
    private data class InvoiceTabTitle(private val title: String) : CustomTabEntity {
        override fun getTabTitle(): String = title
        override fun getTabSelectedIcon(): Int = 0
        override fun getTabUnselectedIcon(): Int = 0
    }
}
