/*
 * Shows a paged, pull-to-refresh list of property records for the "type" passed in the fragment
 * arguments. Each fetch goes through PropertyViewModel, and results come back through
 * propertyModelList. The observer replaces the list on page 1 and appends on later pages. Refresh,
 * load-more, retry and the error handler all share the page counter.
 */
package com.lordalor.beirongassistant.ui.property

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseFragment
import com.lordalor.beirongassistant.databinding.FragmentPropertyBinding
import com.lordalor.beirongassistant.utils.SpUtils

class PropertyFragment : BaseFragment<FragmentPropertyBinding>() {

    private val propertyViewModel: PropertyViewModel by viewModels()

    private var adapter: PropertyAdapter? = null
    private lateinit var helper: QuickAdapterHelper

    /**
     * Refresh sets this to 1, onLoad raises it and onError lowers it. The observer reads it to
     * choose between replace and append, so it must still hold the requested page when the results
     * arrive.
     */
    private var page = 1
    private val pageSize = 20
    /**
     * Is true only when the last failed request was for a page beyond 1, which tells onFailRetry
     * whether page was rolled back.
     */
    private var loadMoreFailed = false

    override fun initBinding(): FragmentPropertyBinding {
        return FragmentPropertyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setLoadingDia(requireContext())

        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvProperty.layoutManager = layoutManager


        adapter = PropertyAdapter(arrayListOf())
        // The `!!` throws if the fragment has no arguments bundle; if the key is absent, getInt
        // yields 0.
        adapter?.setType(arguments?.getInt("type")!!)


        adapter?.setEmptyViewLayout(requireContext(), R.layout.layout_adapter_null)
        adapter?.isEmptyViewEnable = true

        helper = QuickAdapterHelper.Builder(adapter!!)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    page++
                    getList()
                }

                override fun onFailRetry() {
                    // onError rolled a failed load-more page back, so step forward to it again.
                    if (loadMoreFailed) page++
                    getList()
                }

                override fun isAllowLoading(): Boolean {
                    // Blocks load-more while a pull-to-refresh runs, so a next-page request cannot
                    // overlap the reset to page 1.
                    return !binding.smartRefresh.isRefreshing
                }

            })
            .build()
        // With 0, loading starts only when the trailing item is reached, not some items before it.
        helper.trailingLoadStateAdapter?.preloadSize = 0
        binding.rvProperty.adapter = helper.adapter


    }

    override fun initData() {
        showLoading()
        page = 1
        getList()


        propertyViewModel.propertyModelList.observe(viewLifecycleOwner) {
            // Page 1 (first load or refresh) replaces the whole list; any later page is added
            // after the existing items.
            if (page == 1) {
                adapter?.submitList(it)
            } else {
                adapter?.addAll(it)
            }
            binding.smartRefresh.isRefreshing = false
            dismissLoading()

            // With pageSize 20, a page of 13 items sets NotLoading(true) and ends load-more. A
            // full page of 20 leaves it open, even if it was the last page; the next load then
            // returns fewer items.
            helper.trailingLoadState = if (it.size < pageSize) LoadState.NotLoading(true) else LoadState.NotLoading(false)
            updateEmptyVisibility()
        }
    }

    override fun initEvent() {
        binding.smartRefresh.setOnRefreshListener {
            page = 1
            // Clears any end or error footer from the previous list before page 1 is fetched
            // again.
            helper.trailingLoadState = LoadState.None
            getList()
        }
    }

    private fun getList() {
        propertyViewModel.getPropertyModelList(
            PropertyRequest(
                page,
                pageSize,
                arguments?.getInt("type"),
                SpUtils.getString(context, "userId", "")
            ), onError = {
                LogUtils.e("getPropertyModelList", it.message ?: "")
                dismissLoading()
                binding.smartRefresh.isRefreshing = false
                loadMoreFailed = page > 1
                if (loadMoreFailed) {
                    // If loading page 3 fails, page drops back to 2 and a retry raises it to 3
                    // again. If page 1 fails, the flag is false and a retry reloads page 1.
                    page--
                }
                helper.trailingLoadState = LoadState.Error(it)
            }
        )
    }

    private fun updateEmptyVisibility() {
    }

}
