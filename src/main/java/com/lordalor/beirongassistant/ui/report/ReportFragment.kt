/*
 * Shows a list of report records in one of two modes chosen by the "isComplete" argument. In
 * complete mode, pages of 20 records come from ReportViewModel, with search, pull-to-refresh and
 * load-more. In the other mode, records are read from SpUtils, filtered to the current userId and
 * shown in reverse order. Both modes fill the same list that backs ReportAdapter, and both post a
 * ReportEvent carrying a count on EventBus. getReportList clears the list and resets page before
 * getList, and the myReportList observer appends each returned page.
 */
package com.lordalor.beirongassistant.ui.report

import android.content.Intent
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseFragment
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.databinding.FragmentReportBinding
import com.lordalor.beirongassistant.ui.reportquery.ReportQueryActivity
import com.lordalor.beirongassistant.ui.reportquery.WeddingReportQueryActivity
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.KeyboardUtils
import com.lordalor.beirongassistant.utils.SpUtils
import org.greenrobot.eventbus.EventBus

class ReportFragment : BaseFragment<FragmentReportBinding>() {

    /**
     * The one list shared with ReportAdapter, so every change to it must be followed by a
     * notifyDataSetChanged call.
     */
    private val list = mutableListOf<ReportModel.Record>()
    private val reportViewModel by viewModels<ReportViewModel>()

    /**
     * The next page to request: it resets to 1 on reload and advances only when a response has
     * records.
     */
    private var page = 1
    private var keyword: String? = null
    private var isLoadMore = false
    private var adapter: ReportAdapter? = null
    /**
     * Null until initView sets it, and read with !! afterwards, so initView must run before
     * initEvent and getList.
     */
    private var isComplete: Boolean? = null

    override fun initBinding(): FragmentReportBinding {
        return FragmentReportBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setLoadingDia(requireContext())

        // getBoolean gives false when the key is absent, and the result is null only when the
        // fragment has no arguments bundle.
        isComplete = arguments?.getBoolean("isComplete")

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvReport.layoutManager = linearLayoutManager
        adapter = ReportAdapter(list)
        adapter?.isComplete = isComplete!!
        binding.rvReport.adapter = adapter
        // Only complete mode shows search and allows refresh and load-more; its loading dialog is
        // dismissed by the myReportList observer.
        if (isComplete!!) {
            binding.llSearch.visibility = View.VISIBLE
            binding.smartRefresh.setEnableLoadMore(true)
            binding.smartRefresh.setEnableRefresh(true)
            showLoading()
        } else {
            binding.llSearch.visibility = View.GONE
            binding.smartRefresh.setEnableLoadMore(false)
            binding.smartRefresh.setEnableRefresh(false)
        }
    }

    override fun initData() {
        getReportList()

        // Tied to this fragment's lifecycle; it handles every server page, both first loads and
        // load-more results.
        reportViewModel.myReportList.observe(this) {
            dismissLoading()

            if (it.code == 200) {
                // Posts the server's total, not the number of records loaded so far.
                EventBus.getDefault().post(
                    ReportEvent(
                        Content.COMPLETE_REPORT, it.data.total, false
                    )
                )
                // For example, if page 1 returns 20 records, page becomes 2; an empty page leaves
                // page unchanged, so the next load-more asks for the same page again.
                if (it.data.records.isNotEmpty()) {
                    page += 1
                }
                list.addAll(it.data.records)
                adapter?.notifyDataSetChanged()
            } else {
                showToast(requireContext(), it.msg)
            }

            // Both are finished because this one observer serves both refresh and load-more.
            binding.smartRefresh.finishRefresh()
            binding.smartRefresh.finishLoadMore()

            setList()
        }
    }

    override fun initEvent() {

        binding.smartRefresh.setOnRefreshListener {
            getReportList()
        }

        binding.smartRefresh.setOnLoadMoreListener {
            isLoadMore = true
            getList()
        }

        // Complete mode opens the web report with the record id appended; otherwise a type of -1
        // picks ReportQueryActivity and any other type picks WeddingReportQueryActivity.
        adapter?.addOnItemChildClickListener(R.id.ll_detail) { adapter, view, position ->

            if (isComplete!!) {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("report", "https://reports.example/report?reportId=" + list[position].id)
                startActivity(intent)
            } else {
                if (list[position].type == -1) {
                    val intent = Intent(context, ReportQueryActivity::class.java)
                    intent.putExtra("record", list[position])
                    intent.putExtra("type", 1)
                    startActivity(intent)
                } else {
                    val intent = Intent(context, WeddingReportQueryActivity::class.java)
                    intent.putExtra("record", list[position])
                    intent.putExtra("type", 1)
                    startActivity(intent)
                }
            }

        }

        binding.editSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏键盘
                KeyboardUtils.hideInput(requireActivity())
                // Does the same reset as getReportList before fetching page 1 for the new keyword.
                keyword = binding.editSearch.text.toString()
                list.clear()
                page = 1
                showLoading()
                getList()
            }
            // Returning false lets the default editor-action handling run as well.
            false
        }

        binding.ivSearch.setOnClickListener {
            KeyboardUtils.hideInput(requireActivity())
            keyword = binding.editSearch.text.toString()
            showLoading()
            getReportList()
        }
    }

    /**
     * Complete mode is asynchronous and its results arrive through the observer; the local branch
     * fills the list synchronously and updates the views itself.
     */
    private fun getList() {
        if (isComplete!!) {
            val userToken = SpUtils.getToken(context)
            reportViewModel.getMyReportList(
                userToken, ReportRequest(
                    page, 20, keyword
                )
            ) {
                Log.e("getMyReportList", it.message.toString())
            }
        } else {

            dismissLoading()

            if (SpUtils.getReportList(context) != null) {
                val reportList = SpUtils.getReportList(context)
                // Keeps only records whose userId equals the stored "userId" value, which defaults
                // to "".
                for (i in reportList.indices) {
                    if (reportList[i].userId == SpUtils.getString(
                            context, "userId", ""
                        )
                    ) {
                        list.add(reportList[i])
                    }
                }
                // Reverses the matching records, so the last stored match is shown first.
                list.reverse()
                adapter?.notifyDataSetChanged()
                EventBus.getDefault().post(
                    ReportEvent(Content.INCOMPLETE_REPORT, list.size, false)
                )
            } else {
                EventBus.getDefault().post(
                    ReportEvent(Content.INCOMPLETE_REPORT, 0, false)
                )
            }

            setList()
        }
    }

    private fun setList() {
        if (list.isEmpty()) {
            binding.llEmpty.visibility = View.VISIBLE
        } else {
            binding.llEmpty.visibility = View.GONE
        }
    }

    /**
     * Public entry point for a full reload: it clears the list and resets page before fetching.
     */
    fun getReportList() {
        list.clear()
        page = 1
        getList()
    }
}
