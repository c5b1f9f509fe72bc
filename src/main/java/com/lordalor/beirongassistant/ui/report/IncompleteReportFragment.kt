/*
 * Shows the user's unfinished reports as a paged list and routes taps to a web page, an
 * authorization share link or a WeChat customer-service dialog. getReportList asks ReportViewModel
 * for the current page, and the reply arrives through the unfinishedReportList observer, which
 * replaces or appends rows, updates the trailing footer and posts the total on EventBus. One
 * PagingState is shared by load-more, retry, pull-to-refresh and onResume, and a failed request
 * rolls the page back. The lateinit helper is built in initView, which must run before any loading
 * step uses it.
 */
package com.lordalor.beirongassistant.ui.report

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.lordalor.beirongassistant.R
import com.lordalor.beirongassistant.base.BaseFragment
import com.lordalor.beirongassistant.base.Content
import com.lordalor.beirongassistant.bui.main.BMainViewModel
import com.lordalor.beirongassistant.databinding.FragmentIncompleteReportBinding
import com.lordalor.beirongassistant.network.URL
import com.lordalor.beirongassistant.ui.common.paging.PagingState
import com.lordalor.beirongassistant.ui.common.paging.PagingUiBinder
import com.lordalor.beirongassistant.ui.cooperate.WXDialog
import com.lordalor.beirongassistant.ui.report.mv.model.UnfinishedReportItem
import com.lordalor.beirongassistant.ui.report.reportgenerate.ReportGenerateViewModel
import com.lordalor.beirongassistant.ui.web.WebActivity
import com.lordalor.beirongassistant.utils.SpUtils
import com.lordalor.beirongassistant.utils.WxShareUtils
import org.greenrobot.eventbus.EventBus

class IncompleteReportFragment : BaseFragment<FragmentIncompleteReportBinding>() {
    private val reportViewModel: ReportViewModel by viewModels()
    private val reportGenerateViewModel: ReportGenerateViewModel by viewModels()
    private val customerViewModel: BMainViewModel by viewModels()
    /**
     * Holds the single page counter with 20 rows per request, moved by next, retry, rollback and
     * reset from every loading path.
     */
    private val paging = PagingState(pageSize = 20)

    // 适配器（用QuickAdapterHelper兼容加载更多）
    private var adapter = UnfinishedReportAdapter()
    private lateinit var helper: QuickAdapterHelper

    // 当前登录用户ID
    private var userid = ""
    /**
     * Sent unchanged in each ReportEvent. Nothing in this class sets it to true.
     */
    private var isDelete = false
    /**
     * One-shot flag, set just before leaving for another screen, so that the next onResume reloads
     * from the first page once and then clears it.
     */
    private var shouldRefreshOnResume = false

    override fun initBinding(): FragmentIncompleteReportBinding =
        FragmentIncompleteReportBinding.inflate(layoutInflater)

    /**
     * 显示缺省页
     */
    fun showTOP() {
        // Runs after every list response, so the empty layout can only appear once a reply has
        // arrived and not during the first load.
        adapter.setEmptyViewLayout(requireContext(), R.layout.layout_adapter_null)//显示缺省页
        adapter.isEmptyViewEnable = true//显示缺省页
        binding.tvNotice.visibility = View.GONE
    }

    override fun initView() {
        setLoadingDia(requireContext())

        // 初始化加载更多适配器
        helper =
            QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(object :
                TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    paging.next()
                    getReportList()
                }

                // Retry returns to the page the error handler rolled back from, so it re-requests
                // the page that failed.
                override fun onFailRetry() {
                    paging.retry()
                    getReportList()
                }

                // Blocks load-more while pull-to-refresh is running, so a next-page request cannot
                // append to a list that the refresh is about to replace.
                override fun isAllowLoading(): Boolean {
                    return !(binding.smartRefresh.isRefreshing)
                }
            }).build()
        // With zero preload, the next page is requested only when the footer itself is reached.
        helper.trailingLoadStateAdapter!!.preloadSize =
            0

        // 初始化RecyclerView
        binding.rvReport.layoutManager = LinearLayoutManager(context)
        binding.rvReport.adapter = helper.adapter
    }

    override fun initData() {
        showLoading() // 展示加载框
        // Read once here, so any user id saved later is not seen until initData runs again. When
        // nothing is stored, the report URL carries an empty userId.
        userid = SpUtils.getString(requireContext(), "userId", "") // 获取用户ID
        paging.reset() // 重置分页
        getReportList() // 请求列表

        // 监听未完成数据返回
        reportViewModel.unfinishedReportList.observe(viewLifecycleOwner) {
            // Any reply, success or refusal, closes the dialog and stops the refresh spinner.
            dismissLoading()
            binding.smartRefresh.isRefreshing = false // 关闭下拉刷新
            if (it.code == 200) {
                // 第一页直接替换数据，其他页追加数据
                if (paging.isFirstPage()) {
                    // For example, with a total of 45: page one shows 20 rows, page two appends to
                    // 40 and page three to 45, and each time the loaded count is passed with the
                    // total to set the footer.
                    adapter.submitList(it.data.records)
                } else {
                    adapter.addAll(it.data.records)
                }
                PagingUiBinder.updateTrailingByTotal(
                    helper = helper,
                    currentSize = adapter.items.size,
                    total = it.data.total
                )
                // Posted after every successful page, carrying the server total rather than the
                // number of rows loaded.
                EventBus.getDefault()
                    .post(ReportEvent(Content.INCOMPLETE_REPORT, it.data.total, isDelete))

            } else {
                showToast(requireContext(), it.msg)
                // A refused page shows the retry footer; the page stays, so a retry asks for it again.
                PagingUiBinder.errorTrailing(helper = helper, throwable = Exception(it.msg))
            }
            showTOP() // 显示空状态
        }

        // 监听获取公司客服数据返回
        customerViewModel.commpanyCustomerModel.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code == 200) {
                // 弹出微信客服打开弹窗
                WXDialog({
                    // Type 1 opens the default customer-service entry. Any other type uses the
                    // wechatUrl and wechat returned by the server.
                    if (it.data.type == 1) {
                        WxShareUtils.openWXCustomer(requireContext())
                    } else {
                        WxShareUtils.openWXCustomer(requireContext(), it.data.wechatUrl, it.data.wechat)
                    }
                }).show(requireActivity())
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     * Skips the reload on ordinary resumes. It only resets paging and the footer after this
     * fragment has launched a web page or the customer-service flow.
     */
    override fun onResume() {
        super.onResume()
        if (!shouldRefreshOnResume) return
        shouldRefreshOnResume = false
        paging.reset()
        PagingUiBinder.resetTrailing(helper = helper)
        getReportList()
    }

    override fun initEvent() {
        // 下拉刷新逻辑
        binding.smartRefresh.setOnRefreshListener {
            // The footer is reset together with the page so that an earlier end or error state
            // does not block load-more after the refresh.
            paging.reset()
            PagingUiBinder.resetTrailing(helper = helper)
            getReportList()
        }

        // 列表项的点击事件
        adapter.addOnItemChildClickListener(R.id.tv_detail) { _, _, position ->
            val currentItem = adapter.items[position]
            // The two flow checks come before the status and action checks, so these items never
            // reach the upload or authorization branches.
            if (isFlowContactSupportClick(currentItem)) {
                shouldRefreshOnResume = true
                openOfficialCustomer()
                return@addOnItemChildClickListener
            }
            if (isFlowManageBillsClick(currentItem)) {
                openFlowActionUrl(currentItem)
                return@addOnItemChildClickListener
            }
            when {
                isUploadPending(currentItem.status) -> {
                    val url = currentItem.actionUrl.orEmpty()
                    if (url.isEmpty()) {
                        showToast("上传地址无效，请稍后重试")
                        return@addOnItemChildClickListener
                    }
                    // The flag is set only after the URL is checked, so an invalid address shows a
                    // toast without forcing a reload later.
                    shouldRefreshOnResume = true
                    val intent = Intent(requireContext(), WebActivity::class.java)
                    intent.putExtra("report", url)
                    ActivityUtils.startActivity(intent)
                }

                isAuthAction(currentItem.action) -> {
                    val orderId = currentItem.orderId.orEmpty()
                    if (orderId.isEmpty()) {
                        showToast("报告正在努力生成中...请耐心等待")
                        return@addOnItemChildClickListener
                    }
                    showLoading()
                    // The first callback handles the server reply and the second only closes the
                    // dialog. The reload flag is set only when the reply code is 200.
                    reportGenerateViewModel.shareAuth(
                        orderId,
                        { authModel ->
                            dismissLoading()
                            if (authModel.code == 200) {
                                shouldRefreshOnResume = true
                                val intent = Intent(requireContext(), WebActivity::class.java)
                                intent.putExtra("report", authModel.data.url)
                                ActivityUtils.startActivity(intent)
                            } else {
                                showToast(authModel.msg)
                            }
                        },
                        {
                            dismissLoading()
                        }
                    )
                }

                else -> {
                    showToast("报告正在努力生成中...请耐心等待")
                }
            }
        }

        // 删除按钮（暂未实现）
        adapter.addOnItemChildClickListener(R.id.tv_delete) { _, _, _ ->

        }

        // 列表点击事件
        adapter.setOnItemClickListener { _, _, position ->
            val currentItem = adapter.items[position]
            // Flow analysis rows ignore taps on the whole row. Only their detail button does
            // anything.
            if (isFlowAnalysisReport(currentItem.reportType)) {
                return@setOnItemClickListener
            }
            val reportId = currentItem.reportId.orEmpty()
            // The report opens only for the OPEN_PARTIAL_REPORT action with a non-empty reportId.
            // Every other case shows the still-generating toast.
            if (currentItem.action == "OPEN_PARTIAL_REPORT" && reportId.isNotEmpty()) {
                // 构建拼接的报告URL
                val top = SpUtils.getString(
                    requireContext(),
                    "htmlTop",
                    "https://report.example/"
                )
                val intent = Intent(this@IncompleteReportFragment.context, WebActivity::class.java)
                // Built as the stored top, then a slash, then URL.reportUrl and the query. For
                // reportId r1 and userid u9 this gives "<top>/<reportUrl>reportId=r1&userId=u9".
                intent.putExtra(
                    "report",
                    "$top/${URL.reportUrl}reportId=${reportId}&userId=${userid}"
                )
                intent.putExtra("isReport", true) // 标记是否为报告
                intent.putExtra("id", reportId)
                ActivityUtils.startActivity(intent)
            } else {
                showToast("报告正在努力生成中...请耐心等待")
            }
        }

    }

    private fun openFlowActionUrl(item: UnfinishedReportItem) {
        // Surrounding spaces are trimmed, and a null address becomes empty, which fails the scheme
        // check and shows the toast.
        val url = item.actionUrl?.trim().orEmpty()
        if (!isHttpOrHttpsUrl(url)) {
            showToast("操作地址获取失败，请刷新后重试")
            return
        }
        shouldRefreshOnResume = true
        val intent = Intent(requireContext(), WebActivity::class.java)
        intent.putExtra("report", url)
        ActivityUtils.startActivity(intent)
    }

    /**
     * A successful reply is handled by the commpanyCustomerModel observer in initData. This lambda
     * only shows the failure message.
     */
    private fun openOfficialCustomer() {
        showLoading()
        // 结果通过 commpanyCustomerModel 回调
        customerViewModel.getAppSysCompanyCustomer(requireContext()) {
            dismissLoading()
            showToast(it.message.orEmpty())
        }
    }

    /**
     * 获取未完成报告列表
     */
    fun getReportList() {
        // Only the first page shows the full loading dialog. Later pages rely on the trailing
        // footer to show progress.
        if (paging.isFirstPage()) {
            showLoading()
        }

        // Success is not handled here. It arrives through the unfinishedReportList observer. On
        // error the page is rolled back to the last one that loaded, the footer shows the error
        // and the refresh spinner stops.
        reportViewModel.getQueryUserUnfinishedReportPage(
            page = paging.page,
            size = paging.pageSize,
            onError = { throwable ->
                dismissLoading()
                paging.rollback()
                PagingUiBinder.errorTrailing(helper = helper, throwable = throwable)
                binding.smartRefresh.isRefreshing = false
                LogUtils.e("getQueryUserUnfinishedReportPage", throwable.message.orEmpty())
            }
        )
    }

}
