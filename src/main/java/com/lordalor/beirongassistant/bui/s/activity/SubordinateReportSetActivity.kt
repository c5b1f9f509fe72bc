/*
 * Shows a paged, searchable list of subordinates and opens a cost-setting screen for a chosen one.
 * One shared request body holds the page number and name filter. Refresh, search, the keyboard
 * search action and each resume reset that body to page 1 before calling getSingleUpdateCost; the
 * trailing loader moves it to the next page instead. The view model's result replaces the list on
 * page 1 and appends on later pages, then decides whether more pages remain. The maxPrice extra
 * from the launching intent is passed on unchanged to the next screen.
 */
package com.lordalor.beirongassistant.bui.s.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.bui.s.adapter.SubordinateReportSetAdapter
import com.lordalor.beirongassistant.bui.s.mv.body.SingleUpdateCostBody
import com.lordalor.beirongassistant.bui.s.mv.viewmodel.SubordinateReportSetViewModel
import com.lordalor.beirongassistant.databinding.ActivitySubordinateReportSetBinding
import com.lordalor.beirongassistant.ui.invite.InviteActivity
import com.lordalor.beirongassistant.utils.Click

class SubordinateReportSetActivity : BaseActivity<ActivitySubordinateReportSetBinding>() {

    lateinit var helper: QuickAdapterHelper
    private val adapter: SubordinateReportSetAdapter = SubordinateReportSetAdapter()
    private val viewModel by viewModels<SubordinateReportSetViewModel>()
    /**
     * Shared by every load path, and pageNumber decides whether the observer replaces or appends,
     * so it must be set before each request.
     */
    private val body = SingleUpdateCostBody()

    /**
     * Read from the launching intent the first time a row button is clicked, and null if the extra
     * is absent.
     */
    private val maxPrice by lazy {
        intent.getStringExtra("maxPrice")
    }

    override fun initBinding(): ActivitySubordinateReportSetBinding {
        return ActivitySubordinateReportSetBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.titleLayout.tvTitle.text="单个下级报告成本设置"
        recordClick(null, "", "", "", "", "Page_0039")

        //滑动加载
        helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    // A retry restarts from the first page, so the list is replaced rather than
                    // appended after a failure.
                    body.pageNumber = 1
                    this@SubordinateReportSetActivity.getSingleUpdateCost()
                }

                override fun onLoad() {
                    body.pageNumber = body.pageNumber + 1
                    this@SubordinateReportSetActivity.getSingleUpdateCost()
                }

                // Blocks trailing loads while a pull-to-refresh runs, so a page increment can't
                // interleave with the reset to page 1.
                override fun isAllowLoading(): Boolean {
                    return !binding.refresh.isRefreshing
                }
            }).build()

        binding.list.layoutManager = LinearLayoutManager(this)
        @Suppress("DEPRECATION")
        binding.list.adapter = helper.adapter
        setLoadingDia(this@SubordinateReportSetActivity)

        //下级SinglePageListModel
        viewModel.singlePageListModel.observe(this) {
            binding.refresh.isRefreshing = false
            dismissLoading()
            if (it.code == 200) {
                if (body.pageNumber == 1) {
                    adapter.submitList(it.data.records)
                } else {
                    adapter.addAll(it.data.records)
                }
                try {
                    // For example, if total is 25 and the adapter holds 20 items,
                    // NotLoading(false) keeps the trailing loader active; at 25 items,
                    // NotLoading(true) marks the end of the list.
                    if (it.data.total > adapter.items.size) {
                        helper.trailingLoadState = LoadState.NotLoading(false)
                    } else {
                        helper.trailingLoadState = LoadState.NotLoading(true)
                    }
                } catch (_: Exception) {}
                // A new empty view is inflated and attached after every successful result, and its
                // button opens the invite screen.
                val view = LayoutInflater.from(this).inflate(R.layout.layout_adapter_subordinate_null, null)
                val yaoqingBtn = view.findViewById<TextView>(R.id.yaoqingBtn)
                adapter.emptyView = view
                adapter.isEmptyViewEnable = true
                Click.viewClick(yaoqingBtn).subscribe {
                    ActivityUtils.startActivity(InviteActivity::class.java)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume, including the return from the cost-setting screen, reloads the first page
        // and keeps the current name filter.
        body.pageNumber = 1
        getSingleUpdateCost()
    }

    fun getSingleUpdateCost() {
        // The loading dialog is shown only for first-page loads; later pages rely on the list
        // footer instead.
        if (body.pageNumber == 1) {
            showLoading()
        }
        // This callback also clears the refresh spinner and the dialog, alongside the observer,
        // which does the same.
        viewModel.getSinglePageListModel(body) {
            binding.refresh.isRefreshing = false
            dismissLoading()
        }
    }

    override fun initData() {}

    override fun initEvent() {
        Click.viewClicks(binding.titleLayout.ivBack).subscribe {
            finish()
        }

        binding.refresh.setOnRefreshListener {
            body.pageNumber = 1
            // Unlike search, refresh clears both the name filter and the text box.
            body.name = ""
            binding.editText.setText("")
            getSingleUpdateCost()
        }

        Click.viewClicks(binding.searchBtn).subscribe {
            body.pageNumber = 1
            body.name = binding.editText.text.toString().trim()
            getSingleUpdateCost()
        }

        //点击确认
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                body.pageNumber = 1
                body.name = binding.editText.text.toString().trim()
                getSingleUpdateCost()
                return@setOnEditorActionListener true
            } else {
                // Any action other than search returns false, so it keeps its default handling.
                return@setOnEditorActionListener false
            }
        }

        //点击设置报告成本
        adapter.addOnItemChildClickListener(R.id.btn) { _, _, position ->
            val item = adapter.items[position]
            // Passes the tapped record and maxPrice to the cost-setting screen.
            val intent = Intent(this@SubordinateReportSetActivity, SubordinateReportSetPriceActivity::class.java)
            intent.putExtra("item", item)
            intent.putExtra("maxPrice", maxPrice)
            ActivityUtils.startActivity(intent)
        }
    }
}
