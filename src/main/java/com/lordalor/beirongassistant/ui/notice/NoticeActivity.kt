/*
 * Shows a paged RecyclerView of notices, or of manual entries when the "type" extra is nonzero,
 * with pull-to-refresh and trailing load-more. Each load sends the current PagingState page to
 * NoticeViewModel. Results arrive through the noticeModel observer, which replaces the list on
 * page 1 and appends on later pages. Request failures go to the error callback in loadNotice.
 * onResume and pull-to-refresh reset paging to page 1, and load-more advances it before loading.
 */
package com.lordalor.beirongassistant.ui.notice

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseActivity
import com.lordalor.beirongassistant.databinding.ActivityNoticeBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.common.paging.PagingState
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.SpUtils

class NoticeActivity : BaseActivity<ActivityNoticeBinding>() {

    private var adapter: NoticeAdapter? = null
    private val noticeViewModel: NoticeViewModel by viewModels()
    /**
     * Read once from the intent. 0 selects the notice title, and any other value records a click
     * and uses the manual title.
     */
    private val type: Int by lazy { intent.getIntExtra("type", 0) }
    private val paging = PagingState(pageSize = 20)        //当前页数

    private lateinit var helper: QuickAdapterHelper

    override fun initBinding(): ActivityNoticeBinding {
        return ActivityNoticeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        if (type == 0)
            binding.clTitle.tvTitle.text = "公告"
        else{
            recordClick(400092, null)
            binding.clTitle.tvTitle.text = "使用手册"
        }

        setLoadingDia(this)
        val mLinearLayoutManager = LinearLayoutManager(this)
        mLinearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.rvNotice.layoutManager = mLinearLayoutManager
        adapter = NoticeAdapter()

        helper = QuickAdapterHelper.Builder(adapter!!)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    paging.next()
                    loadNotice()
                }
                override fun onFailRetry() {
                    // 重试加载: returns to the page the error callback rolled back from
                    paging.retry()
                    loadNotice()
                }
                // Load-more waits while pull-to-refresh runs, because refresh resets the page to 1.
                override fun isAllowLoading() = !binding.smartRefresh.isRefreshing
            })
            .build()

        // With preloadSize 0, load-more starts only when the list's end is reached, not ahead of
        // it.
        helper.trailingLoadStateAdapter?.preloadSize = 0
        binding.rvNotice.adapter = helper.adapter
        // The empty layout shows whenever the adapter holds no items, for example when page 1
        // returns no records.
        adapter?.setEmptyViewLayout(this,R.layout.layout_adapter_null)
        adapter?.isEmptyViewEnable = true
    }

    override fun initData() {
        noticeViewModel.noticeModel.observe(this) {
            dismissLoading()
            // Stops the refresh spinner on every response, so isAllowLoading lets load-more run
            // again.
            binding.smartRefresh.isRefreshing = false
            if (it.code == 200 && it.data != null) {
                // Null records count as an empty page, so page 1 with null records clears the
                // list.
                val records = it.data!!.records ?: emptyList()
                if (paging.isFirstPage()) {
                    adapter?.submitList(records)
                } else {
                    adapter?.addAll(records)
                }

                // Example: with total 45 and pageSize 20, the list grows to 20, then 40, then 45
                // items. Only when 45 >= 45 is the end marked, which stops further load-more.
                helper.trailingLoadState = (
                    if ((adapter?.items?.size ?: 0) >= it.data!!.total)
                        LoadState.NotLoading(true)
                    else LoadState.NotLoading(false)
                )
            } else {
                // A non-200 code or null data sets the error state, and paging stays on the page
                // that was just requested.
                helper.trailingLoadState = LoadState.Error(Exception(it.msg))
            }
            updateEmptyVisibility()
        }
    }

    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener { finish() }
        adapter?.setOnItemClickListener { _, _, position ->
            val noticeId = adapter!!.items[position].noticeId
            if (type == 1)
                recordClick(400093,"","",noticeId)
            val intent = Intent(this, WebActivity::class.java)
            // Builds the web URL from noticeId and the userId stored in SpUtils, read fresh on
            // each click.
            intent.putExtra(
                "report",
                "${URL.noticeUrl}&noticeId=${noticeId}&userId=${
                    SpUtils.getString(
                        this,
                        "userId",
                        ""
                    )
                }"
            )
            startActivity(intent)
        }

        binding.smartRefresh.setOnRefreshListener {
            // Going back to page 1 makes the next response replace the list, and clearing the
            // trailing state removes any end or error footer.
            paging.reset()
            helper.trailingLoadState = LoadState.None
            loadNotice()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 every time the activity resumes, including on return from WebActivity.
        showLoading()
        paging.reset()
        helper.trailingLoadState = LoadState.None
        loadNotice()
    }

    private fun loadNotice() {
        // The page and page size are read at call time, so next, retry or reset must run before
        // this call.
        noticeViewModel.getNoticeModel(
            NoticeRequest(paging.page, paging.pageSize, type), { e ->
                dismissLoading()
                binding.smartRefresh.isRefreshing = false
                // Undoes the increment from onLoad; retry() returns to the failed page. Page 1 is
                // never decremented.
                paging.rollback()
                helper.trailingLoadState = LoadState.Error(e)
            }
        )
    }

    private fun updateEmptyVisibility() {
    }
}
