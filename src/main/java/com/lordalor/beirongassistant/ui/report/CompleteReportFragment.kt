/*
 * Shows the user's completed reports as a paged, searchable list, with actions to open a report's
 * web detail page or delete it. getList requests the page held by `paging`; successful pages
 * arrive through the `myReportList` observer in initData, which replaces or extends the list and
 * posts the total as a ReportEvent. Failures come back through the error callback in getList
 * instead. A confirmed delete goes out through the view model, and its result arrives on
 * `isReportDelete`, which reloads from the first page. The observers and getList all use the
 * lateinit `helper` that initEvent builds, so it must exist before the first result is handled.
 */
package com.lordalor.beirongassistant.ui.report

import android.app.Dialog
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseFragment
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.databinding.FragmentCompleteReportBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.common.paging.PagingState
import com.lordalor.beirongassistant.ui.common.paging.PagingUiBinder
import com.lordalor.beirongassistant.ui.dialog.ConfirmDialog
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.SpUtils
import org.greenrobot.eventbus.EventBus

class CompleteReportFragment : BaseFragment<FragmentCompleteReportBinding>() {

    private val reportViewModel: ReportViewModel by viewModels()
    private var keyword: String? = null
    private val paging = PagingState(20)
    private var adapter = MyReportAdapter()
    /**
     * Row index of the last tapped delete button, read later by the confirm dialog; -1 until a row
     * is tapped.
     */
    private var position = -1
    private var isDelete = false
    lateinit var helper: QuickAdapterHelper

    override fun initBinding(): FragmentCompleteReportBinding {
        return FragmentCompleteReportBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setLoadingDia(requireContext())
        // Starts with focus on tvNotice so the search field does not take it on open; the focus
        // listener in initEvent keeps it there.
        binding.tvNotice.requestFocus()
    }

    override fun initData() {
        getReportList()
        reportViewModel.myReportList.observe(viewLifecycleOwner) {
            dismissLoading()
            binding.smartRefresh.isRefreshing = false
            if (it.code == 200) {
                // Posted on every successful page, so listeners receive the current total tagged
                // with the completed-report type.
                EventBus.getDefault().post(ReportEvent(Content.COMPLETE_REPORT, it.data.total, isDelete))
                // The first page replaces the items and later pages append. For example, with 45
                // records and 20 per page, the list grows to 20, then 40, then 45, and the footer
                // compares that count with the total.
                if (paging.isFirstPage()) {
                    adapter.submitList(it.data.records)
                } else {
                    adapter.addAll(it.data.records)
                }
                PagingUiBinder.updateTrailingByTotal(helper, adapter.items.size, it.data.total)
                LogUtils.e("当前数据数量" + adapter.items.size)
            } else {
                showToast(requireContext(), it.msg)
                // A refused page shows the retry footer; the page stays, so a retry asks for it again.
                PagingUiBinder.errorTrailing(helper, Exception(it.msg))
            }
            // Runs after both success and refusal, so the empty view always matches the current
            // item count.
            setList()
        }
        reportViewModel.isReportDelete.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code == 200) {
                // After a successful delete the list is reloaded from page one rather than the row
                // being removed locally.
                getReportList()
            } else {
                showToast(requireContext(), it.msg)
            }
        }
    }

    override fun initEvent() {
        binding.smartRefresh.setOnRefreshListener {
            // Paging and the footer are reset before reloading, so a pull-to-refresh never
            // continues from a later page.
            paging.reset()
            PagingUiBinder.resetTrailing(helper)
            getReportList()
        }
        helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(
                object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onFailRetry() {
                        // Retry returns to the page the error callback rolled back from, so it
                        // re-requests the page that failed.
                        paging.retry()
                        getList()
                    }

                    override fun onLoad() {
                        paging.next()
                        getList()
                    }

                    // Footer loading is blocked while a pull-to-refresh is in progress, so the two
                    // requests do not overlap.
                    override fun isAllowLoading(): Boolean {
                        return !binding.smartRefresh.isRefreshing
                    }
                }
            ).build()
        // With a preload size of 0, the next page is requested only when the last item is reached.
        helper.trailingLoadStateAdapter?.preloadSize = 0
        binding.rvReport.layoutManager = LinearLayoutManager(context)
        binding.rvReport.adapter = helper.adapter
        adapter.addOnItemChildClickListener(R.id.tv_detail) { _, _, position ->
            val entity = adapter.items[position]
            // A missing reportId becomes an empty string in both the URL and the intent extras.
            val reportId = entity.reportId ?: ""
            val htmlTop = SpUtils.getString(requireContext(), "htmlTop", "https://reports.example/")
            val userId = SpUtils.getString(requireContext(), "userId", "")
            // 流量分析报告：优先使用后端返回的 detailUrl
            val reportUrl = if (entity.reportType == FLOW_ANALYSIS_REPORT
                && !entity.detailUrl.isNullOrBlank()) {
                entity.detailUrl
            } else {
                "$htmlTop/${URL.reportUrl}reportId=$reportId&userId=$userId"
            }
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("report", reportUrl)
            intent.putExtra("isReport", true)
            intent.putExtra("id", reportId)
            ActivityUtils.startActivity(intent)
        }
        adapter.addOnItemChildClickListener(R.id.tv_delete) { _, _, position ->
            this.position = position
            showConfirmDia()
        }
        adapter.addOnItemChildClickListener(R.id.tv_download) { _, _, position ->
            val entity = adapter.items[position]
        }
        binding.editSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return@setOnEditorActionListener false
            }
            // A null event comes from the soft keyboard's action button; for a hardware key only
            // ACTION_DOWN is handled, so one press searches once instead of also running on key
            // up.
            if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                KeyboardUtils.hideSoftInput(requireActivity())
                keyword = binding.editSearch.text.toString()
                showLoading()
                getReportList()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.ivSearch.setOnClickListener {
            KeyboardUtils.hideSoftInput(requireActivity())
            keyword = binding.editSearch.text.toString()
            showLoading()
            getReportList()
        }
        binding.tvNotice.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus || binding.editSearch.hasFocus()) {
                return@setOnFocusChangeListener
            }
            // Focus is pulled back to tvNotice whenever it leaves for anything but the search
            // field, keeping the focus set in initView.
            binding.tvNotice.requestFocus()
        }
    }

    /**
     * Shared by the first load, search, refresh and successful delete; it always restarts at the
     * first page with the current keyword.
     */
    fun getReportList() {
        paging.reset()
        // 搜索/刷新时立即清空列表，避免旧数据残留
        adapter.submitList(emptyList())
        getList()
    }

    private fun getList() {
        // Only a failure callback is passed here; successful results reach the myReportList
        // observer in initData.
        reportViewModel.getQueryUserMyReportPage(paging.page, paging.pageSize, keyword, {
            dismissLoading()
            binding.smartRefresh.isRefreshing = false
            // Undoes the page advance made by onLoad, so `paging` points back at the last page
            // that loaded.
            paging.rollback()
            PagingUiBinder.errorTrailing(helper, it)
            LogUtils.e("getQueryUserMyReportPage", it.message ?: "")
        })
    }

    private fun setList() {
        if (adapter.items.isEmpty()) {
            binding.llEmpty.visibility = View.VISIBLE
        } else {
            binding.llEmpty.visibility = View.GONE
        }
    }

    private fun showConfirmDia() {
        ConfirmDialog.Builder(requireContext())
            .title("删除报告")
            .content("确定要删除此报告吗？删除后，此报告详情会被清除，请慎重！")
            .setOnConfirmListener(object : ConfirmDialog.OnConfirmListener {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                    showLoading()
                    // The report is taken from the stored row index. The lambda handles only
                    // failure; success reaches the isReportDelete observer.
                    reportViewModel.deleteQueryUserReport(adapter.items[position].reportId ?: "") {
                        dismissLoading()
                        showToast(requireContext(), it.message ?: "")
                        LogUtils.e("deleteQueryUserReport", it.message)
                    }
                }
            })
            .setOnCancelListener(object : ConfirmDialog.OnCancelListener {
                override fun onClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            .create()
            .show()
    }

    companion object {
        /**
         * Compared with each entity's reportType to decide whether the backend's detailUrl is
         * opened instead of a built URL.
         */
        private const val FLOW_ANALYSIS_REPORT = "FLOW_ANALYSIS_REPORT"
    }

}
