/*
 * Shows a paged list of notices for one tag, fetched through ArticleViewModel into HelpAdapter
 * with a trailing load-more footer. getData copies the page number and tag into one shared request
 * body before each call. Pull-to-refresh resets the page to 1, while the footer's onLoad
 * increments it. Results come back through listModel, observed in initData, which replaces the
 * list on page 1 and appends otherwise, then marks the footer finished once the item count reaches
 * the reported total.
 */
package com.lordalor.beirongassistant.bui.home.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseFragment
import com.lordalor.beirongassistant.bui.home.mv.body.ListSysNoticeBody
import com.lordalor.beirongassistant.bui.home.mv.viewmodel.ArticleViewModel
import com.lordalor.beirongassistant.bui.utils.intentUtils
import com.lordalor.beirongassistant.databinding.FragmentBHeloCentreBinding
import com.lordalor.beirongassistant.utils.SpUtils

class HelpCentreFragment() : BaseFragment<FragmentBHeloCentreBinding>() {
    // The tag lives in the arguments, so a fragment the system recreates keeps it.
    constructor(tagTitle: String) : this() { arguments = Bundle().apply { putString("tagTitle", tagTitle) } }
    /**
     * The !! throws if the fragment was created without a tagTitle argument.
     */
    val tagTitle: String get() = requireArguments().getString("tagTitle")!!
    private lateinit var helper: QuickAdapterHelper
    val nowAdapter : HelpAdapter = HelpAdapter()
    private val viewModel : ArticleViewModel by viewModels()
    private var pageNumber: Int = 1
    /**
     * A single body is reused for every request, and the observer reads its pageNumber to choose
     * between replacing and appending, so it always reflects the most recent request.
     */
    private val body = ListSysNoticeBody()
    private var userId : String = ""
    override fun initBinding(): FragmentBHeloCentreBinding {
        return FragmentBHeloCentreBinding.inflate(layoutInflater)
    }
    override fun initView() {
        userId = SpUtils.getString(requireContext(), "userId", "")
        getData()
        helper=QuickAdapterHelper.Builder(nowAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener{
                //加载更多事件
                override fun onLoad() {
                    pageNumber++
                    getData()
                }
                //加载失败重试事件
                override fun onFailRetry() {
                    getData()
                }
                //是否允许加载更多
                override fun isAllowLoading(): Boolean {
                    // Load-more is refused while a refresh runs, so an incremented page cannot be
                    // mixed into a list that is being reset to page 1.
                    return !binding.refresh.isRefreshing
                }
            })
            .build()
        // With a preload size of 0, the next page is requested only when the last item is reached.
        helper.trailingLoadStateAdapter!!.preloadSize = 0
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = helper.adapter
    }

    fun getData(){
        body.pageNumber = pageNumber
        body.articleTags = tagTitle
        body.type = 2
        viewModel.getListSysNotice(requireContext(),body){
            binding.refresh.isRefreshing = false
        }
    }

    override fun initData() {
        viewModel.listModel.observe(viewLifecycleOwner){
            binding.refresh.isRefreshing = false
            // After a refresh, pageNumber is 1 and the list is replaced. After two onLoad calls,
            // it is 3 and the records are appended.
            if (body.pageNumber  == 1) {
                //第一次进来
                nowAdapter.submitList(it.data.records)
            }else{
                //加载更多
                nowAdapter.addAll(it.data.records)
            }
            // An empty result leaves the footer state untouched, and the empty view set below is
            // shown instead.
            if(nowAdapter.items.isNotEmpty()){
                // With a total of 25, holding 25 items sets NotLoading(true) and ends paging,
                // while holding 20 sets NotLoading(false) and keeps load-more active.
                if (nowAdapter.items.size>=it.data.total){
                    helper.trailingLoadState = LoadState.NotLoading(true)
                }else{
                    helper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
            nowAdapter.setEmptyViewLayout(requireContext(),R.layout.layout_adapter_null)
            nowAdapter.isEmptyViewEnable = true
        }
    }

    override fun initEvent() {
        nowAdapter.setOnItemClickListener { adapter, view, position ->
            val item = nowAdapter.items[position]
            recordClick(500019, "", item.noticeId)
            intentUtils.intentWeb(item.noticeId, requireContext())
        }
        binding.refresh.setOnRefreshListener {
            // Going back to page 1 makes the next observed result replace the list instead of
            // appending to it.
            pageNumber = 1
            getData()
        }
    }
}
