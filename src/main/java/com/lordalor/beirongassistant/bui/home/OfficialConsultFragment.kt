/*
 * Shows a paged, pull-to-refresh list of notices or articles whose source depends on the fragment
 * type and the stored "UI" preference. getData writes the current page and a request type into one
 * shared ListSysNoticeBody and asks ArticleViewModel for one of two lists. The two observers in
 * initData replace or extend the adapter and set the trailing load state from the server total.
 * Paging, pull-to-refresh and onResume all set pageNumber before calling getData, and the adapter
 * helper is built only for types 1 and 3.
 */
package com.lordalor.beirongassistant.bui.home

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.google.gson.Gson
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseFragment
import com.lordalor.beirongassistant.bui.home.adapter.OfficialConsultAdapter
import com.lordalor.beirongassistant.bui.home.mv.body.ListSysNoticeBody
import com.lordalor.beirongassistant.bui.home.mv.viewmodel.ArticleViewModel
import com.lordalor.beirongassistant.bui.utils.intentUtils
import com.lordalor.beirongassistant.databinding.FragmentBOfficeialConsultBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.SpUtils

class OfficialConsultFragment() :
    BaseFragment<FragmentBOfficeialConsultBinding>() {

    // The type lives in the arguments, so a fragment the system recreates keeps it.
    constructor(type: Int) : this() { arguments = Bundle().apply { putInt("type", type) } }
    /**
     * Read from the arguments on every access, so if the no-arg constructor is used without
     * arguments set, requireArguments throws.
     */
    val type: Int get() = requireArguments().getInt("type")


    val nowAdapter = OfficialConsultAdapter()

    private val viewModel by viewModels<ArticleViewModel>()


    private lateinit var helper: QuickAdapterHelper
    /**
     * One-based page counter: the trailing listener advances it, while pull-to-refresh and
     * onResume reset it to 1.
     */
    private var pageNumber: Int = 1

    /**
     * Reused for every request, so the observers read body.pageNumber to learn which page the
     * latest response belongs to.
     */
    private val body = ListSysNoticeBody()

    private var userId = ""

    override fun initBinding(): FragmentBOfficeialConsultBinding {
        return FragmentBOfficeialConsultBinding.inflate(layoutInflater)
    }

    override fun initView() {
        userId = SpUtils.getString(requireContext(), "userId", "")

        getData()
        // Only types 1 and 3 get a layout manager, an adapter and tail loading.
        if(type == 1 || type ==3) {
            helper = QuickAdapterHelper.Builder(nowAdapter)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        // Incremented before the request, so the first tail load asks for page 2.
                        pageNumber++
                        getData()
                    }

                    // A retry repeats the same page without advancing the counter.
                    override fun onFailRetry() {
                        getData()
                    }


                    override fun isAllowLoading(): Boolean {
                        // Tail loading waits while a refresh is running, so a page-1 reset and an
                        // append do not overlap.
                        return !binding.refresh.isRefreshing

                    }


                }).build()
            // With a preload size of 0, the next page is requested only when the list end is
            // reached.
            helper.trailingLoadStateAdapter!!.preloadSize = 0
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = helper.adapter
        }
    }

    fun getData() {
        if(type == 1 || type ==3) {
            // With UI "C", the fragment type goes unchanged to the article list request.
            if (SpUtils.getString(requireContext(), "UI", "") == "C") {
                body.pageNumber = pageNumber
                body.type = type

                viewModel.getListBrsBizArticle(requireContext(), body) {
                    binding.refresh.isRefreshing = false
                }
            } else {
                body.pageNumber = pageNumber
                // Maps the fragment type to the notice API type, so type 1 is sent as 3 and type 3
                // as 4.
                body.type = if (type == 1) 3 else if (type == 3) 4 else 2
                viewModel.getListSysNotice(requireContext(), body) {
                    binding.refresh.isRefreshing = false
                }
            }
        }
    }

    override fun initData() {
        viewModel.listModel.observe(viewLifecycleOwner) {
            binding.refresh.isRefreshing = false
            // Page 1 replaces the items and later pages append them, both decided by the page of
            // the last request.
            if (body.pageNumber == 1) {
                nowAdapter.submitList(it.data.records)
            } else {
                nowAdapter.addAll(it.data.records)
            }

            if (nowAdapter.items.isNotEmpty()) {
                // For example, with a total of 25, holding 20 items keeps loading open, while
                // reaching 25 marks the end.
                if (nowAdapter.items.size >= it.data.total) {
                    helper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    helper.trailingLoadState = LoadState.NotLoading(false)
                }
            }

            // Set after each result, so an empty first page shows the placeholder layout.
            nowAdapter.setEmptyViewLayout(
                requireContext(), R.layout.layout_adapter_null
            )
            nowAdapter.isEmptyViewEnable = true
        }
        // Handles the article list from the "C" path in the same way as the notice list above.
        viewModel.listArticleModel.observe(viewLifecycleOwner) {
            binding.refresh.isRefreshing = false
            if (body.pageNumber == 1) {
                nowAdapter.submitList(it.data.records)
            } else {
                nowAdapter.addAll(it.data.records)
            }

            if (nowAdapter.items.isNotEmpty()) {
                if (nowAdapter.items.size >= it.data.total) {
                    helper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    helper.trailingLoadState = LoadState.NotLoading(false)
                }
            }

            nowAdapter.setEmptyViewLayout(
                requireContext(), R.layout.layout_adapter_null
            )
            nowAdapter.isEmptyViewEnable = true
        }


        nowAdapter.setOnItemClickListener { adapter, view, position ->
            val item = nowAdapter.items[position]

            LogUtils.e("当前点击" +Gson().toJson(item))

            //资讯issues
            recordClick(500031, "", if (item.noticeId.isNullOrEmpty()) item.id else item.noticeId)

            // Type 2 and the "C" UI open WebActivity with URL.dynamic plus the id under "report",
            // and any other case goes through intentUtils.intentWeb.
            if (type == 2) {
                // 跳转h5
                var intent : Intent = Intent(context,WebActivity::class.java)
                intent.putExtra("report",URL.dynamic + (if (item.noticeId.isNullOrEmpty()) item.id else item.noticeId))
                ActivityUtils.startActivity(intent)
            } else {
                if (SpUtils.getString(requireContext(), "UI", "") == "C") {

                    // 跳转h5
                    var intent : Intent = Intent(context,WebActivity::class.java)
                    intent.putExtra("report",URL.dynamic + (if (item.noticeId.isNullOrEmpty()) item.id else item.noticeId))
                    ActivityUtils.startActivity(intent)

                } else {
                    // 跳转h5
                    intentUtils.intentWeb(if (item.noticeId.isNullOrEmpty()) item.id else item.noticeId,requireContext())

                }
            }


        }
    }

    override fun initEvent() {

        binding.refresh.setOnRefreshListener {
            // Going back to page 1 makes the observer replace the list instead of appending to it.
            pageNumber = 1
            getData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 each time the fragment resumes, which replaces whatever pages were loaded
        // before.
        pageNumber = 1
        getData()
    }


}
