/*
 * Shows a paged list of one partner's invite records, with pull-to-refresh and a trailing
 * load-more footer. The title and the partner id come from the launching intent. getList builds a
 * request from the stored user id, that partner id and the shared page counter. The view model's
 * LiveData sends the results back to the observer set in initData. The observer sees only the
 * page's rows, so page decides whether they replace or extend the list, and page must be set
 * before each getList call and stay unchanged until its result arrives.
 */
package com.lordalor.beirongassistant.ui.invitepartner

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityRecordDetailBinding
import com.lordalor.beirongassistant.utils.SpUtils

class RecordDetailActivity : BaseActivity<ActivityRecordDetailBinding>() {
    private val inviteRecordViewModel: InviteRecordViewModel by viewModels()
    private var adapter: RecordDetailAdapter? = null
    /**
     * One-based page number sent with each request; initial load and refresh reset it to 1, and
     * only onLoad increments it.
     */
    private var page = 1
    private val pageSize = 20
    private var partnerUserId: String? = null

    private lateinit var helper: QuickAdapterHelper

    override fun initBinding(): ActivityRecordDetailBinding {
        return ActivityRecordDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.clTitle.tvTitle.text = intent.getStringExtra("name")
        setLoadingDia(this)
        partnerUserId = intent.getStringExtra("userId")
        val layoutManager = LinearLayoutManager(this)
        binding.rvDetail.layoutManager = layoutManager
        adapter = RecordDetailAdapter()
        helper = QuickAdapterHelper.Builder(adapter!!)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    // 加载失败时的回调，例如：网络中断等原因导致加载失败，用作重新加载、重试用途
                    getList()
                }

                override fun onLoad() {
                    // Incrementing before the request makes the observer see page > 1, so it
                    // appends instead of replacing.
                    page++
                    getList()
                }

                // Holds off load-more while a pull-to-refresh runs, so a page-1 request and a
                // next-page request are not in flight together.
                override fun isAllowLoading(): Boolean {
                    // 此方法是performLoad()的前置条件
                    // 设置false，不会触发performLoad()
                    return !binding.smartRefresh.isRefreshing
                }

            })
            .build()

        // 设置加载更多时的预加载数
        helper.trailingLoadStateAdapter?.preloadSize = 0
        binding.rvDetail.adapter = helper.adapter
    }

    override fun initData() {
        page = 1
        showLoading()
        getList()
        inviteRecordViewModel.modelList.observe(this) {
            dismissLoading()
            when (page) {
                // Page 1 covers both the first load and a refresh, so it replaces the adapter
                // contents.
                1 -> adapter?.submitList(it)
                else -> adapter?.addAll(it)
            }
            binding.smartRefresh.isRefreshing = false
            updateTrailingState(it.size)
            updateEmptyVisibility()
        }
    }

    /**
     * A page shorter than pageSize marks the end: 20 rows keeps load-more enabled, while 7 rows
     * switches the footer to no more data.
     */
    private fun updateTrailingState(currentPageSize: Int) {
        helper.trailingLoadState = when (currentPageSize < pageSize) {
            true -> {
                LoadState.NotLoading(true) // 没有更多数据了
            }
            else -> {
                LoadState.NotLoading(false) // 还有更多数据，继续加载
            }
        }
    }

    private fun updateEmptyVisibility(){
    }
    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener {
            finish()
        }
        binding.smartRefresh.setOnRefreshListener {
            page = 1
            // Resets the footer so an earlier end-of-list or error state is not carried into the
            // refreshed list.
            helper.trailingLoadState = LoadState.None
            getList()
        }
    }

    private fun getList() {
        val result = SpUtils.getString(this, "userId", "")
        inviteRecordViewModel.getModelList(
            InviteRecordRequest(
                result, partnerUserId!!, pageSize, page
            )
        ) {
            LogUtils.e("getModelList", it.message ?: "")
            dismissLoading()
            binding.smartRefresh.isRefreshing = false
            // page keeps the failed page, so onFailRetry, which does not increment, asks for it
            // again.
            // 加载失败时，需显式传入loadState
            helper.trailingLoadState = LoadState.Error(it)
        }
    }
}
