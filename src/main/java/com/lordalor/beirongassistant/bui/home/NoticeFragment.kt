/*
 * Shows a paged list of notices with pull-to-refresh and opens a tapped notice in WebActivity.
 * getData asks NoticeViewModel for page pageNumber, 10 per page, and the reply arrives through the
 * noticeModel LiveData observed in initData. Scroll-to-end loading, pull-to-refresh and onResume
 * each set or bump the shared pageNumber before calling getData, and the observer reads that field
 * to decide between replacing and appending.
 */
package com.lordalor.beirongassistant.bui.home

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseFragment
import com.lordalor.beirongassistant.databinding.FragmentBOfficeialConsultBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.notice.NoticeAdapter
import com.lordalor.beirongassistant.ui.notice.NoticeRequest
import com.lordalor.beirongassistant.ui.notice.NoticeViewModel
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.SpUtils

class NoticeFragment : BaseFragment<FragmentBOfficeialConsultBinding>() {

    private val noticeViewModel: NoticeViewModel by viewModels()
    /**
     * One-based page counter shared by the request and the observer; it must be set before getData
     * because the observer checks it when the reply arrives.
     */
    private var pageNumber = 1
    private val adapter = NoticeAdapter()
    private lateinit var helper: QuickAdapterHelper
    private var userId = ""
    override fun initBinding(): FragmentBOfficeialConsultBinding =
        FragmentBOfficeialConsultBinding.inflate(layoutInflater)

    override fun initView() {
        userId = SpUtils.getString(requireContext(), "userId", "")
        helper =
            QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    pageNumber += 1
                    getData()
                }

                override fun onFailRetry() {
                    getData()
                }

                override fun isAllowLoading(): Boolean {
                    // Trailing loads are refused while a refresh is running, so a next-page
                    // request cannot interleave with a reset to page 1.
                    return !binding.refresh.isRefreshing
                }
            }).build()
        // With a preload size of 0, the next page is requested only when the last item is reached.
        helper.trailingLoadStateAdapter!!.preloadSize = 0
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = helper.adapter
    }

    fun getData() {
        noticeViewModel.getNoticeModel(
            NoticeRequest(
                pageNumber,
                10,
                0
            )
        ) {
            dismissLoading()
            binding.refresh.isRefreshing = false
        }
    }

    override fun initData() {
        noticeViewModel.noticeModel.observe(viewLifecycleOwner) {
            binding.refresh.isRefreshing = false
            if (pageNumber == 1) {
                adapter.submitList(it.data.records)
            } else adapter.addAll(it.data.records!!)
            // Trailing load state is only updated when the list has items
            if (adapter.items.isNotEmpty()) {
                // Example: total 25 with pages of 10, 10 and 5 gives 25 items, so NotLoading(true)
                // marks the end and no further onLoad follows.
                if (adapter.items.size >= it.data.total) {
                    helper.trailingLoadState = LoadState.NotLoading(true)
                } else helper.trailingLoadState = LoadState.NotLoading(false)
            }
            // The empty view is set inside the observer, so it can appear only after a response
            // has arrived.
            adapter.setEmptyViewLayout(requireContext(), R.layout.layout_adapter_null)
            adapter.isEmptyViewEnable = true
        }
    }

    override fun initEvent() {
        adapter.setOnItemClickListener { _, view, position ->
            val id = adapter.items[position].noticeId
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(
                "report",
                URL.noticeUrl+"&noticeId=${id}&userId=${userId}"
            )
            ActivityUtils.startActivity(intent)
        }
        binding.refresh.setOnRefreshListener {
            pageNumber=1
            getData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads page 1, which replaces the list, including on return from
        // WebActivity.
        pageNumber = 1
        getData()
    }
}
