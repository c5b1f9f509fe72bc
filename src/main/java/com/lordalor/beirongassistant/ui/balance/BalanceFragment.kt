/*
 * Shows a paged list of balance records in a RecyclerView, loading either recharge or spend
 * entries depending on the fragment's "type" argument. getList reads the arguments, builds the
 * matching adapter wrapped in a QuickAdapterHelper with a trailing load-more footer, and requests
 * page 1. The ViewModel's LiveData observers then replace or append records and set the footer
 * state from the server total. Pull-to-refresh resets the page to 1, and the shared page counter
 * is advanced before each load-more and rolled back on failure so a retry asks for the same page
 * again.
 */
package com.lordalor.beirongassistant.ui.balance

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseFragment
import com.lordalor.beirongassistant.databinding.FragmentBalanceBinding

/**
 * 余额明细列表：type 为 0 时显示充值明细，为 1 时显示消费明细
 */
class BalanceFragment : BaseFragment<FragmentBalanceBinding>() {
    /**
     * Tab selector read from the arguments: 0 selects the recharge list, 1 the spend list, and any
     * other value builds no adapter and no helper.
     */
    private var type: Int? = null
    private lateinit var helper: QuickAdapterHelper

    /**
     * Only the adapter matching type is created; the other stays null, so the ?. calls made on it
     * do nothing.
     */
    private var rechargeAdapter: BalanceRechargeAdapter? = null
    private var spendAdapter: BalanceSpendAdapter? = null

    private var userType: Int? = null
    /**
     * 1-based page number shared by both lists; it is the value sent in the next request.
     */
    private var page = 1
    private val balanceViewModel: BalanceViewModel by viewModels()
    override fun initBinding(): FragmentBalanceBinding {
        return FragmentBalanceBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvBalance.layoutManager = layoutManager
    }

    override fun initData() {
        getList()

        // Page 1 replaces the list on a first load or refresh, and later pages append. On a failed
        // code or null data the page is stepped back, so the footer's retry requests that page
        // again.
        balanceViewModel.bkRechargeDetail.observe(viewLifecycleOwner) {
            binding.smartRefresh.isRefreshing = false
            if (isFlowListSuccess(it.code) && it.data != null) {
                if (page == 1) {
                    rechargeAdapter?.submitList(it.data.records)
                } else {
                    rechargeAdapter?.addAll(it.data.records)
                }
                // For example, with 20 items held after page 1 and a total of 45, more remain to
                // load; once page 3 brings the count to 45, the footer is marked as finished.
                val currentSize = rechargeAdapter?.items?.size ?: 0
                updateTrailingState(currentSize, it.data.total)
                updateEmptyVisibility()
            } else {
                page--
                helper.trailingLoadState = LoadState.Error(Exception(it.msg))
                showToast(requireContext(), it.msg)
            }
        }

        balanceViewModel.bkSpendDetail.observe(viewLifecycleOwner) {
            binding.smartRefresh.isRefreshing = false
            if (isFlowListSuccess(it.code) && it.data != null) {
                if (page == 1) {
                    spendAdapter?.submitList(it.data.records)
                } else {
                    spendAdapter?.addAll(it.data.records)
                }
                val currentSize = spendAdapter?.items?.size ?: 0
                updateTrailingState(currentSize, it.data.total)
                updateEmptyVisibility()
            } else {
                page--
                helper.trailingLoadState = LoadState.Error(Exception(it.msg))
                showToast(requireContext(), it.msg)
            }
        }
    }

    override fun initEvent() {
        binding.smartRefresh.setOnRefreshListener {
            // Refresh is ignored while a load-more request is in flight, so the two responses
            // don't compete over the shared page counter.
            if (helper.trailingLoadState is LoadState.Loading) {
                binding.smartRefresh.isRefreshing = false
                return@setOnRefreshListener
            }
            page = 1
            // Clears the footer, including any end-reached or error state left from the previous
            // pass.
            helper.trailingLoadState = LoadState.None

            when (type) {
                0 -> getRechargeList()
                1 -> getSpendList()
            }
        }
    }

    /**
     * Requests the current page of recharge records, 20 per page with tab 0. Results arrive
     * through bkRechargeDetail, while this lambda handles failures of the request itself.
     */
    private fun getRechargeList() {
        val request = BkDetailListRequest(
            page = page,
            size = 20,
            tab = 0
        )
        balanceViewModel.getBkRechargeDetailList(request){
            LogUtils.e("2",it.message?:"")
            binding.smartRefresh.isRefreshing = false
            // Rolls back the increment made by onLoad; onFailRetry advances it again so the failed
            // page is reloaded.
            page--
            helper.trailingLoadState = LoadState.Error(it)
            showToast(requireContext(), it.message?:"")
        }
    }

    private fun getSpendList() {
        val request = BkDetailListRequest(
            page = page,
            size = 20,
            tab = 1
        )

        // Works like getRechargeList, but for spend records with tab 1; results are delivered
        // through bkSpendDetail.
        balanceViewModel.getBkSpendDetailList(request) {
            LogUtils.e("3",it.message?:"")
            binding.smartRefresh.isRefreshing = false
            page--
            helper.trailingLoadState = LoadState.Error(it)
            showToast(requireContext(), it.message?:"")
        }

    }

    fun getList() {
        // Bundle.getInt returns 0 for a missing key, so a bundle without "type" selects the
        // recharge list; type is null only when there are no arguments at all.
        type = arguments?.getInt("type")
        userType = arguments?.getInt("userType")
        page = 1

        when (type) {
            0 -> {
                rechargeAdapter = BalanceRechargeAdapter(mutableListOf())
                helper = QuickAdapterHelper.Builder(rechargeAdapter!!)
                    .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                        override fun onLoad() {
                            // Advances the page before requesting it; the failure paths undo this,
                            // so the increment in onFailRetry lands on the same page again.
                            page++
                            getRechargeList()
                        }

                        override fun onFailRetry() {
                            page++
                            getRechargeList()
                        }
                        // Blocks load-more while a pull-to-refresh is running; this is the
                        // counterpart of the check in the refresh listener.
                        override fun isAllowLoading() = !binding.smartRefresh.isRefreshing
                    })
                    .build()
                // With a preload size of 0, the next page is requested only once the footer itself
                // comes into view.
                helper.trailingLoadStateAdapter?.preloadSize = 0
                binding.rvBalance.adapter = helper.adapter
                getRechargeList()
            }

            1 -> {
                spendAdapter = BalanceSpendAdapter(mutableListOf())
                helper = QuickAdapterHelper.Builder(spendAdapter!!)
                    .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                        override fun onLoad() {
                            page++
                            getSpendList()
                        }

                        override fun onFailRetry() {
                            page++
                            getSpendList()
                        }
                        override fun isAllowLoading() = !binding.smartRefresh.isRefreshing
                    })
                    .build()
                helper.trailingLoadStateAdapter?.preloadSize = 0
                binding.rvBalance.adapter = helper.adapter
                getSpendList()
            }
        }

        // Placed after the when block so it covers whichever adapter was created; for the adapter
        // left null these calls do nothing.
        rechargeAdapter?.setEmptyViewLayout(requireContext(), R.layout.layout_adapter_null)
        rechargeAdapter?.isEmptyViewEnable = true
        spendAdapter?.setEmptyViewLayout(requireContext(), R.layout.layout_adapter_null)
        spendAdapter?.isEmptyViewEnable = true

    }

    private fun updateTrailingState(currentSize: Int, total: Int) {
        // NotLoading(true) tells the footer that all records are loaded; using >= also covers a
        // total smaller than the number of items already shown.
        if (currentSize >= total) {
            helper.trailingLoadState = LoadState.NotLoading(true)
        } else {
            helper.trailingLoadState = LoadState.NotLoading(false)
        }
    }

    private fun updateEmptyVisibility() {
        when (type) {
            0 -> rechargeAdapter?.items?.isEmpty()
            1 -> spendAdapter?.items?.isEmpty()
        }
    }

    /** 列表接口的成功状态 */
    private fun isFlowListSuccess(code: Int): Boolean {
        return code == 200 || code == 0
    }

}
